/*
 * Picks the small icon for each scene condition by comparing its type with the ConditionType
 * values. Temperature and timer map to fixed drawables, a device condition may load an image from
 * its content map, and sunrise/sunset chooses between two sun drawables.
 */
package scene.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import clzkd.ConditionType;

import cn.com.cynoro.arouter.bean.SceneConditionBean;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.ImageLoaderKt;
import app.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import java.util.Map;

public final class ConditionIconAdapter extends BaseQuickAdapter<SceneConditionBean, BaseViewHolder> {
    public ConditionIconAdapter() {
        super(R.layout.scene_item_auto_scene_small_image);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull SceneConditionBean item) {
        Intrinsics.checkNotNullParameter(helper, StringUtils.getString("", ""));
        Intrinsics.checkNotNullParameter(item, StringUtils.getString("", ""));
        AppCompatImageView view = helper.getView(R.id.iv_scene_logo);
        String type = item.getType();
        if (Intrinsics.areEqual(type, ConditionType.TEMPERATURE.getType())) {
            view.setImageResource(R.drawable.scene_ic_task_temperature);
        } else if (Intrinsics.areEqual(type, ConditionType.DEVICE.getType())) {
            Object content = item.getContent();
            // A device condition must carry non-null content or this throws NullPointerException,
            // and content that is not a Map fails the cast below with ClassCastException.
            Intrinsics.checkNotNull(content, StringUtils.getString("", ""));
            Map map = (Map) content;
            // When the key is present, the mapped value goes to the image loader whatever its
            // type; without the key the generic device-state drawable is used.
            if (map.containsKey(StringUtils.getString("", ""))) {
                ImageLoaderKt.loadWithDefaults(view, map.get(StringUtils.getString("", "")), null, 2, null);
            } else {
                view.setImageResource(R.drawable.scene_ic_device_state);
            }
        } else if (Intrinsics.areEqual(type, ConditionType.TIMER.getType())) {
            view.setImageResource(R.drawable.scene_ic_timing);
        } else if (Intrinsics.areEqual(type, ConditionType.SUNRISE_SUNSET.getType())) {
            Object content2 = item.getContent();
            // Null content or a missing key leaves the image view unchanged, and so does a type
            // that no branch matches.
            if (content2 != null) {
                Intrinsics.checkNotNull(content2, StringUtils.getString("", ""));
                Map map2 = (Map) content2;
                if (map2.containsKey(StringUtils.getString("", ""))) {
                    // Only a value equal to the boxed Integer 1 picks sunrise: Integer 1 gives sun
                    // up, while Double 1.0, the String "1" or anything else gives sun down.
                    view.setImageResource(Intrinsics.areEqual(map2.get(StringUtils.getString("", "")), 1) ? R.drawable.scene_ic_condition_sun_up : R.drawable.scene_ic_condition_sun_down);
                }
            }
        }
    }
}
