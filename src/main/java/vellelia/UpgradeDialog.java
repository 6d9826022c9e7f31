/*
 * Configures an upgrade prompt through chained setters that each return the dialog, filling the
 * title, content, hint and two buttons from strings or resource IDs. Resource-ID setters resolve
 * the text through the context and forward to the String setters with a fixed background drawable.
 * Button clicks do not reach the listener directly: each click lambda goes through a static
 * TargetHolder that builds an AopMethodInfo on first use and invokes it. Both button setters
 * replace the dialog's single dismiss listener and the layout params of binding view d, so the
 * button setter called last decides both.
 */
package vellelia;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.core.AopMethodInfo;
import app.core.BindingDialog;
import app.core.DensityUtils;
import app.core.KeepAnnotation2;
import core.LeftButtonInterceptor;
import app.core.NonNull2;
import core.Nullable2;
import core.RightButtonInterceptor;
import app.core.TargetHolder;

import cn.com.cynoro.ui.ota.R;
import cn.com.cynoro.ui.ota.databinding.OtaDialogUpgradeBinding;

public class UpgradeDialog extends BindingDialog<OtaDialogUpgradeBinding> {
   /**
    * Shared by every UpgradeDialog instance: each holder is filled on the first click of its
    * button and reused by later clicks in any dialog, since the listener and dialog travel as
    * invoke arguments rather than being stored.
    */
   public static final TargetHolder rightClickHolder = new TargetHolder();
   public static final TargetHolder leftClickHolder = new TargetHolder();

   public UpgradeDialog(@NonNull2 Context context) {
      super(context, R.layout.ota_dialog_upgrade, -1, Integer.valueOf(17), Integer.valueOf(R.style.tool_NoAnimCommonDialog));
   }

   /**
    * Runs from the dismiss listener installed by setRightButton and forwards only the dialog,
    * dropping the DialogInterface.
    */
   public static final void onRightDismiss(UpgradeDialog.ButtonListener listener, UpgradeDialog dialog, DialogInterface dialogInterface) {
      listener.onDismiss(dialog);
   }

   public static final void onLeftDismiss(UpgradeDialog.ButtonListener listener, UpgradeDialog dialog, DialogInterface dialogInterface) {
      listener.onDismiss(dialog);
   }

   @KeepAnnotation2(
      keepName = ""
   )
   public static final void setLeftBtn$lambda$1$$2e4347f3ffbf65a49105142e6298221c$$AndroidAOP(UpgradeDialog.ButtonListener listener, UpgradeDialog dialog, View view) {
      listener.onButtonClick(dialog, view);
   }

   @KeepAnnotation2(
      keepName = ""
   )
   public static final void setRightBtn$lambda$2$$2e4347f3ffbf65a49105142e6298221c$$AndroidAOP(UpgradeDialog.ButtonListener listener, UpgradeDialog dialog, View view) {
      listener.onButtonClick(dialog, view);
   }

   /**
    * Context.getString throws Resources.NotFoundException for an unknown ID, before any view is
    * touched.
    */
   @NonNull2
   public final UpgradeDialog setContentRes(@StringRes int resId) {
      String text = this.getContext().getString(resId);
      return this.setContentText(text);
   }

   @NonNull2
   public final UpgradeDialog setContentText(@NonNull2 String text) {
      ((OtaDialogUpgradeBinding)this.getBinding()).f.setText(text);
      return this;
   }

   @NonNull2
   public final UpgradeDialog setTitleRes(@StringRes int resId) {
      String text = this.getContext().getString(resId);
      return this.setTitleText(text);
   }

   @NonNull2
   public final UpgradeDialog setRightButtonRes(@StringRes int resId, @NonNull2 UpgradeDialog.ButtonListener listener) {
      String text = this.getContext().getString(resId);
      return this.setRightButton(text, listener, R.drawable.shape_bg_eeeeee_corner_19);
   }

