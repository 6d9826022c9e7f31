/*
 * A view binding for the main tool activity layout that holds only its root RelativeLayout. bind
 * does no child lookups; it rejects a null view and casts the rest.
 */
package cn.com.cynoro.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.cynoro.tool.R;

import app.core.StringDecoder;

public final class ToolActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ToolActivityMainBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view becomes the binding root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tool_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityMainBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the one missing-view case checked; a root of
    // another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    return new ToolActivityMainBinding((RelativeLayout) rootView);
  }
}
