/*
 * Manages React Native instances for device panels, keeping one BundleHost per bundle name in a
 * shared singleton, and offers companion helpers that build launch Bundles, find bundle files and
 * version text on disk or in assets, read and write preferences, and show dialogs. loadBundle
 * creates a ReactInstanceManager through createReactInstance and createPackageList on the first
 * request, then reuses it until removeBundle or the language dialog clears bundleMap. rnIntoH5
 * finds a device in the list from ICynoRoService, publishes it to several services and hands them
 * a Bundle from buildPanelBundle. buildDefaultBundle lays caller params over buildBaseBundle's
 * shared values. Keys and service paths come from getText.
 */
package app.device3

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.core.AppPaths2
import app.core.ArouterHelper
import app.core.BundleHost
import app.core.CacheCleaner
import app.core.DefaultBackHandler
import app.core.DevicePageView
import app.core.GenericType
import app.core.LoadingHelper
import app.core.Logger
import app.core.Permissions
import com.facebook.react.ReactPackage
import app.core.ReactPackageProvider
import app.core.RemoveDeviceEvent
import app.core.TextDecoder.getText
import app.device.RnModuleHelper
import app.device.common.PanelType
import app.service.ServiceChannel
import app.device.home.DeviceReactActivity
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.UserInfo
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.IRnService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.AppHolder
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.utils.AppConfig
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.ToolExt
import cn.com.cynoro.ui.rn.R
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.Callback
import com.facebook.react.common.LifecycleState
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Obtained through getInstance, so every caller shares the same bundleMap, language and userInfo.
 */
class ReactBundleManager {

    var context: Context? = null
    /**
     * Keyed by bundle name. Entries stay until removeBundle is called or the language-switch
     * dialog clears the whole map.
     */
    var bundleMap: ConcurrentHashMap<String?, BundleHost?> = ConcurrentHashMap<String?, BundleHost?>()

    var bundleName: String? = null

    var extraInfo: MutableMap<String?, String?> = mutableMapOf<String?, String?>()

    var lastBundleId: String? = null

    var language: String = ""

    var userInfo: UserInfo? = null

    /**
     * On a cache miss it builds a React instance for this activity with the default package list,
     * wraps it in a BundleHost tied to the application, and caches it. A later call with the same
     * name returns that host even when it comes from another activity. A null bundleName on a miss
     * throws at the !! below.
     */
    fun loadBundle(bundleName: String?, activity: Activity): BundleHost {
        var host: BundleHost? = bundleMap[bundleName]
        if (null == host) {
            val manager = createReactInstance(
                activity,
                bundleName!!,
                createPackageList()
            )
            host = BundleHost(
                ArouterHelper.getInstance().application,
                bundleName,
                manager
            )
            bundleMap.put(bundleName, host)
        }
        return host
    }

    /**
     * Reads the device list JSON from the ICynoRoService found through ArouterHelper. If the
     * service is missing or returns null or an empty string, a getText fallback is parsed instead,
     * so the result is whatever GsonUtils makes of that text as a list of HomeDevice.
     */
    fun getDeviceList(): ArrayList<HomeDevice> {
        var sessionId: String? = (ArouterHelper.getInstance().navigateToObject(
            AppHolder.getApplication()?.applicationContext, getText("", ""))
                as? ICynoRoService)?.deviceList
        if (sessionId == null || sessionId.isEmpty()) {
            sessionId = getText("", "")
        }
        return GsonUtils.getArrayList(
            sessionId,
            object : GenericType<List<HomeDevice>>() {
            }.type)
    }

