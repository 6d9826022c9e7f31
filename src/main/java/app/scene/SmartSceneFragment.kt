/*
 * Shows a family's automation scenes above a list of recommended scene templates, with an empty
 * placeholder that appears only when both lists are empty. Loading starts in loadData after a
 * short delay, on pull-to-refresh, or on event-bus notices. Each of these paths goes through
 * fetchData, which finds a family id and asks the presenter for the automation list. The
 * presenter's callbacks onSmartListLoaded and onLoadFailed pass that list to updateList, while
 * templates arrive separately through updateSceneList. The two update paths share smartList and
 * sceneList to decide what is visible, so either one can show or hide the placeholder.
 */
package app.scene

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.automation.AutomationPresenter
import app.core.ArouterHelper
import app.core.DensityUtils
import app.core.DeviceInfoProvider
import app.core.HomeFamilyChangedEvent
import app.core.KeepAnnotation
import app.core.ListUtil
import app.core.PageName
import app.core.RefreshListEvent
import app.core.SceneHelper
import app.core.SceneRefreshEvent
import app.core.SmartFamilyChangedEvent
import app.core.SmartSceneContract
import app.core.StringUtils
import family.FamilyRole
import app.scene.edit.LightSceneActivity
import app.scene2.SceneTemplate
import app.scene2.SmartScene
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneFragmentSmartAutomaticBinding
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.EventBus
import app.core.Subscribe
import org.greenrobot.eventbus.ThreadMode
import scene.adapter.AddSceneAdapter
import scene.adapter.SmartAutomaticAdapter

