/*
 * Binds a RecyclerView holder at an index, and supplies constants for the normal, header and
 * footer view types.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewTypeBinder {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;

    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int index);
}
