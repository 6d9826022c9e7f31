/*
 * Binds home-screen device cards in a sectioned grid. For each item, convert picks the device (own
 * or shared) and works out its online state, either from the device or from MatterCommonHelper's
 * shared Matter map. It then sets the icon, name, room, feed counter, power switch, upgrade or
 * offline badge, download progress, battery and BLE state, in that order. Several steps write back
 * to the device model (onLineState, powerState, isPowerOn), so later binds see the adjusted
 * values. Shared devices keep their download state in downloadStates, keyed by product id.
 * putDownloadState, refreshItem and resetAnimation change state and then rebind one position
 * through notifyItemChanged.
 */
package app.home

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import chip.devicecontroller.ChipIdLookup
import chip.devicecontroller.ReportCallback
import chip.devicecontroller.model.NodeState
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.callback.DownloadState
import cn.com.cynoro.arouter.callback.PanelDownloadState
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.log.ULog
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.tool.utils.DataTypeAdapter
import cn.com.cynoro.ui.home.R
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.GsonBuilder
import app.core.ArouterHelper
import app.core.DensityUtils
import app.core.DeviceTypeUtils
import core.Logger
import app.core.MacAddressUtils
import core.loadImageWithDefaults
import core.loadUrlWithCallback
import app.core.quc
import device.DeviceClassify
import constant.DeviceStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.device.model.DeviceListItem
import org.json.JSONObject
import java.io.File

/**
 * Section headers use home_share_device_header and its settings button. Device cards use
 * home_item_home_device_grid.
 */
