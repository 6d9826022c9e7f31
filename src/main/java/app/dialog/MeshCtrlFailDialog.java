/*
 * Inflates a bottom sheet whose cancel button and close icon both dismiss it. Each click first
 * goes to a private lambda that builds an AopMethodInfo on first use and caches it in a static
 * TargetHolder. That record names the tracker class, the argument types and a per-button agent,
 * and the lambda then invokes it with the dialog and the clicked view. The dismiss call itself
 * sits in the public $$AndroidAOP methods.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import cn.com.cynoro.iot.R;
import cn.com.cynoro.iot.databinding.DialogMeshDeviceCtrlFailBinding;

import app.core.AopMethodInfo;
import app.core.AppPaths4;
import app.core.BottomSheetBase;
import app.core.KeepAnnotation2;
import core.MeshCtrlFailCancelAgent;
import core.MeshCtrlFailCloseAgent;
import app.core.NonNull2;
import app.core.TargetHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MeshCtrlFailDialog extends BottomSheetBase<DialogMeshDeviceCtrlFailBinding> {
   /**
    * Static, so one cached AopMethodInfo for the close icon is shared by every instance; it stays
    * null until the first close click.
    */
   public static final TargetHolder CLOSE_CLICK_TARGET = new TargetHolder();
   public static final TargetHolder CANCEL_CLICK_TARGET = new TargetHolder();

   public MeshCtrlFailDialog(@NonNull2 Context context) {
      super(context, R.layout.dialog_mesh_device_ctrl_fail, null, 4, null);
      // This null check runs only after the super call has already received context.
      Intrinsics.checkNotNullParameter(context, AppPaths4.decode("", ""));
      final MeshCtrlFailDialog dialog = this;
      ((AppCompatButton)this.getBinding().getRoot().findViewById(R.id.bt_cancel)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View view) {
            _init_$lambda$0(dialog, view);
         }
      }));
      ((AppCompatImageView)this.getBinding().getRoot().findViewById(R.id.iv_close)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View view) {
            _init_$lambda$1(dialog, view);
         }
      }));
   }

   @KeepAnnotation2(
      keepName = ""
   )
   public static final void _init_$lambda$0$$c9bf0648f444063a4694214e904c0fa7$$AndroidAOP(MeshCtrlFailDialog dialog, View view) {
      dialog.dismiss();
   }

   @KeepAnnotation2(
      keepName = ""
   )
   public static final void _init_$lambda$1$$c9bf0648f444063a4694214e904c0fa7$$AndroidAOP(MeshCtrlFailDialog dialog, View view) {
      dialog.dismiss();
   }

   // Routes the click through the AOP tracker, which then calls the $$AndroidAOP method.
   @KeepAnnotation2(
      keepName = "_init_$lambda$0"
   )
   private static final void _init_$lambda$0(MeshCtrlFailDialog dialog, View view) {
      try {
         TargetHolder holder = CANCEL_CLICK_TARGET;
         // The first check avoids locking once the record is cached. The second check inside the
         // lock makes two clicks racing on first use build only one record.
         if (holder.get() == null) {
            synchronized (holder) {
               if (holder.get() == null) {
                  AopMethodInfo methodInfo = new AopMethodInfo("", MeshCtrlFailDialog.class, "", "", true, null);
                  methodInfo.setAopClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                  methodInfo.setArgTypes(new Class[]{MeshCtrlFailDialog.class, View.class});
                  methodInfo.setArgNames(new String[]{"", ""});
                  methodInfo.setReturnType(void.class);
                  // The cancel path gets its own agent type, which is the only field that differs
                  // from the close path's record.
                  methodInfo.setAgent(new MeshCtrlFailCancelAgent(), false);
                  holder.set(methodInfo);
               }
            }
         }
         // The argument array order must match setArgTypes: dialog first, then view.
         holder.get().invoke(new Object[]{dialog, view}, null);
      } catch (Throwable thrown) {
         // Checked throwables from invoke reach the click caller unwrapped instead of being
         // wrapped in a RuntimeException.
         throw rethrow$(thrown);
      }
   }

   // Routes the click through the AOP tracker, which then calls the $$AndroidAOP method.
   @KeepAnnotation2(
      keepName = "_init_$lambda$1"
   )
   private static final void _init_$lambda$1(MeshCtrlFailDialog dialog, View view) {
      try {
         TargetHolder holder = CLOSE_CLICK_TARGET;
         if (holder.get() == null) {
            synchronized (holder) {
               if (holder.get() == null) {
                  AopMethodInfo methodInfo = new AopMethodInfo("", MeshCtrlFailDialog.class, "", "", true, null);
                  methodInfo.setAopClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                  methodInfo.setArgTypes(new Class[]{MeshCtrlFailDialog.class, View.class});
                  methodInfo.setArgNames(new String[]{"", ""});
                  methodInfo.setReturnType(void.class);
                  // The close path uses its own agent type but is otherwise built exactly like the
                  // cancel path's record.
                  methodInfo.setAgent(new MeshCtrlFailCloseAgent(), false);
                  holder.set(methodInfo);
               }
            }
         }
         holder.get().invoke(new Object[]{dialog, view}, null);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The unchecked cast to T lets the compiler accept throwing any Throwable without a throws
      // clause, and at runtime the original object is thrown. The RuntimeException return type
      // exists only so callers can write throw rethrow$(...).
      throw (T) thrown;
   }
}
