/*
 * Shows a family's manual scenes in a two-column grid, with a list of template scenes below it and
 * an empty-state layout that switches between them. Loading starts 200 ms after loadData, on
 * pull-to-refresh, or on family-change and list-refresh events. In each case fetchData resolves a
 * family id and asks the presenter for scenes, and the presenter answers through onListLoaded or
 * onLoadError, both of which end in updateList. Tapping a scene's action marks it Processing and
 * records the tap time. scheduleSuccess then keeps Processing for at least 1500 ms, shows Success
 * for 1500 ms and returns the card to Ready, all posted on handler. setScenes reads items, so the
 * manual list has to be in place before templates are set for the recommend title to be right.
 */
package app.scene

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ArouterHelper
import app.core.DensityUtils
import app.core.DeviceInfoProvider
import app.core.HomeFamilyChangedEvent
import app.core.KeepClass
import app.core.ListUtil
import app.core.PageRoute
import app.core.RefreshListEvent
import app.core.SceneHelper
import app.core.SceneManualContract
import app.core.SceneManualPresenter
import app.core.SceneRefreshEvent
import app.core.SmartFamilyChangedEvent
import app.core.StringUtils
import app.scene.edit.LightSceneActivity
import family.FamilyRole
import app.status.SceneStatus2
import app.scene2.SceneConfig
import app.scene2.SceneTemplate
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.tool.widget.GridSpaceItemDecoration
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneFragmentSmartManualBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.EventBus
import app.core.Subscribe
import org.greenrobot.eventbus.ThreadMode
import scene.adapter.AddSceneAdapter
import scene.adapter.SmartManualAdapter

/**
 * 手动场景列表页。
 */
