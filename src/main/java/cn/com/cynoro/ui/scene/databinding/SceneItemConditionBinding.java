/*
 * Wraps the scene_item_condition layout, a FrameLayout root with a ConstraintLayout content area,
 * two image views and four text views. inflate builds the tree without attaching it and forwards
 * it to bind, which finds each child by id in a fixed order and builds the binding only when all
 * seven exist. The first id not found stops the lookup and is named in a NullPointerException.
 */
package cn.com.cynoro.ui.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.scene.R;

import app.core.StringUtils;

public final class SceneItemConditionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clConditionContent;

  @NonNull
  public final AppCompatImageView ivCondition;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvConditionDesc;

  @NonNull
  public final TextView tvConditionName;

  @NonNull
  public final TextView tvDeviceState;

  public SceneItemConditionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clConditionContent, @NonNull AppCompatImageView ivCondition,
      @NonNull AppCompatImageView ivRightArrow, @NonNull TextView tvBg,
      @NonNull TextView tvConditionDesc, @NonNull TextView tvConditionName,
      @NonNull TextView tvDeviceState) {
    this.rootView = rootView;
    this.clConditionContent = clConditionContent;
    this.ivCondition = ivCondition;
    this.ivRightArrow = ivRightArrow;
    this.tvBg = tvBg;
    this.tvConditionDesc = tvConditionDesc;
    this.tvConditionName = tvConditionName;
    this.tvDeviceState = tvDeviceState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root, and the parent,
    // if any, only supplies layout params until addView. When attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.scene_item_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemConditionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id holding the view that failed; for
    // example, a missing tv_bg stops the block with id equal to R.id.tv_bg, and the later ids are
    // never checked.
    missingId: {
      id = R.id.cl_condition_content;
      ConstraintLayout clConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (clConditionContent == null) {
        break missingId;
      }

      id = R.id.iv_condition;
      AppCompatImageView ivCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_condition_desc;
      TextView tvConditionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionDesc == null) {
        break missingId;
      }

      id = R.id.tv_condition_name;
      TextView tvConditionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionName == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all seven views exist.
      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must have one as its top view.
      return new SceneItemConditionBinding((FrameLayout) rootView, clConditionContent, ivCondition,
          ivRightArrow, tvBg, tvConditionDesc, tvConditionName, tvDeviceState);
    }
    // getResourceName turns the numeric id into a readable name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtils.decode("", "") .concat(missingId));
  }
}
