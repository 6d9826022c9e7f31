/*
 * Gives typed access to the views of the scene_item_scene_smart_manual layout: a ConstraintLayout
 * root, four image views (do-task, background, editor and type) and two text labels for
 * description and name. inflate and inflateAttached inflate the layout and pass its root to bind,
 * and bind can also be called on a view that is already inflated. bind resolves the six children
 * in a fixed order and builds the binding only if every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id. rootView and rootLayout always refer to the
 * same view object.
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

public final class SceneItemSceneSmartManualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView doTaskImageView;

  @NonNull
  public final AppCompatImageView sceneBgImageView;

  @NonNull
  public final AppCompatImageView sceneEditorImageView;

  @NonNull
  public final AppCompatImageView sceneTypeImageView;

  @NonNull
  public final TextView sceneDesTextView;

  @NonNull
  public final TextView sceneNameTextView;

  public SceneItemSceneSmartManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView doTaskImageView,
      @NonNull AppCompatImageView sceneBgImageView,
      @NonNull AppCompatImageView sceneEditorImageView,
      @NonNull AppCompatImageView sceneTypeImageView, @NonNull TextView sceneDesTextView,
      @NonNull TextView sceneNameTextView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.doTaskImageView = doTaskImageView;
    this.sceneBgImageView = sceneBgImageView;
    this.sceneEditorImageView = sceneEditorImageView;
    this.sceneTypeImageView = sceneTypeImageView;
    this.sceneDesTextView = sceneDesTextView;
    this.sceneNameTextView = sceneNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemSceneSmartManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static SceneItemSceneSmartManualBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root itself; attaching is
    // done separately afterwards, so bind never receives the parent by mistake.
    View root = inflater.inflate(R.layout.scene_item_scene_smart_manual, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemSceneSmartManualBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out of the block with that view's id.
    int id;
    // Each lookup assigns id first, so a break leaves id set to the child that was not found. If
    // the two image lookups succeed but iv_scene_editor fails, id ends as R.id.iv_scene_editor,
    // and the lookups for iv_scene_type, tv_scene_des and tv_scene_name are skipped.
    missingId: {
      // rootLayout is just the root cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_do_task;
      AppCompatImageView doTaskImageView = ViewBindings.findChildViewById(rootView, id);
      if (doTaskImageView == null) {
        break missingId;
      }

      id = R.id.iv_scene_bg;
      AppCompatImageView sceneBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (sceneBgImageView == null) {
        break missingId;
      }

      id = R.id.iv_scene_editor;
      AppCompatImageView sceneEditorImageView = ViewBindings.findChildViewById(rootView, id);
      if (sceneEditorImageView == null) {
        break missingId;
      }

      id = R.id.iv_scene_type;
      AppCompatImageView sceneTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (sceneTypeImageView == null) {
        break missingId;
      }

      id = R.id.tv_scene_des;
      TextView sceneDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (sceneDesTextView == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView sceneNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sceneNameTextView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both fields receive the same object.
      return new SceneItemSceneSmartManualBinding((ConstraintLayout) rootView, rootLayout,
          doTaskImageView, sceneBgImageView, sceneEditorImageView, sceneTypeImageView,
          sceneDesTextView, sceneNameTextView);
    }
    // The numeric id is converted into its resource name so that the exception identifies which
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
  }
}
