/*
 * Wraps the scene_fragment_add_scene_item layout in a view-binding object that holds direct
 * references to its root LinearLayout and five child views. Both inflate overloads end in bind.
 * The inflater never attaches the view itself, so the caller's parent receives the view only
 * through the explicit addView step. bind looks up the children by id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names that id. Callers
 * should therefore use the fields only on an instance returned by bind.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

/**
 * 添加智能 场景
 */

public final class SceneFragmentAddSceneItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button addSceneButton;
    @NonNull
    public final ImageView sceneRecommendIcon;
    @NonNull
    public final RelativeLayout recommendedSceneLayout;
    @NonNull
    public final RecyclerView sceneRecyclerView;
    @NonNull
    public final TextView scenePromptText;

    /**
     * Stores the views exactly as bind found them. Every argument is expected to be the non-null
     * result of a successful id lookup.
     */
    public SceneFragmentAddSceneItemBinding(@NonNull LinearLayout rootView, @NonNull Button addSceneButton, @NonNull ImageView sceneRecommendIcon, @NonNull RelativeLayout recommendedSceneLayout, @NonNull RecyclerView sceneRecyclerView, @NonNull TextView scenePromptText) {
        this.rootView = rootView;
        this.addSceneButton = addSceneButton;
        this.sceneRecommendIcon = sceneRecommendIcon;
        this.recommendedSceneLayout = recommendedSceneLayout;
        this.sceneRecyclerView = sceneRecyclerView;
        this.scenePromptText = scenePromptText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneFragmentAddSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the inflated root gets no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneFragmentAddSceneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout's own root view and not the
        // parent. If attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.scene_fragment_add_scene_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneFragmentAddSceneItemBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup tried last, so after a break it identifies exactly
        // which child was missing.
        int id;
        // Any break out of this labeled block skips the return and falls through to the exception
        // below.
        missingId:
        {
            id = R.id.bt_add_scene;
            Button addSceneButton = ViewBindings.findChildViewById(rootView, id);
            if (addSceneButton == null) {
                break missingId;
            }

            id = R.id.iv_scene_recommend;
            ImageView sceneRecommendIcon = ViewBindings.findChildViewById(rootView, id);
            if (sceneRecommendIcon == null) {
                break missingId;
            }

            id = R.id.rl_recommended_scene;
            RelativeLayout recommendedSceneLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendedSceneLayout == null) {
                break missingId;
            }

            id = R.id.rv_scene;
            RecyclerView sceneRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sceneRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_scene_prompt;
            TextView scenePromptText = ViewBindings.findChildViewById(rootView, id);
            if (scenePromptText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // the bound root is not a LinearLayout.
            return new SceneFragmentAddSceneItemBinding((LinearLayout) rootView, addSceneButton, sceneRecommendIcon, recommendedSceneLayout, sceneRecyclerView, scenePromptText);
        }
        // Converts the numeric id to its full resource name. For example, if the rv_scene lookup
        // failed, this yields the package-qualified name ending in id/rv_scene.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the result of the StringUtils.decode call followed by the missing
        // resource name.
        throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
    }
}
