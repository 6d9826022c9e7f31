/*
 * Reads the stored device list and keeps only entries without a share id. It hands that subset to
 * the fragment's list, the family device set and the session store, then reloads.
 */
package app.home2

import android.text.TextUtils
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.tool.component.AppHolder
import common.StringCipher
import app.core.UserSession
import java.util.ArrayList

/**
 * Loads the locally stored devices and keeps only the family's own (not shared) ones.
 */
internal suspend fun HomeFragment.changeLocalData(data: FamilyInfo?) {
    val familyId = data?.id
    // Nothing happens when the family info or its id is null or empty.
    if (!TextUtils.isEmpty(familyId)) {
        val allDatas = TPUtils.getListFromDefault(
            AppHolder.getApplication(),
            StringCipher.decode("", ""),
            Array<HomeDevice>::class.java
        ) as ArrayList<HomeDevice>
        val filteredLocal = allDatas.filter { it.shareId.isNullOrEmpty() }
        setDeviceList(ArrayList(filteredLocal))
        applyFamilyDevices(familyId!!, filteredLocal)
        // homeDeviceList keeps the unfiltered list, shared devices included.
        homeDeviceList = allDatas
        UserSession.getInstance().saveFamilyDevices(familyId, filteredLocal)
        reloadDevices()
    }
}
