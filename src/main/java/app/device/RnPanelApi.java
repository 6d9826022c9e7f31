/*
 * Each method returns an RxJava Observable of a BaseResponse around its payload;
 * RnModuleHelper.startPreload picks one by panel type and subscribes on the io scheduler.
 */
package app.device;

import app.core.FormEncoded;
import app.core.FormValue;
import app.core.NeverNull;
import app.core.PostEndpoint;
import app.device2.AppUpdateInfo2;
import app.device2.PluginPackage;

import cn.com.cynoro.tool.component.base.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/** Cloud calls of the panel modules: the newest package of a module and the control panels of a product. */
public interface RnPanelApi {

    /**
     * Called for the Main type with the caller's version or the locally stored one.
     */
    @FormEncoded
    @PostEndpoint("plugin/rnPackage/getNewVersion")
    @NeverNull
    Observable<BaseResponse<AppUpdateInfo2>> getModuleVersion(
            @FormValue("module") @NeverNull String module,
            @FormValue("versionName") @NeverNull String versionName
    );

    /**
     * Called for preview panels with the helper's previewId.
     */
    @FormEncoded
    @PostEndpoint("plugin/controlPanel/getPreviewControlPanel")
    @NeverNull
    Observable<BaseResponse<PluginPackage>> getPreviewControlPanel(
            @FormValue("id") @NeverNull String id
    );

    /**
     * Called for a product's device panels; the only call here whose answer is a list.
     */
    @FormEncoded
    @PostEndpoint("plugin/controlPanel/listControlPanel")
    @NeverNull
    Observable<BaseResponse<List<PluginPackage>>> listControlPanels(
            @FormValue("productId") @NeverNull String productId
    );
}
