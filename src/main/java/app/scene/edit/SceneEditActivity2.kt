/*
 * Lets the user build or change a scene and save it to the cloud. A scene passed in the intent is
 * shown at once, then replaced by the detail fetched by its id. The working condition and task
 * lists live only in two adapters. The condition and task picker screens fill those adapters by
 * posting events that the activity subscribes to. Saving reads the adapters, the home-page
 * checkbox and the scene fields into one parameter map, then calls update when the scene has an id
 * and create otherwise. On success it posts refresh events and closes.
 */
package app.scene.edit

import android.content.Context
import android.content.Intent
import android.view.View
import app.core.AddSceneSuccessEvent
import app.core.Bus
import app.core.KeepAnnotation
import app.core.MeteDataEvent
import app.core.ConditionEvent
import app.core.RefreshListEvent
import app.core.SceneApi
import app.core.SceneHelper
import app.core.SceneRefreshEvent
import app.core.Subscribe
import app.scene.type.SceneItemType
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.bean.SceneConditionBean
import cn.com.cynoro.arouter.bean.SceneTaskBean
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.CustomCommonObserver
import cn.com.cynoro.tool.utils.SigRequestHandler
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneAddActivityBinding
import org.greenrobot.eventbus.ThreadMode
import scene.adapter.SceneConditionAdapter
import scene.adapter.SceneDeviceTaskAdapter

/**
 * 场景编辑: the conditions and tasks of a scene, automatic (type 2) or one-click (type 1), new or from the
 * cloud, saved back to the cloud.
 */
@KeepAnnotation
class SceneEditActivity2 : BaseActivity<SceneAddActivityBinding>() {

    /**
     * Scene type, 1 for one-click and 2 for automatic; it picks the title, whether the condition
     * section shows and the default name sent on save.
     */
    private var type = 1
    /**
     * Null for a new scene and replaced by the cloud detail once that loads; whether it has an id
     * decides between update and create in save.
     */
    private var scene: SceneBean? = null
    /**
     * The adapters' data is exactly what save sends, so anything added to or removed from them
     * changes the saved scene.
     */
    private val conditionAdapter by lazy { SceneConditionAdapter() }
    private val taskAdapter by lazy { SceneDeviceTaskAdapter() }

    override val layoutResId: Int
        get() = R.layout.scene_add_activity

    override fun initIntentData() {
        super.initIntentData()
        scene = intent.getSerializableExtra(EXTRA_SCENE) as? SceneBean
        // An explicit type extra wins, then the scene's own type, then 1; e.g. a scene of type 2
        // opened without the extra stays automatic.
        type = intent.getIntExtra(EXTRA_TYPE, scene?.type ?: 1)
    }

    override fun initView() {
        binding.titleBar.setTitle(
            scene?.name ?: getString(if (type == 2) R.string.smart_automatic else R.string.scene_str_one_click_execution)
        )
        binding.titleBar.setOnLeftIconClickListener { finish() }
        // a one-click scene runs on a tap and has no conditions
        binding.clSceneConditions.visibility = if (type == 2) View.VISIBLE else View.GONE
        binding.rvCondition.adapter = conditionAdapter
        binding.rvTaskDevice.adapter = taskAdapter
        // Comparing with 1 leaves the box unchecked for a null scene and for any other value.
        binding.cbShowHomePage.isChecked = scene?.isHomePageShow() == 1
        binding.btSave.setOnClickListener { save() }
        // Both add buttons open the same picker, handed a copy of the current conditions and the
        // scene, so the picker does not share the adapter's list.
        listOf(binding.btAddCondition, binding.btNewAddCondition).forEach { button ->
            button.setOnClickListener { ConditionSelectActivity.doIntent(this, ArrayList(conditionAdapter.data), scene) }
        }
        listOf(binding.btAddTask, binding.btNewAddTask).forEach { button ->
            button.setOnClickListener {
                // The task item type marks this pick as one for tasks; the current tasks go as a
                // copy, and the chosen devices come back through onMeteDataEvent.
                ChooseSceneDeviceActivity.start(this, false, SceneItemType.SCENE_TASK.type, ArrayList(taskAdapter.data))
            }
        }
    }

    override fun initData() {
        // The passed scene is shown first, so the lists are filled while the detail loads; a new
        // scene has no id and stops here.
        showScene(scene)
        val id = scene?.id ?: return
        // bindToLifecycle drops the request's result once the activity ends.
        api().querySceneDetail(id)
            .compose(bindToLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<SceneBean>>(true, true) {
                override fun onSuccess(t: BaseResponse<SceneBean>?) {
                    // Only a success code with data replaces the scene; on any other answer, or on
                    // error, what is already shown stays.
                    if (BaseResponse.isSuccess(t?.code) && t?.data != null) {
                        scene = t.data
                        showScene(t.data)
                    }
                }

                override fun onError(errorMsg: String?) {
                }
            })
    }

