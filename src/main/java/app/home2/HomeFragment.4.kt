package app.home2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import core.AddDeviceHelper
import app.core.ArouterHelper
import core.ClassMarker
import app.core.DeviceContract2
import core.EventTracker
import app.core.KeepAnnotation
import app.core.KeepAnnotation2
import app.core.MacAddressUtils
import app.core.PermissionRequester
import app.core.ScanCallback2
import app.core.StringDecoder2
import app.core.UserSession
import app.device.model.DeviceCategoryInfo
import app.device.model.PlaceLocation
import app.device.model.SceneTemplate
import user.UserRole
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.networkconfig.manager.BluetoothControlManager
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.tool.dialog.BlePermissionDialog
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.ToolExt
import cn.com.cynoro.ui.home.R
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.czlkfgoto
import kotlinx.coroutines.launch
import no.nordicsemi.android.support.v18.scanner.czlkfdo
import zhy.com.highlight.HighLight

@KeepAnnotation
@Route(path = "/cynoRoHome/HomeFragment")
@ClassMarker("")
class HomeFragment :
    BaseMVPLazyFragment<DeviceContract2.DeviceView, DeviceContract2.DevicePresenter, HomeFragmentHomeBinding>(),
    DeviceContract2.DeviceView,
    IUEventListener {
    private var currentFamilyId: String? = null

    private var cardItems = arrayListOf<DeviceCategoryInfo>()
    private var lastScanTime = 0L
    private var loadingDialog: Dialog? = null
    private var filterEnabled = false
    private var bleReady: Boolean = false
    private var permissionChecked: Boolean = false
    private var bleScanPaused: Boolean = false
    private var allowedDeviceIds = mutableListOf<String>()
    private val connectJobs = hashMapOf<String, czlkfgoto>()
    private var highLight: HighLight? = null
    private var bleHelper: SceneTemplate? = null
    private var bleAddress: String? = null
    private var currentHome: ScanCallback2? = null
    private var scanner: czlkfdo? = null
    private var bleConnecting = false

    private var cachedDevices = arrayListOf<HomeDevice>()
    private val permissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onBlePermissionResult(this, it) }
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onBleSettingsResult(this, it) }
    private val activityLauncher2 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLocationPicked(this, it) }
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                requestBlePermissions()
            } else {
                requestBlePermission()
            }
        }
    private val bluetoothLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            checkLocationSwitch()
        }

    companion object {

        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun onDeviceListClick(
            lw: HomeFragment,
            v: View
        ) {
            EventTracker.trackEvent(lw.requireContext(), StringDecoder2.decode("", "")) //埋点
            val adapter = lw.binding.homeViewPager.adapter as FragmentStatePagerAdapter
            val currentFragment =
                adapter.getItem(lw.binding.homeViewPager.currentItem) as DeviceGroupFragment

            val devices = currentFragment.getDevices()
            val data = bundleOf(
                StringDecoder2.decode(
                    "",
                    ""
                ) to if (devices.isNullOrEmpty()) "" else GsonUtils.formatString(devices)
            )
            ArouterHelper.getInstance()
                .navigateWithBundle(
                    lw.requireContext(),
                    StringDecoder2.decode("", ""),
                    data
                )
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun onServiceClick(
            lw: HomeFragment,
            v: View
        ) {
            (ArouterHelper.getInstance()
                .navigateToObject(
                    lw.requireContext(),
                    StringDecoder2.decode("", "")
                ) as? ICynoRoService)?.openPage(lw.requireContext())
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun onAddDeviceClick(
            lw: HomeFragment,
            v: View
        ) {
            AddDeviceHelper.startAddDevice(lw.requireContext(), lw.bluetoothLauncher)
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun onAddDeviceWithRoleClick(
            lw: HomeFragment,
            v: View
        ) {
            if (UserRole.Ordinary.roleId != lw.getCurrentFamily()?.roleId) {
                AddDeviceHelper.startAddDevice(lw.requireContext(), lw.bluetoothLauncher)
            } else {
                lw.showToast(lw.requireContext(), lw.getString(R.string.family_no_permission))
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun onSceneClick(
            lw: HomeFragment,
            v: View
        ) {
            // 普通成员没有权限
            if (UserRole.Ordinary.roleId == UserSession.getInstance().getCurrentFamilyInfo()?.roleId) {
                lw.showToast(lw.requireContext(), lw.getString(R.string.smart_no_permission))
                return
            }
            val id = UserSession.getInstance().getCurrentFamilyInfo()?.id
            if (TextUtils.isEmpty(id)) {
                return
            }
            val bundle = Bundle()
            bundle.putString(StringDecoder2.decode("", ""), id)
            lw.bleHelper?.setShowHomePage(1)
            bundle.putString(
                StringDecoder2.decode(
                    "",
                    ""
                ), GsonUtils.formatString(lw.bleHelper)
            )
            bundle.putInt(StringDecoder2.decode("", ""), 3)

            (ArouterHelper.getInstance()
                .navigateToObject(
                    lw.requireContext(),
                    StringDecoder2.decode("", "")
                ) as? ICynoRoService)?.openNativePage(
                lw.requireContext(),
                false,
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", ""),
                bundle
            )
        }

        fun createPermissionDialog(lw: HomeFragment): BlePermissionDialog =
            BlePermissionDialog(lw.requireContext())

        fun createHomeCallback(lw: HomeFragment): HomeCallback = HomeCallback(lw)

        fun resetScanPending(lw: HomeFragment) {
            lw.bleConnecting = false
        }

        /**
         * 断开设备并从允许列表中移除
         */
        fun onDeviceUnbound(lw: HomeFragment, address: String) {
            val manager = BluetoothControlManager.getInstance(lw.requireContext())
            manager.disconnect(MacAddressUtils.formatMac(address))
            lw.allowedDeviceIds.remove(MacAddressUtils.formatMac(address))
        }

        fun releaseBleDevice(address: String) {
            val manager = BleManager.getInstance()
            manager.disconnectDevice(MacAddressUtils.formatMac(address))
            BleManager.getInstance().removeDevice(MacAddressUtils.formatMac(address))
        }

        /**
         * 蓝牙权限结果
         */
        private fun onBlePermissionResult(
            lw: HomeFragment,
            result: ActivityResult
        ) {
            if (result.resultCode == Activity.RESULT_OK) {
                if (AppConfig2.isLocationGranted()) {
                    lw.startScanMatterBleDevice()
                }
                lw.lifecycleScope.launch {
                    lw.retryPendingDevices()
                }
            } else {
                lw.requestBlePermission()
            }
        }

        private fun onBleSettingsResult(
            lw: HomeFragment,
            result: ActivityResult
        ) {
            lw.requestBlePermissions()
        }

        /**
         * 蓝牙配网结果回调
         */
        fun onAddDeviceResult(
            lw: HomeFragment,
            result: ActivityResult
        ) {
            lw.checkLocationSwitch()
        }

        /**
         *  选择一个位置
         */
        fun onLocationPicked(
            lw: HomeFragment,
            result: ActivityResult
        ) {
            //选择一个位置
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val serializableExtra =
                        data.getSerializableExtra(StringDecoder2.decode("", ""))
                    if (serializableExtra is PlaceLocation && lw.getCurrentFamily() != null) {
                        lw.presenter.saveLocation(serializableExtra.address ?:
                        "", lw.getCurrentFamily()?.id ?: "", serializableExtra.city ?: "", serializableExtra.latitude ?: "", serializableExtra.longitude ?: ""
                        )
                    }
                }
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun updateNetworkTipsClick(lw: HomeFragment, v: View) {
            lw.checkLocationSwitch()
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun showAddDeviceGuideClick(lw: HomeFragment, v: View) {
            lw.highLight?.remove()
            TPUtils.setObjectInDefault(lw.requireContext(), StringDecoder2.decode("", ""), true)
        }
    }

    private fun requestBluetoothPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = arrayOf(
                StringDecoder2.decode(
                    "",
                    ""
                ), StringDecoder2.decode("", "")
            )
            PermissionRequester(this).enableGranted(*permissions).subscribe(object : Consumer<Boolean> {
                override fun accept(gp: Boolean) {
                    onFamilyChanged(this@HomeFragment)
                }
            })
        } else {
            activityLauncher2.launch(Intent(StringDecoder2.decode("", "")))
        }
    }

    private fun checkAndRequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ToolExt.isPermissionGranted(
                    requireContext(),
                    StringDecoder2.decode("", "")
                )
            ) {
                activityLauncher2.launch(Intent(StringDecoder2.decode("", "")))
            } else {
                permissionLauncher.launch(StringDecoder2.decode("", ""))
            }
        } else {
            activityLauncher2.launch(Intent(StringDecoder2.decode("", "")))
        }
    }


    private fun openSystemPage() {
        activityLauncher.launch(Intent(StringDecoder2.decode("", "")))
    }


}