   @NonNull2
   public final UpgradeDialog setRightButton(@NonNull2 String text, @NonNull2 UpgradeDialog.ButtonListener listener, int backgroundRes) {
      ((OtaDialogUpgradeBinding)this.getBinding()).b.setText(text);
      // The lambda captures this dialog and the listener, so each call replaces the previous click
      // handler on b rather than adding one.
      View.OnClickListener clickListener = (v) -> {
         setRightBtn$lambda$2(listener, this, v);
      };
      ((OtaDialogUpgradeBinding)this.getBinding()).b.setOnClickListener(clickListener);
      // A 0 dp margin with width -1 (MATCH_PARENT) stretches d with no side inset, whereas
      // setLeftButton applies 29 dp, so d's inset follows whichever button setter ran last.
      int margin = DensityUtils.dpToPx(0.0F);
      ViewGroup.LayoutParams layoutParams = ((OtaDialogUpgradeBinding)this.getBinding()).d.getLayoutParams();
      // Throws ClassCastException unless d's layout params are LinearLayout params.
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
      params.width = -1;
      params.leftMargin = margin;
      params.rightMargin = margin;
      ((OtaDialogUpgradeBinding)this.getBinding()).d.setLayoutParams(params);
      // A Dialog keeps a single dismiss listener, so this replaces one set by setLeftButton, and
      // the reverse is also true.
      this.setOnDismissListener((dialogInterface) -> {
         onRightDismiss(listener, this, dialogInterface);
      });
      // Empty or null text sets b to GONE so it takes no space; the text, click handler and
      // margins were already applied, so a later call with text shows b again.
      if (!TextUtils.isEmpty(text)) {
         ((OtaDialogUpgradeBinding)this.getBinding()).b.setVisibility(0);
         ((OtaDialogUpgradeBinding)this.getBinding()).b.setBackgroundResource(backgroundRes);
      } else {
         ((OtaDialogUpgradeBinding)this.getBinding()).b.setVisibility(8);
      }

      return this;
   }

   @NonNull2
   public final UpgradeDialog setTitleText(@NonNull2 String text) {
      // Empty text hides g but leaves its old text in place.
      if (TextUtils.isEmpty(text)) {
         ((OtaDialogUpgradeBinding)this.getBinding()).g.setVisibility(8);
      } else {
         ((OtaDialogUpgradeBinding)this.getBinding()).g.setVisibility(0);
         ((OtaDialogUpgradeBinding)this.getBinding()).g.setText(text);
      }

      return this;
   }

   @NonNull2
   public final UpgradeDialog setRightButtonTextColor(int colorRes) {
      ((OtaDialogUpgradeBinding)this.getBinding()).b.setTextColor(ContextCompat.getColor(this.getContext(), colorRes));
      return this;
   }

   @NonNull2
   public final UpgradeDialog setLeftButtonRes(@StringRes int resId, @NonNull2 UpgradeDialog.ButtonListener listener) {
      String text = this.getContext().getString(resId);
      return this.setLeftButton(text, listener, R.drawable.ota_shape_bg_1aff3333_corner_19);
   }

   @NonNull2
   public final UpgradeDialog setLeftButton(@NonNull2 String text, @NonNull2 UpgradeDialog.ButtonListener listener, int backgroundRes) {
      ((OtaDialogUpgradeBinding)this.getBinding()).a.setText(text);
      int margin = DensityUtils.dpToPx(29.0F);
      ((OtaDialogUpgradeBinding)this.getBinding()).a.setBackgroundResource(backgroundRes);
      ViewGroup.LayoutParams layoutParams = ((OtaDialogUpgradeBinding)this.getBinding()).d.getLayoutParams();
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
      params.width = -1;
      params.leftMargin = margin;
      params.rightMargin = margin;
      ((OtaDialogUpgradeBinding)this.getBinding()).d.setLayoutParams(params);
      this.setOnDismissListener((dialogInterface) -> {
         onLeftDismiss(listener, this, dialogInterface);
      });
      View.OnClickListener clickListener = (v) -> {
         setLeftBtn$lambda$1(listener, this, v);
      };
      ((OtaDialogUpgradeBinding)this.getBinding()).a.setOnClickListener(clickListener);
      return this;
   }

