/*
 * Binds the scene_item_relation layout, a LinearLayout root with a single text view looked up by
 * the tv_scene_name id. inflate creates the views and delegates to bind. bind returns a holder of
 * both references, or throws a NullPointerException naming tv_scene_name if that view is absent.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemRelationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvSceneName;

    public SceneItemRelationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSceneName) {
        this.rootView = rootView;
        this.tvSceneName = tvSceneName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneItemRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneItemRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. Attaching waits for addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.scene_item_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneItemRelationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.tv_scene_name;
            TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneName == null) {
                break missingId;
            }

            // The cast throws ClassCastException for any root other than a LinearLayout.
            return new SceneItemRelationBinding((LinearLayout) rootView, tvSceneName);
        }
        // Reached only through the break above, so id still holds tv_scene_name when its name is
        // resolved for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
    }
}
