package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback for ViewHolder objects.
 */
public interface ViewHolderCallback {

    /**
     * Checks whether the old holder can be reused for the new one.
     *
     * @param oldViewHolder old ViewHolder
     * @param newViewHolder new ViewHolder
     */
    boolean canReuse(RecyclerView.ViewHolder oldViewHolder, RecyclerView.ViewHolder newViewHolder);

    /**
     * Called for a recycled view holder.
     *
     * @param viewHolder the recycled view holder
     */
    void onViewRecycled(RecyclerView.ViewHolder viewHolder);

}
