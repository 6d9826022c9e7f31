package device.address

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.blank.NetworkDiagnosisActivity
import app.core.AddressItem
import app.core.ArouterHelper
import app.core.ClipboardUtils
import app.core.DeviceAddress
import app.core.UserSession
import app.core.wuc
import cn.com.cynoro.arouter.bean.UserInfo
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.iot.R
import cn.com.cynoro.iot.databinding.ActivityEasterEggBinding
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.CustomDividerItemDecoration
import cn.com.cynoro.tool.utils.ToastUtils2

class EasterEggActivity : BaseActivity<ActivityEasterEggBinding>(), View.OnClickListener {
    private var h5Address: String? = null
    private var h5Addresses: List<DeviceAddress>? = null

    private var baseAddress: String? = null
    private var wsAddress: String? = null
    private var openAddress: String? = null
    private var baseAddresses: List<DeviceAddress>? = null

    private var customAddress: String? = null
    private var customAddresses: List<AddressItem>? = null

    var userInfo: UserInfo? = null
    private var h5Adapter = DeviceAddressAdapter()
    private var baseAdapter = DeviceAddressAdapter()
    private var customAdapter = EasterEggAdapter()

    override fun getLayoutResId(): Int {
        return R.layout.activity_easter_egg
    }

    override fun initView() {
        binding.titleBar.setTitle(wuc.czlkfdo("", ""))
        userInfo = UserSession.instance.userInfo
        binding.tvUserId.setText(userInfo?.id)
        binding.tvUserToken.setText(userInfo?.token)
        binding.tvUserId.setOnClickListener(this)
        binding.tvUserToken.setOnClickListener(this)

        // H5 地址
        h5Addresses = AppConfig2.getH5AddressList()
        h5Address = AppConfig2.getH5Address()
        h5Adapter.setSelection(h5Address)
        binding.etH5Address.setText(h5Address ?: "")
        binding.etH5Address.addTextChangedListener(H5AddressWatcher(this))
        h5Adapter.p0(h5Addresses)
        binding.rvH5Address.adapter = h5Adapter
        binding.rvH5Address.layoutManager = LinearLayoutManager(this)
        binding.rvH5Address.addItemDecoration(CustomDividerItemDecoration(this, LinearLayoutManager.VERTICAL, true))
        h5Adapter.czlkfcase(R.id.iv_check)
        h5Adapter.u0 { adapter, view, position ->
            if (view.id == R.id.iv_check) {
                h5Address = h5Addresses?.get(position)?.url()
                h5Adapter.setSelection(h5Address)
                adapter.notifyItemChanged(position)
                binding.etH5Address.setText(h5Address ?: "")
            }
        }

        // 接口地址
        baseAddresses = AppConfig2.getBaseAddressList()

        // baseUrl
        baseAddress = AppConfig2.getBaseAddress()
        binding.etBaseAddress.setText(baseAddress ?: "")
        // wsUrl
        wsAddress = AppConfig2.getWsAddress()
        binding.etWsAddress.setText(wsAddress ?: "")
        openAddress = AppConfig2.getOpenAddress()
        binding.etOpenAddress.setText(openAddress ?: "")

        baseAdapter.setSelection(baseAddress, wsAddress, openAddress)
        binding.etBaseAddress.addTextChangedListener(BaseAddressWatcher(this))
        binding.etWsAddress.addTextChangedListener(WsAddressWatcher(this))
        binding.etOpenAddress.addTextChangedListener(OpenAddressWatcher(this))
        baseAdapter.p0(baseAddresses)
        binding.rvBaseAddress.adapter = baseAdapter
        binding.rvBaseAddress.layoutManager = LinearLayoutManager(this)
        binding.rvBaseAddress.addItemDecoration(
            CustomDividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL, true
            )
        )
        baseAdapter.czlkfcase(R.id.iv_check)
        baseAdapter.u0 { adapter, view, position ->
            if (view.id == R.id.iv_check) {
                baseAddress = baseAddresses?.get(position)?.url()
                wsAddress = baseAddresses?.get(position)?.wsUrl()
                openAddress = baseAddresses?.get(position)?.openUrl()
                baseAdapter.setSelection(baseAddress, wsAddress, openAddress)
                adapter.notifyItemChanged(position)
                binding.etBaseAddress.setText(baseAddress ?: "")
                binding.etWsAddress.setText(wsAddress ?: "")
                binding.etOpenAddress.setText(openAddress ?: "")
            }
        }