@KeepAnnotation
@PageName("")
class SmartSceneFragment : BaseMVPLazyFragment<SmartSceneContract.SmartSceneView, SmartSceneContract.SmartScenePresenter, SceneFragmentSmartAutomaticBinding>(),
    SmartSceneContract.SmartSceneView {
    /**
     * Adapter for autoSceneRecycler, created in initView and null before it, so every use goes
     * through a safe call.
     */
    private var sceneAdapter: SmartAutomaticAdapter? = null

    /**
     * Adapter for smartAutomaticRecycler; its add-button clicks index into sceneList, so its data
     * must stay in step with that field.
     */
    private var addSceneAdapter: AddSceneAdapter? = null

    /**
     * Last template list passed to updateSceneList; updateList reads it before showing the empty
     * layout.
     */
    private var sceneList: List<SceneTemplate> = mutableListOf()

    /**
     * Last automation list applied by updateList and read by updateSceneList; it is assigned
     * inside a coroutine, so it lags the visibility changes updateList makes first.
     */
    private var smartList: List<SmartScene> = mutableListOf()

    override fun createPresenter(): SmartSceneContract.SmartScenePresenter {
        return AutomationPresenter()
    }

    override fun getLayoutResId(): Int =
        R.layout.scene_fragment_smart_automatic

    /**
     * Shows the message if there is one, then sets the adapter row for sceneId to the opposite of
     * isChecked.
     */
    override fun onSwitchResult(sceneId: String, isChecked: Boolean, msg: String?) {
        if (msg != null) {
            showToast(requireContext(),msg)
        }
        //更新状态
        sceneAdapter?.updateOnOff(sceneId, !isChecked, true)
    }

    /**
     * Returns early when detached because binding is needed. The recommendation header shows only
     * with automations present and a non-empty list: with smartList size 3 and an empty list it is
     * GONE, and with smartList empty it is always GONE.
     */
    fun updateSceneList(list: List<SceneTemplate>) {
        if (!isAdded) return
        val size = smartList.size
        if (size > 0) {
            binding.recommendText.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.recommendText.visibility = View.GONE
        }
        sceneList = list
        // For an empty list the adapter is only notified, not given the empty list, so its old
        // items stay while the recycler is hidden.
        if (sceneList.isNotEmpty()) {
            binding.emptyLayout.root.visibility = View.GONE
            binding.smartAutomaticRecycler.visibility = View.VISIBLE
            addSceneAdapter?.setList(sceneList)
        } else {
            // The empty layout shows only when there are neither automations nor templates.
            if (smartList.isNotEmpty() || sceneList.isNotEmpty()) {
                binding.emptyLayout.root.visibility = View.GONE
            } else {
                binding.emptyLayout.root.visibility = View.VISIBLE
            }
            addSceneAdapter?.notifyDataSetChanged()
            binding.smartAutomaticRecycler.visibility = View.GONE
        }

    }

    fun setSmartItems(items: List<SmartScene>?) {
        updateList(items)
    }

    /**
     * Visibility changes at once, but the data is applied later in a coroutine that rechecks
     * isAdded, since the fragment may detach in between. A null list becomes an empty smartList
     * but is passed unchanged to the adapter.
     */
    fun updateList(items: List<SmartScene>?) {
        // The empty layout is shown only if templates are empty too; otherwise it is left as it
        // was.
        if (items.isNullOrEmpty()) {
            if (sceneList.isEmpty()) {
                binding.emptyLayout.root.visibility = View.VISIBLE
            }
            binding.autoSceneRecycler.visibility = View.GONE
        } else {
            binding.emptyLayout.root.visibility = View.GONE
            binding.autoSceneRecycler.visibility = View.VISIBLE
        }
        

        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                if(!isAdded) return@withContext
                smartList = items ?: mutableListOf<SmartScene>()
                sceneAdapter?.setList(items)
            }
        }
    }

    override fun onSmartListLoaded(items: List<SmartScene>?) {
        // Stops the spinner started by loadData or by a swipe.
        binding.swipeRefresh.isRefreshing = false
        updateList(items)
    }
    override fun initData() {
        super.initData()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.autoSceneRecycler.layoutManager = LinearLayoutManager(requireContext())
        // Puts 20dp of space between automation cards.
        val itemDecoration = RecyclerViewDivider.with(requireContext()).asSpace().size(DensityUtils.dp2px(20f)).build()
        itemDecoration.addTo(binding.autoSceneRecycler)
        sceneAdapter = SmartAutomaticAdapter()
        binding.autoSceneRecycler.adapter = sceneAdapter
        sceneAdapter?.setListener(object : SmartAutomaticAdapter.SmartAutomaticListener {
            override fun onEditClick(item: SmartScene) {
                ULog.d("onEditClicked() called with: item = $item")
                //普通家庭成员无权限编辑，提示
                if (FamilyRole.Ordinary.roleId == SceneHelper.companion.getFamilyInfo(requireContext())?.roleId) {
                    showToast(requireContext(), getString(R.string.smart_no_permission))
                } else {
                    // The bundle carries the family id, the item serialized to JSON and the int 2;
                    // if the routed object is not an ICynoRoService, no page opens.
                    val bundle = Bundle()
                    bundle.putString(StringUtils.decode("", ""), item.familyId)
                    bundle.putString(StringUtils.decode("", ""), GsonUtils.formatString(item))
                    bundle.putInt(StringUtils.decode("", ""), 2)
                    val iCynoRoService = ArouterHelper.getInstance().navigateToObject(requireContext(), StringUtils.decode("", "")) as? ICynoRoService
                    iCynoRoService?.openNativePage(requireContext(), false, StringUtils.decode("", ""), StringUtils.decode("", ""), bundle)
                }

            }

            override fun onSwitchChanged(item: SmartScene, switch: SwitchCompat) {
                ULog.d("onSwitchClicked() called with: item = $item, switch = $switch")
                // Inverts the switch's current state; the adapter row and the presenter request
                // then both use the new value.
                switch.isChecked = !switch.isChecked
                sceneAdapter?.updateOnOff(item.id ?: "", switch.isChecked, true)
                presenter.updateAuto(item.id ?: "", item.familyId ?: "", switch.isChecked)
            }
        })
        addSceneAdapter = AddSceneAdapter()
        // Registers the add button as a child-click view so the listener set below receives its
        // taps.
        addSceneAdapter!!.addChildClickViewIds(R.id.bt_add_scene)
        binding.smartAutomaticRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.smartAutomaticRecycler.adapter = addSceneAdapter
        addSceneAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.bt_add_scene -> {
                    // The position indexes sceneList, which relies on the adapter showing exactly
                    // that list.
                    openAddScene(sceneList[position])
                }
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            // Posts SceneRefreshEvent for other subscribers, then reloads this list directly.
            EventBus.getDefault().post(SceneRefreshEvent())
            fetchData()
        }
    }

    private fun openAddScene(item: SceneTemplate) {
        LightSceneActivity.launch(requireContext(), item, 3, 1)
    }

    override fun onLoadFailed(msg: String?) {
        binding.swipeRefresh.isRefreshing = false
        msg?.let { showToast(requireContext(),msg) }
        // Reapplies the data the adapter already holds, so visibility matches what is still shown
        // after a failure.
        updateList(sceneAdapter?.data)
    }

    override fun onInfo(info: String) {

    }

    override fun loadData() {
        // Waits 200 ms before showing the spinner and fetching; the isAdded check covers a detach
        // during that wait.
        binding.swipeRefresh.postDelayed(Runnable {
            if (!isAdded) return@Runnable
            binding.swipeRefresh.isRefreshing = true
            fetchData()
        }, 200)
    }

    private fun fetchData() {
        lifecycleScope.launch {
            var familyId = SceneHelper.companion
                .getFamilyInfo(requireContext())?.id
            // When family info gives no id, falls back to a string stored under the device id,
            // which defaults to empty.
            if(TextUtils.isEmpty(familyId)) {
                ULog.w(StringUtils.decode("", ""))
                familyId = SceneHelper.companion.getInstance()
                    .getStoredString(requireContext(), DeviceInfoProvider.getDeviceId(requireContext()), "")
            }
            withContext(Dispatchers.Main) {
                when {
                    // With an id the presenter loads the list; without one the spinner stops, and
                    // updateList(null) shows the empty state if templates are empty too.
                    !TextUtils.isEmpty(familyId) -> {
                        ULog.d(StringUtils.decode("", ""))
                        presenter.loadAutoList(familyId.orEmpty())
                    }
                    else -> {
                        ULog.e(StringUtils.decode("", ""))
                        binding.swipeRefresh.isRefreshing = false
                        updateList(null)
                    }
                }
            }

        }
    }

    /**
     * Each of the event handlers below reloads the list, but only while the fragment is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeFamilyChanged(event: HomeFamilyChangedEvent) {
        if(!isAdded) return
        fetchData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshList(event: RefreshListEvent) {
        if(!isAdded) return
        fetchData()
    }

    @Subscribe
    fun onSmartFamilyChanged(event: SmartFamilyChangedEvent) {
        if(!isAdded) return
        fetchData()
    }
}
