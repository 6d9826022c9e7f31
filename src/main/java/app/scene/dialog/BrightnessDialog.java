/*
 * Shows a bottom sheet for choosing a brightness level for the device attribute described by a
 * MeteDataBean, using a seek bar and a percentage label. The constructor reads the bean's stored
 * task value as JSON and turns it into a seek bar position. It keeps the raw number in
 * loadedValue, which setListener later replays, because no listener can be attached while the
 * constructor runs. Confirm and cancel clicks are debounced and pass through a lazily built
 * AopMethodInfo cached in a static TargetHolder before their bodies reach the BrightnessListener.
 * Every dismissal of the dialog is also reported to the listener.
 */
package app.scene.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.SeekBar;

import clzkd.DeviceAttribute;

import cn.com.cynoro.arouter.bean.MeteDataBean;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneDialogSceneBrightnessBinding;

import app.core.AopMethodInfo;
import app.core.BottomSheetBase;
import core.BrightnessCancelInvoker;
import core.BrightnessConfirmInvoker;
import core.Checks;
import core.ConstructorMarker;
import app.core.KeepAnnotation2;
import app.core.MathUtils2;
import app.core.NonNull2;
import core.Nullable2;
import core.StringDecoder;
import app.core.TargetHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：亮度
 */
public final class BrightnessDialog extends BottomSheetBase<SceneDialogSceneBrightnessBinding> {
    /**
     * Position supplied by the caller; it is stored unchanged and only read back through getIndex.
     */
    public final int index;
    @Nullable2
    public BrightnessListener listener;
    /**
     * Raw value read from the task JSON; it stays null when the bean has no task value, so
     * setListener only replays a value that was really loaded.
     */
    @Nullable2
    private Integer loadedValue;
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;
    @NonNull2
    public final MeteDataBean bean;
    /**
     * One cached AopMethodInfo per button, shared by every instance of the dialog and filled on
     * that button's first click.
     */
    public static final TargetHolder cancelHook = new TargetHolder();
    public static final TargetHolder confirmHook = new TargetHolder();
    @NonNull2
    public static final BrightnessCompanion companion = new BrightnessCompanion(null);

    /**
     * Throws JSONException when the task value is not valid JSON or has no integer under the
     * bean's id, and NumberFormatException when the value type entry is not numeric.
     */
    public BrightnessDialog(@NonNull2 Context context, @NonNull2 MeteDataBean meteDataBean, int index) throws JSONException {
        super(context, R.layout.scene_dialog_scene_brightness, null, 4, null);
        bean = meteDataBean;
        this.index = index;
        super.onStart();

        // Every dismissal, whether started by code or by the user, goes through notifyDismissed.
        setOnDismissListener((di) -> notifyDismissed(this, di));
        ((SceneDialogSceneBrightnessBinding) getBinding()).tvTitle.setText(meteDataBean.getName());

        CharSequence dpTaskValue = meteDataBean.getDpTaskValue();
        // A missing or empty task value skips the JSON parsing; the label then comes from
        // StringDecoder, and the seek bar, loadedValue and the listener are left untouched.
        if (dpTaskValue != null && dpTaskValue.length() != 0) {
            String taskValue = meteDataBean.getDpTaskValue();
            if (taskValue != null) {
                // The task value is a JSON object keyed by the bean's id, and the number stored
                // under that key is read as an int.
                int t = new JSONObject(taskValue).getInt(meteDataBean.getId());
                int startIndex = Integer.parseInt(String.valueOf(meteDataBean.getValueType()
                        .get(StringDecoder.decode("", ""))));
                // Maps the stored value onto a 0..100 percentage of the value range
                int dpProgress = MathUtils2.round((float) (t - startIndex) / (Integer.parseInt(String.valueOf(meteDataBean.getValueType()
                        .get(StringDecoder.decode("", "")))) - startIndex) * 100.0);
                ((SceneDialogSceneBrightnessBinding) getBinding()).sbBrightness.setProgress(dpProgress);
                ((SceneDialogSceneBrightnessBinding) getBinding()).tvBrightness.setText(dpProgress + "%");
                loadedValue = t;
                // The listener field is still null at this point because nothing has been able to
                // set it yet, so this branch does not fire during construction; setListener
                // delivers the value instead.
                BrightnessListener brightnessListener = this.listener;
                if (brightnessListener != null) {
                    brightnessListener.onProgressLoaded(t);
                }
            }
        } else {
            ((SceneDialogSceneBrightnessBinding) getBinding()).tvBrightness.setText(StringDecoder.decode("", ""));
        }

        // Only the plain brightness attribute gets a lower bound of 1, so its seek bar cannot be
        // dragged to 0; other attributes keep the default minimum.
        if (Checks.areEqual(meteDataBean.getId(), DeviceAttribute.TYPE_BRIGHTNESS.getAttributeName())) {
            ((SceneDialogSceneBrightnessBinding) getBinding()).sbBrightness.setMin(1);
        }

        ((SceneDialogSceneBrightnessBinding) getBinding()).sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // This listener is installed after the initial setProgress, so that call never reached
            // it, which is why the constructor sets the label itself; from here on, each change
            // made by the user or by code rewrites the label.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((SceneDialogSceneBrightnessBinding) BrightnessDialog.this.getBinding()).tvBrightness.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Both buttons are registered through DebounceHelper with an argument of 1 instead of a
        // plain click listener.
        DebounceHelper.Companion debounceHelper = DebounceHelper.Companion;
        View view = ((SceneDialogSceneBrightnessBinding) getBinding()).btConfirm;
        debounceHelper.debounceClick(view, 1L, (v) -> _init_$lambda$2(this, (View) v));
        view = ((SceneDialogSceneBrightnessBinding) getBinding()).btCancel;
        debounceHelper.debounceClick(view, 1L, (v) -> _init_$lambda$3(this, (View) v));
    }

