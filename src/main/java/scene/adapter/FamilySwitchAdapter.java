/*
 * Lists families for switching. The row whose id equals currentFamily's id gets a check mark, and
 * rows whose role id equals the owner role get an owner label.
 */
package scene.adapter;

import family.FamilyRole;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.ui.scene.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FamilySwitchAdapter extends BaseQuickAdapter<FamilyInfo, BaseViewHolder> {
    @NonNull
    public FamilyInfo currentFamily;

    public FamilySwitchAdapter(@NonNull FamilyInfo currentFamily) {
        super(R.layout.scene_item_family_switch);
        Intrinsics.checkNotNullParameter(currentFamily, StringUtils.getString("", ""));
        this.currentFamily = currentFamily;
    }

    @NonNull
    public final FamilyInfo getCurrentFamily() {
        return currentFamily;
    }

    public final void setCurrentFamily(@NonNull FamilyInfo currentFamily) {
        Intrinsics.checkNotNullParameter(currentFamily, StringUtils.getString("", ""));
        // Only replaces the reference; rows already bound keep the old check mark until they are
        // rebound.
        this.currentFamily = currentFamily;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull FamilyInfo item) {
        Intrinsics.checkNotNullParameter(helper, StringUtils.getString("", ""));
        Intrinsics.checkNotNullParameter(item, StringUtils.getString("", ""));
        // areEqual treats two null ids as equal, so a family with no id is checked when the
        // current one also has none; setVisible keeps a hidden view's space.
        helper.setVisible(R.id.iv_family_switch_check, Intrinsics.areEqual(item.getId(), currentFamily.getId()));
        helper.setText(R.id.tv_family_switch_name, item.getFamilyName());
        helper.setVisible(R.id.tv_family_owner, Intrinsics.areEqual(FamilyRole.Owner.getRoleId(), item.getRoleId()));
    }
}
