/*
 * Wraps the scene_item_auto_scene_small_image layout, whose root is a ConstraintLayout holding one
 * image view. inflate builds the view tree and hands it to bind, which finds that image child or
 * throws a NullPointerException naming the missing id.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemAutoSceneSmallImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSceneLogo;

  public SceneItemAutoSceneSmallImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSceneLogo) {
    this.rootView = rootView;
    this.ivSceneLogo = ivSceneLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemAutoSceneSmallImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemAutoSceneSmallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, while the parent still
    // supplies layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.scene_item_auto_scene_small_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemAutoSceneSmallImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leaves id set to the view that was not found.
    missingId: {
      id = R.id.iv_scene_logo;
      AppCompatImageView ivSceneLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneLogo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new SceneItemAutoSceneSmallImageBinding((ConstraintLayout) rootView, ivSceneLogo);
    }
    // getResourceName gives the id's name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
  }
}