    @KeepAnnotation2(keepName = "_init_$lambda$3")
    private static final void _init_$lambda$3(BrightnessDialog brightnessDialog, View view) {
        // On the first cancel click, builds an AopMethodInfo that names the OnClickAop annotation,
        // the (BrightnessDialog, View) parameter types, a void return and a
        // BrightnessCancelInvoker, then caches it in cancelHook; the null check is repeated inside
        // the lock so two first clicks cannot both build it.
        try {
            TargetHolder targetHolder = cancelHook;
            if (targetHolder.getTarget() == null) {
                synchronized (targetHolder) {
                    if (targetHolder.getTarget() == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", BrightnessDialog.class, "", "", true, null);
                        aopMethodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{BrightnessDialog.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(void.class);
                        aopMethodInfo.setInvoker(new BrightnessCancelInvoker(), false);
                        targetHolder.setTarget(aopMethodInfo);
                    }
                }
            }

            // Every click, first or later, hands the dialog and the view to the cached target, and
            // any throwable is passed up unchanged through rethrow.
            targetHolder.getTarget().invoke(new Object[]{brightnessDialog, view}, (Object) null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @KeepAnnotation2(keepName = "_init_$lambda$2")
    private static final void _init_$lambda$2(BrightnessDialog brightnessDialog, View view) {
        // Same lazy set-up as the cancel path, but cached in confirmHook with a
        // BrightnessConfirmInvoker.
        try {
            TargetHolder targetHolder = confirmHook;
            if (targetHolder.getTarget() == null) {
                synchronized (targetHolder) {
                    if (targetHolder.getTarget() == null) {
                        AopMethodInfo aopMethodInfo = new AopMethodInfo("", BrightnessDialog.class, "", "", true, null);
                        aopMethodInfo.setAnnotationNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        aopMethodInfo.setParameterTypes(new Class[]{BrightnessDialog.class, View.class});
                        aopMethodInfo.setParameterNames(new String[]{"", ""});
                        aopMethodInfo.setReturnType(void.class);
                        aopMethodInfo.setInvoker(new BrightnessConfirmInvoker(), false);
                        targetHolder.setTarget(aopMethodInfo);
                    }
                }
            }

            targetHolder.getTarget().invoke(new Object[]{brightnessDialog, view}, (Object) null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Confirm body: reports the seek bar's current progress, which is the bar position and not the
     * raw stored value that onProgressLoaded receives; with no listener nothing happens, and the
     * dialog is not dismissed here.
     */
    @KeepAnnotation2(keepName = "")
    public static final void _init_$lambda$2$$f7fe5669a85a8805940b692816719a82$$AndroidAOP(BrightnessDialog brightnessDialog, View view) throws JSONException {
        BrightnessListener listener = brightnessDialog.listener;
        if (listener != null) {
            listener.onConfirmed(brightnessDialog, ((SceneDialogSceneBrightnessBinding) brightnessDialog.getBinding()).sbBrightness.getProgress());
        }
    }

    /**
     * Target of the dismiss listener; the DialogInterface argument is ignored, and a missing
     * listener makes this a no-op.
     */
    public static final void notifyDismissed(BrightnessDialog brightnessDialog, DialogInterface dialogInterface) {
        BrightnessListener listener = brightnessDialog.listener;
        if (listener != null) {
            listener.onDismissed(brightnessDialog);
        }
    }

    /**
     * Cancel body: reports onDismissed directly without calling dismiss, so this path does not
     * trigger the dismiss listener.
     */
    @KeepAnnotation2(keepName = "")
    public static final void _init_$lambda$3$$f7fe5669a85a8805940b692816719a82$$AndroidAOP(BrightnessDialog brightnessDialog, View view) {
        BrightnessListener listener = brightnessDialog.listener;
        if (listener != null) {
            listener.onDismissed(brightnessDialog);
        }
    }

    /**
     * Replaces any earlier listener and, if the constructor loaded a value, delivers it at once,
     * so a listener attached after construction still learns the starting value; returns this for
     * chaining.
     */
    @NonNull2
    public final BrightnessDialog setListener(@NonNull2 BrightnessListener listener) {
        this.listener = listener;
        if (loadedValue != null) {
            listener.onProgressLoaded(loadedValue);
        }
        return this;
    }

    @NonNull2
    public final MeteDataBean getBean() {
        return bean;
    }

    public final int getIndex() {
        return index;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to the type parameter is unchecked, so the original throwable, checked or not,
        // leaves as it is; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) throwable;
    }

    /**
     * onDismissed fires on cancel and on any dismissal, onConfirmed carries the seek bar progress,
     * and onProgressLoaded carries the raw value from the task JSON.
     */
    public interface BrightnessListener {
        void onDismissed(@NonNull2 Dialog dialog);

        void onConfirmed(@NonNull2 Dialog dialog, int progress) throws JSONException;

        void onProgressLoaded(int value);
    }

    /**
     * Holds no state or methods; the marker constructor just delegates to the no-argument one.
     */
    public static final class BrightnessCompanion {
        public BrightnessCompanion(ConstructorMarker marker) {
            this();
        }

        public BrightnessCompanion() {
        }
    }
}
