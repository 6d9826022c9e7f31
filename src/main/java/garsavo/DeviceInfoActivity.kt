/*
 * Shows the details of one home device that arrives through the intent. initIntentData reads the
 * device and an optional JSON string, then finds the matching stored entry by deviceId, and
 * initView fills the layout from both, so it must run after those fields are set. For Matter
 * devices, initView also gets a controller by vendor id and parses the setup code from the QR or
 * manual code. It shows ids as decimal values with hex forms, and launches a coroutine that asks
 * the repository for reported data and for vendor and model names. Launcher.start builds the
 * intent with the same extra key expressions that initIntentData reads.
 */
package garsavo

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.ClipboardUtils
import app.core.DeviceRequests
import app.core.HomeDeviceRepository
import app.core.MacAddressUtils
import app.core.OtaPaths
import app.core.SetupCodeParser
import chip.devicecontroller.ChipDeviceController
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.ota.databinding.OtaActivityDeviceInfoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DeviceInfoActivity : BaseActivity<OtaActivityDeviceInfoBinding>(){
    private val tag = DeviceInfoActivity::class.java.name
    /**
     * Device passed in the intent; it is the main source for the ids, codes and types shown on
     * screen.
     */
    private var device: HomeDevice? = null
    /**
     * Stored copy of the same device, matched by deviceId; its mac is preferred over the intent
     * device's mac.
     */
    private var listedDevice: HomeDevice? = null
    /**
     * Chosen by vendor id for Matter devices only; here it is read only for the compressed fabric
     * id.
     */
    private var chipController: ChipDeviceController?=null
    /**
     * Optional JSON from the intent, parsed for a product id when the device is a local Matter
     * device.
     */
    private var extraJson: String?=null;

    override val layoutResId: Int get() {
        return cn.com.cynoro.ui.ota.R.layout.ota_activity_device_info
    }

    override fun initIntentData() {
        device =
            intent.getSerializableExtra(OtaPaths.decode("", "")) as HomeDevice
        extraJson = intent.getStringExtra(OtaPaths.decode("", ""))
        ULog.d(tag, "matterDeviceInfo:$extraJson")
        // When the repository returns null, listedDevice stays null and the intent device's mac is
        // used alone.
        val devices = HomeDeviceRepository.INSTANCE.getHomeDevices(this)

        // Look up the same device in the locally stored device list
        if (devices != null) {
            // The first entry with the same deviceId wins; later duplicates are ignored.
            for (dev in devices) {
                if (dev.deviceId == device?.deviceId) {
                    listedDevice = dev
                    break
                }
            }
        }
    }

    override fun initView() {
        binding.s.text = device?.deviceId
        if(!device?.channelId.isNullOrEmpty()){
            binding.a.visibility =View.VISIBLE
            binding.p.text = device?.channelId ?: ""
        }

        // updateIdLabel sets the id label text as a side effect and returns the title string
        // resource.
        binding.o.setTitle(updateIdLabel())

        // Whether the row is shown depends on the intent device's mac, but its text prefers the
        // stored device's mac.
        if (TextUtils.isEmpty(device?.mac)) {
            binding.l.visibility = View.GONE
        } else {
            val mac = listedDevice?.mac ?: device?.mac ?: ""
            // The mac goes through MacAddressUtils.format only when it lacks the OtaPaths string;
            // otherwise it is shown unchanged.
            val formattedMac = if (!mac.contains(OtaPaths.decode("", ""))) {
                MacAddressUtils.format(mac)
            } else {
                mac
            }
            binding.t.text = formattedMac
            binding.l.visibility = View.VISIBLE
        }


        // Nothing is copied and no toast appears when the device id is null.
        binding.b.setOnClickListener {
            device?.deviceId?.let { id ->
                ClipboardUtils.Companion().copyText(this, id)
                ToastUtils2.showLongText(this, getString(cn.com.cynoro.ui.ota.R.string.ota_copy_success))
            }
        }

        binding.a.setOnClickListener {
            device?.channelId?.let { id ->
                ClipboardUtils.Companion().copyText(this, id)
                ToastUtils2.showLongText(this, getString(cn.com.cynoro.ui.ota.R.string.ota_copy_success))
            }
        }

        // All Matter-only fields below stay in their layout state for other device types.
        if (HomeDevice.isMatterDevice(device?.deviceType)) {
            // A vendor id that is not numeric becomes null through toIntOrNull before the
            // controller lookup.
            chipController = DeviceRequests.getControllerForVendor(device?.vendorId?.toIntOrNull())
            if (!HomeDevice.isRemoteMatterDevice(device?.deviceType)) {
                var productId: Int? = null
                // The JSON value takes precedence; spid is only a fallback when the JSON is empty
                // or lacks the key.
                if (!extraJson.isNullOrEmpty()) {
                    val jsonObject = JSONObject(extraJson!!)
                    if (jsonObject.has(OtaPaths.decode("", ""))) {
                        productId = jsonObject.getInt(OtaPaths.decode("", ""))
                    }
                }

                if (productId == null && !device?.spid.isNullOrEmpty()) {
                    productId = device?.spid?.toInt()
                }

                // When neither source yields a product id, the row keeps its layout visibility.
                if (productId != null) {
                    binding.I.text = productId.toString()
                    binding.i.visibility = View.VISIBLE
                }
            }

            binding.e.visibility = View.VISIBLE
            binding.f.visibility = View.VISIBLE
            binding.d.visibility = View.VISIBLE

            // Fabric id shown as unsigned 16-digit hex
            val compressedFabricIdHex =
                chipController?.compressedFabricId?.toULong()?.toString(16)?.padStart(16, '0')
            // toULong reads a negative Long as unsigned, so -1 shows as ffffffffffffffff, and 0x1A
            // pads to 000000000000001a before DeviceRequests.fabricId is appended in parentheses.
            compressedFabricIdHex?.let {
                binding.z.text = it + "(" + DeviceRequests.fabricId + ")"
            }

            // A value of "255" is shown as "255(HEX:FF)". An empty string is shown as is, and null
            // leaves the text empty.
            var mtDeviceIdDecHexStr = ""
            if (!device?.mtDeviceId.isNullOrEmpty()) {
                val mtDeviceIdHexStr =
                    device?.mtDeviceId?.toLong()?.toString(16)?.uppercase()
                mtDeviceIdDecHexStr = device?.mtDeviceId + "(HEX:" + mtDeviceIdHexStr + ")"
            } else if (device?.mtDeviceId != null) {
                mtDeviceIdDecHexStr = device?.mtDeviceId ?: ""
            }
            binding.B.text = mtDeviceIdDecHexStr

            // The QR code is preferred; the manual code is parsed only when the QR code is null or
            // empty. The payload feeds the vendor and model lookup and the discriminator.
            val payload = if (!device?.qrCode.isNullOrEmpty()) {
                SetupCodeParser.parse(device?.qrCode!!)
            } else {
                SetupCodeParser.parse(device?.manualCode!!)
            }


            // Same decimal-plus-hex format as above, for example "4447" becomes "4447(HEX:115F)".
            if (!device?.vendorId.isNullOrEmpty()) {
                binding.k.visibility = View.VISIBLE
                val vendorIdDecHexStr =
                    device?.vendorId?.toInt()?.toString(16)?.uppercase()
                binding.M.text = device?.vendorId + "(HEX:" + vendorIdDecHexStr + ")"
            } else {
                binding.k.visibility = View.GONE
            }

            if (!device?.mtProductId.isNullOrEmpty()) {
                val productIdDecHexStr =
                    device?.mtProductId?.toInt()?.toString(16)?.uppercase()
                binding.E.text = device?.mtProductId + "(HEX:" + productIdDecHexStr + ")"
                binding.g.visibility = View.VISIBLE
            } else {
                binding.g.visibility = View.GONE
            }

            // Runs in lifecycleScope, so the lookups are cancelled when the activity is destroyed.
            lifecycleScope.launch {
                val map = HashMap<String, String>()
                map[OtaPaths.decode("", "")] =
                    device?.deviceId ?: ""
                // The request carries a single entry holding the device id, or an empty string
                // when the id is null. A null result skips the SSID row.
                val deviceInfo = HomeDeviceRepository.INSTANCE.reportData(map)
                if (deviceInfo != null) {
                    // The response is reformatted with GsonUtils before JSON parsing, and the SSID
                    // row is shown only when its key is present.
                    val formattedDeviceInfo = GsonUtils.formatString(deviceInfo)
                    val deviceInfoJson = JSONObject(formattedDeviceInfo)
                    if (deviceInfoJson.has(OtaPaths.decode("", ""))) {
                        val ssid =
                            deviceInfoJson.getString(OtaPaths.decode("", ""))
                        withContext(Dispatchers.Main) {
                            binding.m.visibility = View.VISIBLE
                            binding.N.text = ssid
                        }
                    }
                }

                // The lookup uses the vendor and product ids from the parsed setup payload, not
                // the device's own fields. Only status 0 updates the views, and each name is set
                // only when its part is non-null.
                val deviceModelAndVendorBean =
                    HomeDeviceRepository.INSTANCE.getDeviceModelAndVendor(
                        payload.vendorId,
                        payload.productId
                    )
                val status = deviceModelAndVendorBean.first
                val deviceModelAndVendor = deviceModelAndVendorBean.second
                if (status == 0) {
                    if (deviceModelAndVendor?.vendorInfo != null) {
                        binding.h.visibility = View.VISIBLE
                        binding.G.text = deviceModelAndVendor.vendorInfo?.vendorName
                    }
                    if (deviceModelAndVendor?.deviceModel != null) {
                        binding.c.visibility = View.VISIBLE
                        binding.v.text = deviceModelAndVendor.deviceModel?.productName
                    }
                }

            }
            // The discriminator is set right away, before the coroutine's lookups finish.
            binding.x.text = payload.discriminator.toString();
        }

    }

    /**
     * A deviceType of 2 counts as a group and switches both the label and the title to group
     * wording.
     */
    private fun updateIdLabel(): Int {
        return if (isGroup()) {
            binding.C.text = getString(cn.com.cynoro.ui.ota.R.string.ota_group_id)
            cn.com.cynoro.ui.ota.R.string.ota_group_info
        } else {
            binding.C.text = getString(cn.com.cynoro.ui.ota.R.string.ota_device_id)
            cn.com.cynoro.ui.ota.R.string.ota_device_info
        }
    }

    private fun isGroup(): Boolean {
        return device?.deviceType == 2
    }

    companion object Launcher {
        /**
         * The extras are written with the same key expressions that initIntentData reads back.
         */
        fun start(context: Context, device: HomeDevice, extraJson: String?) {
            val intent = Intent(context, DeviceInfoActivity::class.java)
            intent.putExtra(OtaPaths.decode("", ""), device)
            intent.putExtra(OtaPaths.decode("", ""), extraJson)
            context.startActivity(intent)
        }
        @JvmStatic
        fun copyText(activity: DeviceInfoActivity, text: String, view: View?) {
            ClipboardUtils.Companion().copyText(activity, text)
            ToastUtils2.showLongText(activity, activity.getString(cn.com.cynoro.ui.ota.R.string.ota_copy_success))
        }
    }

}
