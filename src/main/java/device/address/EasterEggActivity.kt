/*
 * A developer settings screen that shows the signed-in user's id and token, which can be tapped to
 * copy, and lets the user pick or type three groups of endpoint addresses. The groups are an H5
 * host, a base/ws/open address trio and a custom path address. Each group starts from values read
 * from AppConfig2 and is shown as a list with a check icon; typed edits flow back into the
 * activity fields through TextWatchers, and each list adapter is kept informed of the current
 * selection. Confirm buttons persist the current field values into AppConfig2, and reset buttons
 * persist null. Both then call envAddressChange and finish the activity.
 */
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
    /**
     * Current H5 host. It is set from config at start, by tapping a list row, or by typing in
     * editTextTwo.
     */
    private var h5Address: String? = null
    private var h5Addresses: List<DeviceAddress>? = null

    /**
     * baseAddress, wsAddress and openAddress always change together when a list row is tapped, and
     * are persisted together on confirm or reset.
     */
    var baseAddress: String? = null
    var wsAddress: String? = null
    private var openAddress: String? = null
    private var baseAddresses: List<DeviceAddress>? = null

    /**
     * Custom path address. It has no text field and changes only through a list tap or a reset.
     */
    private var customAddress: String? = null
    private var customAddresses: List<AddressItem>? = null

    var userInfo: UserInfo? = null
    var h5Adapter = DeviceAddressAdapter()
    private var baseAdapter = DeviceAddressAdapter()
    private var customAdapter = EasterEggAdapter()

    override val layoutResId: Int
        get() = R.layout.activity_easter_egg

    override fun initView() {
        binding.titleBar.setTitle(wuc.czlkfdo("", ""))
        userInfo = UserSession.getInstance().userInfo
        // If no user is signed in, the null id and token leave these views empty, and onClick then
        // copies nothing.
        binding.textViewEight.setText(userInfo?.id)
        binding.textViewNine.setText(userInfo?.token)
        binding.textViewEight.setOnClickListener(this)
        binding.textViewNine.setOnClickListener(this)

        // H5 地址
        h5Addresses = AppConfig2.companion.configEntries
        h5Address = AppConfig2.companion.hostCode
        h5Adapter.setSelection(h5Address, null, null)
        // The text is filled before the watcher is added on the next line, so this initial fill
        // does not run H5AddressWatcher.
        binding.editTextTwo.setText(h5Address ?: "")
        binding.editTextTwo.addTextChangedListener(H5AddressWatcher(this))
        h5Adapter.setList(h5Addresses)
        binding.recyclerViewThree.adapter = h5Adapter
        binding.recyclerViewThree.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewThree.addItemDecoration(CustomDividerItemDecoration(this, LinearLayoutManager.VERTICAL, true))
        h5Adapter.addChildClickViewIds(R.id.iv_check)
        h5Adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_check) {
                // The position indexes the same list that was passed to h5Adapter.setList.
                h5Address = h5Addresses?.get(position)?.address
                h5Adapter.setSelection(h5Address, null, null)
                adapter.notifyItemChanged(position)
                // setText triggers H5AddressWatcher, which reassigns h5Address from the field, so
                // a null address becomes an empty string here.
                binding.editTextTwo.setText(h5Address ?: "")
            }
        }

        // 接口地址
        baseAddresses = AppConfig2.companion.headerConfigs

        // baseUrl
        baseAddress = AppConfig2.companion.baseUrl
        binding.editTextOne.setText(baseAddress ?: "")
        // wsUrl
        wsAddress = AppConfig2.companion.schemeUrl
        binding.editTextFour.setText(wsAddress ?: "")
        openAddress = AppConfig2.companion.cachedTokenUrlLazy
        binding.editTextThree.setText(openAddress ?: "")

        // The three fields are filled before their watchers are registered below, so startup does
        // not fire them.
        baseAdapter.setSelection(baseAddress, wsAddress, openAddress)
        binding.editTextOne.addTextChangedListener(BaseAddressWatcher(this))
        binding.editTextFour.addTextChangedListener(WsAddressWatcher(this))
        binding.editTextThree.addTextChangedListener(OpenAddressWatcher(this))
        baseAdapter.setList(baseAddresses)
        binding.recyclerViewOne.adapter = baseAdapter
        binding.recyclerViewOne.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewOne.addItemDecoration(
            CustomDividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL, true
            )
        )
        baseAdapter.addChildClickViewIds(R.id.iv_check)
        baseAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_check) {
                // All three values come from the same entry, so selecting a row replaces the whole
                // trio at once.
                baseAddress = baseAddresses?.get(position)?.address
                wsAddress = baseAddresses?.get(position)?.wsAddress
                openAddress = baseAddresses?.get(position)?.openAddress
                baseAdapter.setSelection(baseAddress, wsAddress, openAddress)
                adapter.notifyItemChanged(position)
                // Each setText fires its own watcher, which re-reads that field and passes the
                // trio to baseAdapter again.
                binding.editTextOne.setText(baseAddress ?: "")
                binding.editTextFour.setText(wsAddress ?: "")
                binding.editTextThree.setText(openAddress ?: "")
            }
        }

        // 客户端地址
        customAddress = AppConfig2.companion.pathUrl
        customAddresses = AppConfig2.companion.addressItems
        customAdapter.setList(customAddresses)
        // The selection is set after the list, and uses only the item's address.
        customAdapter.setSelectedAddress(customAddress)
        binding.recyclerViewTwo.adapter = customAdapter
        binding.recyclerViewTwo.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewTwo.addItemDecoration(
            CustomDividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL, true
            )
        )
        customAdapter.addChildClickViewIds(R.id.iv_check)
        customAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_check) {
                // selectedAddress is null only when customAddresses is null.
                val selectedAddress = customAddresses?.get(position)
                customAddress = selectedAddress?.address
                customAdapter.setSelectedAddress(customAddress)
                adapter.notifyItemChanged(position)
            }
        }

        binding.buttonSix.setOnClickListener(this)
        binding.buttonFive.setOnClickListener(this)
        binding.buttonTwo.setOnClickListener(this)
        binding.buttonOne.setOnClickListener(this)
        binding.buttonSeven.setOnClickListener(this)
        binding.buttonFour.setOnClickListener(this)
        binding.buttonThree.setOnClickListener(this)
    }

    /**
     * The reset branches redraw whole lists because the previously checked row can be anywhere.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_h5_reset -> {
                // Reset order: clear the field, persist null, refresh the list and text, notify,
                // close. The setText call also runs the watcher, which sets h5Address to an empty
                // string, but the null has already been persisted.
                h5Address = null
                AppConfig2.companion.setHostCodeAndPersist(null)
                h5Adapter.setSelection(h5Address, null, null)
                h5Adapter.notifyDataSetChanged()
                binding.editTextTwo.setText(h5Address ?: "")
                envAddressChange()
                finish()
            }
            // 保存选中
            R.id.bt_h5_confirm -> {
                // Saves whatever h5Address currently holds, either a tapped row or the typed text
                // kept current by H5AddressWatcher.
                AppConfig2.companion.setHostCodeAndPersist(h5Address)
                // With no argument this passes false, while the base and client branches pass
                // true.
                envAddressChange()
                finish()
            }

            // 重置
            R.id.bt_base_reset -> {
                // Each address is cleared and persisted as null one at a time. The adapter and the
                // text fields are updated only afterwards.
                baseAddress = null
                AppConfig2.companion.setBaseUrlAndPersist(null)
                wsAddress = null
                AppConfig2.companion.setSchemeUrlAndPersist(null)
                openAddress = null
                AppConfig2.companion.setTokenUrlAndPersist(null)
                baseAdapter.setSelection(baseAddress, wsAddress, openAddress)
                baseAdapter.notifyDataSetChanged()
                binding.editTextOne.setText(baseAddress ?: "")
                binding.editTextFour.setText(wsAddress ?: "")
                binding.editTextThree.setText(openAddress ?: "")
                // 更换环境
                envAddressChange(true)
                finish()
            }
            R.id.bt_base_confirm -> {
                // The watchers keep these three fields in step with the edit texts, so typed
                // changes are saved as well.
                AppConfig2.companion.setBaseUrlAndPersist(baseAddress)
                AppConfig2.companion.setSchemeUrlAndPersist(wsAddress)
                AppConfig2.companion.setTokenUrlAndPersist(openAddress)
                envAddressChange(true)
                finish()
            }

            R.id.tv_userId -> {
                // Copies only when a user and the value exist, and shows the toast only in that
                // case.
                userInfo?.id?.also {
                    ClipboardUtils.Companion().copyText(this, it)
                    ToastUtils2.showLongText(this, getString(R.string.ota_copy_success))
                }
            }

            R.id.tv_userToken -> {
                userInfo?.token?.also {
                    ClipboardUtils.Companion().copyText(this, it)
                    ToastUtils2.showLongText(this, getString(R.string.ota_copy_success))
                }
            }
            R.id.bt_speed -> {
                // Opens the diagnosis screen without finishing this one.
                NetworkDiagnosisActivity.start(this)
            }
            R.id.bt_client_reset -> {
                customAddress = null
                AppConfig2.companion.setPathUrlAndPersist(null)
                // Updates only the adapter's selection. No notify is issued, because finish
                // follows directly.
                customAdapter.setSelectedAddress(customAddress)
                envAddressChange(true)
                finish()
            }

            R.id.bt_client_confirm -> {
                AppConfig2.companion.setPathUrlAndPersist(customAddress)
                envAddressChange(true)
                finish()
            }
        }
    }

    /**
     * This watcher reacts in onTextChanged, on every edit. It reads the whole text from the
     * binding rather than from s.
     */
    private class H5AddressWatcher(private val activity: EasterEggActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            activity.h5Address = activity.binding.editTextTwo.text.toString()
            activity.h5Adapter.setSelection(activity.h5Address, null, null)
        }
    }

    /**
     * The base, ws and open watchers react in afterTextChanged. Each one replaces only its own
     * field and passes the other two unchanged.
     */
    private class BaseAddressWatcher(private val activity: EasterEggActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            activity.baseAddress = activity.binding.editTextOne.text.toString()
            activity.baseAdapter.setSelection(activity.baseAddress, activity.wsAddress, activity.openAddress)
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    private class WsAddressWatcher(private val activity: EasterEggActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            activity.wsAddress = activity.binding.editTextFour.text.toString()
            activity.baseAdapter.setSelection(activity.baseAddress, activity.wsAddress, activity.openAddress)
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private class OpenAddressWatcher(private val activity: EasterEggActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            activity.openAddress = activity.binding.editTextThree.text.toString()
            activity.baseAdapter.setSelection(activity.baseAddress, activity.wsAddress, activity.openAddress)
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Looks up a home service by route and tells it to refresh. The flag is true for base and
     * client address changes and false for H5 changes.
     */
    fun envAddressChange(isBaseUrl: Boolean = false) {
        // If the lookup returns nothing, or an object that is not an IHomeService, obj is null and
        // no refresh call is made.
        val obj = ArouterHelper.getInstance().navigateToObject(this, wuc.czlkfdo("", "")) as? IHomeService
        obj?.setRefreshing(isBaseUrl)
    }
}
