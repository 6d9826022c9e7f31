/*
 * Shows a family's scenes in a swipe-to-refresh list and keeps that list in step with bus events.
 * A load starts from loadData, a pull gesture or a family or refresh event, and each of these goes
 * through fetchData. fetchData resolves a family id and passes it to the presenter. Rows are
 * filled through showScenes, either directly or through updateList, and the refresh spinner is
 * turned off there. Tapping a row opens the editor, and the cb_open_scene child toggles that scene
 * through the presenter. Delete and add events change the adapter's data in place.
 */
package app.scene

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.core.AddSceneSuccessEvent
import app.core.ClickThrottle
import app.core.DensityUtils
import app.core.DeviceRemoveEvent
import app.core.HomeFamilyChangedEvent
import app.core.KeepAnnotation
import app.core.DeviceInfoProvider
import app.core.ListUtil
import app.core.RefreshListEvent
import app.core.SceneDeleteAction
import app.core.SceneHelper
import app.core.SceneSelectContract
import app.core.SceneSelectPresenter
import app.core.SmartFamilyChangedEvent
import app.core.StringUtils
import app.scene.edit.SceneEditActivity2
import app.scene2.SceneTemplate
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.tool.utils.DebounceHelper.Companion.clicks
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneFragmentSmartAutomaticNewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.Subscribe
import org.greenrobot.eventbus.ThreadMode

@KeepAnnotation
class SceneListFragment :  BaseMVPLazyFragment<SceneSelectContract.View2,SceneSelectContract.Presenter,SceneFragmentSmartAutomaticNewBinding>(), SceneSelectContract.View2{

    override fun createPresenter(): SceneSelectContract.Presenter=SceneSelectPresenter()

