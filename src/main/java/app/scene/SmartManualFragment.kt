/*
 * Shows the current family's manual scenes in one list and, above it, the recommended default
 * scenes the family has not yet created. Loading starts in loadData or loadScenes, which resolve a
 * family id and ask the presenter for the list. The result arrives in onSceneListLoaded, which
 * fills manualAdapter and then rebuilds autoAdapter from sceneList by removing every default whose
 * defaultSceneType already appears. Event-bus handlers keep both lists current after adds,
 * deletes, device changes and family switches. emptyView and sceneList are set in initView, and
 * later handlers read them.
 */
package app.scene

import scene.adapter.SmartManualSceneAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.automation.ScenePresenter2
import cn.com.cynoro.arouter.bean.DeviceOnLineEvent
import cn.com.cynoro.arouter.bean.ExeceSceneDetailsBean
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.bean.UserInfo
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneFragmentSmartManualNewBinding
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import app.core.AddSceneSuccessEvent
import app.core.ArouterHelper
import app.core.ClickThrottle
import app.core.DensityUtils
import app.core.DeviceInfoProvider
import app.core.DeviceRemoveEvent
import core.ExecutionSceneEvent
import app.core.HomeFamilyChangedEvent
import app.core.KeepAnnotation
import core.RecommendationSceneEvent
import app.core.RefreshListEvent
import app.core.SceneContract2
import app.core.SceneDeleteAction
import app.core.SceneHelper
import app.core.SmartFamilyChangedEvent
import app.core.StringUtils
import app.scene.dialog.ExecuteSceneTaskDialog
import app.scene.edit.SceneEditActivity2
import kotlinx.coroutines.launch
import app.core.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Function: 手动场景列表
 */
