/*
 * Binds the scene_item_recommend layout, a LinearLayout root holding one RecyclerView found by the
 * rv_scene id. inflate creates the views and delegates to bind. bind either returns a holder with
 * both references or throws a NullPointerException naming rv_scene when that view is absent.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemRecommendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvScene;

    public SceneItemRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvScene) {
        this.rootView = rootView;
        this.rvScene = rvScene;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root parent-appropriate layout params.
        // The explicit addView then attaches it, and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.scene_item_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneItemRecommendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.rv_scene;
            RecyclerView rvScene = ViewBindings.findChildViewById(rootView, id);
            if (rvScene == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout, so bind
            // suits only views from this layout.
            return new SceneItemRecommendBinding((LinearLayout) rootView, rvScene);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
    }
}
