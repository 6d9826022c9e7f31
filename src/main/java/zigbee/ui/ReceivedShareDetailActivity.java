/*
 * Shows the details of a device share group received from another family and lets the user edit
 * its remark. Launcher.start puts the group into the intent, initIntentData reads it back, and
 * initView binds the sender family name, the remark and the shared device list into a
 * RecyclerView. Tapping the remark row is routed through a click-tracking AOP handler and then
 * opens showRemarkDialog. Saving a non-blank remark dismisses the dialog and passes the share id
 * and trimmed text to the presenter. updateRemarks is the contract callback that writes a remark
 * into both the model and the label.
 */
package zigbee.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import raltetia.DeviceShareGroup;

import adapters.ReceivedShareDetailAdapter;

import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityReceivedShareDetailBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import app.core.RemarkClickInvoker;
import app.core.AopMethodInfo;
import app.core.DensityUtils;
import app.core.KeepAnnotation2;
import app.core.ConfigDecoder;
import app.core.NonNull2;
import app.core.Nullable2;
import app.core.ReceivedShareDetailContract;
import app.core.ReceivedShareDetailPresenter;
import app.core.RemarkEditDialog;
import app.core.Route;
import app.core.TargetHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.Collection;

@Route("")
public final class ReceivedShareDetailActivity extends BaseMVPActivity<ReceivedShareDetailContract.View, ReceivedShareDetailContract.Presenter, ConfignetActivityReceivedShareDetailBinding> implements ReceivedShareDetailContract.View {
   /**
    * Stays null until initIntentData or setShareDevice stores a group; reading it through
    * getShareDevice before then throws.
    */
   public DeviceShareGroup shareDevice;
   @Nullable2
   public ReceivedShareDetailAdapter shareAdapter;
   @NonNull2
   public static final ReceivedShareDetailActivity.Launcher companion = new ReceivedShareDetailActivity.Launcher((DefaultConstructorMarker)null);
   /**
    * Shared by every instance; it caches the click method info after the first tap so it is built
    * only once.
    */
   public static final TargetHolder clickAspect = new TargetHolder();

   @NonNull2
   public final DeviceShareGroup getShareDevice() {
      DeviceShareGroup device = this.shareDevice;
      if (device != null) {
         return device;
      } else {
         // Throws an uninitialized-property exception, so the return below is never reached.
         Intrinsics.throwUninitializedPropertyAccessException(ConfigDecoder.decode("", ""));
         return null;
      }
   }

   public final void setShareDevice(@NonNull2 DeviceShareGroup device) {
      Intrinsics.checkNotNullParameter(device, ConfigDecoder.decode("", ""));
      this.shareDevice = device;
   }

   @Nullable2
   public final ReceivedShareDetailAdapter getShareAdapter() {
      return this.shareAdapter;
   }

   public final void setShareAdapter(@Nullable2 ReceivedShareDetailAdapter adapter) {
      this.shareAdapter = adapter;
   }

   @Override
   public int getLayoutResId() {
      return R.layout.confignet_activity_received_share_detail;
   }

   @Override
   public void initIntentData() {
      super.initIntentData();
      // A missing extra fails the non-null check below, and an extra of another type fails the
      // cast.
      Serializable extra = this.getIntent().getSerializableExtra(ConfigDecoder.decode("", ""));
      Intrinsics.checkNotNull(extra, ConfigDecoder.decode("", ""));
      this.setShareDevice((DeviceShareGroup)extra);
   }

   @Override
   public void showMessage(@Nullable2 String message) {
      // Null messages are dropped without showing anything.
      if (message != null) {
         this.showToast(this, message);
      }

   }

