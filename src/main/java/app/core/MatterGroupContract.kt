package app.core

import cn.com.cynoro.arouter.bean.HomeDevice
import com.trello.rxlifecycle4.LifecycleTransformer
import lordero.DeviceGroupMember
import lordero.GroupDeviceKey
import lordero.GroupKeySetInfo

/** The device group page: the presenter reads and saves groups in the cloud; the page shows them. */
interface MatterGroupContract {
    interface Presenter : BasePresenter2<View> {
        fun queryGroupedDevice(groupId: String)

        fun queryDevicesByFamily(familyId: String, filter: String?)

        fun queryMatterGroupInfo(device: HomeDevice): Presenter

        fun setGroupInfoCallback(callback: Transformer2<GroupKeySetInfo?, kotlin.Unit>): Presenter

        fun updateGroupMembers(params: HashMap<String, Any>, shouldCreate: Boolean?)

        fun createGroup(params: HashMap<String, Any>)

        fun updateGroup(params: HashMap<String, Any>, shouldCreate: Boolean?)

        fun updateGroupInfo(familyId: String, deviceId: String, params: String)

        fun deleteDevice(id: String, deviceId: String, params: String)

        fun refreshGroupMembers(params: HashMap<String, Any>, familyId: String, deviceList: List<HomeDevice>)

        /** The devices of the family that may join [device]'s group, handed to [handler]. */
        fun getAllowJoinDevice(device: HomeDevice, handler: Transformer2<List<HomeDevice>, kotlin.Unit>)

        /** The Matter devices of the same kind as the group's members that are in no group yet. */
        fun allowAddMtDeviceToGroup(
            groupMembers: List<HomeDevice>,
            groupDeviceInfoList: List<HomeDevice>,
            handler: Transformer2<List<HomeDevice>, kotlin.Unit>
        )

        fun removeMtGroupDevice(
            deviceList: List<HomeDevice>,
            mtGroupInfo: GroupKeySetInfo?,
            group: HomeDevice?,
            deleteListParams: List<DeviceGroupMember>,
            handler: Supplier<kotlin.Unit>
        ): Presenter
    }

    interface View : BaseView {
        fun <T> bindToLifecycle(): LifecycleTransformer<T>

        fun showError(message: String?) {}

        fun showMatterDevices(devices: List<HomeDevice>)

        fun showDevices(devices: List<HomeDevice>)

        fun showGroupDeviceKey(key: GroupDeviceKey?, shouldCreate: Boolean?)

        fun onGroupCreated()

        fun onGroupInfoUpdated() {}

        fun onDeviceDeleted() {}

        fun onGroupMembersRefreshed(key: GroupDeviceKey?, familyId: String, deviceList: List<HomeDevice>, params: HashMap<String, Any>)
    }
}
