/*
 * Handles the version-check response. On success it logs the message and data, then starts a
 * download of the returned URL through the shared LuaUpdateHelper instance. On error it reports
 * failure to the status listener. A null response or null data ends with no download and no status
 * callback.
 */
package app.core;

import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.tool.component.base.BaseResponse;

@SourceDebugInfo({"SMAP\nLuaUpdateHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LuaUpdateHelper.kt\ncn/com/cynoro/basic/lua/update/LuaUpdateHelper$checkVersion$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,59:1\n1#2:60\n*E\n"})
public final class VersionCheckObserver extends CommonObserver<BaseResponse<LuaVersionInfo>> {
    @Override
    public void onError(@Nullable2 String errorMsg) {
        LuaUpdateHelper.getStatus().onUpdateFailed(errorMsg);
    }

    @Override
    public void onSuccess(@Nullable2 BaseResponse<LuaVersionInfo> t) {
        Logger2.Logger.d("luaupd", "onSuccess() returned: " + (t != null ? t.getMessage() : null) + "---" + (t != null ? (LuaVersionInfo) t.getData() : null));
        if (t == null) return;
        LuaVersionInfo upr = t.getData();
        if (upr == null) return;
        // No version comparison happens here: any non-null data triggers a download, and
        // DownloadObserver reports the result.
        LuaUpdateHelper.instance.download(upr.getUrl());
    }
}