    /**
     * Divides the cache size by 1024 and rounds half-up to a whole number. For example, 2560
     * becomes 2.5 and then "3". Any exception is printed and leaves size empty, so the callback is
     * called exactly once, with either the number or "".
     */
    fun getCacheSize(activity: FragmentActivity, callback: Callback) {
        var size = ""
        try {
            val cacheSize = CacheCleaner.getCacheSize(activity, false)
            val bd = BigDecimal((cacheSize!!.toLong() / 1024f).toDouble().toString())
            size = bd.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()
            ULog.d(TAG, "invoke size:$size")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        callback.invoke(size)
    }

    /**
     * Runs in the activity's lifecycleScope, so it stops if the activity is destroyed. The loading
     * indicator covers the clear, the callback gets true, and then the indicator is dismissed.
     */
    fun clearAllCache(activity: FragmentActivity, finishCallback: Callback) {
        activity.lifecycleScope.launch {
            LoadingHelper.show(activity)
            CacheCleaner.clearCaches(activity)
            finishCallback.invoke(true)
            LoadingHelper.dismiss()
        }
    }

    fun removeBundle(bundleName: String?) {
        bundleMap.remove(bundleName)
    }

    fun hasBundle(bundleName: String?): Boolean {
        return bundleMap.containsKey(bundleName)
    }

    /**
     * Parses the stored user JSON from default preferences into the cached field. When nothing
     * usable is parsed, it substitutes a UserInfo of nine empty strings, so the value returned
     * here is not null.
     */
    fun loadUserInfo(context: Context): UserInfo? {
        userInfo = GsonUtils.getObject(
            TPUtils.getOrDefaultFromDefault(
                context,
                getText("", ""),
                ""),
            UserInfo::class.java
        )
        if (null == userInfo) {
            userInfo = UserInfo("", "", "", "", "", "", "", "", "")
        }

        return userInfo
    }

    /**
     * Acts only when the event's deviceId equals the current device's id. In that case it asks
     * IHostService to show the device-removed dialog for that device.
     */
    fun bindDevice(refreshDeviceConfigEvent: RemoveDeviceEvent, currentDevice: HomeDevice?) {
        if (refreshDeviceConfigEvent.deviceId == currentDevice?.deviceId) {
            (ArouterHelper.getInstance().navigateToObject(
                AppHolder.getApplication()?.applicationContext, getText("", "")) as? IHostService)
                ?.onShowGlobalDialogDeviceRemoved(currentDevice!!, null)
        }
    }

    /**
     * Resolves the theme's actionBarSize attribute and converts that complex dimension to pixels
     * with the context's display metrics. If the theme doesn't define the attribute, it returns 0.
     */
    fun getActionBarSize(context: Context): Int {
        var actionBarSize = 0
        val typedValue = TypedValue()
        if (context.getTheme()
                .resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
        ) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                context.getResources().getDisplayMetrics()
            )
        }
        return actionBarSize
    }

    fun saveUserInfo(
        context: Context,
        userInfo: UserInfo,
    ) {
        // With no cached user, the id counts as changed. Otherwise null and empty ids are both
        // normalized to "", so a change from null to "" is not counted.
        var userIdChanged = true
        if (null != this.userInfo) {
            val oldId = if (TextUtils.isEmpty(this.userInfo?.id)) "" else this.userInfo?.id
            val newId = if (TextUtils.isEmpty(userInfo.id)) "" else userInfo.id
            userIdChanged = oldId != newId
        }
        ULog.d("userIdChanged:$userIdChanged")
        // Writes the new user as JSON to default preferences. The cached userInfo field is left as
        // it was until loadUserInfo reads it again.
        TPUtils.setObjectInDefault(context, getText("", ""),
            GsonUtils.formatString(userInfo))
    }

    /**
     * Starts from the provider's packages and appends a DevicePageView package, so every instance
     * built through loadBundle includes it.
     */
    fun createPackageList(): MutableList<ReactPackage> {
        val packages: MutableList<ReactPackage> =
            ReactPackageProvider(AppHolder.getApplication()).createPackages()
        packages.add(DevicePageView())
        return packages
    }

    /**
     * Returns the device selected in IHomeService, or null when that service can't be obtained.
     */
    fun getCurrentDevice(): HomeDevice? {
        return (ArouterHelper.getInstance().navigateToObject(
            AppHolder.getApplication()?.applicationContext, getText("", "")) as? IHomeService)
            ?.selectedDevice
    }

    /**
     * Builds a fresh ReactInstanceManager bound to the given activity. The caller owns the result;
     * loadBundle caches it inside a BundleHost.
     */
    fun createReactInstance(
        activity: Activity,
        bundleName: String?,
        packages: MutableList<ReactPackage>,
    ): ReactInstanceManager {

        val builder = ReactInstanceManager.builder()

        builder.setApplication(activity.application)

        builder.setCurrentActivity(activity)

        builder.setDefaultHardwareBackBtnHandler(DefaultBackHandler())

        builder.setJSMainModulePath(getText("", ""))

        // -- check bundle is exists
        val filePath = AppPaths2.INSTANCE.getRootDir() + File.separator + (if (TextUtils.isEmpty(bundleName)) getText(
            "",
            ""
        ) else bundleName) + File.separator + "bundle/index.android.bundle"

        // The asset name is always set under bundleName/ as the APK fallback. When a bundle file
        // exists at rootDir/name/bundle/index.android.bundle, setJSBundleFile installs a file
        // loader that takes precedence. An empty bundleName uses a getText folder for the disk
        // path, but the raw name for the asset path.
        builder.setBundleAssetName(bundleName + "/index.android.bundle")
        if (File(filePath).exists()) {
            builder.setJSBundleFile(filePath)
        }
        // Developer support is off, so the JS is never fetched from a dev server. The instance
        // starts in the RESUMED state.
        builder.addPackages(packages)
            .setUseDeveloperSupport(false)
            .setInitialLifecycleState(LifecycleState.RESUMED)

        return builder.build()
    }

    companion object {
        @Volatile
        private var instance: ReactBundleManager? = null

        @JvmField
        val TAG: String = getText("", "")

        fun getInstance(): ReactBundleManager {
            if (null == instance) {
                synchronized(this) {
                    if (null == instance) {
                        instance = ReactBundleManager()
                    }
                }
            }
            return instance!!
        }


        /**
         * Chooses the panel type: a virtual device gets the preview panel; otherwise mainClass
         * equal to a getText value gives Main, and anything else gives the product device panel.
         */
        fun launchPanel(context: Context, mainBundle: Bundle) {
            // 解包参数
            val mainClass = mainBundle.getString(getText("", ""), getText("", ""))
            val mainName = mainBundle.getString(getText("", ""), getText("", ""))
            val version = mainBundle.getString(getText("", ""))
            val device = mainBundle.getSerializable(getText("", "")) as HomeDevice?

            val deviceModuleHelper = RnModuleHelper(context, mainClass!!, mainName!!, mainBundle)
            val type = if (HomeDevice.isVirtualDevice(device?.deviceType)) PanelType.ProductPreviewDevicePanel else if (mainClass == getText("", "")) PanelType.Main else PanelType.ProductDevicePanel
            // The preview version is taken from the device only for virtual devices; for others it
            // stays "".
            var previewVersion: String? = ""
            if (HomeDevice.isVirtualDevice(device?.deviceType)) {
                previewVersion = device?.version
            }
            // configure runs only when the bundle carries a version, but preload(true) runs in
            // both cases.
            if (version != null) {
                val dependency = mainBundle.getString(getText("", ""), "")
                deviceModuleHelper.configure(
                    type, dependency,
                    version, previewVersion, device
                )
            }

            deviceModuleHelper.preload(true)
        }

        /**
         * Packs client id, device id, product id, security id, device string, the family role id
         * and the dependency under getText keys. The role id is null when getFamilyInfo yields no
         * family.
         */
        fun buildPanelBundle(
            deviceId: String?,
            device: String?,
            productId: String?,
            dependency: String,
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(getText("", ""), AppConfig.clientId)
            bundle.putString(getText("", ""), deviceId)
            bundle.putString(getText("", ""), productId)
            bundle.putString(getText("", ""), AppConfig.securityId)
            bundle.putString(getText("", ""), device)
            bundle.putString(getText("", ""), getFamilyInfo()?.roleId)
            bundle.putString(getText("", ""), dependency)
            return bundle
        }

        /**
         * Parses the service's countryCode string as FamilyInfo JSON after logging it.
         */
        fun getFamilyInfo(): FamilyInfo? {
            val value = (ArouterHelper.getInstance().navigateToObject(null, getText("", ""))
                    as? ICynoRoService)?.countryCode
            ULog.d(getText("", ""), value)
            return GsonUtils.getObject(value, FamilyInfo::class.java)
        }

        /**
         * Returns true only for text that parses as a JSON object. Arrays, plain text and
         * malformed input return false.
         */
        private fun isJsonString(jsonString: String): Boolean {
            try {
                JSONObject(jsonString)
            } catch (e: JSONException) {
                return false
            }
            return true
        }

        fun isValidName(input: String): Boolean {
            // The Regex is compiled on every call, and matches requires the whole input to match,
            // not just a part of it.
            return Regex(getText("", "")).matches(input)
        }

        fun isSpecialName(name: String): Boolean {
            // In Kotlin, equals and == both compare string content, so both tests behave the same
            // way.
            return name.equals(getText("", "")) || name == getText("", "")
        }

        val mainLooper: Looper?
            get() = Looper.getMainLooper()

        /**
         * On confirm, it records the current language, drops every cached BundleHost so the next
         * loadBundle builds instances with fresh strings, dismisses the dialog and finishes the
         * activity. Touching outside the dialog does not cancel it.
         */
        fun showLanguageSwitchDialog(cb: DeviceReactActivity) {
            TestCommonCenterDialog(cb)
                .setTertiaryTextRes(R.string.tool_str_tips)
                .setMessage(cb.getString(cn.com.cynoro.tool.R.string.tool_str_system_language_switch_tips))
                .setMessageGravity(Gravity.CENTER)
                .setLeftBtnRes(R.string.confirm) { dialog, which ->
                    getInstance().language = AppHolder.getCurrentLanguage()
                    getInstance().bundleMap.clear()
                    dialog.dismiss()
                    cb.finish()
                }.also {
                    it.setCanceledOnTouchOutside(false)
                    it.show()
                }
        }

        /**
         * Starts from a getText default. getBundleDir creates the folder if it is missing, and
         * only the first line of version.txt is read. A read exception is logged and keeps the
         * default. The reader is closed in finally.
         */
        fun readLocalVersion(bundleName: String): String {
            var version = getText("", "")
            val bundleDir = getBundleDir(bundleName)
            val versionFile = File(bundleDir.absolutePath + File.separator + "version.txt")
            if (versionFile.exists()) {
                var bufferedReader: BufferedReader? = null
                try {
                    bufferedReader = BufferedReader(InputStreamReader(FileInputStream(versionFile)))
                    version = bufferedReader.readLine()
                } catch (e: java.lang.Exception) {
                    ULog.w(getText("", ""),
                        ("loadLocalModuleVersion: read local version.txt exception " + e.message))
                } finally {
                    bufferedReader?.close()
                }
            }
            return version
        }

        /**
         * Offers a single confirm button, which only dismisses the dialog.
         */
        private fun showDeleteDialog(activity: FragmentActivity) {
            TestCommonCenterDialog(activity)
                .setTertiaryTextRes(R.string.tool_str_tips)
                .setMessage(activity.getString(R.string.tool_str_device_delete_tips))
                .setLeftBtnRes(R.string.confirm) { dialog, which ->
                    dialog.dismiss()
                }.show()
        }

        /**
         * Creates the bundle folder and its root on demand, so callers always get a directory
         * path. The result of mkdirs is not checked.
         */
        fun getBundleDir(bundleName: String): File {
            val bundleRootDir = getBundleRootDir()
            var bundleDir = File(bundleRootDir, bundleName)
            if (!bundleDir.exists()) {
                bundleDir.mkdirs()
            }
            return bundleDir
        }

        /**
         * Checks for the bundle subfolder without creating it. getBundleRootDir may still create
         * the root folder.
         */
        fun isBundleDirExists(bundleName: String): Boolean {
            val bundleRootDir = getBundleRootDir()
            return File(bundleRootDir, bundleName + "/bundle").exists()
        }

        fun getBundleRootDir(): File {
            var bundleRootDir = File(AppPaths2.INSTANCE.getRootDir())
            if (!bundleRootDir.exists()) {
                bundleRootDir.mkdirs()
            }
            return bundleRootDir
        }

        /**
         * True only when the getText-named entry under name/bundle exists and is a regular file; a
         * directory with that name does not count.
         */
        fun isBundleFileExists(bundleName: String): Boolean {
            var bundleDir = File(AppPaths2.INSTANCE.getRootDir() + "/" + bundleName + "/bundle",
                getText("", ""))
            return (bundleDir.exists()
                    && bundleDir.isFile())
        }

        /**
         * Opens the asset at bundleName/fileName, trims its first line, splits it on a getText
         * separator and keeps the first piece. An empty file or any exception returns the getText
         * default. use closes the reader on every path.
         */
        fun readAssetVersion(fileName: String, bundleName: String): String {
            val empty = getText("", "")
            try {
                BufferedReader(InputStreamReader(AppHolder.getApplication()!!.assets.open("$bundleName/$fileName"))).use { bufferedReader ->
                    val versionStr = bufferedReader.readLine()
                    return versionStr?.trim()
                        ?.split(getText("", ""))
                        ?.first() ?: empty
                }
            } catch (e: java.lang.Exception) {
                Logger.INSTANCE.error(getText("", ""),
                    "readModuleVersionByAssets: read assets $fileName exception $e")
            }
            return empty
        }

        /**
         * Extras that parse as a JSON object are used as given. Anything else is first passed
         * through ToolExt.digest, and then one field is read as the device id.
         */
        fun rnIntoH5(context: FragmentActivity, extras: String) {
            context.lifecycleScope.launch {
                // Unit when the extras cannot be parsed; then no device matches
                val deviceId: Any = try {
                    JSONObject(if (isJsonString(extras)) extras else ToolExt.digest(extras))
                        .getString(getText("", ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A null or empty device list goes straight to the delete dialog.
                val sessionId = (ArouterHelper.getInstance()
                    .navigateToObject(AppHolder.getApplication()?.applicationContext, getText("", "")) as? ICynoRoService)?.deviceList
                if (!TextUtils.isEmpty(sessionId)) {
                    val deviceList: ArrayList<HomeDevice> =
                        GsonUtils.getArrayList(sessionId, object :
                            GenericType<List<HomeDevice>>() {}.type)
                    var homeDevice: HomeDevice? = null
                    // Takes the first device whose id equals deviceId. If none matches, it shows
                    // the delete dialog and returns without touching any service.
                    for (device in deviceList) {
                        if (device.deviceId == deviceId) {
                            homeDevice = device
                            break
                        }
                    }
                    if (homeDevice == null) {
                        showDeleteDialog(context)
                        return@launch
                    }
                    (ArouterHelper.getInstance()
                        .navigateToObject(context, getText("", "")) as? ICynoRoService)?.putString(homeDevice.productId,
                        homeDevice.deviceId)
                    (ArouterHelper.getInstance()
                        .navigateToObject(context, getText("", "")) as? IHostService)?.selectDevice(homeDevice)
                    (ArouterHelper.getInstance()
                        .navigateToObject(context, getText("", "")) as? IRnService)?.selectDevice(homeDevice)
                    // For a shared device, the bundle uses shareId and one getText dependency. For
                    // an owned device, it uses the device id and the other dependency.
                    val bundle = buildPanelBundle(
                        homeDevice.deviceId,
                        (if ((homeDevice.shareId == null)) homeDevice.id else homeDevice.shareId),
                        homeDevice.productId,
                        (if ((homeDevice.shareId == null)) getText("", "") else getText("", ""))
                    )
                    // The whole HomeDevice is attached as well. restoreState receives the bundle
                    // only after the device has been stored and selected in the host and Rn
                    // services.
                    bundle.putSerializable(getText("", ""), homeDevice)
                    (ArouterHelper.getInstance()
                        .navigateToObject(context, getText("", "")) as? ICynoRoService)?.restoreState(bundle)
                    // The page title is set to the MAC address only when the device has one.
                    val mac = homeDevice.mac
                    if (mac != null) {
                        (ArouterHelper.getInstance()
                            .navigateToObject(context, getText("", "")) as? ICynoRoService)?.setPageTitle(mac)
                    }
                } else {
                    showDeleteDialog(context)
                }
            }
        }

        /**
         * Returns the stored string, or "" when the key is absent.
         */
        fun getStoredValue(): String? {
            return TPUtils.getOrDefaultFromDefault(AppHolder.getApplication(),
                getText("", ""), "")
        }

        fun saveValue(context: Context, value: String?) {
            TPUtils.setObjectInDefault(context, getText("", ""),
                value)
        }

        /**
         * putAll runs after the base values are built, so caller params win on any shared key. One
         * getText key is then removed whether it came from the base or from params.
         */
        fun buildDefaultBundle(params: Bundle?): Bundle {
            val defaultBundle = buildBaseBundle()
            if (params != null) {
                defaultBundle.putAll(params)
            }
            if (defaultBundle.containsKey(getText("", ""))) {
                defaultBundle.remove(getText("", ""))
            }
            return defaultBundle
        }

        /**
         * Builds the values shared by every panel launch: extra params, service channel, theme
         * color, family info, legal strings and a config flag.
         */
        fun buildBaseBundle(): Bundle {
            val bundle = Bundle()
            val extraInfo = Bundle()
            val extraInfoMap =
                (ArouterHelper.getInstance().navigateToObject(AppHolder.getApplication(), getText("", ""))
                        as? ICynoRoService)?.extraParams
            if (null != extraInfoMap) {
                // Each extra param is stored as its toString text in a nested Bundle.
                for (entry in extraInfoMap.entries) {
                    extraInfo.putString(entry.key, entry.value!!.toString())
                }
            }
            // This value is read from the preferences of the current top activity.
            bundle.putString((getText("", "")),
                TPUtils.getOrDefaultFromDefault(AppHolder.getTopActivity()
                    ?.get(), getText("",
                    ""), ""))
            // The service environment check picks channel 2; every other case uses channel 1.
            if (AppConfig2.companion.isServiceEnvG()) {
                extraInfo.putInt(getText("", ""),
                    ServiceChannel.SERVICE_CHANNEL_2.type)
            } else {
                extraInfo.putInt(getText("", ""),
                    ServiceChannel.SERVICE_CHANNEL_1.type)
            }
            bundle.putBundle(getText("", ""), extraInfo)
            // Masking with 0xFFFFFF drops the alpha byte before formatting. For example,
            // 0xFF3366CC becomes 0x3366CC.
            bundle.putString(getText("", ""),
                String.format((getText("", "")),
                    ContextCompat.getColor(AppHolder.getApplication()?.baseContext!!,
                        R.color.rn_colorPrimary) and 0xFFFFFF))
            bundle.putString(getText("", ""),
                GsonUtils.formatString(getFamilyInfo()))

            // Each string falls back to "" when there is no application.
            val extraInfoBundle = Bundle()
            extraInfoBundle.putString(getText("", ""),
                (AppHolder.getApplication()?.getString(R.string.str_extraInfo_company) ?: ""))
            extraInfoBundle.putString(getText("", ""),
                (AppHolder.getApplication()?.getString(R.string.str_extraInfo_copyright_time)
                    ?: ""))
            extraInfoBundle.putString(getText("", ""),
                AppHolder.getApplication()?.getString(R.string.str_extraInfo_registration_no)
                    ?: "")
            bundle.putBundle(getText("", ""), extraInfoBundle)
            bundle.putBoolean(getText("", ""),
                AppConfig.enabledFlag())
            return bundle
        }

        /**
         * Returns at once when an application exists and notifications are enabled. Otherwise it
         * compares the stored timestamp, which defaults to 0, with the current time.
         */
        fun checkCacheExpiry() {
            val appContext = AppHolder.getApplication()
            if ((null != appContext)) {
                val notificationsEnabled = Permissions.companion.isNotificationEnabled()
                if (notificationsEnabled) {
                    return
                }
            }
            val time = TPUtils.getOrDefaultFromDefault(
                AppHolder.getTopActivity()?.get(),
                getText("", ""),
                0L
            )
            ULog.d("last time $time")
            // The difference in milliseconds divided by 1000 gives elapsed seconds. These are
            // compared with 30 × 24 × 60 × 60 = 2,592,000. A missing timestamp of 0 always exceeds
            // that.
            val day = (System.currentTimeMillis() - time!!) / (1000).toLong()
            if (day > 30 * 24 * 60 * 60) {
                // Shows the notification dialog only if a top activity exists, but stores the
                // current time either way. As a result, the prompt comes at most once per 30 days.
                AppHolder.getTopActivity()?.get()?.let { Permissions.companion.showNotificationDialog(it) }
                TPUtils.setObjectInDefault(
                    AppHolder.getApplication(), getText("", ""),
                    System.currentTimeMillis()
                )
            }
        }
    }
}