class DeviceGridAdapter :
    BaseSectionQuickAdapter<DeviceListItem, BaseViewHolder>(R.layout.home_share_device_header, R.layout.home_item_home_device_grid) {

    private val tag = DeviceGridAdapter::class.java.name
    /**
     * When true, a Matter device whose map entry is not online shows as Connecting instead of the
     * map's own state.
     */
    var matterMode = false
    /**
     * Download progress for shared devices, keyed by productId and filled by putDownloadState. Own
     * devices read their download state from the device model instead.
     */
    private val downloadStates = hashMapOf<String, PanelDownloadState>()
    private val reportCallbacks = hashMapOf<String, ReportCallback>()

    /**
     * Public entry to resetAnimation that keeps the default hidden argument.
     */
    fun resetItemAnimation(item: DeviceListItem, position: Int) {
        resetAnimation(item, position)
    }

    /**
     * Rebuilds a card from scratch on every bind. Each view's visibility is set on every path, so
     * recycled holders don't carry over state from another device.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceListItem) {

        // Five battery levels. Index (battery - 1) / 20 maps 1–20 to the first icon and 81–100 to
        // the fifth.
        val batteryIcons = listOf(
            R.mipmap.home_device_battery_icon_1,
            R.mipmap.home_device_battery_icon_2,
            R.mipmap.home_device_battery_icon_3,
            R.mipmap.home_device_battery_icon_4,
            R.mipmap.home_device_battery_icon_5)

        // Prefers the owned device over the shared one. At least one of them must be non-null, or
        // the !! throws.
        val homDevice = (if (item.normalDevice != null) item.normalDevice else item.shareDevice)!!
        val isNormalDevice = item.normalDevice != null

        val deviceType = homDevice.deviceType
        val mtDeviceId = homDevice.mtDeviceId?.toLong()
        var onLineState: Int? = null

        // Remote Matter devices in MQTT mode trust the state stored on the device. Other Matter
        // devices use the helper's map only when it has an entry for this id. Matter groups always
        // enter the middle branch.
        if (HomeDevice.isRemoteMatterDevice(deviceType) && MatterCommonHelper.isOpenMatterMqttMode) {
            onLineState = homDevice.onLineState
        } else if (HomeDevice.isMatterDevice(deviceType) && MatterCommonHelper.mtDeviceOnlineOffLineMap.get(mtDeviceId) != null || HomeDevice.isMatterGroup(deviceType)) {
            if (HomeDevice.isMatterDevice(deviceType)) {
                val device = MatterCommonHelper.mtDeviceOnlineOffLineMap.get(mtDeviceId)
                // Copies the live power state from the map into the model, so powerState below
                // reflects it.
                homDevice.powerState = device?.powerState
            }

            onLineState = if (!matterMode) {
                if (HomeDevice.isMatterGroup(deviceType)) {
                    homDevice.onLineState
                } else {
                    MatterCommonHelper.mtDeviceOnlineOffLineMap.get(mtDeviceId)?.onLineState
                }
            } else {
                if (HomeDevice.isMatterGroup(deviceType)) {
                    homDevice.onLineState
                } else {
                    val device = MatterCommonHelper.mtDeviceOnlineOffLineMap.get(mtDeviceId)
                    if (device?.onLineState == DeviceStatus.Online.status) {
                        MatterCommonHelper.mtDeviceOnlineOffLineMap.get(mtDeviceId)?.onLineState
                    } else {
                        DeviceStatus.Connecting.status
                    }
                }
            }

            // Writes the resolved state back, so the delayed offline check and later binds compare
            // against it.
            homDevice.onLineState = onLineState
        } else {
            onLineState = homDevice.onLineState
        }

        val deviceIcon = homDevice.deviceIcon
        val deviceName = homDevice.deviceName
        val isUpgrading = homDevice.isUpdating
        // Case-insensitive match of upgradeState against a fixed constant. A match shows the
        // upgrading badge just like isUpdating.
        val otaStatus = homDevice.upgradeState.equals(quc.czlkfdo("", ""), true)
        var metaMap = homDevice.metaMap
        val networkType = homDevice.networkType
        val childrenNetworkType = homDevice.childrenNetworkType
        val mac = homDevice.mac
        val deviceClassify = homDevice.deviceClassify
        // Shared devices get no download state from the model, so the adapter's own map fills that
        // role.
        val downloadState = if (isNormalDevice) {
            homDevice.downloadState
        } else {
            downloadStates[homDevice.productId]
        }
        // Only a powerState of exactly 1 counts as on. Null or any other number means off.
        val powerState = homDevice.powerState == 1
        // only own devices are logged here
        if (isNormalDevice) {
            Logger.d(tag, "convert test xxxx onLineState: " + onLineState + "" + powerState)
        }
        val vendorId = homDevice.vendorId?.toInt()
        val todayFeedCount = homDevice.todayFeedCount
        val feedCategoryKey = homDevice.feedCategoryKey
        val supportStatistics = homDevice.supportStatistics
        val battery = homDevice.battery
        val chargingState = homDevice.chargingState
        val networkConfigModel = homDevice.networkConfigModel

        HomeDevice.isGroup(deviceType)

        val deviceIconView = holder.getView<ImageView>(R.id.iv_grid_device_icon)
        val isMatterRelatedDevice = HomeDevice.isMatterDevice(deviceType) || HomeDevice.isMatterGroup(deviceType)
        val isDeviceIconEmpty = deviceIcon.isNullOrEmpty()
        // Any non-Matter device, or a Matter device with an icon URL, loads the URL. The view is
        // hidden if loading fails so no broken image shows.
        if (!isMatterRelatedDevice || !isDeviceIconEmpty) {
            deviceIconView.loadUrlWithCallback(deviceIcon) {
                onSuccess {
                    deviceIconView.visibility = View.VISIBLE
                }
                onError {
                    deviceIconView.visibility = View.INVISIBLE
                }
            }
        } else {
            // A Matter device without a URL gets a built-in icon by type. An unmatched type yields
            // 0, which is passed as the resource.
            val iconResId = when {
                DeviceTypeUtils.isLightDevice(homDevice.mtDeviceType) -> R.mipmap.matter_ic_light
                DeviceTypeUtils.isSocketDevice(homDevice.mtDeviceType) -> R.mipmap.matter_ic_socket
                DeviceTypeUtils.isMultiplexSwitch(homDevice.mtDeviceType) -> {
                    // matterMultiplexSupport is a JSON array. Its length picks the switch icon;
                    // for example, [1,2] selects the 2-way icon.
                    val multiplexSupportString = homDevice.matterMultiplexSupport ?: quc.czlkfdo("", "")
                    val gson = GsonBuilder()
                        .registerTypeAdapter(IntListTypeTokenA().type, DataTypeAdapter())
                        .create()
                    val multiplexSupport: List<Int> = gson.fromJson(multiplexSupportString, IntListTypeTokenB().type)
                    // Only 1 to 4 channels have an icon. Any other length falls through to 0.
                    when (multiplexSupport.size) {
                        1 -> R.mipmap.matter_ic_switch_1_way
                        2 -> R.mipmap.matter_ic_switch_2_way
                        3 -> R.mipmap.matter_ic_switch_3_way
                        4 -> R.mipmap.matter_ic_switch_4_way
                        else -> 0
                    }
                }

                else -> 0
            }

            deviceIconView.loadImageWithDefaults(iconResId, isCircle = false, roundRadius = 0)
        }

        holder.setText(R.id.tv_grid_device_name, deviceName)

        val currentRoomName = homDevice.roomName
        // An empty or null room name shows the "no room" string.
        val roomText = if (!currentRoomName.isNullOrEmpty()) currentRoomName else context.getString(R.string.home_str_no_room)
        holder.setText(R.id.tv_room_name, roomText)

        val tvGridSwitch: ImageView = holder.getView(R.id.iv_circle_switch)
        val onLineStatusText: TextView = holder.getView(R.id.grid_device_online_status)
        val bleStateIcon: ImageView = holder.getView(R.id.iv_ble)
        val tvCircleSwitch: TextView = holder.getView(R.id.tv_circle_switch)
        tvCircleSwitch.visibility = View.GONE

        val currentDate = holder.getView<TextView>(R.id.tv_today_count)
        // The today counter appears only for pet feeders or water fountains that report
        // supportStatistics == true. The BLE block below can override this.
        if (HomeDevice.isPetFeeder(feedCategoryKey) || HomeDevice.isPetWaterFountain(feedCategoryKey)) {
            if (supportStatistics == true) {
                currentDate.visibility = View.VISIBLE
            } else {
                currentDate.visibility = View.GONE
            }
        } else {
            currentDate.visibility = View.GONE
        }
        // An empty count falls back to a fixed constant, so the counter text is never missing its
        // middle part.
        val todayFeedCountValue = if (todayFeedCount.isNullOrEmpty()) quc.czlkfdo("", "") else todayFeedCount
        val beforeFeedCountText = if (HomeDevice.isPetFeeder(feedCategoryKey)) {
            context.getText(R.string.home_str_today_feed_count_before)
        } else {
            context.getText(R.string.home_str_today_water_count_before)
        }
        val afterFeedCountText = if (HomeDevice.isPetFeeder(feedCategoryKey)) {
            context.getText(R.string.home_str_today_feed_count_after)
        } else {
            context.getText(R.string.home_str_today_water_count_after)
        }
        val beforeFeedCountTextLen = beforeFeedCountText.length
        val todayFeedCountLen = todayFeedCountValue.length
        val afterFeedCountTextLen = afterFeedCountText.length
        // The text is before + count + after. The spans cover exactly the count. For example, a
        // 4-character prefix, a count "3" and a 6-character suffix give spans over [4, 5).
        val text = beforeFeedCountText.toString() + todayFeedCountValue + afterFeedCountText
        val todayFeedCountIndex = beforeFeedCountTextLen
        val afterFeedCountTextIndex = text.length - afterFeedCountTextLen
        val spannableString = SpannableString(text)
        val foregroundColorSpan = ForegroundColorSpan(context.resources.getColor(R.color.colorPrimary))
        val absoluteSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.sp24))
        // INCLUSIVE_EXCLUSIVE extends the colour to text typed at the span start but not at its
        // end.
        spannableString.setSpan(foregroundColorSpan, todayFeedCountIndex, afterFeedCountTextIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(absoluteSize, todayFeedCountIndex, afterFeedCountTextIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        currentDate.text = spannableString

        bleStateIcon.visibility = View.GONE
        // The upgrading badge replaces the power switch. Later steps may overwrite tvCircleSwitch
        // again if the device is offline.
        if (isUpgrading == true || otaStatus) {
            tvCircleSwitch.visibility = View.VISIBLE
            tvGridSwitch.visibility = View.GONE
            tvCircleSwitch.setPadding(DensityUtils.dp2px(context.resources.getDimension(R.dimen.dp3)),
                DensityUtils.dp2px(context.resources.getDimension(R.dimen.dp1)),
                DensityUtils.dp2px(context.resources.getDimension(R.dimen.dp3)),
                DensityUtils.dp2px(context.resources.getDimension(R.dimen.dp1)))
            tvCircleSwitch.setBackgroundResource(R.drawable.home_bg_ff5d20_corner_5dp)
            tvCircleSwitch.setText(R.string.device_upgrading)
            tvCircleSwitch.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        val deviceMetaDataJson = metaMap?.powerSwitch?.name
        // The switch shows in three cases. First: the device has a powerSwitch name in metaMap, is
        // online, and its networkType is not the excluded value. Second: an online Matter device.
        // Third: a mesh child with a parent.
        if (!(deviceMetaDataJson.isNullOrEmpty() || DeviceStatus.Online.status != onLineState || networkType == quc.czlkfdo("", ""))
            || (HomeDevice.isMatterDevice(deviceType) && DeviceStatus.Online.status == onLineState)
            || !homDevice.parentDeviceId.isNullOrEmpty() && HomeDevice.isMeshDevice(homDevice.networkType)) {
            tvGridSwitch.layoutParams.width = DensityUtils.dp2px(35f)
            tvGridSwitch.layoutParams.height = DensityUtils.dp2px(35f)
            tvCircleSwitch.visibility = View.GONE
            // Even when the switch qualifies, it stays hidden during an animation, for curtains,
            // mesh children, bridge gateways and groups.
            tvGridSwitch.visibility = if (homDevice.isPlayAnimation != true && !DeviceTypeUtils.isCurtainType(homDevice.mtDeviceType)
                && (homDevice.parentDeviceId.isNullOrEmpty() || !HomeDevice.isMeshDevice(homDevice.networkType))
                && !HomeDevice.isBridgeGateway(homDevice.deviceClassify) && !HomeDevice.isGroup(homDevice.deviceType)) View.VISIBLE else View.GONE
            // Records on the model the power state the icon shows.
            homDevice.isPowerOn = powerState
            tvGridSwitch.setPadding(0, 0, 0, 0)
            tvGridSwitch.setImageResource(if (powerState) R.drawable.home_ic_circle_switch_on else R.drawable.home_ic_circle_switch_off)
        }

        // Runs before the early return, so download UI is always refreshed.
        updateDownloadState(downloadState, holder)
        // For non-gateway devices with this networkType, the card stops here. Offline badge,
        // battery, charging and BLE handling are left as they are.
        if (deviceClassify != DeviceClassify.Gateway.type && networkType == quc.czlkfdo("", "")) {
            return
        }
        // Shows a badge when a device is offline, or when a Matter device is in any non-online
        // state such as Connecting.
        if (DeviceStatus.Offline.status == onLineState || (HomeDevice.isMatterDevice(deviceType) && DeviceStatus.Online.status != onLineState)) {
            // Groups and mesh children never get the badge.
            if (!HomeDevice.isGroup(deviceType) && (homDevice.parentDeviceId.isNullOrEmpty() && !HomeDevice.isMeshDevice(homDevice.networkType))) {
                tvCircleSwitch.visibility = View.VISIBLE
                tvGridSwitch.visibility = View.GONE
                onLineStatusText.visibility = View.VISIBLE
                tvCircleSwitch.setPadding(DensityUtils.dp2px(context.resources.getDimension(R.dimen.dp3)),
                    DensityUtils.dp2px(context.resources.getDimension(R.dimen.dp1)),
                    DensityUtils.dp2px(context.resources.getDimension(R.dimen.dp3)),
                    DensityUtils.dp2px(context.resources.getDimension(R.dimen.dp1)))
                tvCircleSwitch.setBackgroundResource(R.drawable.home_bg_cccccc_corner_5dp)
                // State 0 shows offline at once. Any other non-online state shows Connecting and
                // starts a check.
                val statusContent = if (onLineState != 0) {
                    // shows "connecting" and falls back to offline if still not online after 15 s
                    (context as FragmentActivity).lifecycleScope.launch {
                        ULog.d(tag, "mtDeviceId:${mtDeviceId}<->currentOnLineState:${onLineState}<->itemHomDevice?.onLineState：${homDevice?.onLineState}<->mtDeviceOnlineOffLineMap onLineState:${MatterCommonHelper.mtDeviceOnlineOffLineMap.get(mtDeviceId)?.onLineState}")
                        delay(15 * 1000L)
                        // Reads the model after the delay, so a later state update that reports
                        // online cancels the switch to offline.
                        if (homDevice?.onLineState != DeviceStatus.Online.status) {
                            homDevice?.onLineState = 0
                            tvCircleSwitch.setText(R.string.device_offline)
                            tvCircleSwitch.setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                    }
                    R.string.home_str_connecting
                } else {
                    R.string.device_offline
                }
                tvCircleSwitch.setText(statusContent)
                tvCircleSwitch.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                tvCircleSwitch.visibility = View.GONE
                onLineStatusText.visibility = View.GONE
            }
        } else {
            tvCircleSwitch.visibility = View.GONE
            onLineStatusText.visibility = View.GONE
        }

        // The battery icon shows only when no online-status text is visible. For example, battery
        // 100 gives index 4. Battery 101 gives index 5, which exceeds the list, so the icon is
        // hidden.
        if (onLineStatusText.visibility == View.GONE && battery != null) {
            if ((battery - 1) / 20 <= batteryIcons.size - 1) {
                holder.getView<ImageView>(R.id.grid_device_battery_icon).setImageResource(batteryIcons.get((battery - 1) / 20))
                holder.getView<View>(R.id.grid_device_battery_icon).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.grid_device_battery_icon).visibility = View.GONE
            }
        } else {
            holder.getView<View>(R.id.grid_device_battery_icon).visibility = View.GONE
        }

        // The charging icon follows the same rule: hidden while the status text is shown.
        holder.getView<View>(R.id.grid_device_charing_icon).visibility = if (onLineStatusText.visibility == View.GONE && chargingState == true) {
            View.VISIBLE
        } else View.GONE

        // For BLE devices the live connection state decides online status. It overrides earlier
        // visibility and writes 0 or 1 to the model.
        if (HomeDevice.isBleDevice(networkType)) {
            val mac = mac
            if (mac != null) {
                // The MAC is normalised by MacAddressUtils before the BleManager lookup.
                val bleAddress = MacAddressUtils.format(mac)
                val bleConnected = BleManager.getInstance().isBleConnected(bleAddress)
                if (!bleConnected) {
                    onLineStatusText.visibility = View.VISIBLE
                    // A disconnected BLE device hides the today counter even when statistics are
                    // supported.
                    currentDate.setVisibility(View.GONE)
                    homDevice.onLineState = 0
                } else {
                    onLineStatusText.visibility = View.GONE
                    if (HomeDevice.isPetFeeder(feedCategoryKey) || HomeDevice.isPetWaterFountain(feedCategoryKey)) {
                        if (supportStatistics == true) {
                            currentDate.visibility = View.VISIBLE
                        } else {
                            currentDate.visibility = View.GONE
                        }
                    } else {
                        currentDate.visibility = View.GONE
                    }
                    homDevice.onLineState = 1
                }
            }
        }
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the device.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convertHeader(helper: BaseViewHolder, item: DeviceListItem) {
        // The header's settings button navigates through ArouterHelper to a fixed route.
        helper.getView<View>(R.id.iv_home_share_device_setting).setOnClickListener { ArouterHelper.getInstance().navigate(context, quc.czlkfdo("", "")) }
    }

    /**
     * Reads a key whose value is itself a JSON string, parses that, and returns one inner string.
     * Returns null if either key is absent. Malformed JSON at either level throws JSONException.
     */
    fun parseNestedString(jsonString: String): String? {
        val jsonObject = JSONObject(jsonString)
        if (jsonObject.has(quc.czlkfdo("", ""))) {
            val firstValue = jsonObject.getString(quc.czlkfdo("", ""))
            val nestedJsonObject = JSONObject(firstValue)
            if (nestedJsonObject.has(quc.czlkfdo("", ""))) {
                return nestedJsonObject.getString(quc.czlkfdo("", ""))
            }
        }
        return null
    }

    /**
     * Same two-level lookup as parseNestedString but returns a boolean. Returns false when either
     * key is absent.
     */
    fun parseNestedBoolean(jsonString: String): Boolean {
        val jsonObject = JSONObject(jsonString)
        if (jsonObject.has(quc.czlkfdo("", ""))) {
            val firstValue = jsonObject.getString(quc.czlkfdo("", ""))
            val nestedJsonObject = JSONObject(firstValue)
            if (nestedJsonObject.has(quc.czlkfdo("", ""))) {
                return nestedJsonObject.getBoolean(quc.czlkfdo("", ""))
            }
        }
        return false
    }

    fun hasMatterConfigFile(context: Context): Boolean {
        // Checks the app's shared_prefs directory directly for either of two preference file
        // names.
        val sharedPrefsDir = File("/data/data/${context.packageName}/shared_prefs/")
        val matterConfigFiles = sharedPrefsDir.listFiles { _, name ->
            name == quc.czlkfdo("", "") || name == quc.czlkfdo("", "")
        }

        ULog.d(tag, "是否存在matter配置文件：" + matterConfigFiles?.isNotEmpty().toString())
        // listFiles returns null if the directory is missing or unreadable. That case, like no
        // match, yields false.
        return matterConfigFiles != null && matterConfigFiles.isNotEmpty()
    }

    /**
     * Renders a Matter node cache as indented text. Endpoints, clusters, attributes and events are
     * named through ChipIdLookup, and each event's number, priority and timestamp precede its
     * value.
     */
    fun dumpNodeState(nodeState: NodeState, mtDeviceId: String): String {
        val sb = StringBuilder()
        sb.append("mtdeviceId====>$mtDeviceId\n")

        val endpoints = nodeState.endpointStates
        for ((endpointId, endpointState) in endpoints.entries) {
            sb.append("Endpoint $endpointId: {\n")
            val clusters = endpointState.clusterStates
            for ((clusterId, clusterState) in clusters.entries) {
                sb.append("\t" + ChipIdLookup.clusterIdToName(clusterId) + "Cluster: {\n")
                for ((attributeId, attributeState) in clusterState.attributeStates.entries) {
                    sb.append("\t\t" + ChipIdLookup.attributeIdToName(clusterId, attributeId) + ": " + attributeState.value + "\n")
                }
                for ((eventId, eventStates) in clusterState.eventStates.entries) {
                    for (eventState in eventStates) {
                        sb.append("\t\teventNumber: " + eventState.eventNumber + "\n")
                        sb.append("\t\tpriorityLevel: " + eventState.priorityLevel + "\n")
                        sb.append("\t\tsystemTimeStamp: " + eventState.systemTimeStamp + "\n")
                        sb.append("\t\t" + ChipIdLookup.eventIdToName(clusterId, eventId) + ": " + eventState.value + "\n")
                    }
                }

                // Closes the cluster block opened above. The line after it closes the endpoint
                // block.
                sb.append(quc.czlkfdo("", ""))
            }
            sb.append(quc.czlkfdo("", ""))
        }

        return sb.toString()
    }

    /**
     * Resets the tick, failure text and download container to hidden, then shows only what the
     * current state needs. A null or unknown state leaves all three hidden.
     */
    fun updateDownloadState(state: PanelDownloadState?, holder: BaseViewHolder) {
        Logger.d(quc.czlkfdo("", ""), "current---" + state?.progressState)
        holder.setVisible(R.id.iv_download_finished, false)
        holder.setVisible(R.id.tv_download_fail, false)
        holder.setVisible(R.id.home_rl_download, false)
        when (state?.progressState) {
            // Both foreground and background downloads show the bar and a percentage. For example,
            // progress 42 shows "42%".
            DownloadState.DOWNLOADING, DownloadState.BG_DOWNLOADING -> {
                holder.setVisible(R.id.home_rl_download, true)
                holder.setVisible(R.id.pb_download, true)
                holder.getView<ProgressBar>(R.id.pb_download).progress = state.progress
                holder.setVisible(R.id.tv_current_progress, true)
                holder.setText(R.id.tv_current_progress, "${state.progress}%")
            }

            DownloadState.BG_DOWNLOAD -> {
                holder.setVisible(R.id.home_rl_download, true)
                holder.setVisible(R.id.iv_download_finished, true)
                // A finished background download shows a full bar with the tick and no percentage.
                holder.getView<ProgressBar>(R.id.pb_download).progress = 100
                holder.setVisible(R.id.tv_current_progress, false)
            }

            DownloadState.EMPTY -> {
                holder.setVisible(R.id.home_rl_download, false)
            }

            DownloadState.DOWNLOADED -> {
                holder.setVisible(R.id.pb_download, true)
                holder.setText(R.id.tv_current_progress, quc.czlkfdo("", ""))
            }

            DownloadState.FAILED -> {
                holder.setVisible(R.id.pb_download, false)
                holder.setVisible(R.id.tv_current_progress, false)
                holder.setVisible(R.id.tv_download_fail, true)
                holder.setText(R.id.tv_download_fail, R.string.download_error)
            }

            DownloadState.EXIT -> {
                holder.setVisible(R.id.home_rl_download, false)
            }
            else -> {}
        }
    }

    fun resetAnimation(homeDevice: DeviceListItem, position: Int, hidden: Boolean? = true) {
        val nodeDevice = homeDevice.normalDevice ?: homeDevice.shareDevice
        nodeDevice?.isPlayAnimation = false
        notifyItemChanged(position)
    }

    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Stores the state by productId only, so all shared devices with the same product share one
     * entry. Only the given position is rebound.
     */
    fun putDownloadState(position: Int, productId: String, macAddress: String, state: PanelDownloadState) {
        downloadStates[productId] = state
        notifyItemChanged(position)
    }

}
