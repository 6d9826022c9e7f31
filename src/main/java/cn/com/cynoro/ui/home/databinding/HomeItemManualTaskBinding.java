package cn.com.cynoro.ui.home.databinding;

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

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

public final class HomeItemManualTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSceneLogo;

  @NonNull
  public final TextView tvSceneName;

  public HomeItemManualTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSceneLogo, @NonNull TextView tvSceneName) {
    this.rootView = rootView;
    this.ivSceneLogo = ivSceneLogo;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemManualTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached from any parent. The null parent means no LayoutParams are
    // produced for the root, and the attach branch in the other overload is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemManualTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_manual_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemManualTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported in the exception.
    int id;
    // A miss breaks out with id still holding the view searched for; passing both checks reaches
    // the return.
    missingId: {
      id = R.id.iv_scene_logo;
      AppCompatImageView ivSceneLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneLogo == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      // Both the root cast to ConstraintLayout and the earlier assignment to AppCompatImageView
      // throw ClassCastException when the layout uses other view classes.
      return new HomeItemManualTaskBinding((ConstraintLayout) rootView, ivSceneLogo, tvSceneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}
