/*
 * Gives callers typed access to the family-switch dialog layout: its root LinearLayout, the
 * RecyclerView and the manage TextView. Both inflate overloads end in bind. bind looks up each
 * child by id, the list first and then the text, and throws if either is absent, so a binding it
 * returns always holds all three views.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.config.net.R;

import app.core.ConfigDecoder;

public final class ConfignetDialogFamilySwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView familySwitchList;

  @NonNull
  public final TextView manageText;

  public ConfignetDialogFamilySwitchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView familySwitchList, @NonNull TextView manageText) {
    this.rootView = rootView;
    this.familySwitchList = familySwitchList;
    this.manageText = manageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfignetDialogFamilySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfignetDialogFamilySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards. The parent, when given, still
    // supplies layout params, and the value passed to bind is the inflated LinearLayout rather
    // than the parent.
    View root = inflater.inflate(R.layout.confignet_dialog_family_switch, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws; the one-argument overload
    // passes null with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfignetDialogFamilySwitchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.rv_family_switch_dialog;
      RecyclerView familySwitchList = ViewBindings.findChildViewById(rootView, id);
      if (familySwitchList == null) {
        break missingId;
      }

      id = R.id.tv_family_manage;
      TextView manageText = ViewBindings.findChildViewById(rootView, id);
      if (manageText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ConfignetDialogFamilySwitchBinding((LinearLayout) rootView, familySwitchList,
          manageText);
    }
    // Reached only through a break, so id is whichever lookup failed. For example, if the
    // RecyclerView is found but tv_family_manage is not, id is R.id.tv_family_manage, and its full
    // resource name ends the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ConfigDecoder.decode("", "").concat(resourceName));
  }
}
