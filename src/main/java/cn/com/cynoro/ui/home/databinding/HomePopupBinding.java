/*
 * Binds the pop-up layout, whose root is a TransformersTipLinearLayout, to typed fields for its
 * four LinearLayout entries. The inflate overloads build the view tree and forward it to bind, and
 * bind can also wrap an existing tree. bind looks up the device-manage, room-manage, show-grid and
 * show-list entries in that order. It returns a binding only if all four exist and otherwise
 * throws, naming the first missing id.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout;
import cn.com.cynoro.ui.home.R;

import app.core.StringDecoder2;

/**
 * Every field is final and set only by the constructor, so a binding always refers to one specific
 * inflated pop-up tree.
 */
public final class HomePopupBinding implements ViewBinding {
  /**
   * The root type comes from the tip-layout library, and getRoot returns it typed so callers get
   * that class directly.
   */
  @NonNull
  public final TransformersTipLinearLayout root;

  /**
   * This and the next three fields are LinearLayout rows found by id under root; each must be
   * present for bind to succeed.
   */
  @NonNull
  public final LinearLayout homePopupDeviceManage;

  @NonNull
  public final LinearLayout homePopupRoomManage;

  @NonNull
  public final LinearLayout homePopupShowGrid;

  @NonNull
  public final LinearLayout homePopupShowList;

  public HomePopupBinding(@NonNull TransformersTipLinearLayout root,
      @NonNull LinearLayout homePopupDeviceManage,
      @NonNull LinearLayout homePopupRoomManage, @NonNull LinearLayout homePopupShowGrid,
      @NonNull LinearLayout homePopupShowList) {
    this.root = root;
    this.homePopupDeviceManage = homePopupDeviceManage;
    this.homePopupRoomManage = homePopupRoomManage;
    this.homePopupShowGrid = homePopupShowGrid;
    this.homePopupShowList = homePopupShowList;
  }

  @Override
  @NonNull
  public TransformersTipLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no layout params from a container until
    // it is given some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added by hand only when attachToParent is true;
    // that flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it holding the entry that was missing.
    // For example, if home_popup_show_grid is absent, the first two lookups succeed, show_list is
    // never searched, and id is R.id.home_popup_show_grid.
    missingId: {
      id = R.id.home_popup_device_manage;
      LinearLayout homePopupDeviceManage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homePopupDeviceManage == null) {
        break missingId;
      }

      id = R.id.home_popup_room_manage;
      LinearLayout homePopupRoomManage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homePopupRoomManage == null) {
        break missingId;
      }

      id = R.id.home_popup_show_grid;
      LinearLayout homePopupShowGrid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homePopupShowGrid == null) {
        break missingId;
      }

      id = R.id.home_popup_show_list;
      LinearLayout homePopupShowList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homePopupShowList == null) {
        break missingId;
      }

      // Reached only if all four entries were found. The root is cast without a check, so it must
      // be a TransformersTipLinearLayout.
      return new HomePopupBinding((TransformersTipLinearLayout) rootView, homePopupDeviceManage,
          homePopupRoomManage, homePopupShowGrid, homePopupShowList);
    }
    // Only runs after a break; the resource name of the stored id is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}
