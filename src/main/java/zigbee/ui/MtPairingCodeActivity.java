/*
 * Screen where a pairing code is typed in by hand. A text watcher enables the next-step checkbox
 * only while the input length is in range. The debounced Next tap acts only when that checkbox is
 * checked: a code that PairingCodeValidator accepts opens MatterScanResultActivity and closes this
 * screen, and any other code shows an error text. Cancel just closes the screen. Both taps go
 * through an OnClickAop interceptor whose method info is built once and kept in static holders.
 */
package zigbee.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.BaseActivity;
import cn.com.cynoro.tool.utils.DebounceHelper;
import cn.com.cynoro.ui.config.net.R;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityMtPairingCodeBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import core.AopKeep;
import app.core.AopMethodInfo;
import core.AppLogger;
import core.CancelClickInvoker;
import app.core.ConfigDecoder;
import core.NextClickInvoker;
import core.PairingCodeValidator;
import core.RuntimeChecks;
import app.core.TargetHolder;

@Route(path = "/cynoRoDevice/MtPairingCodeActivity")
public final class MtPairingCodeActivity extends BaseActivity<ConfignetActivityMtPairingCodeBinding> {


    /**
     * Log tag for both AppLogger and ULog calls in this screen.
     */
    public final String className = MtPairingCodeActivity.class.getName();

    @Override
    public int getLayoutResId() {
        return R.layout.confignet_activity_mt_pairing_code;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).statusBarColor(R.color.confignet_pageBg).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {

        ((ConfignetActivityMtPairingCodeBinding) getBinding()).pairingCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Besides logging, each edit recomputes the next-step checkbox: lengths 11 through
                // 22 check it, so 11 characters give checked while 10 or 23 give unchecked.
                String str = ConfigDecoder.decode("", "");
                AppLogger.Logger.debug(className, str);
                ((ConfignetActivityMtPairingCodeBinding) getBinding()).nextStepCheckBox.setChecked(String.valueOf(s).length() >= 11 && String.valueOf(s).length() < 23);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only logs; the checkbox is already updated in onTextChanged.
                String str = ConfigDecoder.decode("", "");
                AppLogger.Logger.debug(className, str);
            }
        });

        // Both taps are wrapped in debounceClick with the same interval argument of 1.
        DebounceHelper.Companion debounceHelper = DebounceHelper.Companion;
        LinearLayoutCompat nextLayout = ((ConfignetActivityMtPairingCodeBinding) getBinding()).nextLayout;
        // Binding views are null-checked before being handed to debounceClick.
        RuntimeChecks.checkNotNullExpressionValue(nextLayout, ConfigDecoder.decode("", ""));
        MtPairingCodeActivity activity = this;
        // Passing the activity in explicitly keeps the static click methods free of any captured
        // this.
        debounceHelper.debounceClick(nextLayout, 1L, view -> initView$lambda$0(activity, view));
        TextView cancelText = ((ConfignetActivityMtPairingCodeBinding) getBinding()).cancelText;
        RuntimeChecks.checkNotNullExpressionValue(cancelText, ConfigDecoder.decode("", ""));
        debounceHelper.debounceClick(cancelText, 1L, view -> initView$lambda$1(activity, view));
    }

    // Click goes through the OnClickAop interceptor; its method info is built once and cached.
    @AopKeep(
            keepName = "initView$lambda$0"
    )
    private static final void initView$lambda$0(MtPairingCodeActivity activity, View view) {
        // Double-checked locking on the static holder, so concurrent first taps build only one
        // AopMethodInfo.
        try {
            TargetHolder holder = lambda0AopCache;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", MtPairingCodeActivity.class, "initView$lambda$0",
                                "", true, null);
                        methodInfo.setAopClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{MtPairingCodeActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new NextClickInvoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            // The tap is dispatched through the cached method info; the Next logic itself is in
            // the $$AndroidAOP method below.
            holder.getTarget().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            // Rethrows whatever the interceptor chain throws, unchanged and without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @AopKeep(
            keepName = ""
    )
    public static final void initView$lambda$0$$21b164e84e17d7ce6608daf75257c54f$$AndroidAOP(MtPairingCodeActivity activity, View view) {
        // The checkbox acts as the length gate: with 10 or fewer characters a Next tap does
        // nothing at all.
        if (((ConfignetActivityMtPairingCodeBinding) activity.getBinding()).nextStepCheckBox.isChecked()) {
            String inputCodeContent = String.valueOf(((ConfignetActivityMtPairingCodeBinding) activity.getBinding()).pairingCodeInput.getText());
            // A length-valid code must still pass the validator; only then does the flow go on.
            if (PairingCodeValidator.isValid(inputCodeContent)) {
                // Hands the typed code to the scan result screen and closes this one so Back does
                // not return here.
                MatterScanResultActivity.Companion.startWithPairingCode(activity, inputCodeContent, Boolean.TRUE);
                activity.finish();
            } else {
                // Rejected codes are logged with their content and the invalid-code text is made
                // visible; the screen stays open for another try.
                ULog.e(activity.className, "\u914d\u5bf9\u7801\u8f93\u5165\u5f02\u5e38 inputCodeContent\uff1a" + inputCodeContent);
                ((ConfignetActivityMtPairingCodeBinding) activity.getBinding()).invalidCodeText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static caches for the Cancel and Next taps' AopMethodInfo, shared by every instance of this
     * screen.
     */
    public static final TargetHolder lambda1AopCache = new TargetHolder();
    public static final TargetHolder lambda0AopCache = new TargetHolder();

    // Click goes through the OnClickAop interceptor; its method info is built once and cached.
    @AopKeep(
            keepName = "initView$lambda$1"
    )
    private static final void initView$lambda$1(MtPairingCodeActivity activity, View view) {
        // Same cached, double-checked setup as the Next tap, but with lambda1AopCache and
        // CancelClickInvoker.
        try {
            TargetHolder holder = lambda1AopCache;
            if (holder.getTarget() == null) {
                synchronized (holder) {
                    if (holder.getTarget() == null) {
                        AopMethodInfo methodInfo = new AopMethodInfo("", MtPairingCodeActivity.class, "initView$lambda$1",
                                "", true, null);
                        methodInfo.setAopClassNames(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                        methodInfo.setParamClasses(new Class[]{MtPairingCodeActivity.class, View.class});
                        methodInfo.setParamNames(new String[]{"", ""});
                        methodInfo.setReturnType(void.class);
                        methodInfo.setInvoker(new CancelClickInvoker(), false);
                        holder.setTarget(methodInfo);
                    }
                }
            }
            holder.getTarget().invoke(new Object[]{activity, view}, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @AopKeep(
            keepName = ""
    )
    public static final void initView$lambda$1$$21b164e84e17d7ce6608daf75257c54f$$AndroidAOP(MtPairingCodeActivity activity, View view) {
        // Cancel body: closes the screen without checking the input.
        activity.finish();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable itself propagates even when it
        // is a checked exception.
        throw (T) thrown;
    }
}
