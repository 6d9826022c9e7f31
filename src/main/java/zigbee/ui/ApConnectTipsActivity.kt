/*
 * Shows a tips screen for joining a device's access point before network setup, carrying the Wi-Fi
 * and device details it was started with. The companion start puts those details into intent
 * extras, initIntentData reads them back, and startConnect forwards them to
 * BindDeviceProgressActivity and closes this screen. When the user comes back after leaving,
 * onResume shows the confirm button, relabels the start button and checks the current Wi-Fi
 * through wifiUtil. If the error code it recorded contains a decoded marker, the connection starts
 * on its own.
 */
package zigbee.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import constants.ConfigWayValue
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.utils.GetCurrentWifiUtil
import cn.com.cynoro.tool.utils.WifiUtils
import cn.com.cynoro.ui.config.net.R
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityApConnectTipsBinding
import com.gyf.immersionbar.ImmersionBar
import app.core.ConfigDecoder
import java.util.Locale

class ApConnectTipsActivity : BaseActivity<ConfignetActivityApConnectTipsBinding>() {
    private var ssid: String? = null
    private var connectWay: Int? = null
    private var wifiPassword: String? = null
    private var deviceName: String? = null
    private var deviceMac: String? = null
    private var productKey: String? = null
    /**
     * Set in onPause, so onResume changes the layout and checks Wi-Fi only after the user has left
     * the screen, not on first display.
     */
    private var paused: Boolean = false;
    private val wifiUtil by lazy {
        GetCurrentWifiUtil()
    }

    override val layoutResId: Int get() = R.layout.confignet_activity_ap_connect_tips

    override fun initIntentData() {
        super.initIntentData()
        ssid = intent.getStringExtra(ConfigDecoder.decode("", ""))
        // Falls back to the SmartConfig way when the intent has no int extra under this key.
        connectWay = intent.getIntExtra(ConfigDecoder.decode("", ""), ConfigWayValue.SmartConfig.way)
        wifiPassword = intent.getStringExtra(ConfigDecoder.decode("", ""))
        deviceName = intent.getStringExtra(ConfigDecoder.decode("", ""))
        deviceMac = intent.getStringExtra(ConfigDecoder.decode("", ""))
        productKey = intent.getStringExtra(ConfigDecoder.decode("", ""))
    }

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.confignet_pageBg)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        binding.apply {
            tvApConnectTipsCancel.setOnClickListener {
                finish()
            }
            tvApConnectStart.setOnClickListener {
                // Starts an activity whose action comes from ConfigDecoder; when the user returns,
                // the paused flag makes onResume update the buttons.
                var wifiIntent: Intent = Intent(ConfigDecoder.decode("", ""))
                startActivity(wifiIntent)
            }
            tvApConnectConfirm.setOnClickListener {
                startConnect()
            }
            tvApConnectTipsCancel.setOnClickListener {
                finish()
            }
        }
    }
    override fun onPause() {
        super.onPause()
        paused = true

    }

    override fun onResume() {
        super.onResume()
        if(paused) {
            binding.tvApConnectConfirm.visibility = View.VISIBLE
            binding.tvApConnectStart.text = getString(R.string.ap_connect_restart)
            // Only onError fills this; if that callback has not run by the check below, it stays
            // empty and nothing starts automatically.
            var ssidCode = ""
            try {
                wifiUtil.start(this, object : WifiUtils.ConnectCallback {
                    override fun onResult(isConnect: Boolean) {}
                    override fun onError(code: String) {
                        ssidCode = code
                    }
                },lifecycle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(ssidCode)) {
                // Lowercases with the default locale before the substring test.
                if (ssidCode.lowercase(Locale.getDefault()).contains(ConfigDecoder.decode("", ""))) {
                    startConnect()
                }
            }
        }
    }

    private fun startConnect() {
        // Null device fields become empty strings, while connectWay, ssid and wifiPassword are
        // passed on as they are, possibly null.
        BindDeviceProgressActivity.launch(
            this,
            connectWay,
            ssid,
            wifiPassword,
            deviceName ?: "",
            deviceMac ?: "",
            productKey ?: ""
        )
        // Finishing here means back navigation from the progress screen does not return to this
        // tips page.
        finish()
    }

    companion object {
        fun start(
            context: Context,
            connectWay: Int?,
            ssid: String?,
            wifiPassword: String?,
            deviceName: String,
            deviceMac: String,
            productKey: String,
        ) {
            val intent = Intent(context, ApConnectTipsActivity::class.java)
            // These keys must match the ones initIntentData reads, which come from the same
            // ConfigDecoder calls.
            intent.putExtra(ConfigDecoder.decode("", ""), ssid)
            intent.putExtra(ConfigDecoder.decode("", ""), connectWay)
            intent.putExtra(ConfigDecoder.decode("", ""), wifiPassword)
            intent.putExtra(ConfigDecoder.decode("", ""), deviceName)
            intent.putExtra(ConfigDecoder.decode("", ""), deviceMac)
            intent.putExtra(ConfigDecoder.decode("", ""), productKey)
            context.startActivity(intent)
        }

    }
}
