/*
 * Gives typed access to the views of the scene_item_scene_smart_automatic layout: a checkbox, a
 * tag image, two NoTouchRecyclerView lists and a name label under a ConstraintLayout root. inflate
 * and inflateAttached both inflate the layout and then call bind, and a caller can also pass an
 * already inflated view to bind directly. bind looks up each child by id and, when all are found,
 * passes them to the constructor. The first child that is missing stops the lookups and raises a
 * NullPointerException whose message ends with that child's resource name.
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

import cn.com.cynoro.tool.widget.NoTouchRecyclerView;
import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemSceneSmartAutomaticBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox openSceneCheckBox;

  @NonNull
  public final AppCompatImageView tagImageView;

  @NonNull
  public final NoTouchRecyclerView conditionsRecyclerView;

  @NonNull
  public final NoTouchRecyclerView taskRecyclerView;

  @NonNull
  public final TextView sceneNameTextView;

  public SceneItemSceneSmartAutomaticBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox openSceneCheckBox, @NonNull AppCompatImageView tagImageView,
      @NonNull NoTouchRecyclerView conditionsRecyclerView,
      @NonNull NoTouchRecyclerView taskRecyclerView, @NonNull TextView sceneNameTextView) {
    this.rootView = rootView;
    this.openSceneCheckBox = openSceneCheckBox;
    this.tagImageView = tagImageView;
    this.conditionsRecyclerView = conditionsRecyclerView;
    this.taskRecyclerView = taskRecyclerView;
    this.sceneNameTextView = sceneNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemSceneSmartAutomaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static SceneItemSceneSmartAutomaticBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and not the
    // parent; the view is then added by hand below, which lets bind receive the correct root in
    // both cases.
    View root = inflater.inflate(R.layout.scene_item_scene_smart_automatic, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemSceneSmartAutomaticBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out of the block with that view's id.
    int id;
    // The id of each child is stored in id before its lookup, so after a break id holds the one
    // that failed. For example, if cb_open_scene and iv_tag are found but rv_conditions is not,
    // the block exits with id equal to R.id.rv_conditions, and the two later lookups never run.
    missingId: {
      id = R.id.cb_open_scene;
      AppCompatCheckBox openSceneCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (openSceneCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }

      id = R.id.rv_conditions;
      NoTouchRecyclerView conditionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conditionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_task;
      NoTouchRecyclerView taskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView sceneNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sceneNameTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException, and it runs
      // only after all five children are found.
      return new SceneItemSceneSmartAutomaticBinding((ConstraintLayout) rootView, openSceneCheckBox,
          tagImageView, conditionsRecyclerView, taskRecyclerView, sceneNameTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
  }
}
