/*
 * Runs when the user confirms the group-created dialog. It picks a HomeDevice, appends it to a
 * stored device list, calls several services looked up by route, and then navigates away. If the
 * activity has no matterGroup, it builds a new group device; otherwise it patches and reuses the
 * activity's current device. The click ends with a CLEAR_TOP navigation and finish(), so this
 * activity is gone afterwards.
 */
package garsavo

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.core.ArouterHelper
import core.StringDecoder

import lordero.GroupDeviceKey

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.IOtaService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.tool.component.AppHolder
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog

class CreateMatterGroupConfirmListener(
    private val activity: DeviceGroupActivity,
    private val groupKey: GroupDeviceKey?,
    private val deviceName: String,
    private val addDevices: List<HomeDevice>,
    private val mapParams: HashMap<String, Any>,
) : TestCommonCenterDialog.ClickListener {

    override fun onClick(dialog: Dialog, view: View) {
        // The new device's familyId and roomId stay null when currentDevice is null.
        val device = if (activity.matterGroup == null) {
            (HomeDevice()).apply {
                id = groupKey?.id
                onLineState = 1
                // The label qualifier is needed because inside apply a bare deviceName resolves to
                // the HomeDevice property, which would then be assigned to itself.
                deviceName = this@CreateMatterGroupConfirmListener.deviceName
                deviceType = 5
                familyId = activity.currentDevice?.familyId
                roomId = activity.currentDevice?.roomId
                // addDevices must not be empty, since first() throws NoSuchElementException on an
                // empty list. The power state and Matter attributes all come from that first
                // member.
                powerState = addDevices.first().powerState
                isPowerOn = addDevices.first().isPowerOn
                mtProductId = addDevices.first().mtProductId
                matterMultiplexSupport = addDevices.first().matterMultiplexSupport
                featureMap = addDevices.first().featureMap
                mtDeviceType = addDevices.first().mtDeviceType
            }
        } else {
            // Each entry present in mapParams overwrites the current device in place. A value of
            // another type makes the cast throw ClassCastException.
            if (mapParams.containsKey(StringDecoder.decode("", ""))) {
                activity.currentDevice?.also {
                    it.mtDeviceType = mapParams.getValue(StringDecoder.decode("", "")) as Int
                }
            }
            if (mapParams.containsKey(StringDecoder.decode("", ""))) {
                activity.currentDevice?.also {
                    it.featureMap = mapParams.getValue(StringDecoder.decode("", "")) as Int
                }
            }
            if (mapParams.containsKey(StringDecoder.decode("", ""))) {
                activity.currentDevice?.also {
                    it.matterMultiplexSupport = mapParams.getValue(StringDecoder.decode("", "")) as String
                }
            }
            activity.currentDevice
        }

        // The as? lookups below skip any service that is missing or of a different type.
        dialog.dismiss()

        (ArouterHelper.getInstance().navigateToObject(activity, StringDecoder.decode("", "")) as? ICynoRoService)
            ?.also { it.restoreState(Bundle()) }

        // The as? cast yields null when the stored value is not a MutableList, and then nothing is
        // appended.
        val list = TPUtils.getListFromDefault(activity, StringDecoder.decode("", ""), Array<HomeDevice>::class.java) as? MutableList<HomeDevice>
        list?.add(device!!)

        TPUtils.putListToDefault(AppHolder.getApplication(), StringDecoder.decode("", ""), list)

        (ArouterHelper.getInstance().navigateToObject(activity, StringDecoder.decode("", "")) as? ICynoRoService)
            ?.also { it.setStatusLevel(0) }
        (ArouterHelper.getInstance().navigateToObject(activity, StringDecoder.decode("", "")) as? IHostService)
            ?.also { it.selectDevice(device) }
        (ArouterHelper.getInstance().navigateToObject(activity, StringDecoder.decode("", "")) as? IHostService)
            ?.also { it.onDeviceRemoved(device?.deviceId ?: "", null) }
        (ArouterHelper.getInstance().navigateToObject(activity, StringDecoder.decode("", "")) as? IOtaService)?.cancelUpgrade()
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above the target if it is already in the
        // task. finish() then closes this activity.
        ArouterHelper.getInstance().navigateWithFlags(activity, StringDecoder.decode("", ""), Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.finish()
    }
}
