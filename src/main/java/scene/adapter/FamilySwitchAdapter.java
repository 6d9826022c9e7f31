package scene.adapter;

import family.FamilyRole;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import app.core.th9;

public final class FamilySwitchAdapter extends BaseQuickAdapter<FamilyInfo, BaseViewHolder> {
    @th9
    public FamilyInfo currentFamily;

    public FamilySwitchAdapter(@th9 FamilyInfo currentFamily) {
        super(R.layout.scene_item_family_switch);
        Intrinsics.checkNotNullParameter(currentFamily, StringUtils.getString("", ""));
        this.currentFamily = currentFamily;
    }

    @th9
    public final FamilyInfo getCurrentFamily() {
        return currentFamily;
    }

    public final void setCurrentFamily(@th9 FamilyInfo currentFamily) {
        Intrinsics.checkNotNullParameter(currentFamily, StringUtils.getString("", ""));
        this.currentFamily = currentFamily;
    }

    @Override
    public void convert(@th9 BaseViewHolder helper, @th9 FamilyInfo item) {
        Intrinsics.checkNotNullParameter(helper, StringUtils.getString("", ""));
        Intrinsics.checkNotNullParameter(item, StringUtils.getString("", ""));
        helper.setVisible(R.id.iv_family_switch_check, Intrinsics.areEqual(item.getId(), currentFamily.getId()));
        helper.setText(R.id.tv_family_switch_name, item.getFamilyName());
        helper.setVisible(R.id.tv_family_owner, Intrinsics.areEqual(FamilyRole.Owner.getRoleId(), item.getRoleId()));
    }
}