   @NonNull2
   public final UpgradeDialog setHintVisible(boolean visible) {
      ((OtaDialogUpgradeBinding)this.getBinding()).c.setVisibility(visible ? 0 : 8);
      return this;
   }

   @NonNull2
   public final UpgradeDialog setLeftButtonTextColor(int colorRes) {
      ((OtaDialogUpgradeBinding)this.getBinding()).a.setTextColor(ContextCompat.getColor(this.getContext(), colorRes));
      return this;
   }

   @Override
   public void setTitle(@Nullable2 CharSequence title) {
      super.setTitle(title);
      String text;
      // Only a plain String is kept. Null and any other CharSequence, such as a styled span,
      // become the empty string, which hides g through setTitleText while super still receives the
      // original title.
      if (title instanceof String) {
         text = (String) title;
      } else {
         text = null;
      }
      this.setTitleText(text == null ? "" : text);
   }

   // Lazily builds the click-tracking method info once, then dispatches the click through it.
   @KeepAnnotation2(
      keepName = "setLeftBtn$lambda$1"
   )
   private static final void setLeftBtn$lambda$1(ButtonListener listener, UpgradeDialog dialog, View v) {
      try {
         TargetHolder holder = UpgradeDialog.leftClickHolder;
         // The outer check skips locking once the holder is filled; the inner check stops two
         // first clicks that both saw null from each building and storing an instance.
         if (holder.get() == null) {
            synchronized (holder) {
               if (holder.get() == null) {
                  AopMethodInfo methodInfo = new AopMethodInfo("", UpgradeDialog.class,
                        "setLeftBtn$lambda$1",
                        "", true, null);
                  methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                  // The parameter types are listed in the same order as the argument array passed
                  // to invoke below.
                  methodInfo.setParamTypes(new Class[]{ButtonListener.class, UpgradeDialog.class, View.class});
                  methodInfo.setParamNames(new String[]{"$clickListener", "", ""});
                  methodInfo.setReturnType(void.class);
                  methodInfo.setInvoker(new LeftButtonInterceptor(), false);
                  holder.set(methodInfo);
               }
            }
         }
         // Every click, including the first, is dispatched through the cached info; anything it
         // throws goes back to the caller unchanged through rethrow$.
         holder.get().invoke(new Object[]{listener, dialog, v}, null);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Lazily builds the click-tracking method info once, then dispatches the click through it.
   @KeepAnnotation2(
      keepName = "setRightBtn$lambda$2"
   )
   private static final void setRightBtn$lambda$2(ButtonListener listener, UpgradeDialog dialog, View v) {
      try {
         TargetHolder holder = UpgradeDialog.rightClickHolder;
         // Same lazy build as the left path, but keyed to rightClickHolder, this method's name and
         // a RightButtonInterceptor invoker.
         if (holder.get() == null) {
            synchronized (holder) {
               if (holder.get() == null) {
                  AopMethodInfo methodInfo = new AopMethodInfo("", UpgradeDialog.class,
                        "setRightBtn$lambda$2",
                        "", true, null);
                  methodInfo.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                  methodInfo.setParamTypes(new Class[]{ButtonListener.class, UpgradeDialog.class, View.class});
                  methodInfo.setParamNames(new String[]{"$clickListener", "", ""});
                  methodInfo.setReturnType(void.class);
                  methodInfo.setInvoker(new RightButtonInterceptor(), false);
                  holder.set(methodInfo);
               }
            }
         }
         holder.get().invoke(new Object[]{listener, dialog, v}, null);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface ButtonListener {
      void onButtonClick(@NonNull2 Dialog dialog, @Nullable2 View view);

      /**
       * Delegates to DefaultImpls, whose onDismiss body is empty, so a listener that implements
       * only onButtonClick ignores dismissal.
       */
      default void onDismiss(@NonNull2 Dialog dialog) {
         DefaultImpls.onDismiss(this, dialog);
      }

      public static final class DefaultImpls {
         // Default dismiss handling does nothing.
         public static void onDismiss(@NonNull2 ButtonListener listener, @NonNull2 Dialog dialog) {
         }
      }
   }
}