    /**
     * Built on first use. The click callbacks and event handlers read its data by position, so
     * that data and the drawn rows must stay aligned.
     */
    val adapter: scene.adapter.SceneListAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): scene.adapter.SceneListAdapter {
        return scene.adapter.SceneListAdapter()
    }

    /**
     * Assigned only in initView. showScenes and the delete handler attach it, so they throw
     * UninitializedPropertyAccessException if they run before the view is built.
     */
    private lateinit var emptyView:View

    override fun showScenes(list: List<SceneBean>?) {
        // The spinner is stopped before the null check, so a null result still ends a refresh. It
        // also leaves the current rows unchanged.
        binding.swipeRefresh.isRefreshing=false
        if(list==null){
            return
        }
        adapter.setList(list)
        if(list.isEmpty()){
            adapter.setEmptyView(emptyView)
        }
    }

    fun refreshList(list: List<SceneBean>?) {
        updateList(list)
    }

    /**
     * Holds the last list applied by updateList. initView uses it to seed the adapter, so a
     * rebuilt view shows it before a fresh load ends.
     */
    var sceneList: List<SceneBean> = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.scene_fragment_smart_automatic_new
    }

    override fun initData() {
        super.initData()
    }
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        RecyclerViewDivider.with(requireContext())
            .asSpace()
            .size(DensityUtils.dp2px(15f))
            .build()
            .addTo(binding.autoSceneRecycler)
        // BaseQuickAdapter only reports child clicks for ids registered here, so onSceneChildClick
        // depends on this line.
        adapter.addChildClickViewIds(R.id.cb_open_scene)
        binding.autoSceneRecycler.adapter = adapter
        adapter.setList(sceneList)
        // A second tap on a row within 1000 ms of the first is throttled. Child clicks use
        // ClickThrottle's own setting.
        ClickThrottle.INSTANCE.setOnItemClick(adapter, 1000L, ::onSceneItemClick)
        ClickThrottle.setOnItemChildClick(adapter, ::onSceneChildClick)
        binding.swipeRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
        emptyView=LayoutInflater.from(requireContext()).inflate(R.layout.scene_layout_smart_automatic_empty,null)
        emptyView.findViewById<AppCompatButton>(R.id.bt_create_scene)!!.clicks(1L) {
            SceneEditActivity2.start(requireContext(),2)
        }
    }

    override fun loadData() {
        binding.swipeRefresh.isRefreshing=true
        fetchData()
    }

    private fun onRefreshRequested() {
        binding.swipeRefresh.isRefreshing=true
        fetchData()
    }

    fun fetchData(){
       lifecycleScope.launch {
           // The first choice is SceneHelper's current family. When that id is empty, the family
           // is read as FamilyInfo JSON stored under this device's id.
           var familyId: String? = SceneHelper.companion.getFamilyInfo(requireContext())?.id
           if (TextUtils.isEmpty(familyId)) {
               ULog.w(StringUtils.decode("", ""))
               // fall back to the family stored for this device
               val localFamily = SceneHelper.companion.getInstance().getStoredString(
                   requireContext(),
                   DeviceInfoProvider.getDeviceId(requireContext()),
                   ""
               )
               if (!localFamily.isNullOrEmpty()) {
                   // If the stored text does not parse to a family with an id, familyId stays
                   // empty and the else branch below clears the list.
                   familyId = GsonUtils.getObject(localFamily, FamilyInfo::class.java)?.id
               }
           }
           if (!TextUtils.isEmpty(familyId)) {
               ULog.d(StringUtils.decode("", ""))
               // The same 2 is passed to SceneEditActivity2.start everywhere in this class.
               presenter.renameScene(familyId!!, 2)
           } else {
               ULog.e(StringUtils.decode("", ""))
               binding.swipeRefresh.isRefreshing=false
               // This leads to showScenes with an empty list, so the empty view with its create
               // button appears.
               updateList(null)
           }
       }
    }

    private fun onSceneItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this@SceneListFragment.adapter.data[position] as SceneBean
       SceneEditActivity2.start(requireContext(),2,bean)
    }

    private fun onSceneChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this@SceneListFragment.adapter.data[position] as SceneBean
        when (view.id) {
            R.id.cb_open_scene -> {
                showLoadingDialog()
                // A null result leaves the bean's enabled flag as it was. The row is still redrawn
                // so the checkbox matches the bean again.
                presenter.addScene(bean) {
                    if (it != null) {
                        bean.setEnable(it)
                    }
                    this@SceneListFragment.adapter.notifyItemChanged(position)
                }
            }
        }
    }
    fun updateList(list: List<SceneBean>?) {
        ListUtil.helper.checkList<SceneBean>(list)
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // The coroutine can resume after the fragment has been detached. In that case the
                // binding and adapter must not be touched, and sceneList is not changed.
                if (!isAdded) return@withContext
                sceneList = list ?: ArrayList()
                showScenes(sceneList)
            }
        }
    }

    fun onEventReceived(sceneTemplate: SceneTemplate) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeFamilyChanged(event: HomeFamilyChangedEvent){
        if(isAdded){
            fetchData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshList(event: RefreshListEvent){
        if(isAdded){
            fetchData()
        }
    }
    /**
     * Unlike the two handlers above, this one has no main-thread mode, so fetchData may start from
     * the posting thread.
     */
    @Subscribe
    fun onSmartFamilyChanged(event: SmartFamilyChangedEvent){
        if(isAdded){
            fetchData()
        }
    }


    @Subscribe
    fun onRemoveSceneSuccessEvent(event: SceneDeleteAction) {
        // Deletions of type-1 scenes are ignored by this list.
        if(event.scene?.type==1){
            return
        }
        lifecycleScope.launch {
            // The match is by id. If no row matches, the data is left as it is, but an empty list
            // still gets the empty view.
            val deletedItem = adapter.data.firstOrNull { it.id == event.scene?.id }
            if (deletedItem != null) {
                val position = adapter.data.indexOf(deletedItem)
                if (position != -1) {
                    adapter.data.remove(deletedItem)
                    adapter.notifyItemRemoved(position)
                }
            }
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(emptyView)
            }
        }

    }
    @Subscribe
    fun onAddSceneSuccessEvent(event: AddSceneSuccessEvent) {
        // A full reload starts first. The removal below changes the rows shown until that reload
        // returns.
        loadData()
        lifecycleScope.launch {
            event.scene?.let { newScene ->
                val oldScene = adapter.data.firstOrNull { it.type == newScene.type }
                if (oldScene != null) {
                    val pos = adapter.data.indexOf(oldScene)
                    adapter.data.remove(oldScene)
                    adapter.notifyItemRemoved(pos)
                    // The adapter's own remaining data is passed back in, so the empty view is
                    // attached if that removal emptied the list.
                    showScenes(adapter.data)
                }
            }
        }
    }

    @Subscribe
    fun onDeviceRemoveEvent(event: DeviceRemoveEvent) {
        lifecycleScope.launch {
            val did = event.device
            SceneHelper.companion.getInstance().isDeviceInScenes(did, adapter.data)
        }
    }

}
