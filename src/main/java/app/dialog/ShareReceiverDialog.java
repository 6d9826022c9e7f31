/*
 * Fills a dialog with the sharer's nickname, the device icon and the device name, taken from a
 * ShareDeviceBean that may be null. A null bean or a null field gives an empty string. Callers
 * attach agree and cancel callbacks through setters that return the dialog, so calls can be
 * chained. Each click runs a private lambda that lazily caches an AopMethodInfo in a static
 * TargetHolder and invokes it. The $$AndroidAOP methods hold the actions: agree only runs its
 * callback, while cancel dismisses the dialog and then runs its callback.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import clze.ShareDeviceBean;

import cn.com.cynoro.iot.R;
import cn.com.cynoro.iot.databinding.DialogReceiverShareDeviceBinding;

import app.core.AopMethodInfo;
import app.core.AppPaths4;
import app.core.BindingDialog;
import app.core.ImageLoaderKt;
import app.core.KeepAnnotation2;
import app.core.NonNull2;
import core.Nullable2;
import core.ShareAgreeAgent;
import core.ShareCancelAgent;
import app.core.Supplier;
import app.core.TargetHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShareReceiverDialog extends BindingDialog<DialogReceiverShareDeviceBinding> {
   public static final TargetHolder CANCEL_CLICK_TARGET = new TargetHolder();
   public static final TargetHolder AGREE_CLICK_TARGET = new TargetHolder();

   public ShareReceiverDialog(@NonNull2 Context context, @Nullable2 ShareDeviceBean shareDeviceBean) {
      super(context, R.layout.dialog_receiver_share_device, -1, 17, R.style.tool_NoAnimCommonDialog);
      Intrinsics.checkNotNullParameter(context, AppPaths4.decode("", ""));
      TextView userNameText = ((DialogReceiverShareDeviceBinding)this.getBinding()).shareUserNameText;
      String deviceName = "";
      String userNickname;
      // The getter is called only once the bean is known to be non-null. A null bean and a null
      // nickname both leave the text empty.
      if (shareDeviceBean == null || (userNickname = shareDeviceBean.getUserNickname()) == null) {
         userNickname = "";
      }

      userNameText.setText(userNickname);
      AppCompatImageView deviceIconView = ((DialogReceiverShareDeviceBinding)this.getBinding()).deviceIcon;
      Intrinsics.checkNotNullExpressionValue(deviceIconView, AppPaths4.decode("", ""));
      String deviceIcon;
      // An empty icon string is still passed to the loader rather than skipping the load.
      if (shareDeviceBean == null || (deviceIcon = shareDeviceBean.getDeviceIcon()) == null) {
         deviceIcon = "";
      }

      ImageLoaderKt.loadImageWithDefaults(deviceIconView, deviceIcon, 0, 0, null, 14, null);
      TextView deviceNameText = ((DialogReceiverShareDeviceBinding)this.getBinding()).deviceNameText;
      // deviceName keeps the empty string set above unless the bean has a non-null name.
      if (shareDeviceBean != null) {
         String name = shareDeviceBean.getDeviceName();
         if (name != null) {
            deviceName = name;
         }
      }

      deviceNameText.setText(deviceName);
   }

   @NonNull2
   public final ShareReceiverDialog setAgreeListener(@NonNull2 final Supplier<Unit> block) {
      Intrinsics.checkNotNullParameter(block, AppPaths4.decode("", ""));
      ((DialogReceiverShareDeviceBinding)this.getBinding()).agreeButton.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            // Only the block is captured, not the dialog, so agreeing leaves the dialog showing
            // unless the block dismisses it.
            setAgreeListener$lambda$0(block, view);
         }
      });
      return this;
   }

   @NonNull2
   public final ShareReceiverDialog setCancelListener(@NonNull2 final Supplier<Unit> block) {
      Intrinsics.checkNotNullParameter(block, AppPaths4.decode("", ""));
      final ShareReceiverDialog dialog = this;
      ((DialogReceiverShareDeviceBinding)this.getBinding()).cancelButton.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            // Unlike agree, this listener also captures the dialog, so the cancel action can
            // dismiss it.
            setCancelLister$lambda$1(dialog, block, view);
         }
      });
      return this;
   }

   // Routes the click through the AOP tracker, which then calls the $$AndroidAOP method.
   @KeepAnnotation2(
      keepName = "setAgreeListener$lambda$0"
   )
   private static final void setAgreeListener$lambda$0(Supplier block, View view) {
      try {
         TargetHolder holder = AGREE_CLICK_TARGET;
         if (holder.get() == null) {
            synchronized (holder) {
               if (holder.get() == null) {
                  // Unlike the dialog with empty method names, this record carries the lambda's
                  // method name.
                  AopMethodInfo methodInfo = new AopMethodInfo("", ShareReceiverDialog.class, "setAgreeListener$lambda$0", "", true, null);
                  methodInfo.setAopClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                  methodInfo.setArgTypes(new Class[]{Supplier.class, View.class});
                  // Argument names line up with the argument types, with the captured block
                  // recorded as $block.
                  methodInfo.setArgNames(new String[]{"$block", ""});
                  methodInfo.setReturnType(void.class);
                  methodInfo.setAgent(new ShareAgreeAgent(), false);
                  holder.set(methodInfo);
               }
            }
         }
         // The array must follow the setArgTypes order: block, then view.
         holder.get().invoke(new Object[]{block, view}, null);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @KeepAnnotation2(
      keepName = ""
   )
   public static final void setAgreeListener$lambda$0$$1074471c6b62878d53fe7335f534fef7$$AndroidAOP(Supplier block, View view) {
      // The block's return value is ignored.
      block.invoke();
   }

   // Routes the click through the AOP tracker, which then calls the $$AndroidAOP method.
   @KeepAnnotation2(
      keepName = "setCancelLister$lambda$1"
   )
   private static final void setCancelLister$lambda$1(ShareReceiverDialog dialog, Supplier block, View view) {
      try {
         TargetHolder holder = CANCEL_CLICK_TARGET;
         if (holder.get() == null) {
            synchronized (holder) {
               if (holder.get() == null) {
                  AopMethodInfo methodInfo = new AopMethodInfo("", ShareReceiverDialog.class, "setCancelLister$lambda$1", "", true, null);
                  methodInfo.setAopClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                  methodInfo.setArgTypes(new Class[]{ShareReceiverDialog.class, Supplier.class, View.class});
                  // The three names match the three argument types position by position.
                  methodInfo.setArgNames(new String[]{"", "$block", ""});
                  methodInfo.setReturnType(void.class);
                  methodInfo.setAgent(new ShareCancelAgent(), false);
                  holder.set(methodInfo);
               }
            }
         }
         // The dialog is placed first so the array order matches the three declared argument
         // types.
         holder.get().invoke(new Object[]{dialog, block, view}, null);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   @KeepAnnotation2(
      keepName = ""
   )
   public static final void setCancelLister$lambda$1$$85e2dbc8286e93862625f93cc89ba0ed$$AndroidAOP(ShareReceiverDialog dialog, Supplier block, View view) {
      // Dismiss runs before the block, so the callback always sees the dialog already dismissed,
      // even if the block throws.
      dialog.dismiss();
      block.invoke();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // Throws the given object unchanged, with the cast to T hiding checked throwables from the
      // compiler.
      throw (T) thrown;
   }
}
