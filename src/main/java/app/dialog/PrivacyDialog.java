/*
 * Shows the privacy consent dialog and opens the policy pages that it links to. The constructor
 * sets the title and two buttons; each button closes the dialog and reports the choice through the
 * AgreementCallback. setupLinks fills the link text view with four clickable policy titles. A tap
 * shows a loading indicator and calls loadPolicyUrl, which requests the policy config and passes
 * the result to PolicyUrlObserver to open the page. setupLinks must run before the links appear,
 * and setCallback before a button tap, or the choice is lost.
 */
package app.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import cn.com.cynoro.iot.R;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.tool.utils.DeviceInfo;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import app.core.PolicyType;
import app.core.DiagnosticsLogger;
import app.core.Checks;
import app.core.LinkSpanBuilder;
import app.core.SpannableBuilder;
import app.core.NonNull2;
import app.core.SpanFactory;
import app.core.Nullable2;
import app.core.AppPaths4;
import app.core.DeviceApi2;

/**
 * 隐私弹窗
 */
public final class PrivacyDialog extends TestCommonCenterDialog {
    /**
     * Stays null until setCallback runs; both button handlers check for null and then skip the
     * report.
     */
    @Nullable2
    private AgreementCallback callback;

    public interface AgreementCallback {
        void onResult(boolean agree);
    }

    public PrivacyDialog(@NonNull2 Context context) {
        super(context);

        setTertiaryTextRes(R.string.privacy_title);

        setLeftBtnTextColor(R.color.tool_textColorThirdly);
        // Closes the dialog before calling the callback, so the dialog is already gone when the
        // caller reacts to the refusal.
        setLeftBtnRes(R.string.not_agree, (dialog, view) -> {
            dismiss();
            AgreementCallback cb = callback;
            if(cb != null) cb.onResult(false);
        });
        // Same order as the left button, but it reports true for consent.
        setRightBtnRes(R.string.agree, (dialog, view) -> {
            dismiss();
            AgreementCallback cb = callback;
            if(cb != null) cb.onResult(true);
        }, true);
    }

    /**
     * Builds one spannable string with four link spans: privacy policy, user agreement, child
     * privacy statement and third-party information. Each span's click passes a different
     * PolicyType value to loadPolicyUrl.
     */
    public void setupLinks() {
        String privacyTitle = getContext().getString(R.string.privacy_policy);

        String agreementTitle = getContext().getString(R.string.user_agreement);

        // each link shows the loading state, then loads the matching policy page
        SpannableBuilder builder = new SpannableBuilder()
                .appendWithSpans(privacyTitle, SpanFactory.fromBuilder((new LinkSpanBuilder(
                        getContext(), view -> {
                            DiagnosticsLogger.INSTANCE.show(getContext());
                            loadPolicyUrl(PolicyType.INSTANCE.getPrivacyPolicy());
                        })))).append(AppPaths4.get("", ""))
                .appendWithSpans(agreementTitle, SpanFactory.fromBuilder((new LinkSpanBuilder(
                        getContext(), view -> {
                            DiagnosticsLogger.INSTANCE.show(getContext());
                            loadPolicyUrl(PolicyType.INSTANCE.getUserAgreement());
                        })))).append(AppPaths4.get("", ""))
                .appendWithSpans(getContext().getString(R.string.str_child_privacy_statement), SpanFactory.fromBuilder((new LinkSpanBuilder(
                        getContext(), view -> {
                            DiagnosticsLogger.INSTANCE.show(getContext());
                            loadPolicyUrl(PolicyType.INSTANCE.getChildPrivacyPolicy());
                        })))).append(AppPaths4.get("", ""))
                .appendWithSpans(getContext().getString(R.string.str_third_party_information_tips), SpanFactory.fromBuilder((new LinkSpanBuilder(
                        getContext(), view -> {
                            DiagnosticsLogger.INSTANCE.show(getContext());
                            loadPolicyUrl(PolicyType.INSTANCE.getThirdAgreement());
                        }))));
        // The view is looked up in the binding root. It needs LinkMovementMethod, because without
        // it the click spans draw but ignore taps.
        TextView tvPrivacyLink = getBinding().getRoot().findViewById(R.id.tv_privacy_link);
        tvPrivacyLink.setText(builder);
        tvPrivacyLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setCallback(@NonNull2 AgreementCallback callback) {
        // Replaces any earlier callback, so only the last one set gets the button result.
        this.callback = callback;
    }

    /**
     * Chooses the page title for the type, then starts the signed config request. The observer
     * gets the type, the language, this dialog and the title, and does the URL lookup once the
     * reply arrives.
     */
    public void loadPolicyUrl(final String type){
        //语言地区
        final String language = DeviceInfo.companion.getLocaleRegion();
        String title;
        // Maps each type to its string resource; any type that matches none of the three checks
        // gets the privacy policy title.
        if(Checks.areEqual(type, PolicyType.INSTANCE.getUserAgreement())){
            title = getContext().getString(R.string.user_agreement);
        } else if(Checks.areEqual(type, PolicyType.INSTANCE.getChildPrivacyPolicy())){
            title = getContext().getString(R.string.str_child_privacy_statement);
        } else if(Checks.areEqual(type, PolicyType.INSTANCE.getThirdAgreement())){
            title = getContext().getString(R.string.str_third_party_information_tips);
        } else {
            title = getContext().getString(R.string.privacy_policy);
        }

        final String contentTitle = title;
        // Builds a DeviceApi2 client and applies the request-signing transformer to the config
        // query before subscribing. PolicyUrlObserver hides the indicator shown by the link click
        // on both success and error.
        CynoroNetClient.createApi(DeviceApi2.class)
                .queryPolicyConfig()
                .compose(SigRequestHandler.INSTANCE.sigTransformer())
                .subscribe(new PolicyUrlObserver(type, language, this, contentTitle));
    }
}
