package app.core;

import app.core.th9;
import app.core.uj9;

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
        void onGetCaptchaSuccess(@th9 String data, int resendCount);

        /**
         * On get captcha failed.
         *
         * @param message the message
         */
        void onGetCaptchaFailed(@uj9 String message);

        /**
         * On check captcha success.
         *
         * @param data        the finger
         * @param resendCount the resend count
         */
        void onCheckCaptchaSuccess(@th9 String data, int resendCount);

        /**
         * On check captcha failed.
         *
         * @param message the message
         */
        void onCheckCaptchaFailed(@uj9 String message);

    }

    /**
     * The interface captcha page listener interface.
     */
    interface CaptchaEventListener extends BasePresenter2<CaptchaResultListener> {

        /**
         * Typed with CaptchaResultListener, which extends BaseView, as its view.
         */
        void onCaptchaError(@th9 String error);

        void onCaptchaInit(@th9 String uuid, int resendCount, @th9 String source, @th9 String subText, @th9 String stampId);

        /**
         * resendCount also appears in both success callbacks of CaptchaResultListener.
         */
        void checkCaptcha(@th9 String uuid, @th9 String finger, int resendCount);

        /**
         * This interface gives no meaning to code values; code is passed alongside result.
         */
        void onCaptchaResult(@th9 String uuid, int code, @th9 String result);
    }

    /**
     * The sign-up page's side of the captcha presenter: asks for a verification code, straight away or with the
     * ticket of a solved picture captcha.
     */
    interface CaptchaPresenter extends CaptchaEventListener {

        default void getCaptcha(@th9 String account, int type, @th9 String nationCode) {
            onCaptchaResult(account, type, nationCode);
        }

        default void getCaptchaWithTicket(@th9 String account, int type, @th9 String nationCode, @th9 String ticket, @th9 String randstr) {
            onCaptchaInit(account, type, nationCode, ticket, randstr);
        }
    }

}