   @Override
   public void initView() {
      ((ConfignetActivityReceivedShareDetailBinding)this.getBinding()).shareFrom.setText((CharSequence)this.getShareDevice().getFromFamilyName());
      ((ConfignetActivityReceivedShareDetailBinding)this.getBinding()).remark.setText((CharSequence)this.getShareDevice().getRemarks());
      ReceivedShareDetailActivity activity = this;
      ((ConfignetActivityReceivedShareDetailBinding)this.getBinding()).remarkLayout.setOnClickListener(view -> initView$lambda$0(activity, view));
      // Uses a vertical list of the devices shared in this group.
      LinearLayoutManager manager = new LinearLayoutManager((Context)this);
      ((ConfignetActivityReceivedShareDetailBinding)this.getBinding()).shareDetailList.setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager)manager);
      this.shareAdapter = new ReceivedShareDetailAdapter();
      ((ConfignetActivityReceivedShareDetailBinding)this.getBinding()).shareDetailList.setAdapter(this.shareAdapter);
      // Separator lines are inset 18 dp at the start and none at the end, and the line under the
      // last item is hidden.
      RecyclerViewDivider divider = RecyclerViewDivider.Companion.with((Context)this).hideLastDivider().inset(DensityUtils.dpToPx(18.0F), 0).color(ContextCompat.getColor((Context)this, R.color.confignet_divider)).build();
      RecyclerView recyclerView = ((ConfignetActivityReceivedShareDetailBinding)this.getBinding()).shareDetailList;
      Intrinsics.checkNotNullExpressionValue(recyclerView, ConfigDecoder.decode("", ""));
      divider.addTo(recyclerView);
      BaseQuickAdapter adapter = this.shareAdapter;
      // Null only if initView has not run; the adapter then gets the group's device list.
      if (adapter != null) {
         adapter.setList((Collection)this.getShareDevice().getDeviceShareVoList());
      }

   }

   @Override
   public void updateRemarks(@NonNull2 String remarks) {
      Intrinsics.checkNotNullParameter(remarks, ConfigDecoder.decode("", ""));
      // Updating the model as well as the label lets the next dialog open with the saved text as
      // its initial input.
      this.getShareDevice().setRemarks(remarks);
      ((ConfignetActivityReceivedShareDetailBinding)this.getBinding()).remark.setText((CharSequence)remarks);
   }

   public final void showRemarkDialog() {
      RemarkEditDialog dialog = new RemarkEditDialog(this);
      dialog.inflateCustomLayout(R.layout.confignet_dialog_share_remark_edit);
      // Pre-fills the editor with the current remark, sets its label text, and wires cancel to
      // dismiss and save to the listener below.
      TestCommonCenterDialog.setRightBtnResDefault(dialog.setInitialText(this.getShareDevice().getRemarks()).setTertiaryTextRes(R.string.share_device_detail_remark).setLeftBtnRes(R.string.cancel, new CancelClickListener()), R.string.save, new TestCommonCenterDialog.ClickListener() {
         @Override
         public void onClick(Dialog clickedDialog, View view) {
            Intrinsics.checkNotNullParameter(clickedDialog, ConfigDecoder.decode("", ""));
            RemarkEditDialog remarkDialog = (RemarkEditDialog)clickedDialog;
            // Whitespace-only input such as "   " trims to empty, so it shows a toast and leaves
            // the dialog open for correction.
            if (TextUtils.isEmpty(StringsKt.trim(remarkDialog.getInputText()).toString())) {
               ToastUtils2.Companion toastUtils = ToastUtils2.Companion;
               Context context = ReceivedShareDetailActivity.contextOf(ReceivedShareDetailActivity.this);
               String message = ReceivedShareDetailActivity.this.getString(R.string.share_device_detail_remark_empty);
               Intrinsics.checkNotNullExpressionValue(message, ConfigDecoder.decode("", ""));
               toastUtils.showShortText(context, message);
            } else {
               // Input of "  home " is sent as "home"; a null share id is sent as an empty string
               // instead.
               remarkDialog.dismiss();
               ReceivedShareDetailContract.Presenter presenter = ReceivedShareDetailActivity.presenterOf(ReceivedShareDetailActivity.this);
               String id = ReceivedShareDetailActivity.this.getShareDevice().getId();
               presenter.saveRemark(id == null ? "" : id, StringsKt.trim(remarkDialog.getInputText()).toString());
            }

         }
      }, null, 4, null);
      dialog.show();
   }

   // Entry point called by the AOP framework once the click handler lets the click through.
   @KeepAnnotation2(keepName = "")
   public static final void initView$lambda$0$$c4081b20c3eb7d10e4e19569ff04e27e$$AndroidAOP(ReceivedShareDetailActivity activity, View view) {
      // Runs only when the AOP handler passes the tap on to this target.
      activity.showRemarkDialog();
   }

   // Routes the click through the click-tracking AOP handler, building its method info once.
   @KeepAnnotation2(keepName = "initView$lambda$0")
   private static final void initView$lambda$0(ReceivedShareDetailActivity activity, View view) {
      try {
         TargetHolder holder = clickAspect;
         // Double-checked locking: the unsynchronized check skips the lock after the first tap,
         // and the check inside the lock stops two threads from each building and storing the
         // info.
         if (holder.getTarget() == null) {
            synchronized (holder) {
               if (holder.getTarget() == null) {
                  AopMethodInfo info = new AopMethodInfo("", ReceivedShareDetailActivity.class, "initView$lambda$0", "", true, null);
                  info.setAnnotationClasses(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                  info.setParameterTypes(new Class[]{ReceivedShareDetailActivity.class, View.class});
                  info.setParameterNames(new String[]{"", ""});
                  info.setReturnType(void.class);
                  // RemarkClickInvoker becomes the handler that receives each invocation of this
                  // target.
                  info.setHandler(new RemarkClickInvoker(), false);
                  holder.setTarget(info);
               }
            }
         }

         // Passes the activity and view as the target method's arguments.
         holder.getTarget().invoke(new Object[]{activity, view}, null);
      } catch (Throwable throwable) {
         // Rethrows whatever the handler threw, including checked exceptions, without wrapping it.
         throw sneakyThrow(throwable);
      }
   }

   /**
    * The unchecked cast to T lets a checked throwable escape without being declared; the method
    * never returns normally, and the return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   @NonNull2
   public ReceivedShareDetailPresenter createPresenter() {
      return new ReceivedShareDetailPresenter();
   }

   /**
    * Static accessor so the anonymous save listener can reach the activity's context.
    */
   public static final Context contextOf(ReceivedShareDetailActivity activity) {
      return activity.getMContext();
   }

   /**
    * Static accessor so the anonymous save listener can reach the activity's presenter.
    */
   public static final ReceivedShareDetailContract.Presenter presenterOf(ReceivedShareDetailActivity activity) {
      return activity.getPresenter();
   }

   public static final class Launcher {
      public Launcher() {
      }

      /**
       * Both arguments are checked for null before the intent is built, so a null device fails
       * here rather than in the new screen.
       */
      public final void start(@NonNull2 Context context, @NonNull2 DeviceShareGroup device) {
         Intrinsics.checkNotNullParameter(context, ConfigDecoder.decode("", ""));
         Intrinsics.checkNotNullParameter(device, ConfigDecoder.decode("", ""));
         Intent intent = new Intent(context, ReceivedShareDetailActivity.class);
         // Stores the group as an intent extra; initIntentData reads it back with
         // getSerializableExtra.
         intent.putExtra(ConfigDecoder.decode("", ""), device);
         context.startActivity(intent);
      }

      /**
       * Delegates to the no-argument constructor; this form is used to create the static
       * companion.
       */
      public Launcher(DefaultConstructorMarker marker) {
         this();
      }
   }
}
