/*
 * Builds and sends scene-linkage requests for a scene editor screen and turns the replies into
 * beans and events the view can use. Each network call goes through an API from CynoroNetClient,
 * bound to the view lifecycle and passed through the SigRequestHandler transformer. Private
 * suspend helpers wrap those Rx calls with suspendCoroutine, so setDefaultSceneModelTaskData can
 * run device lookup, attribute lookup and default-value assembly in sequence inside activityScope.
 * Results reach the rest of the app in two ways: caller callbacks (block), or ConditionEvent and
 * MeteDataEvent posts on EventDispatcher. Request parameter keys all come from muc.czlkfdo.
 */
package app.automation

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.ManualConditionBean
import cn.com.cynoro.arouter.bean.MeteDataBean
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.bean.SceneConditionBean
import cn.com.cynoro.arouter.bean.SceneTaskBean
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean
import cn.com.cynoro.arouter.bean.UserInfo
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.CustomCommonObserver
import cn.com.cynoro.tool.utils.SigRequestHandler
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.scene.R
import clzkd.ConditionType
import clzkd.DeviceAttribute
import app.scene.type.SceneItemType
import app.core.BasePresenter
import app.core.CollectionUtils
import app.core.ConditionEvent
import app.core.DeviceInfoHolder
import app.core.DeviceTypeUtils
import app.core.DiagnosticsLogger
import core.EventDispatcher
import app.core.GsonProvider
import app.core.Logger2
import app.core.MathUtils2
import app.core.MeteDataEvent
import app.core.SceneApi
import core.SceneContract
import app.core.SceneHelper
import app.core.muc
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Presenter for SceneContract.View that takes view, context and activityScope from BasePresenter,
 * so every call assumes a view is attached and context is non-null.
 */
