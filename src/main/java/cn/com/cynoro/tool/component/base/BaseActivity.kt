/*
 * Base data-binding activity that runs a fixed setup sequence in onCreate: event bus registration,
 * intent data, status bar, layout inflation into binding, view setup, then data loading. A
 * subclass can skip the whole sequence by returning true from onInitStart. Subclasses supply
 * layoutResId and initView. Event bus registration in onCreate and removal in onDestroy both
 * depend on the concrete class carrying KeepAnnotation. onCreate and onRestart stamp mStartTime,
 * and onResume logs the time elapsed since then as render time.
 */
package cn.com.cynoro.tool.component.base

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.BusEvent
import app.core.DiagnosticsLogger
import app.core.EventCenter
import app.core.KeepAnnotation
import app.core.KeyboardUtils
import app.core.LoadingDialog
import app.core.Logger
import app.core.StringDecoder
import app.core.SubscribeEvent
import app.core.TouchHelper
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.R
import cn.com.cynoro.tool.utils.ToastUtils2
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

abstract class BaseActivity<VDB : ViewDataBinding> : RxAppCompatActivity() {
    /**
     * Uses the runtime class name, so each subclass logs under its own name.
     */
    private val TAG = this.javaClass.name
    lateinit var binding: VDB
    var mStartTime: Long = 0
    var mEndTime: Long = 0
    lateinit var mContext: Context

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.INSTANCE.log(StringDecoder.decode("", ""), this.javaClass.name)
        // Stamped before super.onCreate, so the measured interval includes the framework's
        // creation work.
        mStartTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        Logger.INSTANCE.log(TAG, StringDecoder.decode("", ""))
        mContext = this
        // If onInitStart returns true, every step below is skipped, including initContentView, so
        // binding stays unassigned and the bus is not registered.
        if (!onInitStart()) {
            initEventBus()
            initIntentData()
            //初始化状态栏
            initStatusBar()
            //设置布局
            initContentView()
            //初始化View 这里统一处理点击事件
            initView()
            //初始化数据
            initData()
        }
    }

    /**
     * 初始化EventBus
     */
    private fun initEventBus() {
        val cls = this.javaClass
        // javaClass is the concrete subclass, so the annotation must sit on the final activity
        // class itself.
        if (cls.isAnnotationPresent(KeepAnnotation::class.java)) {
            EventCenter.getDefault().register(this)
        }
    }

    /**
     * 初始化Intent数据
     */
    open fun initIntentData() {

    }

    /**
     * 接收空事件
     */
    @SubscribeEvent
    open fun emptyEvent(event: BusEvent) {
    }

    /**
     * 初始化状态栏
     */
    open fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    /**
     * 初始化布局
     */
    open fun initContentView() {
        // binding is assigned here, and initView and initData run after it, so both can use
        // binding.
        binding = DataBindingUtil.setContentView(this, layoutResId)
        setContentView(binding.root)
    }

    /**
     * 获取布局Id
     *
     * @return Int 布局文件资源Id
     */
    abstract val layoutResId: Int

    abstract fun initView()

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 页面初始化前的准备动作，返回true时不再执行后续初始化流程
     */
    open fun onInitStart(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        //解绑
        Logger.INSTANCE.log(TAG, StringDecoder.decode("", ""))
        // This is the same check used at registration, so only instances that were registered are
        // unregistered.
        if (this.javaClass.isAnnotationPresent(KeepAnnotation::class.java)) {
            EventCenter.getDefault().unregister(this)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Resets the timer, so the next onResume measures time from the restart rather than from
        // the original creation.
        mStartTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        ULog.d(StringDecoder.decode("", ""), this.javaClass.name)

        //统计页面render耗时
        mEndTime = System.currentTimeMillis()
        // For example, a start stamp of 1000 and an end stamp of 1350 log 350 ms.
        val renderTime = mEndTime - mStartTime
        Logger.INSTANCE.log(TAG, "界面绘制耗时: $renderTime")

    }

    override fun onStart() {
        super.onStart()
        ULog.d(StringDecoder.decode("", ""), this.javaClass.name)
    }

    override fun onStop() {
        super.onStop()
        ULog.d(StringDecoder.decode("", ""), this.javaClass.name)
    }

    fun showToast(ctx: Context, msg: String){
        ToastUtils2.showShortText(ctx,msg)
    }

    fun showLoadingDialog() {
        // runOnUiThread lets background threads call this, and it runs immediately when already on
        // the main thread.
        runOnUiThread {
            DiagnosticsLogger.show(this)
        }

    }

    fun dismissLoadingDialog() {
        runOnUiThread {
            DiagnosticsLogger.dismiss()
        }
    }

    fun showLoadingDialog(
        cancelable: Boolean,
        loadingListener: DiagnosticsLogger.Companion.LoadingListener? = null
    ) {
        runOnUiThread {
            DiagnosticsLogger.show(this, cancelable, loadingListener)
        }
    }



    /**
     * 是否触摸到编辑框外面，该方法依赖于[.dispatchTouchEvent].
     *
     * @return `true` to hide keyboard when touch out of EditText
     */
    open fun hideKeyboardWhenTouchOutOfEditText(): Boolean {
        // Subclasses override this to return false if the keyboard should stay open.
        return true
    }

    open  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is inspected, so move and up events pass through untouched.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (hideKeyboardWhenTouchOutOfEditText() && v is EditText) {
                val isIntercept: Boolean = TouchHelper.isTouchOutside(v, ev)
                if (isIntercept) {
                    val touchedView = TouchHelper.findTouchedView(
                        findViewById(android.R.id.content),
                        ev
                    )
                    // A touch on another EditText keeps the keyboard open, so focus can move
                    // between fields without the keyboard hiding.
                    val isTouchedView = touchedView is EditText
                    if (!isTouchedView) {
                        KeyboardUtils.hideSoftInput(this)
                    }
                }
            }
        }
        // The event always reaches super, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }
}
