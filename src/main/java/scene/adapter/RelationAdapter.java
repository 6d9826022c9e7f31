/*
 * Lists related scene configurations, one row each, showing only the item's execute name.
 */
package scene.adapter;

import app.scene2.SceneConfig;

import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class RelationAdapter extends BaseQuickAdapter<SceneConfig, BaseViewHolder> {
    public RelationAdapter() {
        super(R.layout.scene_item_relation);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull SceneConfig item) {
        Intrinsics.checkNotNullParameter(helper, StringUtils.getString("", ""));
        Intrinsics.checkNotNullParameter(item, StringUtils.getString("", ""));
        // The name is set as returned, so a null name leaves the text view empty; the null checks
        // above throw NullPointerException for a null holder or item.
        helper.setText(R.id.tv_scene_name, item.getExecuteName());
    }
}
