/*
 * Wraps the login_dialog_tcaptcha layout, which has a WebView under a RelativeLayout root. inflate
 * builds the views, and bind finds the WebView under the root. It returns a holder for the root
 * and the WebView, or throws when the WebView is missing.
 */
package cn.com.cynoro.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.login.R;

import app.core.LoginPaths;

public final class LoginDialogTcaptchaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final WebView webView;

  public LoginDialogTcaptchaBinding(@NonNull RelativeLayout root, @NonNull WebView webView) {
    this.root = root;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginDialogTcaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogTcaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the inflated view itself. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.login_dialog_tcaptcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogTcaptchaBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to dialogWebView, and control reaches the throw
    // below.
    missingId: {
      id = R.id.dialogWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes the cast throw ClassCastException.
      return new LoginDialogTcaptchaBinding((RelativeLayout) rootView, webView);
    }
    // The missing id's resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(LoginPaths.decode("",
        "").concat(missingId));
  }
}
