/*
 * Binds the scene_item_record_head layout: a ConstraintLayout root with two text views found by
 * the tv_day and tv_month ids. inflate builds the tree and hands its root to bind. bind returns a
 * holder of final references, or throws a NullPointerException with the resource name of the first
 * id it cannot find.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemRecordHeadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMonth;

    public SceneItemRecordHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDay, @NonNull TextView tvMonth) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneItemRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneItemRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives matching layout params. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.scene_item_record_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneItemRecordHeadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // tv_day is checked before tv_month, so when both are missing the message names
            // tv_day.
            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, which ties bind to
            // views of this layout.
            return new SceneItemRecordHeadBinding((ConstraintLayout) rootView, tvDay, tvMonth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
    }
}
