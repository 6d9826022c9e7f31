package scene.adapter;

import family.FamilyRole;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.StringUtils;

import app.core.je7;
import androidx.annotation.NonNull;

public final class FamilySwitchAdapter extends BaseQuickAdapter<FamilyInfo, BaseViewHolder> {
    @NonNull
    public FamilyInfo currentFamily;

    public FamilySwitchAdapter(@NonNull FamilyInfo currentFamily) {
        super(R.layout.scene_item_family_switch);
        je7.czlkfcatch(currentFamily, StringUtils.getString("", ""));
        this.currentFamily = currentFamily;
    }

    @NonNull
    public final FamilyInfo getCurrentFamily() {
        return currentFamily;
    }

    public final void setCurrentFamily(@NonNull FamilyInfo currentFamily) {
        je7.czlkfcatch(currentFamily, StringUtils.getString("", ""));
        this.currentFamily = currentFamily;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull FamilyInfo item) {
        je7.czlkfcatch(helper, StringUtils.getString("", ""));
        je7.czlkfcatch(item, StringUtils.getString("", ""));
        helper.setVisible(R.id.iv_family_switch_check, je7.czlkfbyte(item.getId(), currentFamily.getId()));
        helper.setText(R.id.tv_family_switch_name, item.getFamilyName());
        helper.setVisible(R.id.tv_family_owner, je7.czlkfbyte(FamilyRole.Owner.getRoleId(), item.getRoleId()));
    }
}
