/*
 * Hosts a two-page scene screen, with an automatic list and a one-click list in a view pager,
 * under a header showing the current family and an add button gated by the family role. initView
 * builds the pager and wires the clicks. Family data is read fresh from SceneHelper on every use
 * rather than cached in fields. Event-bus subscribers switch pages, redraw the header or call
 * refreshData, which asks the presenter to fetch remote data on the IO dispatcher. The
 * RemoteDataEvent payload that comes back is parsed and passed to onDataLoaded, which ignores it.
 */
package app.scene

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.automation.RemotePresenter
import core.AddSceneEvent
import app.core.ArouterHelper
import app.core.EventBus
import app.core.HomeFamilyChangedEvent
import app.core.KeepAnnotation
import app.core.ListUtil
import core.RemoteDataEvent
import app.core.SceneHelper
import app.core.SceneRefreshEvent
import core.SmartContract
import app.core.SmartFamilyChangedEvent
import app.core.StatusBarUtil
import app.core.StringUtils
import app.core.Subscribe
import core.TabSwitchEvent
import family.FamilyRole
import app.scene.dialog.FamilySwitchDialog
import app.scene.edit.SceneEditActivity2
import app.scene.edit.SceneExecuteRecordActivity
import app.scene2.HomePageData
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.BaseFragmentPagerAdapter
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneFragmentSmartBinding
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is itself the contract View, so presenter callbacks such as onDataLoaded and
 * onMessage land directly on this class.
 */
