/*
 * Binds the scene_item_record layout, whose root is a ConstraintLayout. inflate creates the tree
 * and delegates to bind. bind finds four children by id: a state icon typed as AppCompatImageView,
 * and three text views. It returns them in a holder whose fields are fixed at construction. The
 * first missing id ends binding with a NullPointerException carrying that id's resource name.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivState;

    @NonNull
    public final TextView tvSceneState;

    @NonNull
    public final TextView tvTimeSceneDesc;

    @NonNull
    public final TextView tvTitle;

    public SceneItemRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivState, @NonNull TextView tvSceneState,
            @NonNull TextView tvTimeSceneDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.tvSceneState = tvSceneState;
        this.tvTimeSceneDesc = tvTimeSceneDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneItemRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params. Attaching is done by addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.scene_item_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneItemRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.iv_state;
            // The generic result is cast to the declared AppCompatImageView. A plain view with
            // this id would throw ClassCastException here, not the missing-view exception.
            AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_scene_state;
            TextView tvSceneState = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneState == null) {
                break missingId;
            }

            id = R.id.tv_time_scene_desc;
            TextView tvTimeSceneDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSceneDesc == null) {
                break missingId;
            }

            // This is the last lookup. If tv_title alone is absent, the three earlier views are
            // found and then dropped, and the message names tv_title.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new SceneItemRecordBinding((ConstraintLayout) rootView, ivState, tvSceneState,
                    tvTimeSceneDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
    }
}
