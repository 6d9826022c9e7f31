/*
 * Shows a bottom sheet of radio buttons for one attribute of a MeteDataBean, so a scene can pick a
 * value for it. The constructor reads the bean's value-type map: an enum type gets one button per
 * option map, and a boolean type gets exactly two buttons. A button is pre-checked when the bean's
 * task-value JSON already holds a value. Confirm and cancel clicks each pass the dialog and view
 * through a lazily built AopMethodInfo kept in a static TargetHolder. onConfirmClickAop maps the
 * checked button back to a name and an integer code for the Listener, while cancel and dismiss
 * both report onDismissed.
 */
package app.scene.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import clzkd.DeviceAttribute;
import clzkd.DataType;

import cn.com.cynoro.arouter.bean.MeteDataBean;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.ui.scene.R;
import cn.com.cynoro.ui.scene.databinding.SceneDialogSceneOnoffBinding;

import app.core.AopMethodInfo;
import app.core.BottomSheetBase;
import core.SceneOnoffCancelInvoker;
import core.ConfirmClickInvoker;
import app.core.DensityUtils;
import app.core.KeepAnnotation2;
import app.core.Intrinsics;
import core.NotNull;
import core.Nullable;
import app.core.SourceDebugExtension;
import app.core.StringUtils;
import app.core.TargetHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SourceDebugExtension({"SMAP\nTO.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TO.kt\nclzkf/TO\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,158:1\n1863#2,2:159\n295#2,2:161\n*S KotlinDebug\n*F\n+ 1 TO.kt\nclzkf/TO\n*L\n44#1:159,2\n93#1:161,2\n*E\n"})
public final class SceneOnoffDialog extends BottomSheetBase<SceneDialogSceneOnoffBinding> {

    // Optional callback target. Every call site null-checks it, so without a listener, confirm and
    // cancel have no visible effect.
    @Nullable
    public Listener listener;

    @NotNull
    public final MeteDataBean dataBean;

    // Filled only in the enum branch of the constructor. onConfirmClickAop searches it by option
    // name to recover the selected code.
    @Nullable
    public ArrayList<Map<String, Object>> options;

    // Throws JSONException when the task value is not valid JSON or an option map lacks its text
    // or value key, because getString and getInt reject missing keys.
    public SceneOnoffDialog(@NotNull Context context, @NotNull MeteDataBean meteDataBean) throws JSONException {
        super(context, R.layout.scene_dialog_scene_onoff, null, 4, null);
        final SceneOnoffDialog dialog = this;
        this.dataBean = meteDataBean;
        this.setOnDismissListener((dlg) -> notifyDismissed(dialog, dlg));
        ((SceneDialogSceneOnoffBinding)this.getBinding()).tvTitle.setText(this.dataBean.getName() != null ? this.dataBean.getName() : "");
        // The type marker comes from the value-type map; only the enum and boolean markers build
        // any buttons, so any other type leaves the group empty.
        Object tepData = this.dataBean.getValueType().get(StringUtils.decrypt("", ""));
        if (Intrinsics.areEqual(tepData, DataType.Enum.getType())) {
            tepData = this.dataBean.getValueType().get(StringUtils.decrypt("", ""));
            this.options = (ArrayList)tepData;
            Integer selectedValue = null;
            Object obj;
            // Pre-selection in the enum branch happens only for the two power-state attribute ids;
            // for other ids selectedValue stays null and nothing is checked.
            if (this.dataBean.getDpTaskValue() != null) {
                obj = new JSONObject(this.dataBean.getDpTaskValue());
                if (Intrinsics.areEqual(this.dataBean.getId(), DeviceAttribute.TYPE_POWER_STATE.getAttributeName()) ||
                        Intrinsics.areEqual(this.dataBean.getId(), DeviceAttribute.TYPE_POWER_STATE_PREFIX.getAttributeName())) {
                    // getInt accepts a number or a numeric string and throws JSONException when
                    // the attribute key is absent.
                    selectedValue = ((JSONObject)obj).getInt(this.dataBean.getId());
                }
            }

            obj = this.options;
            if (obj != null) {
                // Buttons are added in list order, so a button's child index equals its option's
                // position.
                Iterator iterator = ((Iterable)obj).iterator();

                while(iterator.hasNext()) {
                    Map<String, Object> item = (Map)iterator.next();
                    tepData = this.createOptionButton(context);
                    JSONObject option = new JSONObject(item);
                    String str = option.getString(StringUtils.decrypt("", ""));
                    ((RadioButton)tepData).setText((CharSequence)(str != null ? str : ""));
                    int optionValue = option.getInt(StringUtils.decrypt("", ""));
                    ((SceneDialogSceneOnoffBinding)this.getBinding()).rgOnOff.addView((View)tepData);
                    // Checking must follow addView, because RadioGroup gives a generated id to an
                    // id-less RadioButton only when it is added. A button whose value equals
                    // selectedValue, for example 1 == 1, becomes the checked one.
                    if (selectedValue != null && optionValue == selectedValue) {
                        ((SceneDialogSceneOnoffBinding)this.getBinding()).rgOnOff.check(((RadioButton)tepData).getId());
                    }
                }
            }
        } else {
            RadioButton btn;
            JSONObject jsonObject;
            // The first button stands for a stored value of 1 and the second for any other value.
            // onConfirmClickAop relies on this index order.
            if (Intrinsics.areEqual(tepData, DataType.BOOLEAN.getType())) {
                btn = this.createOptionButton(context);
                ((SceneDialogSceneOnoffBinding)this.getBinding()).rgOnOff.addView((View)btn);
                RadioButton btn2 = this.createOptionButton(context);
                ((SceneDialogSceneOnoffBinding)this.getBinding()).rgOnOff.addView((View)btn2);
                // A missing label key leaves the button with no text, but the button is still
                // added and selectable.
                if (this.dataBean.getValueType().containsKey(StringUtils.decrypt("", ""))) {
                    tepData = this.dataBean.getValueType().get(StringUtils.decrypt("", ""));
                    btn.setText((CharSequence)(tepData != null ? tepData : "").toString());
                }

                if (this.dataBean.getValueType().containsKey(StringUtils.decrypt("", ""))) {
                    tepData = this.dataBean.getValueType().get(StringUtils.decrypt("", ""));
                    btn2.setText((CharSequence)(tepData != null ? tepData : "").toString());
                }

                if (this.dataBean.getDpTaskValue() != null) {
                    jsonObject = new JSONObject(this.dataBean.getDpTaskValue());
                    // The has() check keeps getInt from throwing when the task value exists but
                    // does not mention this attribute.
                    if (jsonObject.has(this.dataBean.getId())) {
                        int checkBtnId = -1;
                        // Stored 1 checks the first button; 0, 2 or any other integer checks the
                        // second.
                        if (jsonObject.getInt(this.dataBean.getId()) == 1) {
                            checkBtnId = btn.getId();
                        } else {
                            checkBtnId = btn2.getId();
                        }

                        ((SceneDialogSceneOnoffBinding)this.getBinding()).rgOnOff.check(checkBtnId);
                    }
                }
            }
        }

        ((SceneDialogSceneOnoffBinding)this.getBinding()).btConfirm.setOnClickListener((v) -> _init_$lambda$5(dialog,v));
        // Cancel clicks are debounced through DebounceHelper with an interval argument of 1, while
        // confirm is bound directly above without debouncing.
        DebounceHelper.Companion debounceHelper = DebounceHelper.Companion;
        AppCompatButton cancelButton = ((SceneDialogSceneOnoffBinding)this.getBinding()).btCancel;
        debounceHelper.debounceClick(cancelButton, 1L, (v) -> _init_$lambda$6(dialog,v));
    }

