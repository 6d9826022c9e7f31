package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlin.LazyThreadSafetyMode

/**
 * [ItemBinder] 用于将每种不同的 item 数据与对应的布局绑定，以及对应的 ViewHolder
 * 实现对于 item 的相关数据渲染、点击事件的监听等
 * @param T 对应的数据类型
 * @param VH ViewHolder
 */
abstract class ItemBinder<T, VH : BaseViewHolder> {

    /**
     * [BaseBinderAdapter] 已绑定后生效
     */
    internal var adapter: BaseBinderAdapter? = null

    internal var context: Context? = null
    private val clickIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    private val childClickIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    val requireContext: Context
        get() = if (context != null) {
            context!!
        } else error(
            """This $this has not been attached to BaseBinderAdapter yet.
                    You should not call the method before onCreateViewHolder()."""
        )

    val requireAdapter: BaseBinderAdapter
        get() = if (adapter != null) {
            adapter!!
        } else error(
            """This $this has not been attached to BaseBinderAdapter yet.
                    You should not call the method before addItemBinder()."""
        )

    /**
     * 已绑定的 [BaseBinderAdapter] 中的全部数据
     */
    val adapterItems: List<Any>
        get() = requireAdapter.data

    /**
     * 新建对应的ViewHolder，固定写法
     * @param parent ViewGroup
     * @param viewType viewType
     */
    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * 绑定 item 数据到视图上，数据可为空
     * @param holder VH
     * @param item T?
     */
    abstract fun convert(holder: VH, item: T)

    /**
     * 更新对应的 item 数据
     * @param holder VH
     * @param item T?
     * @param payloads List<Any>
     */
    open fun convert(holder: VH, item: T, payloads: List<Any>) = Unit

    /**
     * item 子项点击事件
     * @param holder VH
     * @param view View
     * @param item T
     * @param position [Int]
     * @return [Boolean] 若返回 true 则表示已消费该事件
     */
    open fun onChildClick(holder: VH, view: View, item: T, position: Int): Boolean = false

    /**
     * item 子项点击事件
     * @param holder VH
     * @param view View
     * @param item T
     * @param position [Int]
     *
     * @see [onChildClick]
     */
    open fun onChildClicked(holder: VH, view: View, item: T, position: Int) = Unit

    /**
     * item 子项长按事件
     * @param holder VH
     * @param view View
     * @param item T
     * @param position [Int]
     * @return [Boolean] 若返回 true 则表示已消费该事件
     */
    open fun onChildLongClick(holder: VH, view: View, item: T, position: Int): Boolean = false

    /**
     *  item 子项长按事件
     * @param holder VH
     * @param view View
     * @param item T
     * @param position [Int]
     *
     *  @see [onChildLongClick]
     */
    open fun onChildLongClicked(holder: VH, view: View, item: T, position: Int) = Unit

    /**
     * 添加 item 点击事件
     * @param ids Int
     */
    fun addClickIds(@IdRes vararg ids: Int) {
        for (id in ids) {
            clickIds.add(id)
        }
    }

    /**
     * 添加 item 中子视图的点击事件，即 item 内的部分区域，非 item 整体区域
     * @param ids IntArray
     */
    fun addChildClickIds(@IdRes vararg ids: Int) {
        for (id in ids) {
            childClickIds.add(id)
        }
    }

    fun getClickIdsList(): ArrayList<Int> {
        return clickIds
    }

    fun getChildClickIdsList(): ArrayList<Int> {
        return childClickIds
    }

    open fun onViewAttachedToWindow(holder: VH) = Unit

    open fun onViewDetachedFromWindow(holder: VH) = Unit

    /**
     * Returns false by default.
     */
    open fun onFailedToRecycleView(holder: VH): Boolean = false
}
