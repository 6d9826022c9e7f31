/*
 * Gives typed access to the views of the scene_item_task layout: a ConstraintLayout root holding a
 * device image and a task name label. inflate and inflateAttached inflate the layout and hand it
 * to bind, and bind can also take an existing view. bind requires both children and throws a
 * NullPointerException naming the first id that cannot be found.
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

public final class SceneItemTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deviceImageView;

  @NonNull
  public final TextView taskNameTextView;

  public SceneItemTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deviceImageView, @NonNull TextView taskNameTextView) {
    this.rootView = rootView;
    this.deviceImageView = deviceImageView;
    this.taskNameTextView = taskNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static SceneItemTaskBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind needs;
    // attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.scene_item_task, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemTaskBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out of the block with that view's id.
    int id;
    // id holds the id that was looked up last, so a break reports it. If iv_ctrl_device is
    // missing, tv_task_name is never searched for.
    missingId: {
      id = R.id.iv_ctrl_device;
      AppCompatImageView deviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceImageView == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView taskNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SceneItemTaskBinding((ConstraintLayout) rootView, deviceImageView,
          taskNameTextView);
    }
    // The resource name of the missing id ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtils.decode("", "").concat(
            missingId));
  }
}
