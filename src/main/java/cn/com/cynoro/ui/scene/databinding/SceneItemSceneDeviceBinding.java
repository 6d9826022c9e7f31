/*
 * Binds the scene_item_scene_device layout, a ConstraintLayout root with five children: a check
 * box, two AppCompat image views and two text views. inflate builds the tree and hands its root to
 * bind. bind looks each child up by id in a fixed order and returns a holder of final references.
 * The first absent id raises a NullPointerException carrying its resource name, and a wrong view
 * type raises a ClassCastException.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemSceneDeviceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox cb;

    @NonNull
    public final AppCompatImageView ivDevice;

    @NonNull
    public final AppCompatImageView ivRightArrow;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceState;

    public SceneItemSceneDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox cb, @NonNull AppCompatImageView ivDevice,
            @NonNull AppCompatImageView ivRightArrow, @NonNull TextView tvDeviceName,
            @NonNull TextView tvDeviceState) {
        this.rootView = rootView;
        this.cb = cb;
        this.ivDevice = ivDevice;
        this.ivRightArrow = ivRightArrow;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceState = tvDeviceState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneItemSceneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneItemSceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The explicit addView below attaches the root
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.scene_item_scene_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneItemSceneDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // The order of these five lookups decides which id the exception reports. If cb and
            // tv_device_state are both missing, only cb is named.
            id = R.id.cb;
            // The generic lookup result is cast to AppCompatCheckBox. A view with this id of
            // another class throws ClassCastException here.
            AppCompatCheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.iv_device;
            AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_state;
            TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceState == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. ivDevice and ivRightArrow
            // share a type, as do tvDeviceName and tvDeviceState, so swapping either pair would
            // still compile.
            return new SceneItemSceneDeviceBinding((ConstraintLayout) rootView, cb, ivDevice,
                    ivRightArrow, tvDeviceName, tvDeviceState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
    }
}
