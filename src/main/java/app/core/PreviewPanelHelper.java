package app.core;

import android.app.Activity;

import app.device.RnPreloadManager;
import app.device2.PluginPackage;

import cn.com.cynoro.tool.component.AppHolder;

/** Opens the preview panel of a product whose panel bundle is stored already, over the screen on top. */
public final class PreviewPanelHelper {
    private PreviewPanelHelper() {
    }

    public static void showPanel(String previewId, PluginPackage info) {
        Activity activity = AppHolder.getTopActivity() != null ? AppHolder.getTopActivity().get() : null;
        if (activity != null) {
            RnPreloadManager.Companion.realJumpToRN(activity, previewId, "ppanel_" + info.getProductId() + "_uagw_control", null, null);
        }
    }
}