class ScenePresenter : BasePresenter<SceneContract.View>(), SceneContract.Presenter {
    /**
     * Log tag for the ULog and Logger2 calls below.
     */
    private val tag: String = ScenePresenter::class.java.name
    /**
     * Builds the request map on the calling thread, then sends it from activityScope as an update
     * or a create call. The caller's block receives only the response data, and only on a success
     * code.
     */
    override fun addOrEditScene(
        id: Long?,
        triggerType: Int?,
        name: String,
        isCanRightnow: Boolean,
        isEnable: Boolean,
        mode: Int,
        sceneTasks: ArrayList<SceneTaskBean>?,
        sceneConditions: ArrayList<SceneConditionBean>,
        block: (Any?) -> Unit
    ) {
        // Keys that are never set are absent from the map, not null, so the server sees only the
        // fields filled in below.
        val params = hashMapOf<String, Any?>()
        // A null id leaves the key out entirely.
        id?.let {
            params[muc.czlkfdo("", "")] = id
        }
        // A null triggerType is sent as 0.
        params[muc.czlkfdo("", "")] = triggerType ?: 0
        // Family id is added only when SceneHelper returns family info with a non-null id.
        SceneHelper.companion.getFamilyInfo(context!!)?.id?.let {
            params[muc.czlkfdo("", "")] = it
        }
        params[muc.czlkfdo("", "")] = if (isEnable) 1 else 0
        // The flag is 1 only when mode is 1 and isCanRightnow is true. For example, mode 2 with
        // isCanRightnow true sends 0.
        params[muc.czlkfdo("", "")] = run {
            if (mode == 1 && isCanRightnow) {
                1
            } else {
                0
            }
        }
        params[muc.czlkfdo("", "")] = name
        params[muc.czlkfdo("", "")] = mode

        // Everything from here on runs later in activityScope, so the map is still being filled
        // when this method returns.
        activityScope.launch {
            //1、遍历条件
            if (sceneConditions.isNotEmpty()) {
                // The list is stored by reference and then its device contents are cleared. The
                // map therefore holds conditions whose SceneTaskDeviceBean has meteData null, and
                // the caller's beans are changed too.
                params[muc.czlkfdo("", "")] = sceneConditions
                //清空一下找到的参数
                sceneConditions.forEach { cond ->
                    if (cond.content is SceneTaskDeviceBean) {
                        (cond.content as SceneTaskDeviceBean).meteData = null
                    }
                }
            }
            sceneTasks?.let {
                // Only the list is copied: the SceneTaskBean elements are shared, so nulling
                // meteData also clears it on the caller's tasks.
                val sceneTaskArr = ArrayList<SceneTaskBean>(it)
                //清除一下meteData
                sceneTaskArr.forEach { task ->
                    task.content.meteData = null
                }
                params[muc.czlkfdo("", "")] = sceneTaskArr
            }

            // The user id is added only when stored user info exists and has an id.
            val loginInfo: UserInfo? = SceneHelper.companion.getInstance().loadUserInfo(context!!)
            loginInfo?.let { it ->
                it.id?.let { id ->
                    params[muc.czlkfdo("", "")] = id
                }
            }
            (if (null != id && id != 0L) {
                // An id that is non-null and not 0L means an existing scene, so updateScene is
                // used.
                CynoroNetClient.getInstance().config().createApi(
                    AppConfig2.companion.sceneLinkageUrl,
                    AppConfig2.companion.sceneLinkageUrl, SceneApi::class.java
                ).updateScene(params)
            } else {
                // A null id or 0L goes to createScene with the same map.
                CynoroNetClient.getInstance().config().createApi(
                    AppConfig2.companion.sceneLinkageUrl,
                    AppConfig2.companion.sceneLinkageUrl, SceneApi::class.java
                ).createScene(params)
            }).compose(view.bindToLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object :
                    CustomCommonObserver<BaseResponse<Any>>(true, true) {
                    // A non-success code shows the server message as a toast and never calls
                    // block.
                    override fun onSuccess(data: BaseResponse<Any>?) {
                        Logger2.INSTANCE.d(tag, "")
                        if (BaseResponse.isSuccess(data?.code)) {
                            block(data?.data)
                        } else {
                            ToastUtils2.showShortText(context!!, data?.message ?: "")
                        }
                    }

                    // Network failure is only logged, so block is not called on this path either.
                    override fun onError(msg: String?) {
                        ULog.d(tag, "createScene createScene onError:$msg")
                    }
                })
        }

    }

    /**
     * Fetches the devices of a home that can be used as scene tasks. It resumes with the response
     * data, or with null on error, so callers get null for both a failed call and an empty body.
     */
    private suspend fun findSceneDeviceList(homeId: String): ArrayList<SceneTaskDeviceBean>? {
        return suspendCoroutine { continuation ->
            val params = hashMapOf<String, Any?>()
            params[muc.czlkfdo("", "")] = homeId
            params[muc.czlkfdo("", "")] = ""
            params[muc.czlkfdo("", "")] = SceneItemType.SCENE_TASK.type

            CynoroNetClient.getInstance().config().createApi(
                AppConfig2.companion.sceneLinkageUrl,
                AppConfig2.companion.sceneLinkageUrl, SceneApi::class.java
            )
                .querySceneTaskDevices(params)
                .compose(view.bindToLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object :
                    CustomCommonObserver<BaseResponse<ArrayList<SceneTaskDeviceBean>>>() {
                    override fun onSuccess(data: BaseResponse<ArrayList<SceneTaskDeviceBean>>?) {
                        continuation.resume(data?.data)
                    }

                    override fun onError(msg: String?) {
                        ULog.d(tag, "findSceneDeviceList findProductMeteData onError:$msg")
                        continuation.resume(null)
                    }
                })
        }
    }

