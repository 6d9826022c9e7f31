/*
 * Binds the home screen's popup menu, which has grid/list view toggles and shortcuts to device and
 * room management. The grid and list items write a boolean preference through TPUtils and dismiss
 * the menu. Only the grid choice also posts an EmptyDefaults event. The management items dismiss
 * first and then check the family role: ordinary members get a no-permission toast, and other
 * roles are sent on.
 */
package app.home2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.core.ArouterHelper
import app.core.BasePopupMenu
import app.core.EmptyDefaults
import app.core.EventBus
import app.core.StringDecoder2
import family.FamilyRole as UserRole
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.ui.home.R

open class PopupMenuBinder(
        private val homeFragment: HomeFragment,
        view: ImageView,
        layoutId: Int
) : BasePopupMenu(view, layoutId) {

    override fun initView(view: View) {
        val showGrid = view.findViewById<View>(R.id.home_popup_show_grid)
        val showList = view.findViewById<View>(R.id.home_popup_show_list)
        val roomManage = view.findViewById<View>(R.id.home_popup_room_manage)
        val deviceManage = view.findViewById<View>(R.id.home_popup_device_manage)
        TPUtils.getOrDefaultFromDefault(homeFragment.requireContext(), StringDecoder2.decode("", ""), false)
        // A view may be null when the layout lacks that id, so listeners are attached with safe
        // calls.
        showGrid?.setOnClickListener { onGridClick() }
        showList?.setOnClickListener { onListClick() }
        deviceManage?.setOnClickListener { onDeviceManageClick() }
        roomManage?.setOnClickListener { onRoomManageClick() }
    }

    private fun onGridClick() {
        TPUtils.setObjectInDefault(homeFragment.requireContext(), StringDecoder2.decode("", ""), true)
        EventBus.getDefault().post(EmptyDefaults())
        dismiss()
    }

    private fun onListClick() {
        TPUtils.setObjectInDefault(homeFragment.requireContext(), StringDecoder2.decode("", ""), false)
        dismiss()
    }

    private fun onDeviceManageClick() {
        dismiss()
        // A null familyInfo gives a null roleId, which never equals Ordinary's, so such users are
        // not blocked.
        if (UserRole.Ordinary.roleId == homeFragment.familyInfo?.roleId) {
            homeFragment.showToast(homeFragment.requireContext(), homeFragment.getString(R.string.family_no_permission))
        } else {
            val bundle = Bundle()
            // Falls back to an empty id when familyInfo is null.
            bundle.putString(StringDecoder2.decode("", ""), homeFragment.familyInfo?.id ?: "")
            ArouterHelper.getInstance().navigateWithBundle(homeFragment.requireContext(), StringDecoder2.decode("", ""), bundle)
        }
    }

    private fun onRoomManageClick() {
        dismiss()
        if (UserRole.Ordinary.roleId == homeFragment.familyInfo?.roleId) {
            homeFragment.showToast(homeFragment.requireContext(), homeFragment!!.getString(R.string.family_no_permission))
        } else {
            homeFragment.openFamilyPage()
        }
    }

}
