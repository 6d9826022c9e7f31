/*
 * Handles the reply to the policy-config request that PrivacyDialog.loadPolicyUrl sends, and turns
 * it into a web page launch. On a reply with code 0 it picks the config entry that matches the
 * requested policy type and adds the language as a query parameter. It then opens the result in
 * BaseWebViewActivity, using the dialog's context and title. A failed call, a null reply or a
 * non-zero code shows a toast instead. Each path first hides the loading indicator that the
 * dialog's link click showed.
 */
package app.dialog;

import android.content.Context;

import app.base.BaseWebViewActivity;

import clze.ConfigJson;
import clze.PolicyConfigInfo;
import clze.PrivacyPolicy;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.network.utils.ToastUtils;
import cn.com.cynoro.tool.component.base.BaseResponse;

import app.core.PolicyType;
import app.core.DiagnosticsLogger;
import app.core.Checks;

public final class PolicyUrlObserver extends CommonObserver<BaseResponse<PolicyConfigInfo>> {
    /**
     * The four fields are set once by the constructor and read only in onSuccess.
     */
    public final String $language;
    public final String $policyType;

    public final PrivacyDialog $dialog;
    public final String $title;

    public PolicyUrlObserver(String policyType, String language, PrivacyDialog dialog, String title) {
        this.$policyType = policyType;
        this.$language = language;
        this.$dialog = dialog;
        this.$title = title;
    }

    @Override
    public void onError(String errorMsg) {
        // Hides the indicator on failure too, so a network error never leaves it on screen.
        DiagnosticsLogger.INSTANCE.hide();
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<PolicyConfigInfo> baseResponse) {
        DiagnosticsLogger.INSTANCE.hide();
        // Only a non-null reply whose code is 0 counts as success; every other reply falls through
        // to the message toast at the end.
        if (!(baseResponse == null || baseResponse.getCode() != 0)) {
            String url;
            // Compares the type against the PolicyType constants; any type that matches none of
            // the first three, including the user agreement, takes the last branch.
            if (Checks.areEqual($policyType, PolicyType.INSTANCE.getPrivacyPolicy())) {
                ConfigJson config;
                PolicyConfigInfo data = baseResponse.getData();
                PrivacyPolicy policy = null;
                // Missing data or config leaves policy null, so no getter runs on a null object.
                if (!(data == null || (config = data.getConfigJson()) == null)) {
                    policy = config.getPrivacyPolicy();
                }
                // The language is joined with "&": a stored URL U and language L give U +
                // "&language=" + L, and the other three branches build the URL the same way.
                url = (policy == null ? null : policy.getUrl()) + "&language=" + $language;
            } else if (Checks.areEqual($policyType, PolicyType.INSTANCE.getChildPrivacyPolicy())) {
                ConfigJson config;
                PolicyConfigInfo data = baseResponse.getData();
                PrivacyPolicy policy = null;
                if (!(data == null || (config = data.getConfigJson()) == null)) {
                    policy = config.getChildPrivacyPolicy();
                }
                url = (policy == null ? null : policy.getUrl()) + "&language=" + $language;
            } else if (Checks.areEqual($policyType, PolicyType.INSTANCE.getThirdAgreement())) {
                ConfigJson config;
                PolicyConfigInfo data = baseResponse.getData();
                PrivacyPolicy policy = null;
                if (!(data == null || (config = data.getConfigJson()) == null)) {
                    policy = config.getThirdAgreement();
                }
                url = (policy == null ? null : policy.getUrl()) + "&language=" + $language;
            } else {
                ConfigJson config;
                PolicyConfigInfo data = baseResponse.getData();
                PrivacyPolicy policy = null;
                if (!(data == null || (config = data.getConfigJson()) == null)) {
                    policy = config.getUserAgreement();
                }
                url = (policy == null ? null : policy.getUrl()) + "&language=" + $language;
            }
            ULog.d("url for policy" + $policyType + $language + "-------" + url);
            BaseWebViewActivity.Launcher launcher = BaseWebViewActivity.Companion;
            // The dialog's context starts the activity, so the page opens over the screen that
            // hosts the dialog.
            Context context = $dialog.getContext();
            BaseWebViewActivity.Launcher.launch$default(launcher, context, url, $title, null, null, 24, null);
            return;
        }
        // A null reply has no message, so the toast is handed null here.
        String str = null;
        if (baseResponse != null) {
            str = baseResponse.getMessage();
        }
        ToastUtils.showToast(str);
    }
}
