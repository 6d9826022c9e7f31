package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

public final class HomeItemMapSearchTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSearchTips;

  public HomeItemMapSearchTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSearchTips) {
    this.rootView = rootView;
    this.tvItemSearchTips = tvItemSearchTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMapSearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMapSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_map_search_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMapSearchTipsBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block; the throw sits directly in the null branch.
    int id = R.id.tv_item_search_tips;
    TextView tvItemSearchTips = ViewBindings.findChildViewById(rootView, id);
    if (tvItemSearchTips == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
    }

    // Reached only when the TextView was found; the cast throws ClassCastException if the root is
    // not a LinearLayout.
    return new HomeItemMapSearchTipsBinding((LinearLayout) rootView, tvItemSearchTips);
  }
}
