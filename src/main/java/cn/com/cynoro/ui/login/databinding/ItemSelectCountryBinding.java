/*
 * Holds the views of one country list row. inflate builds the row layout, and bind looks up its
 * letter and name text views under the root, in that order. The holder keeps the root and both
 * views. If either lookup fails, bind throws instead of returning a partial holder.
 */
package cn.com.cynoro.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.login.R;

import app.core.LoginPaths;

public final class ItemSelectCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSelectCountryLetter;

  @NonNull
  public final TextView tvSelectCountryName;

  public ItemSelectCountryBinding(@NonNull LinearLayout root,
      @NonNull TextView tvSelectCountryLetter, @NonNull TextView tvSelectCountryName) {
    this.root = root;
    this.tvSelectCountryLetter = tvSelectCountryLetter;
    this.tvSelectCountryName = tvSelectCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the row view itself. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break fires, id names the first missing
    // view. If both views are absent, only the letter view is reported.
    missingId: {
      id = R.id.tv_select_country_letter;
      TextView tvSelectCountryLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryLetter == null) {
        break missingId;
      }

      id = R.id.tv_select_country_name;
      TextView tvSelectCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ItemSelectCountryBinding((LinearLayout) rootView, tvSelectCountryLetter,
          tvSelectCountryName);
    }
    // The missing id's resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LoginPaths.decode("",
        "").concat(missingId));
  }
}
