/*
 * Binds the scene_item_image layout. inflate builds the tree and bind looks up the iv_img image
 * view under the root, then wraps it with the root. The root is stored twice, as rootView and as
 * llImage, so both fields always refer to the same LinearLayout object. If iv_img is absent, bind
 * throws a NullPointerException whose message ends with that id's resource name.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llImage;

    public SceneItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull LinearLayout llImage) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llImage = llImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SceneItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SceneItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params here; attaching is left to the addView
        // call below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.scene_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SceneItemImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // llImage is the root itself rather than a view found among its children. The cast,
            // like the one below, throws ClassCastException if the root is not a LinearLayout.
            LinearLayout llImage = (LinearLayout) rootView;

            return new SceneItemImageBinding((LinearLayout) rootView, ivImg, llImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
    }
}