    /**
     * Fetches attribute lists for several products in one call, keyed by product id, for the given
     * scene mode. Null means the request failed or returned no data.
     */
    private suspend fun findProductMeteDatas(
        productIds: List<String?>,
        sceneMode: Int
    ): HashMap<String, ArrayList<MeteDataBean>>? {
        return suspendCoroutine<HashMap<String, ArrayList<MeteDataBean>>?> { continuation ->
            val params = hashMapOf<String, Any?>()
            params[muc.czlkfdo("", "")] = productIds
            params[muc.czlkfdo("", "")] = sceneMode
            CynoroNetClient.getInstance().config().createApi(
                AppConfig2.companion.sceneLinkageUrl,
                AppConfig2.companion.sceneLinkageUrl, SceneApi::class.java
            )
                .queryMeteDatas(params)
                .compose(view.bindToLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object :
                    CustomCommonObserver<BaseResponse<HashMap<String, ArrayList<MeteDataBean>>>>(
                        true,
                        true
                    ) {
                    override fun onSuccess(data: BaseResponse<HashMap<String, ArrayList<MeteDataBean>>>?) {
                        // Filtering runs in activityScope and resumes from there, so the caller
                        // continues only after this launched block finishes.
                        activityScope.launch {
                            val tempData = data?.data
                            // 只保留过滤后仍有属性的产品
                            var filterData: LinkedHashMap<String, ArrayList<MeteDataBean>>? = null
                            if (tempData != null) {
                                // LinkedHashMap keeps products in the order the response map
                                // iterates them.
                                filterData = LinkedHashMap()
                                for (e in tempData) {
                                    val value = e.value
                                    // The filtered list only decides whether the product is kept.
                                    // The stored value is the full e.value, including entries with
                                    // the excluded id. A product whose only attribute has that id
                                    // is dropped.
                                    val predos = value.filter { t -> t.id != muc.czlkfdo("", "") }
                                    if (predos.isNotEmpty()) {
                                        filterData[e.key] = e.value
                                    }
                                }
                            }
                            // This gives an empty map if every product was dropped, and null when
                            // the response had no data.
                            continuation.resume(filterData)
                        }
                    }

                    override fun onError(msg: String?) {
                        ULog.d(tag, "findProductMeteDatas findProductMeteDatas onError:$msg")
                        continuation.resume(null)
                    }
                })
        }
    }

    /**
     * Single-product form of findProductMeteDatas. The productId key is omitted when the bean has
     * none, and the returned list drops attributes with the same excluded id.
     */
    override suspend fun findProductMeteData(
        deviceTaskBean: SceneTaskDeviceBean,
        sceneMode: Int
    ): ArrayList<MeteDataBean>? {
        return suspendCoroutine<ArrayList<MeteDataBean>?> { continuation ->
            val params = hashMapOf<String, Any?>()
            deviceTaskBean.productId?.let {
                params[muc.czlkfdo("", "")] = it
            }
            params[muc.czlkfdo("", "")] = sceneMode

            CynoroNetClient.getInstance().config().createApi(
                AppConfig2.companion.sceneLinkageUrl,
                AppConfig2.companion.sceneLinkageUrl, SceneApi::class.java
            )
                .queryProductMeteData(params)
                .compose(view.bindToLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object :
                    CustomCommonObserver<BaseResponse<ArrayList<MeteDataBean>>>(
                        true,
                        true
                    ) {
                    override fun onSuccess(data: BaseResponse<ArrayList<MeteDataBean>>?) {
                        activityScope.launch {
                                // Replaces the response data with a filtered copy, so the resumed
                                // value never contains the excluded attribute id.
                                data?.data =
                                    data?.data?.filterTo(ArrayList<MeteDataBean>()) { predos -> predos.id != muc.czlkfdo("", "") }
                            continuation.resume(data?.data)
                        }
                    }

                    override fun onError(msg: String?) {
                        ULog.d(tag, "findProductMeteData findProductMeteData onError:$msg")
                        continuation.resume(null)
                    }
                })
        }
    }