    @KeepAnnotation2(keepName = "")
    public static final void onConfirmClickAop(@NotNull SceneOnoffDialog dialog, @NotNull View v) throws JSONException {
        // With nothing checked, getCheckedRadioButtonId returns -1, findViewById(-1) yields null
        // and indexOfChild(null) yields -1, so the whole method does nothing.
        RadioButton selectedRadioButton = dialog.getBinding().rgOnOff.findViewById(dialog.getBinding().rgOnOff.getCheckedRadioButtonId());
        int selectedBox = dialog.getBinding().rgOnOff.indexOfChild(selectedRadioButton);
        if (selectedBox != -1) {
            // The button label becomes the value name; in the enum branch it is also the only link
            // back to the option map.
            String valueName = selectedRadioButton.getText().toString();
            Object valueType = dialog.dataBean.getValueType().get(StringUtils.decrypt("", ""));
            if (Intrinsics.areEqual(valueType, DataType.Enum.getType())) {
                // First option whose name matches the checked button's text
                Map<?,?> selectedMap = null;
                // The first option whose name equals the label wins, so a later duplicate name is
                // never reported.
                if (dialog.options != null) {
                    Iterator<Map<String, Object>> iterator = dialog.options.iterator();
                    while (iterator.hasNext()) {
                        Map<String, Object> item = iterator.next();
                        Object itemName = item.get(StringUtils.decrypt("", ""));
                        if (itemName != null && itemName.equals(valueName)) {
                            selectedMap = item;
                            break;
                        }
                    }
                }
                Listener listener = dialog.listener;
                if (listener != null) {
                    // The code goes through String.valueOf and Double.parseDouble, so an Integer 2
                    // or a Double 2.0 both become 2. If no option matched, the string "null"
                    // reaches parseDouble and a NumberFormatException propagates.
                    listener.onValueSelected(dialog, dialog.dataBean, valueName, (int) Double.parseDouble(String.valueOf(selectedMap != null ? selectedMap.get(StringUtils.decrypt("", "")) : null)));
                }
            } else if (Intrinsics.areEqual(valueType, DataType.BOOLEAN.getType())) {
                // The code comes from the value-type map, picked by whether the first button
                // (index 0) is checked, then parsed as a double and truncated, so "1.0" becomes 1.
                int valueCode = (int)(selectedBox == 0 ? Double.parseDouble(String.valueOf(dialog.dataBean.getValueType().get(StringUtils.decrypt("", "")))) : Double.parseDouble(String.valueOf(dialog.dataBean.getValueType().get(StringUtils.decrypt("", "")))));
                Listener listener = dialog.listener;
                if (listener != null) {
                    listener.onValueSelected(dialog, dialog.dataBean, valueName, valueCode);
                }
            }
        }
    }