    private fun showScene(bean: SceneBean?) {
        conditionAdapter.setList(bean?.conditions)
        taskAdapter.setList(bean?.tasks)
    }

    /** A condition chosen on the condition screens joins the scene; a cleared one empties the conditions. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConditionEvent(event: ConditionEvent) {
        if (!event.isChecked) {
            // An unchecked event clears every condition, not just the one it carries.
            conditionAdapter.setList(null)
            return
        }
        val same = conditionAdapter.data.indexOfFirst { it.type == event.condition.type }
        // Apart from device conditions, only one condition per type is kept: a second time
        // condition, say, overwrites the first in place. Device conditions always append, so
        // several can coexist.
        if (same >= 0 && event.condition.type != clzkd.ConditionType.DEVICE.type) {
            conditionAdapter.setData(same, event.condition)
        } else {
            conditionAdapter.addData(event.condition)
        }
    }

    /** The device tasks chosen on the task screens join the scene. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeteDataEvent(event: MeteDataEvent) {
        // Only task picks are taken; the checked items are appended without checking for ones
        // already listed.
        if (event.chooseSceneType == SceneItemType.SCENE_TASK.type) {
            taskAdapter.addData(event.checkedList)
        }
    }

    private fun save() {
        // A scene with no task is not sent; the user gets a toast and stays on the page.
        if (taskAdapter.data.isEmpty()) {
            ToastUtils2.showShortText(this, getString(R.string.scene_str_please_select_device))
            return
        }
        val params = HashMap<String, Any>()
        val id = scene?.id
        // The id is sent only for an existing scene, and its presence also chooses updateScene
        // over createScene below.
        id?.let { params["id"] = it }
        params["type"] = type
        params["name"] = scene?.name ?: getString(if (type == 2) R.string.smart_automatic else R.string.scene_str_one_click_execution)
        // familyId is left out when no family info or id is available.
        SceneHelper.companion.getFamilyInfo(this)?.id?.let { params["familyId"] = it }
        // A new scene, or one without an enable value, is sent as SceneBean.ENABLE_1.
        params["enable"] = scene?.enable ?: SceneBean.ENABLE_1
        params["isHomePageShow"] = if (binding.cbShowHomePage.isChecked) 1 else 0
        // Copied into new lists so the request holds a snapshot rather than the adapters' live
        // lists.
        params["conditions"] = ArrayList<SceneConditionBean>(conditionAdapter.data)
        params["tasks"] = ArrayList<SceneTaskBean>(taskAdapter.data)
        (if (id != null) api().updateScene(params) else api().createScene(params))
            .compose(bindToLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<Any>>(true, true) {
                override fun onSuccess(t: BaseResponse<Any>?) {
                    // On a failure code the page stays open and shows the server's message.
                    if (!BaseResponse.isSuccess(t?.code)) {
                        ToastUtils2.showShortText(this@SceneEditActivity2, t?.message ?: "")
                        return
                    }
                    // Only a newly created scene posts AddSceneSuccessEvent; both cases then ask
                    // lists to refresh before the page closes.
                    if (id == null) {
                        Bus.getDefault().post(AddSceneSuccessEvent(scene))
                    }
                    Bus.getDefault().post(RefreshListEvent())
                    Bus.getDefault().post(SceneRefreshEvent())
                    finish()
                }

                override fun onError(errorMsg: String?) {
                    ToastUtils2.showShortText(this@SceneEditActivity2, errorMsg ?: "")
                }
            })
    }

    /**
     * Builds the API on each call from the scene-linkage URL in the app config, passed as both URL
     * arguments.
     */
    private fun api(): SceneApi {
        val url = AppConfig2.companion.sceneLinkageUrl
        return CynoroNetClient.getInstance().config().createApi(url, url, SceneApi::class.java)
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_SCENE = "scene"

        /** Opens the scene to edit, or a new one of the type (1 one-click, 2 automatic) without a scene. */
        fun start(context: Context, type: Int?, bean: SceneBean? = null) {
            // A null argument leaves its extra out, so initIntentData falls back: no type means
            // the scene's type or 1, and no scene means a new one.
            context.startActivity(Intent(context, SceneEditActivity2::class.java).apply {
                type?.let { putExtra(EXTRA_TYPE, it) }
                bean?.let { putExtra(EXTRA_SCENE, it) }
            })
        }
    }
}
