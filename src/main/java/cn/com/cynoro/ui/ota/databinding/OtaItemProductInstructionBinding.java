/*
 * Wraps the inflated ota_item_product_instruction layout, a ConstraintLayout root holding one
 * TextView, so callers reach that text through a field instead of a lookup. Either inflate
 * overload inflates the layout and hands its root to bind, which resolves the child and builds the
 * binding; bind also works alone on a view inflated elsewhere.
 */
package cn.com.cynoro.ui.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.ota.R;

import app.core.OtaPaths;

public final class OtaItemProductInstructionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView installExplainText;

  public OtaItemProductInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView installExplainText) {
    this.rootView = rootView;
    this.installExplainText = installExplainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaItemProductInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaItemProductInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet a non-null parent still supplies layout
    // parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ota_item_product_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaItemProductInstructionBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.tv_install_explain;
      TextView installExplainText = ViewBindings.findChildViewById(rootView, id);
      if (installExplainText == null) {
        break missingId;
      }

      return new OtaItemProductInstructionBinding((ConstraintLayout) rootView, installExplainText);
    }
    // getResourceName yields a name of the form package:id/tv_install_explain, which is appended
    // to the prefix returned by OtaPaths.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(OtaPaths.decode("", "").concat(missingId));
  }
}
