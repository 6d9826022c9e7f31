/*
 * Retrofit interface that fetches the latest control script of a product.
 */
package app.core;

import androidx.annotation.NonNull;

import cn.com.cynoro.tool.component.base.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The cloud's latest control script (out.lua) of a product. */
public interface LuaApi {
   /**
    * Sends productId as a form field to lua/getLatestVersion and emits the wrapped LuaVersionInfo.
    */
   @FormUrlEncoded
   @POST("lua/getLatestVersion")
   @NonNull
   Observable<BaseResponse<LuaVersionInfo>> getLatestVersion(@Field("productId") @NonNull String productId);
}