@KeepClass
@PageRoute("")
class SceneManualFragment :
    BaseMVPLazyFragment<SceneManualContract.View, SceneManualContract.Presenter, SceneFragmentSmartManualBinding>(),
    SceneManualContract.View {

    var sceneAdapter: SmartManualAdapter? = null
    private var addAdapter: AddSceneAdapter? = null
    /**
     * Template scenes last passed to setScenes; onAddSceneClick indexes this list by adapter
     * position, so it has to match what addAdapter shows.
     */
    private var scenes: List<SceneTemplate> = mutableListOf()
    /**
     * Posts the delayed Success and Ready state changes; onDestroyView sets it to null and
     * initView creates a new one.
     */
    private var handler: Handler? = Handler()
    /**
     * Manual scenes last loaded; updateList replaces or clears it, and setScenes reads it to
     * decide whether the recommend title and empty layout show.
     */
    private var items: MutableList<SceneConfig> = mutableListOf()
    /**
     * Maps a scene id to the time its action was tapped; scheduleSuccess uses it to keep
     * Processing visible for at least 1500 ms, and an id with no entry gets no Success state.
     */
    private var actionTimes = mutableMapOf<String, Long>()

    override fun createPresenter(): SceneManualContract.Presenter {
        return SceneManualPresenter()
    }

    fun getItems(): List<SceneConfig> {
        return items
    }

    /**
     * Replaces the list without touching any view or adapter.
     */
    fun setItems(items: MutableList<SceneConfig>) {
        this.items = items
    }

    /**
     * The recommend title shows only when there are both manual items and templates; the empty
     * layout shows only when both are empty. Example: items has 3 entries and scenes is empty, so
     * the title, the empty layout and the template list are all hidden.
     */
    fun setScenes(scenes: List<SceneTemplate>) {
        if (!isAdded) return

        if (items.isNotEmpty()) {
            if (scenes.isEmpty()) {
                binding.tvRecommend.visibility = View.GONE
            } else {
                binding.tvRecommend.visibility = View.VISIBLE
            }
        } else {
            binding.tvRecommend.visibility = View.GONE
        }
        this.scenes = scenes
        if (scenes.isNotEmpty()) {
            binding.layoutSmartManualEmpty.root.visibility = View.GONE
            binding.rvManualScene.visibility = View.VISIBLE
            addAdapter?.setList(this.scenes)
        } else {
            if (items.isNotEmpty() || scenes.isNotEmpty()) {
                binding.layoutSmartManualEmpty.root.visibility = View.GONE
            } else {
                binding.layoutSmartManualEmpty.root.visibility = View.VISIBLE
            }
            binding.rvManualScene.visibility = View.GONE
        }
    }

    override fun getLayoutResId(): Int = R.layout.scene_fragment_smart_manual

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // onDestroyView sets handler to null, so a recreated view needs a new one here.
        handler = handler ?: Handler()
        // 初始化 RecyclerView
        val layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.rvSmartManual.layoutManager = layoutManager

        // 设置 padding 和间距均为 20dp
        val paddingDp = 20f
        val spacingDp = 20f
        // Two columns, with 20 dp converted to pixels for both the gap between cells and the outer
        // padding.
        val decoration = GridSpaceItemDecoration(2, DensityUtils.dp2px(spacingDp), DensityUtils.dp2px(paddingDp))
        binding.rvSmartManual.addItemDecoration(decoration)

        // 初始化适配器
        sceneAdapter = SmartManualAdapter().apply {
            setListener(object : SmartManualAdapter.ActionListener {
                override fun onEdit(item: SceneConfig) {
                    ULog.d("onEditClicked() called with: item = $item")
                    // A user whose family role matches Ordinary gets a toast and cannot open the
                    // editor.
                    if (FamilyRole.Ordinary.roleId == SceneHelper.companion.getFamilyInfo(requireContext())?.roleId) {
                        showToast(
                            requireContext(),
                            getString(R.string.smart_no_permission)
                        )
                        return
                    }
                    // Passes the family id, the scene serialized by GsonUtils, and the integer 1
                    // to the native page; if the routed object is not an ICynoRoService, nothing
                    // opens.
                    val bundle = Bundle().apply {
                        putString(StringUtils.decode("", ""), item.familyId)
                        putString(StringUtils.decode("", ""), GsonUtils.formatString(item))
                        putInt(StringUtils.decode("", ""), 1)
                    }
                    (ArouterHelper.getInstance().navigateToObject(
                        requireContext(),
                        StringUtils.decode("", "")
                    ) as? ICynoRoService)?.openNativePage(
                        requireContext(),
                        false,
                        StringUtils.decode("", ""),
                        StringUtils.decode("", ""),
                        bundle
                    )
                }

                override fun onAction(item: SceneConfig) {
                    ULog.d("onActionClicked() called with: item = $item")
                    // The tap time is stored before the presenter call, so scheduleSuccess can
                    // measure the elapsed time from it.
                    actionTimes[item.id ?: ""] = System.currentTimeMillis()
                    sceneAdapter?.setState(item.id ?: "", SceneStatus2.Processing)
                    presenter.runAction(item.id ?: "")
                }
            })
        }
        binding.rvSmartManual.adapter = sceneAdapter

        addAdapter = AddSceneAdapter().apply {
            // Only clicks on the add button reach onAddSceneClick.
            addChildClickViewIds(R.id.bt_add_scene)
        }

        binding.rvManualScene.layoutManager = LinearLayoutManager(requireContext())
        binding.rvManualScene.adapter = addAdapter
        addAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onAddSceneClick(adapter, view, position)
        }

        // 设置下拉刷新监听
        binding.swipeRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
    }

    /**
     * Posting on swipeRefresh ties the 200 ms delay to the view, and startRefresh checks isAdded
     * again when it fires.
     */
    override fun loadData() {
        // 延迟 200ms 启动刷新
        binding.swipeRefresh.postDelayed({
            startRefresh()
        }, 200)
    }

    private fun fetchData() {
        lifecycleScope.launch {
            // When the family info has no id, this falls back to a string stored under the device
            // id; if that is empty too, the spinner stops and updateList(null) shows the empty
            // state.
            var familyId = SceneHelper.companion.getFamilyInfo(requireContext())?.id
            if (TextUtils.isEmpty(familyId)) {
                ULog.w(StringUtils.decode("", ""))
                familyId = SceneHelper.companion.getInstance().getStoredString(requireContext(),
                    DeviceInfoProvider.getDeviceId(requireContext()), "")
            }
            withContext(Dispatchers.Main) {
                if (TextUtils.isEmpty(familyId)) {
                    ULog.e(StringUtils.decode("", ""))
                    binding.swipeRefresh.isRefreshing = false
                    updateList(null)
                } else {
                    ULog.d(StringUtils.decode("", ""))
                    // The !! holds because this branch runs only when familyId is not empty.
                    presenter.loadScenes(familyId!!)
                }
            }
        }
    }

    private fun onAddSceneClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // position indexes scenes directly, assuming addAdapter holds the same list that
            // setScenes stored.
            R.id.bt_add_scene -> openSceneEditor(scenes[position])
        }
    }

    override fun onListLoaded(list: MutableList<SceneConfig>?) {
        binding.swipeRefresh.isRefreshing = false
        updateList(list)
    }

    override fun onLoadError(message: String?) {
        binding.swipeRefresh.isRefreshing = false
        message?.let { showToast(requireContext(), it) }
        // Passes back the adapter's current data, so an error keeps the last list on screen
        // instead of clearing it.
        updateList(sceneAdapter?.data)
    }

    fun updateList(list: MutableList<SceneConfig>?) {
        // The empty layout shows only when templates are empty too; otherwise the template list
        // remains the page content.
        if (list.isNullOrEmpty()) {
            if (scenes.isEmpty()) {
                binding.layoutSmartManualEmpty.root.visibility = View.VISIBLE
            }
            binding.rvSmartManual.visibility = View.GONE
        } else {
            binding.layoutSmartManualEmpty.root.visibility = View.GONE
            binding.rvSmartManual.visibility = View.VISIBLE
        }
        if (list.isNullOrEmpty()) {
            items.clear()
        } else {
            // items takes the caller's list reference rather than a copy.
            items = list
        }

        sceneAdapter?.setList(list)
    }


    /**
     * Removing the tap time makes a later scheduleSuccess for this id do nothing, and the card
     * goes straight back to Ready.
     */
    override fun onActionFailed(sceneId: String, message: String?) {
        message?.let { showToast(requireContext(), it) }
        actionTimes.remove(sceneId)
        sceneAdapter?.setState(sceneId, SceneStatus2.Ready)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops card animations and removes pending Success and Ready callbacks, so none of them
        // run after the view is gone.
        sceneAdapter?.cancelAllAnimations()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeFamilyChanged(event: HomeFamilyChangedEvent) {
        // Reloads the list for the new family only while the fragment is added.
        if (isAdded) {
            fetchData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshList(event: RefreshListEvent) {
        if (isAdded) { // 检查 Fragment 是否仍然附加到 Activity
            fetchData()
        }
    }

    /**
     * 家庭切换事件
     */
    @Subscribe
    fun onSmartFamilyChanged(event: SmartFamilyChangedEvent) {
        // No threadMode is given here, unlike the two handlers above.
        if (isAdded) {
            fetchData()
        }
    }

    /**
     * 开始刷新
     */
    private fun startRefresh() {
        if (!isAdded) return

        binding.swipeRefresh.isRefreshing = true
        fetchData()  // 开始获取数据
    }

    /**
     * 下拉刷新被触发时的回调
     */
    private fun onRefreshRequested() {
        // Posts SceneRefreshEvent for other subscribers before reloading; the swipe gesture has
        // already started the spinner.
        EventBus.getDefault().post(SceneRefreshEvent())
        fetchData()
    }

    override fun scheduleSuccess(id: String) {
        actionTimes[id]?.let { startTime ->
            actionTimes.remove(id)
            // Example: a tap at t=1000 and success at t=1800 give a 700 ms delay, so Processing
            // lasts 1500 ms in total; success at t=3000 gives a negative value, which is clamped
            // to 0 so Success shows at once.
            val delaySuccessTime = (startTime + 1500) - System.currentTimeMillis()
            val successTime = if (delaySuccessTime > 0) delaySuccessTime else 0L
            ULog.d("delaySuccessTime: $successTime")
            handler?.postDelayed({
                showSuccessThenReady(id)
            }, successTime)
        }
    }

    private fun showSuccessThenReady(id: String) {
        sceneAdapter?.setState(id, SceneStatus2.Success)
        // Success stays for 1500 ms, then setReady returns the card to Ready.
        handler?.postDelayed({ setReady(id) }, 1500)
    }

    private fun setReady(id: String) {
        sceneAdapter?.setState(id, SceneStatus2.Ready)
    }

    private fun openSceneEditor(sceneTemplate: SceneTemplate) {
        LightSceneActivity.launch(requireContext(), sceneTemplate, 3, 2)
    }
}
