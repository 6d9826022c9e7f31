/*
 * Lists families for switching between them. A row shows a check mark when its id equals the
 * current family's id, and an owner label when its role id matches the owner role. The current
 * family is a mutable field that the setter replaces. The setter does not notify the list, so rows
 * change only when they are bound again.
 */
package app.home;

import family.FamilyRole;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.ui.home.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.Intrinsics;
import support.NonNull;

public final class FamilySwitchAdapter extends BaseQuickAdapter<FamilyInfo, BaseViewHolder> {
    @NonNull
    public FamilyInfo currentFamily;

    public FamilySwitchAdapter(@NonNull FamilyInfo currentFamilyInfo) {
        super(
                R.layout.home_item_family_switch,
                null
        );
        this.currentFamily = currentFamilyInfo;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull FamilyInfo item) {

        // Both branches set the check's visibility, so a recycled row does not keep a check from a
        // family it showed before.
        if (Intrinsics.areEqual(item.getId(), this.currentFamily.getId())) {
            holder.setVisible(R.id.iv_family_switch_check, true);
        } else {
            holder.setVisible(R.id.iv_family_switch_check, false);
        }
        holder.setText(R.id.tv_family_switch_name, item.getFamilyName());
        // The owner label depends on the row's own role id, not on the current family's, and is
        // set again on every bind.
        holder.setVisible(R.id.tv_family_owner, Intrinsics.areEqual(FamilyRole.Owner.getRoleId(), item.getRoleId()));

    }

    @NonNull
    public final FamilyInfo getCurrentFamily() {
        return this.currentFamily;
    }

    /**
     * Only the field changes here. A rebind, such as notifyDataSetChanged, is needed for the check
     * mark to move.
     */
    public final void setCurrentFamily(@NonNull FamilyInfo currentFamilyInfo) {

        this.currentFamily = currentFamilyInfo;
    }
}
