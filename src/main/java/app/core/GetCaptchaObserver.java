/*
 * Handles the response to a captcha request: a response with code 0 tells the view
 * onGetCaptchaSuccess with the stored target and scene, any other response shows the server's
 * message as a long toast, and a transport error goes to onGetCaptchaFailed.
 */
package app.core;

import android.content.Context;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.ToastUtils2;

public final class GetCaptchaObserver extends CustomCommonObserver<BaseResponse<Object>> {

   public final CaptchaLoginPresenter presenter;
   public final String target;
   public final int scene;


   public GetCaptchaObserver(CaptchaLoginPresenter presenter, String target, int scene) {
      super(Boolean.valueOf(true), null, 2, null);
      this.presenter = presenter;
      this.target = target;
      this.scene = scene;
   }

   @Override
   public void onSuccess(BaseResponse<Object> response) {
      // A null response is treated like a failure code.
      if(response != null && response.getCode() == 0) {
         this.presenter.getView().onGetCaptchaSuccess(this.target, this.scene);
      } else {
         ToastUtils2.Companion toast = ToastUtils2.Companion;
         Context context = this.presenter.getContext();
         RuntimeChecks.checkNotNull(context);
         // The message stays null when the response itself is null, and that null reaches the
         // checkNotNull call before the toast.
         String message = null;
         if(response != null) {
            message = response.getMessage();
         }

         RuntimeChecks.checkNotNull(message);
         toast.showLongText(context, message);
      }

   }

   @Override
   public void onError(String msg) {
      this.presenter.getView().onGetCaptchaFailed(msg);
   }
}
