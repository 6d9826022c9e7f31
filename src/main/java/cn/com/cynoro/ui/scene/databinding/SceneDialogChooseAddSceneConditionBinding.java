/*
 * Holds direct references to the condition-choice popup's views: a radio group and two radio
 * buttons under a TransformersTipLinearLayout root. inflate builds the tree from
 * scene_dialog_choose_add_scene_condition and passes it to bind. bind looks up each child by id
 * and returns a new holder only when all three are found. There is no dirty tracking or rebinding;
 * the fields are fixed once the constructor runs.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout;
import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneDialogChooseAddSceneConditionBinding implements ViewBinding {

  @NonNull
  public final TransformersTipLinearLayout rootView;

  @NonNull
  public final RadioGroup rbConditions;

  @NonNull
  public final RadioButton rbtMeetAllConditions;

  @NonNull
  public final RadioButton rbtSatisfyAnyCondition;

  public SceneDialogChooseAddSceneConditionBinding(@NonNull TransformersTipLinearLayout rootView,
      @NonNull RadioGroup rbConditions, @NonNull RadioButton rbtMeetAllConditions,
      @NonNull RadioButton rbtSatisfyAnyCondition) {
    this.rootView = rootView;
    this.rbConditions = rbConditions;
    this.rbtMeetAllConditions = rbtMeetAllConditions;
    this.rbtSatisfyAnyCondition = rbtSatisfyAnyCondition;
  }

  /**
   * Returns the layout root with its concrete type, so callers can use TransformersTipLinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public TransformersTipLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneDialogChooseAddSceneConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent's layout params are applied and the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneDialogChooseAddSceneConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent's layout params apply, while the
    // adding is done below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.scene_dialog_choose_add_scene_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneDialogChooseAddSceneConditionBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after any break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the exception below; reaching the return
    // means all three views exist.
    missingId: {
      id = R.id.rb_conditions;
      // Searches below rootView for the id and yields null when nothing matches.
      RadioGroup rbConditions = ViewBindings.findChildViewById(rootView, id);
      if (rbConditions == null) {
        break missingId;
      }

      id = R.id.rbt_meet_all_conditions;
      RadioButton rbtMeetAllConditions = ViewBindings.findChildViewById(rootView, id);
      if (rbtMeetAllConditions == null) {
        break missingId;
      }

      id = R.id.rbt_satisfy_any_condition;
      RadioButton rbtSatisfyAnyCondition = ViewBindings.findChildViewById(rootView, id);
      if (rbtSatisfyAnyCondition == null) {
        break missingId;
      }

      // rootView must actually be a TransformersTipLinearLayout, or this cast throws
      // ClassCastException.
      return new SceneDialogChooseAddSceneConditionBinding((TransformersTipLinearLayout) rootView,
          rbConditions, rbtMeetAllConditions, rbtSatisfyAnyCondition);
    }
    // Turns the failing id into its resource name, of the form package:id/rbt_meet_all_conditions
    // when the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message so the exception identifies which view the
    // layout lacks.
    throw new NullPointerException(StringUtils.decode("", "").concat(missingId));
  }
}
