/*
 * Observer for the captcha check request that forwards any success callback to the view's
 * onCheckCaptchaSuccess with the stored target and scene, and any error message to
 * onCheckCaptchaFailed; unlike the other captcha observers it does not inspect the response code.
 */
package app.core;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

public final class CheckCaptchaObserver extends CustomCommonObserver<BaseResponse<Object>> {

   public final CaptchaLoginPresenter presenter;
   public final String target;
   public final int scene;


   public CheckCaptchaObserver(CaptchaLoginPresenter presenter, String target, int scene) {
      super(Boolean.valueOf(true), null, 2, null);
      this.presenter = presenter;
      this.target = target;
      this.scene = scene;
   }

   @Override
   public void onSuccess(BaseResponse<Object> response) {
      this.presenter.getView().onCheckCaptchaSuccess(this.target, this.scene);
   }

   @Override
   public void onError(String msg) {
      this.presenter.getView().onCheckCaptchaFailed(msg);
   }
}