    /**
     * Fills default tasks for a preset scene. It clears the manual condition, loads the home's
     * task devices, keeps the relevant ones, queries their attributes and posts the assembled
     * tasks through assembleSceneTasks. Nothing is posted if there is no home id, the device query
     * fails, or no device survives filtering.
     */
    override fun setDefaultSceneModelTaskData(sceneBean: SceneBean? , sceneType: Int) {
        activityScope.launch {
            if (null == sceneBean) {
                // Returning here happens before startTrace, so no trace is opened for a null bean.
                return@launch
            }
            // startTrace and endTrace bracket the whole lookup. A failing request resumes with
            // null rather than throwing, so endTrace is still reached.
            DiagnosticsLogger.startTrace()

            //0、清除
            EventDispatcher.getDefault().post(
                ConditionEvent(SceneConditionBean(ManualConditionBean(), null, null, null), false)
            )
            //1、查询场景设备
            val curHomeId = SceneHelper.companion.getFamilyInfo(context!!)?.id
            // This is null when there is no family id or the query failed, and then steps 2 and 3
            // are skipped.
            var deviceTaskList: ArrayList<SceneTaskDeviceBean>? = curHomeId?.let { findSceneDeviceList(it) }
            //2、过滤【子设备、虚拟组】
            if (null != deviceTaskList) {
                val deviceTaskList1 = ArrayList<SceneTaskDeviceBean>()
                // defaultSceneType 5 keeps only pet feeders. Any other value, or null, keeps
                // gateway sub-devices that are not groups.
                if (sceneBean.defaultSceneType == null || sceneBean.defaultSceneType != 5) {
                    deviceTaskList.forEach { deviceTask ->
                        if (DeviceTypeUtils.isGatewaySubDevice(deviceTask.mtDeviceType) && !HomeDevice.isGroup(
                                deviceTask.deviceType
                            )
                        ) {
                            deviceTaskList1.add(deviceTask)
                        }
                    }
                } else {
                        //首先过滤喂食器
                        deviceTaskList.forEach { deviceTask ->
                            if(HomeDevice.isPetFeeder(deviceTask.categoryKey)){
                                deviceTaskList1.add(deviceTask)
                            }
                        }
                }
                // Groups kept devices by productId in first-seen order. A null productId is a
                // valid key, so such devices form their own group.
                val deviceTasks: HashMap<String?, ArrayList<SceneTaskDeviceBean>> = LinkedHashMap()
                //排列整理List
                //1、根据【productId】外层
                deviceTaskList1.forEach { dtb ->
                    deviceTasks.getOrPut(dtb.productId) {
                        ArrayList()
                    }.add(dtb)
                }

                // With two or more products, one batch query is made and each product group is
                // assembled and posted separately. With exactly one product, a single-product
                // query is used instead.
                if (deviceTasks.size > 1){
                    //2、查询各个产品的属性
                    val productIds = CollectionUtils.toMutableList(deviceTasks.keys)
                    val hashMeteData =
                        findProductMeteDatas(productIds, sceneType)

                    //3、给每个元素加上绑定了dp值的属性
                    hashMeteData?.forEach { item: Map.Entry<String, java.util.ArrayList<MeteDataBean>> ->
                        assembleSceneTasks(
                            deviceTasks[item.key]!!,
                            item.value,
                            sceneBean.defaultSceneType
                        )
                    }
                }else {
                    // Zero groups means the list is empty and nothing is posted. With one group,
                    // the device with the smallest endpoint (null counts as 0) is the one whose
                    // attributes are fetched, and the result is applied to every device in the
                    // list.
                    if (deviceTaskList1.isNotEmpty()) {
                        // 以endpoint最小的设备查询属性
                        deviceTaskList1.minBy { it.endpoint ?: 0 }
                            .let { item: SceneTaskDeviceBean ->
                                val findProductMeteData =
                                    findProductMeteData(item, sceneType)
                                //查询dp结束--处理
                                assembleSceneTasks(
                                    deviceTaskList1,
                                    findProductMeteData,
                                    sceneBean.defaultSceneType
                                )
                            }
                    }
                }
            }

            DiagnosticsLogger.endTrace()
        }
    }