    // Reports onDismissed to the listener without calling dismiss itself.
    @KeepAnnotation2(keepName = "")
    public static final void onCancelClickAop(@NotNull SceneOnoffDialog dialog, @NotNull View v) {
        Listener listener = dialog.listener;
        if (listener != null) {
            listener.onDismissed(dialog);
        }
    }

    // Wired as the dialog's dismiss listener in the constructor, so every dismissal reaches
    // Listener.onDismissed.
    public static final void notifyDismissed(@NotNull SceneOnoffDialog dialog, @NotNull DialogInterface dlg) {
            Listener listener = dialog.listener;
            if (listener != null) {
                listener.onDismissed(dialog);
            }
    }

    // Each call returns a new id-less button; the RadioGroup assigns its id when the button is
    // added.
    private RadioButton createOptionButton(Context context) {
        RadioButton btn = new RadioButton(context);
        // A width of -1 is MATCH_PARENT; the 52 dp height is converted to pixels through
        // DensityUtils.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, DensityUtils.dpToPx(52.0F));
        btn.setButtonDrawable(ContextCompat.getDrawable(context, cn.com.cynoro.tool.R.drawable.tool_selector_switch_26_26));
        // Right-to-left direction places the switch drawable on the opposite side from its default
        // position.
        btn.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        btn.setTextColor(ContextCompat.getColor(context, R.color.black));
        btn.setTextSize(14.0F);
        btn.setLayoutParams(params);
        return btn;
    }

    @NotNull
    public final MeteDataBean getDataBean() {
        return this.dataBean;
    }

    @NotNull
    public final SceneOnoffDialog setListener(@NotNull Listener listener) {
        // Returns this, so setListener can be chained right after construction.
        this.listener = listener;
        return (SceneOnoffDialog)this;
    }

    // Routes the confirm click through the tracker click aspect
    @KeepAnnotation2(keepName = "_init_$lambda$5")
    private static final void _init_$lambda$5(SceneOnoffDialog dialog, View v) {
        try {
            // Double-checked lazy setup: the AopMethodInfo is built at most once per class, and
            // the second null test inside the lock stops two first clicks from both building it.
            TargetHolder cache = SceneOnoffDialog.confirmClickCache;
            if (cache.getTarget() == null) {
                synchronized (cache) {
                    if (cache.getTarget() == null) {
                        AopMethodInfo info = new AopMethodInfo("", SceneOnoffDialog.class, "",
                                "", true, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        // The registered parameter types (dialog, View) match the argument array
                        // passed to proceed below.
                        info.setParameterTypes(new Class[]{SceneOnoffDialog.class, View.class});
                        info.setParameterNames(new String[]{"", ""});
                        info.setReturnType(void.class);
                        info.setInvoker(new ConfirmClickInvoker(), false);
                        cache.setTarget(info);
                    }
                }
            }
            // Every later click reuses the cached info and forwards the dialog and clicked view.
            cache.getTarget().proceed(new Object[]{dialog, v}, null);
        } catch (Throwable throwable) {
            // Any Throwable, including a checked JSONException, is rethrown unchanged, not
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Routes the cancel click through the tracker click aspect
    @KeepAnnotation2(keepName = "_init_$lambda$6")
    private static final void _init_$lambda$6(SceneOnoffDialog dialog, View v) {
        try {
            // Cancel uses its own holder, so the confirm and cancel invokers never overwrite each
            // other.
            TargetHolder cache = SceneOnoffDialog.switchClickCache;
            if (cache.getTarget() == null) {
                synchronized (cache) {
                    if (cache.getTarget() == null) {
                        AopMethodInfo info = new AopMethodInfo("", SceneOnoffDialog.class, "",
                                "", true, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        info.setParameterTypes(new Class[]{SceneOnoffDialog.class, View.class});
                        info.setParameterNames(new String[]{"", ""});
                        info.setReturnType(void.class);
                        // SceneOnoffCancelInvoker is stored here, in place of the
                        // ConfirmClickInvoker used by the confirm path.
                        info.setInvoker(new SceneOnoffCancelInvoker(), false);
                        cache.setTarget(info);
                    }
                }
            }
            cache.getTarget().proceed(new Object[]{dialog, v}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as-is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // Static, so one holder serves every SceneOnoffDialog instance for the cancel click.
    public static final TargetHolder switchClickCache = new TargetHolder();

    // Static counterpart for the confirm click, also shared by all instances.
    public static final TargetHolder confirmClickCache = new TargetHolder();

    // Receives the chosen label and integer code on confirm, and onDismissed from both cancel and
    // dismissal, so one user action can produce more than one onDismissed call.
    public interface Listener {
        void onValueSelected(@NotNull Dialog dialog,@NotNull MeteDataBean meteDataBean, @Nullable String valueName, @Nullable Integer valueCode) throws JSONException;

        void onDismissed(@NotNull Dialog dialog);
    }
}