@KeepAnnotation
@Route(path = "/cynoRoScene/SmartFragment")
class SmartFragment :
    BaseMVPLazyFragment<SmartContract.View, SmartContract.Presenter, SceneFragmentSmartBinding>(),
    SmartContract.View {

    /**
     * Tag for the two-argument ULog.d calls; some log calls in this class pass only a message.
     */
    val logTag = StringUtils.decode("", "")
    /**
     * The three lateinit fields are assigned only in initView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: BaseFragmentPagerAdapter
    lateinit var autoFragment: SceneListFragment
    lateinit var oneClickFragment: SmartManualFragment
    /**
     * Insertion order fixes the pager index: 0 is the automatic list and 1 is the one-click list,
     * and the add icon, goRN and the event handlers all rely on that mapping.
     */
    var fragments: MutableList<Fragment> = ArrayList()


    override fun createPresenter(): RemotePresenter = RemotePresenter()
    /**
     * requireContext throws if the fragment is not attached, so callers guard with isAdded when
     * triggered by events.
     */
    fun getFamilyInfo(): FamilyInfo? = SceneHelper.companion.getFamilyInfo(requireContext())

    /**
     * 刷新远程数据
     */
    fun refreshData() {
        // The family lookup runs on the lifecycle scope's main dispatcher, and only the fetch
        // moves to IO. The coroutine is cancelled when the fragment's lifecycle is destroyed, and
        // with no family a null id is passed on.
        lifecycleScope.launch{
            val family = SceneHelper.companion.getFamilyInfo(requireContext())
            val familyId = family?.id
            withContext(Dispatchers.IO){
                presenter.fetchRemoteData(familyId, "")
            }
        }
    }

    fun getFamilyList(): List<FamilyInfo>?  = SceneHelper.companion.getFamilyList(requireContext())

    // Remote page data is not used by this screen.
    override fun onDataLoaded(familyId: String, pageData: HomePageData?) {
    }

    fun onAddClicked() {
        val familyInfo = getFamilyInfo()
        // A missing current family or a null or empty list takes the same branch. The as? cast
        // turns a failed service lookup into a silent no-op.
        if (familyInfo == null || getFamilyList().isNullOrEmpty()) {
            ULog.d(logTag,StringUtils.decode("", ""))
            val service = ArouterHelper.getInstance()
                .navigateToObject(requireContext(), StringUtils.decode("", "")) as? ICynoRoService
            service?.openNativePage(
                requireContext(),
                false,
                StringUtils.decode("", ""),
                StringUtils.decode("", ""),
                null
            )
        } else {
            // The list is read again here, and the non-null assertion relies on the check above
            // still holding.
            val dialog = FamilySwitchDialog(requireContext(), familyInfo, getFamilyList()!!)
            dialog.setListener(object : FamilySwitchDialog.OnFamilySelectListener {
                override fun onFamilySelected(newFamily: FamilyInfo) {
                    // The choice is saved before updateFamilyHeader runs because the header
                    // re-reads the family from SceneHelper.
                    SceneHelper.companion.saveFamilyInfo(requireContext(), newFamily)
                    updateFamilyHeader()
                    dialog.dismiss()
                    val service = ArouterHelper.getInstance()
                        .navigateToObject(requireContext(), StringUtils.decode("", "")) as? ICynoRoService
                    service?.clearUserSession()
                    EventBus.getDefault().post(SmartFamilyChangedEvent())
                }
            })
            dialog.show()
        }
    }


    fun updateRoleVisibility() {
        val familyInfo = getFamilyInfo()
        // Ordinary members lose the add icon, and every other role sees it. The click handler
        // repeats this check, because onResume is the only place that refreshes visibility.
        if (familyInfo?.roleId == FamilyRole.Ordinary.roleId) {
            binding.smartAddIcon.visibility = View.GONE
        } else {
            binding.smartAddIcon.visibility = View.VISIBLE
        }
    }

    fun updateFamilyHeader() {
        val familyInfo = getFamilyInfo()
        // With no current family, the header text falls back to the create_family string.
        binding.familyNameText.text = familyInfo?.familyName ?: getString(R.string.create_family)
        val familyListSize = ListUtil.INSTANCE.size(getFamilyList())
        // With two or more families the switch icon always shows. With zero or one family it shows
        // only when the current family has a non-empty name. For example, one family named Home
        // shows the icon, while no family hides it.
        if (familyListSize > 1) {
            ULog.d(logTag,StringUtils.decode("", ""))
            binding.familySwitchIcon.visibility = View.VISIBLE
        } else {
            ULog.d(logTag,StringUtils.decode("", ""))
            if (TextUtils.isEmpty(getFamilyInfo()?.familyName)) {
                binding.familySwitchIcon.visibility = View.GONE
            } else {
                binding.familySwitchIcon.visibility = View.VISIBLE
            }
        }
        updateRoleVisibility()
    }

    override fun getLayoutResId(): Int =
        R.layout.scene_fragment_smart

    fun goRN() {
        val currentFamily = getFamilyInfo()
        var service: ICynoRoService?=null
        val currentFamilyId = currentFamily?.id
        if(TextUtils.isEmpty(currentFamilyId))return
        val bundle = Bundle()
        bundle.putString(StringUtils.decode("", ""), currentFamilyId)
        bundle.putString(StringUtils.decode("", ""), "")
        // This uses the same page-to-type mapping as the add icon: page 0 gives 2 and any other
        // page gives 1, passed here as strings.
        val type = if (binding.smartViewPager.currentItem == 0) "2" else "1"
        bundle.putString(StringUtils.decode("", ""), type)
        val cynoroService = ArouterHelper.getInstance().navigateToObject(requireContext(), StringUtils.decode("", "")) as? ICynoRoService
        if(cynoroService is ICynoRoService){
            service = cynoroService
        }
        service?.openNativePage(
            requireContext(),
            false,
            StringUtils.decode("", ""),
            StringUtils.decode("", ""),
            bundle
        )
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The status bar spacer is sized to the system status bar so the header sits below it.
        binding.statusBar.layoutParams = binding.statusBar.layoutParams.apply {
            height = StatusBarUtil.getStatusBarHeight(context)
        }
        binding.familyNameText.setOnClickListener {
            onAddClicked()
        }
        binding.familySwitchIcon.setOnClickListener {
            onAddClicked()
        }
        binding.smartAddIcon.setOnClickListener {
            // A toast is shown here in case the icon is still visible for an ordinary member, for
            // example after a role change that onResume has not yet caught.
            if (FamilyRole.Ordinary.roleId == getFamilyInfo()?.roleId) {
                showToast(requireContext(), getString(R.string.smart_no_permission))
                return@setOnClickListener
            }
            // The first tab (automatic) creates type 2, the one-click tab type 1
            val type = if (binding.smartViewPager.currentItem == 0) 2 else 1
            SceneEditActivity2.start(requireContext(), type)
        }
        // Fragments, tabs and the adapter are cleared before rebuilding, so a repeated initView
        // does not stack duplicate pages.
        fragments.clear()
        binding.smartTabLayout.removeAllTabs()
        binding.smartViewPager.adapter = null

        autoFragment = SceneListFragment()
        oneClickFragment = SmartManualFragment()
        fragments.add(autoFragment)
        fragments.add(oneClickFragment)
        val titles =
            listOf(getString(R.string.smart_automatic),
                getString(R.string.scene_str_one_click_execution)
            )
        pagerAdapter =
            BaseFragmentPagerAdapter(
                childFragmentManager,
                fragments,
                titles
            )
        binding.smartViewPager.adapter = pagerAdapter
        // The tabs are generated from the adapter's titles, so the title order must match the
        // fragments list.
        binding.smartTabLayout.setupWithViewPager(binding.smartViewPager)
        updateFamilyHeader()
        ULog.d(StringUtils.decode("", ""))
        DebounceHelper.debounceClick(binding.sceneRecordIcon, 1L) { SceneExecuteRecordActivity.start(requireContext()) }
    }

    @Subscribe
    fun onAddSceneSuccessEvent(event: AddSceneEvent) {
        when (event.code) {
            // Code 1 jumps to the one-click page and code 2 to the automatic page, mirroring the
            // type numbers used when creating a scene. Any other code is ignored.
            1 -> {
                if (binding.smartViewPager.currentItem != 1) binding.smartViewPager.currentItem =
                    1
            }
            2 -> {
                if (binding.smartViewPager.currentItem != 0) binding.smartViewPager.currentItem =
                    0
            }
        }
    }

    @Subscribe(sticky = true)
    fun onHomeFamilyChanged(event: HomeFamilyChangedEvent) {
        // The isAdded guard is needed because updateFamilyHeader needs a context and the binding.
        if (isAdded) updateFamilyHeader()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshList(event: SceneRefreshEvent) {
        if (isAdded) refreshData()
    }


    /**
     * This is the lazy-load hook, so the first remote fetch waits until the base fragment decides
     * to load.
     */
    override fun loadData() {
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    fun onVisible() {
        // Only role visibility is refreshed on resume, so a role changed elsewhere takes effect
        // when the user returns. The header is refreshed by events instead.
        if (isAdded && isVisible) {
            ULog.d(StringUtils.decode("", ""))
            updateRoleVisibility()
        }
    }

    override fun onMessage(message: String?) {
        ULog.d("")
    }
    /**
     * This overload is picked by event type. An empty payload yields null page data, and otherwise
     * the payload is parsed with Gson. A missing family id is passed as an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshList(event: RemoteDataEvent) {
        if (isAdded) {
            lifecycleScope.launch{
                val pageData =
                    if(TextUtils.isEmpty(event.payload)){
                        null
                    }else{
                        GsonUtils.getObject(event.payload, HomePageData::class.java)
                    }
                onDataLoaded(SceneHelper.companion.getFamilyInfo(requireContext())?.id?:"",pageData)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshList(event: TabSwitchEvent) {
        val index = event.tabIndex
        // A tabIndex of 2 selects the automatic page 0, and any other value selects page 1. For
        // example, tabIndex 0 lands on the one-click page.
        if(index == 2){
            binding.smartViewPager.currentItem = 0
        }else{
            binding.smartViewPager.currentItem = 1
        }
    }
}