    /**
     * Derives default dp values from the attribute list and posts one MeteDataEvent carrying a
     * SceneTaskBean per device. Every device bean shares the same value map and the same meteData
     * list, and the attributes are also marked checked in place.
     */
    private fun  assembleSceneTasks(
        deviceTaskList: List<SceneTaskDeviceBean>,
        meteData: java.util.ArrayList<MeteDataBean>?,
        sceneType: Int?,
    ){
        // Attribute id to default value. This same instance is handed to every new
        // SceneTaskDeviceBean below.
        val map = hashMapOf<String, Any?>()

        meteData?.run {
            meteData.forEach { state ->
                when {
                    // Power attributes carry a JSON spec with two text/value pairs. sceneType 1 or
                    // 3 picks the second pair, and any other non-null type picks the first. For
                    // example, sceneType 3 stores secondValue and shows secondText. A null
                    // sceneType leaves the attribute untouched.
                    state.id == DeviceAttribute.TYPE_POWER_STATE.attributeName
                            || state.id.startsWith(DeviceAttribute.TYPE_POWER_STATE_PREFIX.attributeName) -> {
                        val jobj = JSONObject(state.valueType)
                        val firstText: String = jobj.getString(muc.czlkfdo("", ""))
                        var firstValue: Int = jobj.getInt(muc.czlkfdo("", ""))
                        val secondText: String = jobj.getString(muc.czlkfdo("", ""))
                        val secondValue: Int = jobj.getInt(muc.czlkfdo("", ""))
                        if (null != sceneType) {
                            if (sceneType != 1 && sceneType != 3) {
                                state.dpTaskValueText = firstText
                            } else {
                                state.dpTaskValueText = secondText
                                firstValue = secondValue
                            }
                            map[state.id] = firstValue
                            state.isChecked = true
                        }
                    }
                    // Feeding always defaults to 1 portion. The display text is "1" followed by
                    // the unit string from valueType, or the scene_str_feed_unit resource when
                    // that entry is missing or not a String.
                    state.id == DeviceAttribute.TYPE_DOFEED.attributeName -> {
                        map[DeviceAttribute.TYPE_DOFEED.attributeName] = 1
                        state.dpTaskValue = JSONObject().also {
                            it.put(DeviceAttribute.TYPE_DOFEED.attributeName, 1)
                        }.toString()
                        state.dpTaskValueText = "1" + (state.valueType[muc.czlkfdo("", "")] as? String
                            ?: context!!.getString(R.string.scene_str_feed_unit))
                        state.isChecked = true
                    }
                    // Colour temperature and brightness get defaults only for sceneType 2 or 4.
                    // Brightness uses 60% or 80%, colour temperature 0% or 100%, and other types
                    // leave them unchecked.
                    state.id == DeviceAttribute.TYPE_COLORTEMPERATURE.attributeName
                            || state.id == DeviceAttribute.TYPE_BRIGHTNESS.attributeName -> {
                        if (null == sceneType) {
                            // Skips only this attribute; the forEach continues with the next one.
                            return@forEach
                        }
                        when(sceneType){
                            2, 4 -> {
                                val percent: Int
                                if (DeviceAttribute.TYPE_BRIGHTNESS.attributeName == state.id) {
                                    percent = if (sceneType == 2) 60 else 80
                                } else {
                                    percent = if (sceneType == 2) 0 else 100
                                }
                                state.dpTaskValueText = percent.toString() + "%"
                                // 按百分比换算到取值区间
                                val minValue = "${state.valueType[muc.czlkfdo("", "")]}".toInt()
                                // Scales the percent between the two bounds read from valueType:
                                // (other − min) × percent / 100 + min, rounded. For example, min
                                // 10, other bound 1000 and 60% gives 990 × 0.6 + 10 = 604.
                                map[state.id] = MathUtils2.round(
                                    ("${state.valueType[muc.czlkfdo("", "")]}".toInt() - minValue) * (percent / 100.0f) + minValue
                                )

                                // Marks the attribute as set by the preset, alongside isChecked.
                                state.setEditorScene(true)
                                state.isChecked = true
                            }
                        }
                    }
                }
            }
        }

        // The loop index dti becomes each task's position, so order follows deviceTaskList.
        val sceneTasks = ArrayList<SceneTaskBean>()
        deviceTaskList.forEachIndexed { dti, sdb ->
            // 组装数据
            val newSdb = SceneTaskDeviceBean(
                sdb.deviceIcon,
                sdb.deviceId,
                sdb.deviceName,
                sdb.productId,
                map,
                null,
                null,
                sdb.roomId,
                null,
                sdb.mtDeviceType,
                sdb.deviceType,
                null,
                meteData,
                sdb.online,
                null,
                null,
                null,
                false
            )
            // Each task wraps the rebuilt device bean, which has the shared map as its dp values
            // and the shared meteData list, with the fixed type "operate".
            sceneTasks.add(SceneTaskBean(newSdb, null, null, dti, "operate"))
        }
        // Posted with SCENE_TASK type and false. For multi-product scenes this runs once per
        // product group, so listeners receive several events.
        EventDispatcher.getDefault().post(MeteDataEvent(SceneItemType.SCENE_TASK.type, sceneTasks, null, false))
    }

