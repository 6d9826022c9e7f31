package scene.adapter;

import app.scene2.SceneConfig;

import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.StringUtils;

import app.core.je7;
import androidx.annotation.NonNull;

public final class RelationAdapter extends BaseQuickAdapter<SceneConfig, BaseViewHolder> {
    public RelationAdapter() {
        super(R.layout.scene_item_relation);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull SceneConfig item) {
        je7.czlkfcatch(helper, StringUtils.getString("", ""));
        je7.czlkfcatch(item, StringUtils.getString("", ""));
        helper.setText(R.id.tv_scene_name, item.getExecuteName());
    }
}
