package app.core

import android.content.Context
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.ListByIdentifierBean
import cn.com.cynoro.arouter.bean.RoomInfo

/** The user's current family (as the host service stores it, read through SceneHelper) and its rooms. */
class FamilyInfoProvider private constructor() {

    fun getFamilyInfo(context: Context): FamilyInfo? = SceneHelper.companion.getFamilyInfo(context)

    fun getCurrentFamily(context: Context): FamilyInfo? = getFamilyInfo(context)

    /** The checked room of the current family, else its first room. */
    fun getCurrentRoom(context: Context): RoomInfo? =
        getFamilyInfo(context)?.roomVoList?.let { rooms -> rooms.firstOrNull { it.isChecked } ?: rooms.firstOrNull() }

    /** The first room of the current family. */
    fun getDefaultRoom(context: Context): RoomInfo? = getFamilyInfo(context)?.roomVoList?.firstOrNull()

    /** Called by the config-net service at its init; the lookups here take their context per call. */
    fun init(context: Context?) {
    }

    /** The products by identifier: no file names the request that lists them, so there are none. */
    suspend fun queryByIdentifier(context: Context): List<ListByIdentifierBean>? = null

    companion object {
        private val provider by lazy { FamilyInfoProvider() }

        @JvmStatic
        fun getInstance(): FamilyInfoProvider = provider
    }
}