        // 客户端地址
        customAddress = AppConfig2.getClientAddress()
        customAddresses = AppConfig2.getClientAddressList()
        customAdapter.p0(customAddresses)
        customAdapter.setSelectedAddress(customAddress)
        binding.rvClientAddress.adapter = customAdapter
        binding.rvClientAddress.layoutManager = LinearLayoutManager(this)
        binding.rvClientAddress.addItemDecoration(
            CustomDividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL, true
            )
        )
        customAdapter.czlkfcase(R.id.iv_check)
        customAdapter.u0 { adapter, view, position ->
            if (view.id == R.id.iv_check) {
                val selectedAddress = customAddresses?.get(position)
                customAddress = selectedAddress?.url()
                customAdapter.setSelectedAddress(customAddress)
                adapter.notifyItemChanged(position)
            }
        }

        binding.btH5Reset.setOnClickListener(this)
        binding.btH5Confirm.setOnClickListener(this)
        binding.btBaseReset.setOnClickListener(this)
        binding.btBaseConfirm.setOnClickListener(this)
        binding.btSpeed.setOnClickListener(this)
        binding.btClientReset.setOnClickListener(this)
        binding.btClientConfirm.setOnClickListener(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_h5_reset -> {
                h5Address = null
                AppConfig2.setH5Address(null)
                h5Adapter.setSelection(h5Address)
                h5Adapter.notifyDataSetChanged()
                binding.etH5Address.setText(h5Address ?: "")
                envAddressChange()
                finish()
            }
            // 保存选中
            R.id.bt_h5_confirm -> {
                AppConfig2.setH5Address(h5Address)
                envAddressChange()
                finish()
            }

            // 重置
            R.id.bt_base_reset -> {
                baseAddress = null
                AppConfig2.setBaseAddress(null)
                wsAddress = null
                AppConfig2.setWsAddress(null)
                openAddress = null
                AppConfig2.setOpenAddress(null)
                baseAdapter.setSelection(baseAddress, wsAddress, openAddress)
                baseAdapter.notifyDataSetChanged()
                binding.etBaseAddress.setText(baseAddress ?: "")
                binding.etWsAddress.setText(wsAddress ?: "")
                binding.etOpenAddress.setText(openAddress ?: "")
                // 更换环境
                envAddressChange(true)
                finish()
            }
            R.id.bt_base_confirm -> {
                AppConfig2.setBaseAddress(baseAddress)
                AppConfig2.setWsAddress(wsAddress)
                AppConfig2.setOpenAddress(openAddress)
                envAddressChange(true)
                finish()
            }

            R.id.tv_userId -> {
                userInfo?.id?.also {
                    ClipboardUtils.copyText(this, it)
                    ToastUtils2.showLongText(this, getString(R.string.ota_copy_success))
                }
            }

            R.id.tv_userToken -> {
                userInfo?.token?.also {
                    ClipboardUtils.copyText(this, it)
                    ToastUtils2.showLongText(this, getString(R.string.ota_copy_success))
                }
            }
            R.id.bt_speed -> {
                NetworkDiagnosisActivity.start(this)
            }
            R.id.bt_client_reset -> {
                customAddress = null
                AppConfig2.setClientAddress(null)
                customAdapter.setSelectedAddress(customAddress)
                envAddressChange(true)
                finish()
            }

            R.id.bt_client_confirm -> {
                AppConfig2.setClientAddress(customAddress)
                envAddressChange(true)
                finish()
            }
        }
    }

    private class H5AddressWatcher(private val activity: EasterEggActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            activity.h5Address = activity.binding.etH5Address.text.toString()
            activity.h5Adapter.setSelection(activity.h5Address)
        }
    }

    private class BaseAddressWatcher(private val activity: EasterEggActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            activity.baseAddress = activity.binding.etBaseAddress.text.toString()
            activity.baseAdapter.setSelection(activity.baseAddress, activity.wsAddress, activity.openAddress)
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    private class WsAddressWatcher(private val activity: EasterEggActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            activity.wsAddress = activity.binding.etWsAddress.text.toString()
            activity.baseAdapter.setSelection(activity.baseAddress, activity.wsAddress, activity.openAddress)
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private class OpenAddressWatcher(private val activity: EasterEggActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            activity.openAddress = activity.binding.etOpenAddress.text.toString()
            activity.baseAdapter.setSelection(activity.baseAddress, activity.wsAddress, activity.openAddress)
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun envAddressChange(isBaseUrl: Boolean = false) {
        val obj = ArouterHelper.instance.navigation(this, wuc.czlkfdo("", "")) as? IHomeService
        obj?.setRefreshing(isBaseUrl)
    }
}
