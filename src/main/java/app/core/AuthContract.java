package app.core;

import android.app.Activity;
import android.text.TextUtils;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.utils.ToastUtils2;

/**
 * The pages that link the account with a voice assistant and their presenter (VoiceAuthPresenter).
 */
public interface AuthContract {

    /** What the presenter tells either page. */
    interface View2 extends BaseView {

        /** The result code of binding the account (0: bound). */
        void onGrantResult(int code);

        /** The assistant's account link is done; vendor is what is handed back to it. */
        default void onAccountLinked(String vendor, boolean isSuccess) {
        }

        /** The result code of handing the assistant's code to the cloud. */
        default void onLinkResult(int code) {
        }

        /** BindingObserver's name for onLinkResult. */
        default void showResult(int code) {
            onLinkResult(code);
        }

        /** BindingObserver's request failed: the link ends without a result. */
        default void showError(String message) {
            onLinkResult(-1);
        }
    }

    /** The page an assistant's link request (Alexa) opens. */
    interface View extends View2 {

        void onAuthResult(String authCode);

        void showMessage(String msg, boolean toast);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** Shows msg as a toast when toast is set, else logs it. */
            public static void showMessage(View view, String msg, boolean toast) {
                Activity activity = view.getActivity();
                if (toast && activity != null && !TextUtils.isEmpty(msg)) {
                    ToastUtils2.Companion.showLongText(activity, msg);
                } else {
                    ULog.d(msg);
                }
            }
        }
    }

    /** The page another app (Google Home) opens to link the account. */
    interface LoginView extends View2 {

        void onAuthCodeReceived(String authCode);

        void onProgress(int progress);
    }

    interface Presenter extends BasePresenter2<View2> {

        void requestAuthCode(String userId, String deviceId, String redirectUrl, String bindingId, String state, int type);

        void fetchUserInfo(String token);

        void bindAccount(String code, String state);
    }
}