    /**
     * Pushes stored values back onto attribute beans. For each dataPoint key, the first attribute
     * with that id and an empty dpTaskValue is applied with false. For each properties key, the
     * first attribute with that id is applied with true. An attribute can therefore be applied
     * twice, dataPoint first.
     */
    override suspend fun applyMeteData(
        dataPoint: HashMap<String, Any?>?,
        meteData: ArrayList<MeteDataBean>,
        properties: HashMap<String, Any?>?
    ) {
        dataPoint?.forEach { (dpa, _) ->
            val mete = meteData.find { md ->
                var r = false
                if (md.id == dpa) {
                    val dti = md.dpTaskValue
                    if (dti.isNullOrEmpty()) {
                        r = true
                    }
                }
                r
            }
            mete?.run {
                SceneHelper.companion.getInstance().applyDataPointValue(context!!, mete, dataPoint, false)
            }
        }
        //2、对带有properties做处理
        properties?.forEach { (pdp, _) ->
            val mete = meteData.find { md ->
                var r = false
                if (md.id == pdp) {
                    r = true
                }
                r
            }
            mete?.run {
                //3、处理properties
                SceneHelper.companion.getInstance().applyDataPointValue(context!!, mete, properties, true)
            }
        }
    }

    /**
     * Fetches a device's current properties map, resuming with null on failure. deviceId must be
     * non-null, or the assertion throws before any request is made.
     */
    override suspend fun getDeviceDetailProperties(deviceTaskBean: SceneTaskDeviceBean): HashMap<String,Any?>?{
        return suspendCoroutine<HashMap<String,Any?>?> { continuation ->
            val deviceId = DeviceInfoHolder.toDeviceInfoId(deviceTaskBean.deviceId!!)
            val callback = object :
                CustomCommonObserver<BaseResponse<HashMap<String, Any?>?>?>(
                    true,
                    true
                ) {
                override fun onSuccess(data: BaseResponse<HashMap<String, Any?>?>?) {
                    ULog.d(
                        tag,
                        ""
                    )
                    continuation.resume(data?.data)
                }

                override fun onError(msg: String?) {
                    ULog.d(
                        tag,
                        "getDeviceDetailProperties commonQueryUrl onError:$msg"
                    )
                    continuation.resume(null)
                }
            }
            CynoroNetClient.getInstance()
                .config()
                .createApi(
                    AppConfig2.companion.sceneLinkageUrl,
                    AppConfig2.companion.sceneLinkageUrl,
                    SceneApi::class.java
                )
                .queryDeviceProperties(deviceId)
                .compose(view.bindToLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(callback)
        }
    }

    /**
     * Deletes a scene by id and reports true only for a success code. Failed calls and bad codes
     * both report false. A null bean.id throws immediately.
     */
    override fun deleteScene(bean: SceneBean, block: (Boolean) -> Unit) {
            CynoroNetClient.getInstance().config().createApi(
                AppConfig2.companion.sceneLinkageUrl,
                AppConfig2.companion.sceneLinkageUrl, SceneApi::class.java
            )
            .deleteScene(bean.id!!)
                .compose(view.bindToLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object :
                    CustomCommonObserver<BaseResponse<Any>>(true, true) {
                    override fun onSuccess(data: BaseResponse<Any>?) {
                        block(BaseResponse.isSuccess(data?.code))
                    }

                    override fun onError(msg: String?) {
                        ULog.d(tag, "findSceneDeviceList findProductMeteData onError:$msg")
                        block(false)
                    }
                })
    }

    /**
     * Loads a scene's details and restores attribute values onto its first device condition and
     * its property-bearing tasks. A null bean.id does nothing and block is never called.
     */
    override fun findSceneDetail(bean: SceneBean, block: (SceneBean?) -> Unit) {
        bean.id?.let { id ->
            CynoroNetClient.getInstance().config().createApi(
                AppConfig2.companion.sceneLinkageUrl,
                AppConfig2.companion.sceneLinkageUrl, SceneApi::class.java
            )
            .querySceneDetail(id.toLong())
                .compose(view.bindToLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object :
                    CustomCommonObserver<BaseResponse<SceneBean>>(false, true) {
                    override fun onSuccess(data: BaseResponse<SceneBean>?) {
                        val sceneBean = data?.data
                        if (BaseResponse.isSuccess(data?.code) && null != sceneBean) {
                            // This restoration runs in activityScope and mutates the same
                            // sceneBean objects that are passed to block below.
                            activityScope.launch {
                                val deviceTasks = arrayListOf<SceneTaskBean>()
                                //1、恢复condition的内容（第一个设备条件）
                                sceneBean.conditions?.find { sc ->
                                    sc.type == ConditionType.DEVICE.type
                                }?.let { sc ->
                                    val deviceTask = GsonProvider.getGson().fromJson(
                                        GsonUtils.formatString(sc.content),
                                        SceneTaskDeviceBean::class.java
                                    )
                                    //操作真实数据--带有properties和带有dp值的属性
                                    val properties = deviceTask.properties
                                    if (!properties.isNullOrEmpty()) {
                                        val meteData = deviceTask.meteData
                                        if (!meteData.isNullOrEmpty()) {
                                            meteData.forEach { mete ->
                                                SceneHelper.companion.getInstance().applyDataPointValue(
                                                    context!!,
                                                    mete,
                                                    deviceTask.properties!!,
                                                    true
                                                )
                                            }
                                        }
                                        // Content is replaced with the parsed bean only when it
                                        // has properties. Otherwise the condition keeps its
                                        // original content.
                                        sc.content = deviceTask
                                    }
                                }
                                //2、恢复task的内容
                                sceneBean.tasks?.forEach { task ->
                                    val properties = task.content.properties
                                    // Tasks without properties are left as received and not
                                    // re-applied.
                                    if (!properties.isNullOrEmpty()) {
                                        deviceTasks.add(task)
                                    }
                                }
                                if (deviceTasks.isNotEmpty()) {
                                    deviceTasks.forEach { item ->
                                        val content = item.content
                                        content.meteData?.forEach { mete ->
                                            SceneHelper.companion.getInstance().applyDataPointValue(
                                                context!!,
                                                mete,
                                                content.properties!!,
                                                true
                                            )
                                        }
                                    }
                                }
                            }
                            block(sceneBean)
                        } else {
                            // Code 50000 goes to view.showMessage, and any other failing code goes
                            // to a toast. A success code with null data shows nothing. All three
                            // cases report null.
                            if (data?.code == 50000) {
                                view.showMessage(data.message)
                            } else if (!BaseResponse.isSuccess(data?.code)) {
                                ToastUtils2.showShortText(context!!, data?.message ?: "")
                            }
                            block(null)
                        }
                    }

                    // Network failure reports null without showing a message.
                    override fun onError(msg: String?) {
                        ULog.d(tag, "findSceneDetail findProductMeteData onError:$msg")
                        block(null)
                    }
                })
        }

    }

}
