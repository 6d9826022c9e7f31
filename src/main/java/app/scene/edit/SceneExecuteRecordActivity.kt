/*
 * Shows a paged list of scene execution records grouped under per-day header rows, and opens the
 * scene editor when a record is tapped. Loading starts in initData with page 1, and the refresh
 * and load-more gestures in initView call loadRecords again. Each response either replaces the
 * list or is merged with the records already shown, and the whole list is then regrouped by date.
 * The shared page and totalPage fields decide both whether a response replaces or merges and
 * whether load-more sends a request at all.
 */
package app.scene.edit

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import core.DateUtils
import app.core.ClickThrottle
import app.core.DensityUtils
import app.core.SceneApi
import app.core.SceneHelper
import app.core.StringUtils

import scene.adapter.SceneRecordAdapter

import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.bean.SceneExecuteRecordBean
import cn.com.cynoro.arouter.bean.SceneExecuteRecordDetailsBean
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.CustomCommonObserver
import cn.com.cynoro.tool.utils.SigRequestHandler
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneActivitySceneExecuteRecordBinding

import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.launch

import java.util.HashMap

class SceneExecuteRecordActivity : BaseActivity<SceneActivitySceneExecuteRecordBinding>() {

    /**
     * Current 1-based page; it is reset to 1 on pull-to-refresh and incremented on load-more.
     */
    private var page = 1
    /**
     * Page count from the last successful response, 0 until one arrives or when the response omits
     * it.
     */
    private var totalPage = 0
    private val TAG = this::class.java.name
    private val adapter by lazy { SceneRecordAdapter() }

    override val layoutResId: Int
        get() = R.layout.scene_activity_scene_execute_record

    override fun initData() {
        super.initData()
        loadRecords(page)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).navigationBarColor(R.color.scene_pageBg).init()
    }

    override fun initView() {
        binding.header.setAccentColor(ContextCompat.getColor(this, R.color.scene_colorPrimary))
        RecyclerViewDivider.with(this).asSpace().size(DensityUtils.dp2px(20f)).build().addTo(binding.recordList)
        binding.recordList.adapter = adapter
        // Taps within 1000 ms of the previous one are dropped, so one double-tap does not open the
        // editor twice.
        ClickThrottle.INSTANCE.setOnItemClick(adapter, 1000L) { _, _, position ->
            val mData = adapter.data[position] as SceneExecuteRecordDetailsBean
            // Header rows only label a day and have no scene to open.
            if (mData.isHeader) {
                return@setOnItemClick
            }
            SceneEditActivity2.start(this, null, SceneBean(
                null, null, mData.sceneId, null, null, null, null, null, null, null, null, true, 2
            ))
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadRecords(page)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the check, so with totalPage 3 and page 3 a load-more
            // makes page 4 and stops the spinner with no request; page stays past the end until a
            // refresh resets it.
            page++
            if (page > totalPage) {
                finishRequest()
                return@setOnLoadMoreListener
            }
            loadRecords(page)
        }
    }

    private fun loadRecords(pageIndex: Int) {
        val params = HashMap<String, Any>()
        // Requests are scoped to the current family's id, or an empty value when no family info is
        // available.
        params[StringUtils.decode("", "")] = SceneHelper.companion.getFamilyInfo(this)?.id ?: ""
        params[StringUtils.decode("", "")] = pageIndex
        CynoroNetClient.getInstance().config()
            .createApi(
                AppConfig2.companion.getBaseUrl(),
                AppConfig2.companion.getBaseUrl(),
                SceneApi::class.java
            )
            .findSceneExecuteList(params)
            .compose(bindToLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<SceneExecuteRecordBean>>(
                true,
                true
            ) {
                override fun onError(msg: String?) {
                    // The refresh and load-more indicators must be stopped on error too, or the
                    // spinner would stay visible.
                    finishRequest()
                    ULog.e(TAG, "getSceneRecord findSceneExecuteList onError:$msg")
                }

                override fun onSuccess(data: BaseResponse<SceneExecuteRecordBean>?) {
                    // Indicators are stopped before the code check so a failed business code does
                    // not leave them spinning.
                    finishRequest()
                    if (!BaseResponse.isSuccess(data?.code)) {
                        return
                    }
                    totalPage = data?.data?.totalPage ?: 0
                    val list = data?.data?.data ?: return
                    lifecycleScope.launch {
                        // Branches on the page field, not pageIndex: page 1 replaces the list,
                        // later pages start from the records already shown minus the old headers,
                        // because the headers are rebuilt below.
                        val newList = if (page == 1) {
                            list
                        } else {
                            adapter.data.filterNot { it.isHeader }
                        }
                        val mData = mutableListOf<SceneExecuteRecordDetailsBean>()
                        if (newList.isNotEmpty()) {
                            mData.addAll(newList)
                        }
                        // On page 1 the response is already in newList, so it is appended only for
                        // later pages to avoid adding it twice.
                        if (page != 1 && list.isNotEmpty()) {
                            mData.addAll(list)
                        }
                        if (mData.isNotEmpty()) {
                            // Group records by day, each group led by a header item
                            val keyList = mutableMapOf<String, MutableList<SceneExecuteRecordDetailsBean>>()
                            mData.forEach {
                                // Every record needs a createTime: the !! throws if one is
                                // missing. Records whose formatted dates match land in the same
                                // group.
                                val key = DateUtils.formatDate(it.createTime!!)
                                if (!keyList.containsKey(key)) {
                                    keyList[key] = mutableListOf()
                                }
                                keyList[key]?.add(it)
                            }
                            val data = mutableListOf<SceneExecuteRecordDetailsBean>()
                            keyList.forEach { (key, list) ->
                                data.add(SceneExecuteRecordDetailsBean(list.first().createTime, null, null, null, null, null, null, true, key))
                                data.addAll(list)
                            }
                            adapter.setList(data)
                        } else {
                            // An empty result leaves any rows already shown in place; the empty
                            // layout is shown only when the adapter has nothing at all.
                            val list = adapter.data
                            if (list.isNullOrEmpty()) {
                                adapter.setList(ArrayList())
                                adapter.removeEmptyView()
                                adapter.setEmptyView(
                                    R.layout.scene_layout_record_empty
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * Calling both finish methods is harmless when only one gesture was active, so every callback
     * can use this one helper.
     */
    private fun finishRequest() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SceneExecuteRecordActivity::class.java))
        }
    }
}
