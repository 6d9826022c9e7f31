/*
 * Lets the user pick a place on a Baidu map and returns it to the caller as a PlaceLocation
 * result. onCreate prepares the SDK and calls init. init wires up the map, location client,
 * geocoder and suggestion search, then starts the permission and location-switch checks that end
 * in locationClient.start(). The first location fix, a map pan, or a tapped search suggestion sets
 * selectedLatLng. Each of these then fills address and city, either directly or through a
 * reverse-geocode request whose reply is matched against pendingLatLng and selectedLatLng. The
 * mapMoving and userPicked flags keep camera moves started by the code from being read as user
 * choices.
 */
package home.mapselect

import app.home.HomeMapSearchTipsAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.dialog.RequestPermissionDialog
import cn.com.cynoro.tool.utils.ToolExt
import cn.com.cynoro.ui.home.R
import cn.com.cynoro.ui.home.databinding.HomeActivityMapSelectBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.UiSettings
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import app.core.ArouterHelper
import app.core.CommonDialogs
import app.core.DeviceOps
import app.core.KeyboardUtils
import app.core.ListUtil
import core.LocationSwitchHelper
import app.core.LocationUtils
import app.core.MapSdkInitializer
import app.core.PermissionRequester
import app.core.SimpleTextWatcher
import app.core.StringDecoder2
import app.device.model.PlaceLocation

/**
 * Registered with ARouter under this path. The confirm action in the title bar hands the chosen
 * place back through setResult and then finishes.
 */
@Route(path = "/cynoRoHome/MapSelectActivity")
class MapSelectActivity : BaseActivity<HomeActivityMapSelectBinding>() {

    private var markerOptions: MarkerOptions? = null
    private var marker: Marker? = null
    /**
     * Stays null until init assigns binding.mapView. Every map access uses mapView?.map, so map
     * setup before that point is silently skipped.
     */
    private var mapView: MapView? = null
    private var suggestionAdapter: HomeMapSearchTipsAdapter? = null
    private var uiSettings: UiSettings? = null

    private var locationClient: LocationClient? = null
    private var locationOptions: LocationClientOption? = null
    private var suggestionSearch: SuggestionSearch? = null
    private var geoCoder: GeoCoder? = null
    /**
     * Read from the launch intent in init and passed through unchanged to showPermissionDialog on
     * confirm.
     */
    private var serviceFlag = false
    /**
     * Holds the settings-explanation dialog. Only the dialog's positive button clears it, so while
     * a reference is held, later denials just log.
     */
    private var permissionDialog: Dialog? = null
    /**
     * Set after the first usable fix so the listener acts only once; the client is stopped at the
     * same moment.
     */
    private var locationReceived = false
    /**
     * Becomes true when the map reports a status change with reason 1, when a suggestion is
     * tapped, or when the map settles far from lastLocation. Once true, the first fix no longer
     * overwrites the selection, and settles near lastLocation are ignored.
     */
    private var userPicked = false
    /**
     * Device position from the first fix. It is the anchor used by isFarFromLast and by the
     * pan-filter in onMapStatusChangeFinish.
     */
    private var lastLocation: LatLng? = null
    /**
     * Copy of the point sent with the latest reverse-geocode request. A reply is accepted only if
     * this point still matches selectedLatLng.
     */
    private var pendingLatLng: LatLng? = null
    /**
     * Incremented on every reverse-geocode request; requestReverseGeocode sets geoRequestId to the
     * same new value.
     */
    private var geoRequestCounter = 0
    private var geoRequestId = 0
    /**
     * True from the moment updateMapCenter starts a camera move until the next status-finish
     * callback. This lets that settle be skipped instead of triggering a second geocode.
     */
    private var mapMoving = false

    /**
     * Scopes suggestion searches and is returned in PlaceLocation. It is replaced by the fix's
     * city, the reverse-geocode city, or the tapped suggestion's city.
     */
    private var city = StringDecoder2.decode("", "") ?: ""

    private val debounceMillis = 300
    private val initialMode = 1
    /**
     * Default selection used until a fix or a user pick replaces it. It is also what the map
     * centers on if neither ever happens.
     */
    private var selectedLatLng = LatLng(39.91746, 116.396481)
    /**
     * Stays empty until setAddressText receives non-blank text. While it is empty, the confirm
     * action finishes without setting a result.
     */
    private var address = ""

