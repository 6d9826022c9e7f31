package app.home2

import android.content.Context
import app.core.UserSession
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.network.utils.GsonUtils

/** The home page's saved responses: the family's device list and the family list, kept as JSON. */
object HomeDataCache {
    /** The response saved under the key, or null when none is saved. */
    fun getCache(context: Context, key: String): String? =
        TPUtils.getOrDefaultFromDefault(context, key, "").takeUnless { it.isNullOrEmpty() }

    /** Puts the saved device list into the session as the current family's devices. */
    fun applyHomeCache(json: String) {
        val devices = GsonUtils.getObject(json, Array<HomeDevice>::class.java) ?: return
        val session = UserSession.getInstance()
        session.saveFamilyDevices(session.currentFamily?.id, devices.toList())
    }

    /** Puts the saved family list into the session. */
    fun applyFamilyCache(json: String) {
        val families = GsonUtils.getObject(json, Array<FamilyInfo>::class.java) ?: return
        UserSession.getInstance().familyList = families.toList()
    }
}