@KeepAnnotation
class SmartManualFragment :
    BaseMVPLazyFragment<SceneContract2.View, SceneContract2.Presenter, SceneFragmentSmartManualNewBinding>(),
    SceneContract2.View {

    private val className = javaClass.name

    private var familyInfo: FamilyInfo? = null
    private lateinit var emptyView: View
    private var userInfo: UserInfo? = null
    /**
     * Holds the full set of default scenes from SceneHelper. keepUnlistedScenes compares loaded
     * scenes against it, so it must be assigned before the first list or event arrives.
     */
    private lateinit var sceneList: ArrayList<SceneBean>

    /**
     * The two adapters are the same type but separate instances, so the recommendation list and
     * the manual list never share backing data.
     */
    private val autoAdapter: SmartManualSceneAdapter by lazy { createAutoAdapter() }
    private val manualAdapter: SmartManualSceneAdapter by lazy { createManualAdapter() }

    override fun createPresenter(): SceneContract2.Presenter {
        return ScenePresenter2()
    }

    override fun initData() {
        super.initData()
        userInfo = SceneHelper.companion.getInstance().loadUserInfo(requireContext())
        familyInfo = SceneHelper.companion.getFamilyInfo(requireContext())
        lifecycleScope.launch {
            val currentFamilyId = familyInfo?.id
            val currentUserId = userInfo?.id
            val divider =
                RecyclerViewDivider.with(requireContext()).asSpace()
                    .size(DensityUtils.dp2px(15f)).build()
            divider.addTo(binding.rvManualDefaultScene)
            // Only iv_do_task is registered, so taps on other child views of a recommendation
            // never reach the click handler below.
            autoAdapter.addChildClickViewIds(R.id.iv_do_task)
            binding.rvManualDefaultScene.adapter = autoAdapter
            autoAdapter.setEditMode(true)
            ClickThrottle.setOnItemChildClick(autoAdapter) { _, view, i ->
                when (view.id) {
                    R.id.iv_do_task -> {
                        val tasksBean = autoAdapter.data[i]
                        // Sets type to 1 on the bean held in the adapter's own list, not on a
                        // copy, and then opens the editor with that default as the starting point
                        // for a new scene.
                        tasksBean.type = 1
                        SceneEditActivity2.start(requireContext(), 1, tasksBean)
                    }
                }
            }

            // Shows or hides the recommendation section from the defaults loaded in initView.
            updateEmptyState(sceneList)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The defaults are read here, before any list can load, because keepUnlistedScenes needs
        // sceneList.
        sceneList = SceneHelper.companion.getDefaultScenes()
        val divider = RecyclerViewDivider.with(requireContext()).asSpace()
            .size(DensityUtils.dp2px(15f)).build()
        divider.addTo(binding.rvManualScene)
        manualAdapter.addChildClickViewIds(R.id.iv_scene_editor, R.id.iv_do_task)
        binding.rvManualScene.adapter = manualAdapter
        ClickThrottle.setOnItemChildClick(manualAdapter) { _, view, position ->
            onSceneChildClick(view, position)
        }
        val factory = LayoutInflater.from(requireContext())
        // Inflated once and reused as the manual list's empty view both on load and after the last
        // scene is deleted. The !! below throws if the layout has no bt_create_scene button.
        emptyView = factory.inflate(R.layout.scene_layout_smart_manual_empty, null)
        val button = emptyView.findViewById<AppCompatButton>(R.id.bt_create_scene)
        DebounceHelper.debounceClick(button!!, 1L) {
            onCreateSceneClick()
        }

        binding.swipeRefresh.setOnRefreshListener { refreshScenes() }
    }

    override fun getLayoutResId(): Int {
        return R.layout.scene_fragment_smart_manual_new
    }

    override fun onSceneListLoaded(list: MutableList<SceneBean>?) {
        // The spinner is cleared before the null check, so a null result still stops the refresh.
        binding.swipeRefresh.isRefreshing = false
        val autoService = ArouterHelper.getInstance()
            .navigateToObject(requireContext(), StringUtils.decode("", "")) as? ICynoRoService
        // The service receives the list before the null check, so it is also called when the list
        // is null.
        autoService?.syncScenes(list)
        if (list == null) return
        lifecycleScope.launch {
            if (list.isEmpty()) {
                manualAdapter.setList(list)
                // An empty result installs the shared empty view with the create-scene button.
                manualAdapter.setEmptyView(emptyView)
            } else {
                manualAdapter.setList(list)
            }
            // Recommendations are recomputed on every load, so a default scene hides once it
            // exists and reappears after it is deleted.
            keepUnlistedScenes(list)
        }
    }

    private fun updateEmptyState(list: ArrayList<SceneBean>) {
        // An empty list hides the section without clearing autoAdapter. A non-empty list replaces
        // the adapter data first.
        val visibility = if (list.isEmpty()) {
            View.GONE
        } else {
            autoAdapter.setList(list)
            View.VISIBLE
        }
        binding.rvManualDefaultScene.visibility = visibility
        binding.tvDefaultSceneRecommendation.visibility = visibility
    }

    override fun loadData() {
        binding.swipeRefresh.isRefreshing = true
        loadScenes()
    }

    /**
     * 重新获取推荐场景并刷新
     */
    @Subscribe
    fun onRecommendationSceneEvent(event: RecommendationSceneEvent) {
        sceneList = SceneHelper.companion.getDefaultScenes()
        updateEmptyState(sceneList)
    }

    /**
     * 添加自动场景成功, 从推荐场景中移除
     */
    @Subscribe
    fun onAddSceneSuccessEvent(event: AddSceneSuccessEvent) {
        // Reloads the whole manual list, then also drops the matching recommendation locally so it
        // disappears at once.
        loadData()
        lifecycleScope.launch {
            val sceneBean = event.scene ?: return@launch
            // Matching uses type, not defaultSceneType. The first recommendation whose type equals
            // the new scene's type is removed, and if none matches, nothing changes.
            val task =
                autoAdapter.data.firstOrNull { it.type == sceneBean.type } ?: return@launch
            val index = autoAdapter.data.indexOf(task)
            autoAdapter.data.remove(task)
            autoAdapter.notifyItemRemoved(index)
            // Removing the last recommendation hides both the list and its heading.
            if (autoAdapter.data.isEmpty()) {
                binding.rvManualDefaultScene.visibility = View.GONE
                binding.tvDefaultSceneRecommendation.visibility = View.GONE
            }
        }
    }

    /**
     * 删除场景成功, 从列表中移除
     */
    @Subscribe
    fun onRemoveSceneSuccessEvent(event: SceneDeleteAction) {
        // 类型为 2 的场景直接忽略
        if (event.scene?.type == 2) return
        lifecycleScope.launch {
            val scene =
                manualAdapter.data.firstOrNull { it.id == event.scene?.id }
            // When no scene has the event's id, scene is null and indexOf returns -1, so the
            // removal is skipped. The sync and recommendation rebuild below still run.
            val index = manualAdapter.data.indexOf(scene)
            if (index != -1) {
                manualAdapter.data.remove(scene)
                manualAdapter.notifyItemRemoved(index)
            }
            (ArouterHelper.getInstance()
                .navigateToObject(requireContext(), StringUtils.decode("", "")) as? ICynoRoService)?.syncScenes(
                manualAdapter.data
            )
            // The remaining list is passed in, so a deleted scene's default type comes back into
            // the recommendations.
            keepUnlistedScenes(manualAdapter.data)
            if (manualAdapter.data.isEmpty()) {
                manualAdapter.setEmptyView(emptyView)
            }
        }
    }

    /**
     * 设备被移除, 交由 SceneHelper 处理列表中的场景
     */
    @Subscribe
    fun onDeviceRemoveEvent(event: DeviceRemoveEvent) {
        lifecycleScope.launch {
            val device = event.device
            SceneHelper.companion.getInstance().isDeviceInScenes(device, manualAdapter.data)
        }
    }

    /**
     * 监听设备上线
     */
    @Subscribe
    fun onDeviceOnLineEvent(event: DeviceOnLineEvent) {
        lifecycleScope.launch {
            // 获取场景中包含该设备的集合
            val newTasks = arrayListOf<SceneBean>()
            // First pass collects the scenes with at least one task for the device. For example,
            // if scenes A and C use device D, only A and C are kept.
            manualAdapter.data.forEach { scene ->
                if (scene.tasks?.any { task -> task.content.deviceId == event.homeDevice?.deviceId } == true) {
                    newTasks.add(scene)
                }
            }

            // 更新这些场景中该设备的在线状态
            newTasks.forEach { scene ->
                val deviceTasks = scene.tasks?.filter { it.content.deviceId == event.homeDevice?.deviceId }
                if (!deviceTasks.isNullOrEmpty()) {
                    // Task contents are mutated in place. Each affected row is then redrawn at its
                    // current index in manualAdapter.
                    deviceTasks.forEach { task ->
                        task.content.online = event.isOnLine
                    }
                    val index = manualAdapter.data.indexOf(scene)
                    manualAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeFamilyChanged(event: HomeFamilyChangedEvent) {
        // isAdded guards the requireContext calls inside loadScenes when the fragment is detached.
        if (isAdded) loadScenes()
    }


    @Subscribe
    fun onSmartFamilyChanged(event: SmartFamilyChangedEvent) {
        if (isAdded) loadScenes()
    }

    @Subscribe
    fun onExecutionSceneEvent(event: ExecutionSceneEvent) {
        // Runs the scene carried by the event through the same dialog and presenter path as a tap
        // on iv_do_task.
        executeScene(event.scene)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshList(event: RefreshListEvent) {
        if (isAdded) loadScenes()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 刷新场景列表
     */
    private fun refreshScenes() {
        binding.swipeRefresh.isRefreshing = true
        loadScenes()
    }

    /**
     * 加载场景
     */
    private fun loadScenes() {
        lifecycleScope.launch {
            var familyId = SceneHelper.companion.getFamilyInfo(requireContext())?.id
            // Falls back to a JSON FamilyInfo stored under this device's id when SceneHelper has
            // no family. A missing, empty or unparsable value leaves familyId null.
            if (TextUtils.isEmpty(familyId)) {
                ULog.w(StringUtils.decode("", ""))
                val familyInfo = SceneHelper.companion.getInstance().getStoredString(
                    requireContext(),
                    DeviceInfoProvider.getDeviceId(requireContext()),
                    ""
                )
                familyId = if (familyInfo.isNullOrEmpty()) {
                    null
                } else {
                    val parse = familyInfo.let { GsonUtils.getObject(it, FamilyInfo::class.java) }
                    parse?.id
                }
            }

            // Without a family id the request is skipped and the spinner stopped. Past this check
            // familyId is non-empty, so the !! below holds.
            if (TextUtils.isEmpty(familyId)) {
                ULog.e(StringUtils.decode("", ""))
                binding.swipeRefresh.isRefreshing = false
                return@launch
            }

            ULog.d(StringUtils.decode("", ""))
            presenter.getManualList(familyId!!, 1)
        }
    }

    /**
     * 创建场景
     */
    private fun onCreateSceneClick() {
        // Opens the editor with no scene, unlike the edit path, which passes an existing bean.
        SceneEditActivity2.start(requireContext(), 1)
    }

    /**
     * 点击场景中的编辑和执行图标
     */
    private fun onSceneChildClick(view: View, position: Int) {
        // position indexes manualAdapter.data directly, so it must match the list the adapter
        // currently holds.
        val tasksBean = manualAdapter.data[position]
        when (view.id) {
            R.id.iv_scene_editor -> {
                SceneEditActivity2.start(requireContext(), 1, tasksBean)
            }
            R.id.iv_do_task -> {
                executeScene(tasksBean)
            }
        }
    }

    /**
     * 执行场景
     */
    fun executeScene(tasksBean: SceneBean) {
        lifecycleScope.launch {
            // The dialog is filled from the scene's own task contents before the request. Each
            // content is wrapped in an ExeceSceneDetailsBean whose first three fields are null.
            val tasks = tasksBean.tasks
                ?.map { it.content }
            val sceneName = tasksBean.name
            val list = tasks?.map {
                ExeceSceneDetailsBean(null, null, null, it)
            }
            val dialog =
                ExecuteSceneTaskDialog(requireContext(), list, sceneName)
            dialog.show()

            presenter.executeScene(tasksBean) { tasks, code ->
                lifecycleScope.launch {
                    // When the presenter returns no tasks, every local entry gets status 1 and the
                    // local list is shown instead.
                    val persons = tasks ?: run {
                        list?.forEach { it.status = 1 }
                        list
                    }
                    // The dialog is dismissed when code is 50000, but setTasks still runs
                    // afterwards.
                    if (code == 50000) {
                        dialog.dismiss()
                    }
                    dialog.setTasks(persons)
                }
            }
        }
    }

    private fun createManualAdapter(): SmartManualSceneAdapter {
        return SmartManualSceneAdapter()
    }

    private fun createAutoAdapter(): SmartManualSceneAdapter {
        return SmartManualSceneAdapter()
    }

    /**
     * 保留不在列表中的
     */
    private fun keepUnlistedScenes(list: List<SceneBean>) {
        // Each default goes into autoAdapter when its defaultSceneType matches no loaded scene.
        // For example, defaults with types 1, 2 and 3 against a list containing type 2 leave 1 and
        // 3. An empty list keeps all defaults.
        val removeList = arrayListOf<SceneBean>()
        sceneList.forEach { scene ->
            var hasAddTo = false
            list.forEach { task ->
                if (task.defaultSceneType == scene.defaultSceneType) {
                    hasAddTo = true
                    return@forEach
                }
            }
            if (hasAddTo.not()) {
                removeList.add(scene)
            }
        }
        // Replaces autoAdapter's data without changing the section's visibility, which
        // updateEmptyState and onAddSceneSuccessEvent control.
        autoAdapter.setList(removeList)
    }
}