    // The receiver for location notification.
    var locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {

        // Fixes that arrive before init has assigned mapView are dropped entirely. That includes
        // the first one, so locationReceived stays false and the next fix is used instead.
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null || mapView == null) {
                return
            }

            // Updates the map's own-location marker with each fix that reaches this point.
            val locationData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(location.direction)
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()
            mapView?.map?.setMyLocationData(locationData)

            if (!locationReceived) {
                val myLatLng = LatLng(location.latitude, location.longitude)
                lastLocation = myLatLng
                // If the user already chose a spot, only lastLocation is recorded and the
                // selection is kept.
                if (!userPicked) {
                    selectedLatLng = myLatLng
                    // District and town are joined first; otherwise street, addrStr,
                    // locationDescribe and city are tried in that order. Example: district "A",
                    // town "B" gives "AB"; district blank, town null, street "S" gives "S".
                    val locationText = chooseAddress(
                        location.district,
                        location.town,
                        location.street,
                        location.addrStr,
                        location.locationDescribe,
                        location.city
                    )
                    if (locationText.isNotBlank()) {
                        setAddressText(locationText)
                        location.city?.let {
                            if (it.isNotBlank()) {
                                city = it
                            }
                        }
                    }
                    // A forced move sets mapMoving, so the status-finish caused by this camera
                    // move is not taken as a pan.
                    updateMapCenter(true)
                    // Falls back to reverse geocoding only when the fix carried no usable address
                    // text.
                    if (address.isBlank()) {
                        requestReverseGeocode(selectedLatLng)
                    }
                }
                // Stopping here matters because the client is set to rescan every 1000 ms and
                // would otherwise keep updating the marker.
                locationReceived = true
                locationClient?.stop()
            }
        }
    }

    private val geoCoderListener = object : OnGetGeoCoderResultListener {
        override fun onGetGeoCodeResult(result: GeoCodeResult?) = Unit

        // A reply is discarded if it has an error or there is no pending request. It is also
        // discarded if the selection has since moved more than the isNear tolerance away from the
        // requested point, or if the reply's own location is not near that point.
        override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return
            }
            val requestLatLng = pendingLatLng ?: return
            if (geoRequestId != geoRequestCounter) {
                return
            }
            if (!isNear(requestLatLng, selectedLatLng)) {
                return
            }
            result.location?.let {
                if (!isNear(it, requestLatLng)) {
                    return
                }
            }

            // Unlike the location fix, the fallbacks here are the full address, then city, then
            // province.
            val addressText = chooseAddress(
                result.addressDetail.district,
                result.addressDetail.town,
                result.addressDetail.street,
                result.address,
                result.addressDetail.city,
                result.addressDetail.province
            )
            setAddressText(addressText)

            result.addressDetail.city?.let {
                if (it.isNotBlank()) {
                    city = it
                }
            }
        }
    }

    private val suggestionListener = object : OnGetSuggestionResultListener {
        override fun onGetSuggestionResult(result: SuggestionResult?) {
            if (result?.error == SearchResult.ERRORNO.NO_ERROR) {
                // Only suggestions with a coordinate are kept, because the click handler reads pt
                // directly. At most 10 are shown: 14 usable entries become the first 10.
                val suggestionInfoList: List<SuggestionResult.SuggestionInfo> =
                    result?.allSuggestions?.filter { it.pt != null }?.toMutableList()?.let { list ->
                        if (list.size > 10) {
                            list.subList(0, 10)
                        } else {
                            list
                        }
                    } ?: ArrayList()
                suggestionAdapter?.setList(suggestionInfoList)
                // An empty list hides the dropdown. On error, only a log is written and the list
                // keeps its previous contents.
                if (ListUtil.INSTANCE.isEmpty(suggestionInfoList)) {
                    binding.searchTipsList.visibility = View.GONE
                } else {
                    binding.searchTipsList.visibility = View.VISIBLE
                }
            } else {
                ULog.e("onGetSuggestionResult error : ${result?.error}")
            }
            result?.toString()
        }
    }

    @SuppressLint("CheckResult")
    private fun checkLocPermission() {
        if (ToolExt.hasPermission(
                this,
                StringDecoder2.decode("", "") ?: ""
            )
        ) {
            requestLocationPermissions()
        } else {
            RequestPermissionDialog(this, getString(R.string.app_name))
                .setTitle(getString(R.string.take_location))
                .setMessage(getString(R.string.take_location_weather_mes))
                .setCallback { if (it) requestLocationPermissions(); core.Unit.INSTANCE }
                .show()
        }
    }

    /**
     * If location services are on, the client starts. If not, cancel closes the activity, and
     * confirm opens a settings screen whose return calls this method again. The loop ends only
     * when the switch is on or the user cancels.
     */
    private fun checkLocationSwitch() {
        locationSwitchHelper.attach(this)
        if (LocationUtils.isLocationEnabled(this)) {
            locationClient?.start()
        } else {
            locationSwitchHelper.showLocationDialog(R.string.request_location, R.string.request_loction_home,
                callback = object : LocationSwitchHelper.Callback {
                    override fun cancel() {
                        super.cancel()
                        this@MapSelectActivity.finish()
                    }

                    override fun confirm() {
                        val locationIntent = Intent(StringDecoder2.decode("", "") ?: "")
                        locationSettingsLauncher.launch(locationIntent)
                    }
                })
        }
    }

    /**
     * Registered as property initializers so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    private val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        checkLocationSwitch()
    }

    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { checkLocPermission() }

    /**
     * mapView must be assigned before initMapAndLocation, which reaches the map through it.
     * checkLocPermission comes after so that locationClient already exists when it may be started.
     */
    private fun init() {
        if (mapView == null) {
            mapView = binding.mapView
            mapView?.visibility = View.INVISIBLE
            uiSettings = mapView?.map?.uiSettings
        }

        initMapAndLocation()
        checkLocPermission()

        serviceFlag = intent.getBooleanExtra(StringDecoder2.decode("", "") ?: "", false)

        binding.searchInput.addTextChangedListener(object : SimpleTextWatcher() {
            // Each non-blank edit sends a suggestion request limited to the current city; clearing
            // the field hides the list.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString().trim()
                if (!TextUtils.isEmpty(content)) {
                    suggestionSearch?.requestSuggestion(
                        SuggestionSearchOption()
                            .city(city)
                            .keyword(content)
                    )
                } else {
                    binding.searchTipsList.visibility = View.GONE
                }
            }
        })

        // On focus, if the hint holds a real address rather than the default prompt, it is copied
        // into the text so the user can edit it.
        binding.searchInput.setOuterFocusChangeListener { _, hasFocus ->
            if (hasFocus && !TextUtils.isEmpty(binding.searchInput.hint) && binding.searchInput.hint != getString(R.string.search_address)) {
                binding.searchInput.setText(binding.searchInput.hint)
            }
        }

        suggestionAdapter = HomeMapSearchTipsAdapter()
        binding.searchTipsList.layoutManager = LinearLayoutManager(this)
        binding.searchTipsList.adapter = suggestionAdapter

        // Clears the input and moves focus to editRoot with the keyboard hidden, so the list does
        // not reopen from the text watcher. The geocode is requested before the camera move, so
        // the move's settle matches selectedLatLng and is skipped.
        suggestionAdapter!!.setOnItemClickListener { _, _, position ->
            binding.searchTipsList.visibility = View.GONE
            binding.searchInput.setText("")
            binding.editRoot.isFocusable = true
            binding.editRoot.isFocusableInTouchMode = true
            binding.editRoot.requestFocus()
            KeyboardUtils.hideSoftInput(this)

            val suggestionInfo = suggestionAdapter!!.data[position]
            userPicked = true
            selectedLatLng = LatLng(suggestionInfo.pt.latitude, suggestionInfo.pt.longitude)
            requestReverseGeocode(selectedLatLng)
            city = suggestionInfo.city
            updateMapCenter(true)
        }

        binding.titleBar.setOnRightTextClickListener {
            // With no resolved address the activity closes without calling setResult, so the
            // caller receives the default cancelled result.
            if (TextUtils.isEmpty(address)) {
                ULog.e(StringDecoder2.decode("", "") ?: "")
                finish()
                return@setOnRightTextClickListener
            }
            // Coordinates are passed as strings built from the Double values.
            val data = PlaceLocation(
                city,
                address,
                selectedLatLng.latitude.toString(),
                selectedLatLng.longitude.toString(),
            )
            val intent = Intent()
            intent.putExtra(StringDecoder2.decode("", "") ?: "", data)
            setResult(RESULT_OK, intent)
            finish()

            (ArouterHelper.getInstance()
                .navigateToObject(this, StringDecoder2.decode("", "") ?: "")
                    as? ICynoRoService)?.showPermissionDialog(
                serviceFlag, data.city, data.latitude, data.longitude, data.address
            )
            (ArouterHelper.getInstance()
                .navigateToObject(this, StringDecoder2.decode("", "") ?: "")
                    as? ICynoRoService)?.showPermissionDialog(
                serviceFlag, data.city, data.latitude, data.longitude, data.address
            )
        }
    }

    override val layoutResId: Int
        get() = R.layout.home_activity_map_select

    override fun initStatusBar() {
        super.initStatusBar()
    }

    override fun initView() {

    }

    /**
     * 优先拼接区县和乡镇，否则取第一个非空白的备选地址。
     */
    private fun chooseAddress(
        district: String?,
        town: String?,
        vararg fallback: String?
    ): String {
        // Blank parts count as missing. If district and town are both blank and the fallbacks are
        // ("", null, "Y"), the result is "Y"; if all are blank, it is "".
        val districtText = district?.takeIf { it.isNotBlank() }
        val townText = town?.takeIf { it.isNotBlank() }
        val detailedAddress = buildString {
            if (districtText != null) {
                append(districtText)
            }
            if (townText != null) {
                append(townText)
            }
        }
        if (detailedAddress.isNotBlank()) {
            return detailedAddress
        }
        fallback.forEach { item ->
            val value = item?.takeIf { it.isNotBlank() }
            if (value != null) {
                return value
            }
        }
        return ""
    }

    /**
     * A grant leads to the location-switch check. A denial shows a dialog whose settings button
     * opens app settings through appSettingsLauncher, and whose cancel button closes the activity.
     */
    private fun handleLocationPermission(isGranted: Boolean) {
        if (isGranted) {
            checkLocationSwitch()
        } else {
            if (permissionDialog != null || permissionDialog?.isShowing == true) {
                ULog.d(StringDecoder2.decode("", "") ?: "")
                return
            }
            permissionDialog = CommonDialogs.Companion().showResDialog(
                mContext,
                R.string.take_location,
                R.string.take_location_weather_mes,
                R.string.cancel, R.string.setting, R.color.tool_colorPrimary,
                object : CommonDialogs.Companion.DialogCallback {
                    override fun onPositive() {
                        super.onPositive()
                        permissionDialog = null
                        DeviceOps.companion.openAppSettings(mContext, appSettingsLauncher)
                    }

                    override fun onNegative() {
                        super.onNegative()
                        finish()
                    }
                }
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the map SDK is set up before anything the base class does
        // in its own onCreate.
        MapSdkInitializer.init(this)
        super.onCreate(savedInstanceState)

        // Created before init so initMapAndLocation can attach its listener. The privacy agreement
        // is set before init constructs the LocationClient.
        suggestionSearch = SuggestionSearch.newInstance()
        LocationClient.setAgreePrivacy(true)
        init()
    }

    /**
     * Stops location updates and releases the map, geocoder, suggestion search and switch helper
     * that this activity created.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.stop()
        mapView?.onDestroy()
        geoCoder?.destroy()
        suggestionSearch?.destroy()
        locationSwitchHelper.release()
    }

    /**
     * MapView needs the activity's pause and resume forwarded to it.
     */
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the map view's state in the same bundle as the activity's state.
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
    }

    private fun requestLocationPermissions() {
        // permissionLauncher is marked for API N and above, so older versions go through
        // PermissionRequester, which delivers one combined boolean.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    StringDecoder2.decode("", "") ?: ""
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(
                    arrayOf(
                        StringDecoder2.decode("", "") ?: "",
                        StringDecoder2.decode("", "") ?: ""
                    )
                )
            } else {
                handleLocationPermission(true)
            }
        } else {
            val permissions = arrayOf(
                StringDecoder2.decode("", "") ?: "",
                StringDecoder2.decode("", "") ?: ""
            )
            PermissionRequester(this).apply {
                setLogging(true)
                request(*permissions).subscribe {
                    handleLocationPermission(it)
                }
            }
        }
    }

    /**
     * Permission is treated as granted only when the first decoded key maps to true. Every other
     * outcome, including a true value for the second key alone, is handled as a denial.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { results ->
        when {
            (results.getOrDefault(
                StringDecoder2.decode("", "") ?: "",
                false
            )) -> {
                handleLocationPermission(true)

            }
            results.getOrDefault(
                StringDecoder2.decode("", "") ?: "",
                false
            ) -> {
                handleLocationPermission(false)
            }
            else -> {
                handleLocationPermission(false)
            }
        }
    }

    private fun initMapAndLocation() {
        // Enables the own-location layer before fixes arrive. Without it, the setMyLocationData
        // calls in the listener would have nothing to draw.
        mapView?.map?.isMyLocationEnabled = true
        geoCoder = GeoCoder.newInstance()
        geoCoder?.setOnGetGeoCodeResultListener(geoCoderListener)

        suggestionSearch?.setOnGetSuggestionResultListener(suggestionListener)

        mapView?.map?.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus?) { }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
                // For status changes reported with reason 1, the pending programmatic flag is
                // cleared and the selection is marked as the user's own.
                if (reason == 1) {
                    mapMoving = false
                    markUserPicked()
                }
            }

            override fun onMapStatusChange(status: MapStatus?) {
            }

            // Three cases are checked in order. A settle at selectedLatLng after a code-driven
            // move is ignored. A settle back near lastLocation after the user has picked is
            // ignored. Any other center becomes the new selection and is reverse geocoded.
            override fun onMapStatusChangeFinish(status: MapStatus?) {
                val center = status?.target ?: return
                if (mapMoving && isNear(center, selectedLatLng)) {
                    mapMoving = false
                    return
                }
                val anchor = lastLocation
                if (userPicked && anchor != null && isNear(center, anchor)) {
                    mapMoving = false
                    return
                }

                mapMoving = false
                selectedLatLng = center
                // A center more than the isNear tolerance from lastLocation marks the pick as the
                // user's. When no fix has arrived, isFarFromLast returns false.
                if (isFarFromLast(center)) {
                    markUserPicked()
                }
                requestReverseGeocode(center)
            }
        })

        locationClient = LocationClient(this)
        // Address and location-description data are requested so the first fix can fill district,
        // town and locationDescribe for chooseAddress without a geocoder call.
        locationOptions = LocationClientOption().apply {
            isOpenGps = true
            coorType = StringDecoder2.decode("", "") ?: ""
            setScanSpan(1000)
            setIsNeedAddress(true)
            setIsNeedLocationDescribe(true)
        }
        locationClient?.locOption = locationOptions
        locationClient?.registerLocationListener(locationListener)
    }

    private fun markUserPicked() {
        userPicked = true
    }

    private fun updateMapCenter(forceMove: Boolean) {
        // Only a forced move changes the camera and raises mapMoving. Either way, the map is made
        // visible after being hidden in init.
        if (forceMove) {
            mapMoving = true
            val cameraUpdate = MapStatusUpdateFactory.newLatLng(selectedLatLng)
            mapView?.map?.setMapStatus(cameraUpdate)
        }
        binding.mapView.visibility = View.VISIBLE
    }

    private fun setAddressText(text: String?) {
        // Blank text leaves the previous address, hint and bubble unchanged, so a failed lookup
        // never erases a good address.
        if (text.isNullOrBlank()) {
            return
        }
        address = text
        binding.searchInput.hint = text
        // The field text is overwritten only while it has focus; otherwise the address appears
        // just as the hint.
        if (binding.searchInput.hasFocus()) {
            binding.searchInput.setText(text)
            binding.searchInput.setSelection(text.length)
        }

        binding.locationBubble.text = text
        binding.locationBubble.visibility = View.VISIBLE
    }

    private fun requestReverseGeocode(target: LatLng) {
        // The pre-increment makes every call use a new id, and the target is copied into a new
        // LatLng for later comparison.
        val requestId = ++geoRequestCounter
        geoRequestId = requestId
        pendingLatLng = LatLng(target.latitude, target.longitude)
        geoCoder?.reverseGeoCode(
            ReverseGeoCodeOption()
                .location(target)
        )
    }

    /**
     * Uses a strict per-axis tolerance of 0.0001 degrees. Example: latitudes 39.91746 and 39.91750
     * differ by 0.00004 and count as near; 39.91746 and 39.91760 differ by 0.00014 and do not.
     */
    private fun isNear(a: LatLng, b: LatLng): Boolean {
        return kotlin.math.abs(a.latitude - b.latitude) < 0.0001 &&
            kotlin.math.abs(a.longitude - b.longitude) < 0.0001
    }

    private fun isFarFromLast(target: LatLng): Boolean {
        val anchor = lastLocation ?: return false
        return !isNear(target, anchor)
    }

    /**
     * Although declared last, it is initialized during construction, before checkLocationSwitch or
     * onDestroy can use it.
     */
    private val locationSwitchHelper = LocationSwitchHelper()
}
