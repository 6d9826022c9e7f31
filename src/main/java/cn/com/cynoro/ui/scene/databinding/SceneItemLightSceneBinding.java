/*
 * Binds the scene_item_light_scene layout, whose root is a ConstraintLayout. inflate builds the
 * tree and hands it to bind. bind looks up one image view and two text views by id in a fixed
 * order and returns a holder of final references. A missing id stops the lookup and raises a
 * NullPointerException naming that id. A wrong root type raises a ClassCastException at the cast.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemLightSceneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSceneFunction;

    @NonNull
    public final TextView tvSceneFunctionDesc;

    @NonNull
    public final TextView tvSceneFunctionName;

    public SceneItemLightSceneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSceneFunction, @NonNull TextView tvSceneFunctionDesc,
            @NonNull TextView tvSceneFunctionName) {
        this.rootView = rootView;
        this.ivSceneFunction = ivSceneFunction;
        this.tvSceneFunctionDesc = tvSceneFunctionDesc;
        this.tvSceneFunctionName = tvSceneFunctionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneItemLightSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneItemLightSceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.scene_item_light_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneItemLightSceneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Lookups run in declaration order and stop at the first miss. For example, if both
            // iv_scene_function and tv_scene_function_name are absent, the exception names
            // iv_scene_function only.
            id = R.id.iv_scene_function;
            ImageView ivSceneFunction = ViewBindings.findChildViewById(rootView, id);
            if (ivSceneFunction == null) {
                break missingId;
            }

            id = R.id.tv_scene_function_desc;
            TextView tvSceneFunctionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneFunctionDesc == null) {
                break missingId;
            }

            id = R.id.tv_scene_function_name;
            TextView tvSceneFunctionName = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneFunctionName == null) {
                break missingId;
            }

            // The casts apply the layout's declared types. If the view with one of these ids has
            // another type, the assignment above fails with ClassCastException instead of the
            // missing-view exception.
            return new SceneItemLightSceneBinding((ConstraintLayout) rootView, ivSceneFunction,
                    tvSceneFunctionDesc, tvSceneFunctionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
    }
}
