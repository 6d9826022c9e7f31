/*
 * Shows one row per executed scene task with the device's icon and name, plus a status icon chosen
 * from the item's status code. A null status counts as 0 and shows the in-progress icon. Status 2
 * shows the success check, and any other value shows the warning icon with an error text.
 */
package scene.adapter;

import android.widget.ImageView;

import cn.com.cynoro.arouter.bean.ExeceSceneDetailsBean;
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ImageLoaderKt;
import app.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class DoSceneTaskAdapter extends BaseQuickAdapter<ExeceSceneDetailsBean, BaseViewHolder> {
    public DoSceneTaskAdapter() {
        super(R.layout.scene_item_do_scene_task);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull ExeceSceneDetailsBean item) {
        Intrinsics.checkNotNullParameter(helper, StringUtils.getString("", ""));
        Intrinsics.checkNotNullParameter(item, StringUtils.getString("", ""));
        SceneTaskDeviceBean taskVo = item.getTaskVo();
        // A missing taskVo passes null to both the image loader and the name text instead of
        // skipping them.
        ImageLoaderKt.loadWithDefaults((ImageView) helper.getView(R.id.iv_device), taskVo == null ? null : taskVo.getDeviceIcon(), null, 2, null);
        helper.setText(R.id.tv_device_name, taskVo == null ? null : taskVo.getDeviceName());
        int timeoutViewId = R.id.tv_do_scene_timeout;
        Integer status = item.getStatus();
        // The text view is visible only for status 1; for status 3, say, the warning icon shows
        // but the text set below stays hidden.
        helper.setGone(timeoutViewId, status == null || status.intValue() != 1);
        Integer currentStatus = item.getStatus();
        int statusValue = currentStatus == null ? 0 : currentStatus;
        if (statusValue != 0) {
            if (statusValue != 2) {
                int errorViewId = R.id.tv_do_scene_timeout;
                String errorMsg = item.getErrorMsg();
                if (errorMsg == null) {
                    // When the item has no error message, the localized execution-timeout string
                    // is shown in its place.
                    errorMsg = getContext().getString(R.string.scene_str_execution_timeout);
                    Intrinsics.checkNotNullExpressionValue(errorMsg, StringUtils.getString("", ""));
                }
                helper.setText(errorViewId, errorMsg);
                helper.setImageResource(R.id.iv_tips, R.drawable.scene_ic_warn);
                return;
            }
            helper.setImageResource(R.id.iv_tips, R.drawable.scene_ic_bg_2dcab3_gou);
            return;
        }
        helper.setImageResource(R.id.iv_tips, R.drawable.scene_ic_doing_scene_task);
    }
}
