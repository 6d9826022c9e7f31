/*
 * Binds the scene_item_scene_device_task layout, a ConstraintLayout root whose six children are
 * looked up by id. The children are a nested ConstraintLayout, an AppCompat image view and four
 * text views. inflate builds the tree and passes its root to bind. bind looks the children up in a
 * fixed order and returns a holder of final references. The first absent id ends binding with a
 * NullPointerException that carries the id's resource name. A root or child of the wrong class
 * throws ClassCastException at its cast.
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

public final class SceneItemSceneDeviceTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDeviceInfo;

    @NonNull
    public final AppCompatImageView ivDevice;

    @NonNull
    public final TextView tvDeviceMeteData;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceRoom;

    @NonNull
    public final TextView tvDeviceState;

    public SceneItemSceneDeviceTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDeviceInfo, @NonNull AppCompatImageView ivDevice,
            @NonNull TextView tvDeviceMeteData, @NonNull TextView tvDeviceName,
            @NonNull TextView tvDeviceRoom, @NonNull TextView tvDeviceState) {
        this.rootView = rootView;
        this.clDeviceInfo = clDeviceInfo;
        this.ivDevice = ivDevice;
        this.tvDeviceMeteData = tvDeviceMeteData;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceRoom = tvDeviceRoom;
        this.tvDeviceState = tvDeviceState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneItemSceneDeviceTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneItemSceneDeviceTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root matching layout params. A
        // true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.scene_item_scene_device_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneItemSceneDeviceTaskBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // cl_device_info is checked first, so when it and any later id are missing, the
            // message names cl_device_info.
            id = R.id.cl_device_info;
            // The result is cast to ConstraintLayout, so the view with this id must be one, or the
            // assignment throws ClassCastException.
            ConstraintLayout clDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (clDeviceInfo == null) {
                break missingId;
            }

            id = R.id.iv_device;
            AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.tv_device_mete_data;
            TextView tvDeviceMeteData = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceMeteData == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_room;
            TextView tvDeviceRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceRoom == null) {
                break missingId;
            }

            // This is the last check. Reaching the constructor therefore means all six ids were
            // found under the root.
            id = R.id.tv_device_state;
            TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceState == null) {
                break missingId;
            }

            // The four TextView arguments share a type, so passing them out of the constructor's
            // order compiles but binds the wrong view to each field. Keep this order in step with
            // the parameter list.
            return new SceneItemSceneDeviceTaskBinding((ConstraintLayout) rootView, clDeviceInfo,
                    ivDevice, tvDeviceMeteData, tvDeviceName, tvDeviceRoom, tvDeviceState);
        }
        // id holds whichever lookup failed last before the break, and getResourceName converts it
        // into the readable name placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
    }
}
