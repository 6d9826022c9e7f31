package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <pre>
 *     desc   : 行为验证结果回调接口
 * </pre>
 */
public interface CaptchaListeners {

    /**
     * The interface captcha result listener interface.
     */
    interface CaptchaResultListener extends BaseView {

        /**
         * On get captcha success.
         *
         * @param data the info
         */
        void onGetCaptchaSuccess(@NonNull String data, int resendCount);

        /**
         * On get captcha failed.
         *
         * @param message the message
         */
        void onGetCaptchaFailed(@Nullable String message);

        /**
         * On check captcha success.
         *
         * @param data        the finger
         * @param resendCount the resend count
         */
        void onCheckCaptchaSuccess(@NonNull String data, int resendCount);

        /**
         * On check captcha failed.
         *
         * @param message the message
         */
        void onCheckCaptchaFailed(@Nullable String message);

    }

    /**
     * The interface captcha page listener interface.
     */
    interface CaptchaEventListener extends BasePresenter2<CaptchaResultListener> {

        /**
         * Typed with CaptchaResultListener, which extends BaseView, as its view.
         */
        void onCaptchaError(@NonNull String error);

        void onCaptchaInit(@NonNull String uuid, int resendCount, @NonNull String source, @NonNull String subText, @NonNull String stampId);

        /**
         * resendCount also appears in both success callbacks of CaptchaResultListener.
         */
        void checkCaptcha(@NonNull String uuid, @NonNull String finger, int resendCount);

        /**
         * This interface gives no meaning to code values; code is passed alongside result.
         */
        void onCaptchaResult(@NonNull String uuid, int code, @NonNull String result);
    }

    /**
     * The sign-up page's side of the captcha presenter: asks for a verification code, straight away or with the
     * ticket of a solved picture captcha.
     */
    interface CaptchaPresenter extends CaptchaEventListener {

        default void getCaptcha(@NonNull String account, int type, @NonNull String nationCode) {
            onCaptchaResult(account, type, nationCode);
        }

        default void getCaptchaWithTicket(@NonNull String account, int type, @NonNull String nationCode, @NonNull String ticket, @NonNull String randstr) {
            onCaptchaInit(account, type, nationCode, ticket, randstr);
        }
    }

}
