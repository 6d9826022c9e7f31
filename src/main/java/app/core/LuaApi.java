package app.core;

import androidx.annotation.NonNull;

import cn.com.cynoro.tool.component.base.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

/** The cloud's latest control script (out.lua) of a product. */
public interface LuaApi {
   @i76
   @lz9("lua/getLatestVersion")
   @NonNull
   Observable<BaseResponse<LuaVersionInfo>> getLatestVersion(@by5("productId") @NonNull String productId);
}
