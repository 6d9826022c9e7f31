/*
 * View binding for the network error layout. inflate builds the tree from home_internet_error and
 * passes it to bind. bind requires the root to be a ConstraintLayout with a tv_tips text child and
 * throws otherwise. The home fragment binding also calls bind directly on its included error view.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

public final class HomeInternetErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tipsText;

  public HomeInternetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInternetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the root is added
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_internet_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInternetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type throws ClassCastException here
      // instead of the missing-id exception.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new HomeInternetErrorBinding((ConstraintLayout) rootView, containerLayout, tipsText);
    }
    // Reached only when tv_tips was not found. The exception message ends with the full resource
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}
