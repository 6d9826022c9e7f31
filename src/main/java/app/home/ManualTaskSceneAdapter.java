/*
 * Binds each SceneBean to a home_item_manual_task row: convert picks an icon from the scene's
 * default scene type and shows the scene name.
 */
package app.home;

import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.ui.home.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.NonNull2;

public final class ManualTaskSceneAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {
    public ManualTaskSceneAdapter() {
        super(R.layout.home_item_manual_task, null);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder holder, @NonNull2 SceneBean item) {
        int logo;
        // Pick the scene icon by the default scene type
        Integer defaultSceneType = item.getDefaultSceneType();
        // Type 1 maps to home_ic_scene_2, 2 to home_ic_scene_1, 3 to home_ic_scene_0, 4 to
        // home_ic_scene_3 and 5 to home_ic_scene_5, so a type number and its drawable suffix do
        // not match.
        if (defaultSceneType != null && defaultSceneType.intValue() == 1) {
            logo = R.drawable.home_ic_scene_2;
        } else {
            if (defaultSceneType != null && defaultSceneType.intValue() == 2) {
                logo = R.drawable.home_ic_scene_1;
            } else {
                if (defaultSceneType != null && defaultSceneType.intValue() == 3) {
                    logo = R.drawable.home_ic_scene_0;
                } else {
                    if (defaultSceneType != null && defaultSceneType.intValue() == 4) {
                        logo = R.drawable.home_ic_scene_3;
                    } else {
                        // A null type, or any value outside 1 to 5 such as 0 or 6, falls through
                        // to home_ic_scene_4.
                        logo = (defaultSceneType != null && defaultSceneType.intValue() == 5) ? R.drawable.home_ic_scene_5 : R.drawable.home_ic_scene_4;
                    }
                }
            }
        }
        holder.setImageResource(R.id.iv_scene_logo, logo);
        holder.setText(R.id.tv_scene_name, item.getName());
    }
}
