package app.home2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import app.core.AopMethodInfo
import app.core.ClickAopHandler22
import app.core.ClickAopHandler23
import app.core.ClickAopHandler24
import app.core.ClickAopHandler25
import app.core.ClickAopHandler26
import app.core.ClickAopHandlerGuide
import app.core.ClickAopHandlerNetworkTips
import app.core.CoroutineLauncher
import app.core.DeviceContract
import app.core.KeepAnnotation2
import app.core.StringDecoder2
import app.core.TargetHolder
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/cynoRoHome/HomeFragment")
class HomeFragment : BaseMVPLazyFragment<DeviceContract.DeviceView, DeviceContract.DevicePresenter, HomeFragmentHomeBinding>(),
    DeviceContract.DeviceView, IUEventListener{

    lateinit var activityLauncher2: ActivityResultLauncher<Intent>

    companion object{
        @JvmField
        val clickHolderInitView22 = TargetHolder()
        @JvmField
        val clickHolderInitView23 = TargetHolder()
        @JvmField
        val clickHolderInitView24 = TargetHolder()
        @JvmField
        val clickHolderInitView25 = TargetHolder()
        @JvmField
        val clickHolderInitView26 = TargetHolder()
        @JvmField
        val clickHolderNetworkTips64 = TargetHolder()
        @JvmField
        val clickHolderGuide66 = TargetHolder()

        // Click entry points routed through the OnClickAop tracker; each builds its method info once.
        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$22")
        private fun `initView$lambda$22`(fragment: HomeFragment, view: View) {
            try {
                var handle = clickHolderInitView22.target
                if (handle == null) {
                    synchronized(clickHolderInitView22) {
                        handle = clickHolderInitView22.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "initView\$lambda\$22",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.annotations = arrayOf("cn.com.cynoro.tracker.OnClickAop")
                            methodInfo_inner.parameterTypes = arrayOf(HomeFragment::class.java, View::class.java)
                            methodInfo_inner.parameterNames = arrayOf("", "")
                            methodInfo_inner.returnType = Void.TYPE
                            methodInfo_inner.setHandler(ClickAopHandler22(), false)
                            handle = methodInfo_inner
                            clickHolderInitView22.target = methodInfo_inner
                        }
                    }
                }
                handle!!.invoke(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$23")
        private fun `initView$lambda$23`(fragment: HomeFragment, view: View) {
            try {
                var handle = clickHolderInitView23.target
                if (handle == null) {
                    synchronized(clickHolderInitView23) {
                        handle = clickHolderInitView23.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "initView\$lambda\$23",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.annotations = arrayOf("cn.com.cynoro.tracker.OnClickAop")
                            methodInfo_inner.parameterTypes = arrayOf(HomeFragment::class.java, View::class.java)
                            methodInfo_inner.parameterNames = arrayOf("", "")
                            methodInfo_inner.returnType = Void.TYPE
                            methodInfo_inner.setHandler(ClickAopHandler23(), false)
                            handle = methodInfo_inner
                            clickHolderInitView23.target = methodInfo_inner
                        }
                    }
                }
                handle!!.invoke(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$24")
        private fun `initView$lambda$24`(fragment: HomeFragment, view: View) {
            try {
                var handle = clickHolderInitView24.target
                if (handle == null) {
                    synchronized(clickHolderInitView24) {
                        handle = clickHolderInitView24.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "initView\$lambda\$24",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.annotations = arrayOf("cn.com.cynoro.tracker.OnClickAop")
                            methodInfo_inner.parameterTypes = arrayOf(HomeFragment::class.java, View::class.java)
                            methodInfo_inner.parameterNames = arrayOf("", "")
                            methodInfo_inner.returnType = Void.TYPE
                            methodInfo_inner.setHandler(ClickAopHandler24(), false)
                            handle = methodInfo_inner
                            clickHolderInitView24.target = methodInfo_inner
                        }
                    }
                }
                handle!!.invoke(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$25")
        private fun `initView$lambda$25`(fragment: HomeFragment, view: View) {
            try {
                var handle = clickHolderInitView25.target
                if (handle == null) {
                    synchronized(clickHolderInitView25) {
                        handle = clickHolderInitView25.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "initView\$lambda\$25",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.annotations = arrayOf("cn.com.cynoro.tracker.OnClickAop")
                            methodInfo_inner.parameterTypes = arrayOf(HomeFragment::class.java, View::class.java)
                            methodInfo_inner.parameterNames = arrayOf("", "")
                            methodInfo_inner.returnType = Void.TYPE
                            methodInfo_inner.setHandler(ClickAopHandler25(), false)
                            handle = methodInfo_inner
                            clickHolderInitView25.target = methodInfo_inner
                        }
                    }
                }
                handle!!.invoke(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$26")
        private fun `initView$lambda$26`(fragment: HomeFragment, view: View) {
            try {
                var handle = clickHolderInitView26.target
                if (handle == null) {
                    synchronized(clickHolderInitView26) {
                        handle = clickHolderInitView26.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "initView\$lambda\$26",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.annotations = arrayOf("cn.com.cynoro.tracker.OnClickAop")
                            methodInfo_inner.parameterTypes = arrayOf(HomeFragment::class.java, View::class.java)
                            methodInfo_inner.parameterNames = arrayOf("", "")
                            methodInfo_inner.returnType = Void.TYPE
                            methodInfo_inner.setHandler(ClickAopHandler26(), false)
                            handle = methodInfo_inner
                            clickHolderInitView26.target = methodInfo_inner
                        }
                    }
                }
                handle!!.invoke(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "updateNetworkTips\$lambda\$64")
        private fun `updateNetworkTips$lambda$64`(fragment: HomeFragment, view: View) {
            try {
                var handle = clickHolderNetworkTips64.target
                if (handle == null) {
                    synchronized(clickHolderNetworkTips64) {
                        handle = clickHolderNetworkTips64.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "updateNetworkTips\$lambda\$64",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.annotations = arrayOf("cn.com.cynoro.tracker.OnClickAop")
                            methodInfo_inner.parameterTypes = arrayOf(HomeFragment::class.java, View::class.java)
                            methodInfo_inner.parameterNames = arrayOf("", "")
                            methodInfo_inner.returnType = Void.TYPE
                            methodInfo_inner.setHandler(ClickAopHandlerNetworkTips(), false)
                            handle = methodInfo_inner
                            clickHolderNetworkTips64.target = methodInfo_inner
                        }
                    }
                }
                handle!!.invoke(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "showAddDeviceGuideIfNeededV2\$lambda\$67\$lambda\$66")
        private fun `showAddDeviceGuideIfNeededV2$lambda$67$lambda$66`(fragment: HomeFragment, view: View) {
            try {
                var handle = clickHolderGuide66.target
                if (handle == null) {
                    synchronized(clickHolderGuide66) {
                        handle = clickHolderGuide66.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "showAddDeviceGuideIfNeededV2\$lambda\$67\$lambda\$66",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.annotations = arrayOf("cn.com.cynoro.tracker.OnClickAop")
                            methodInfo_inner.parameterTypes = arrayOf(HomeFragment::class.java, View::class.java)
                            methodInfo_inner.parameterNames = arrayOf("", "")
                            methodInfo_inner.returnType = Void.TYPE
                            methodInfo_inner.setHandler(ClickAopHandlerGuide(), false)
                            handle = methodInfo_inner
                            clickHolderGuide66.target = methodInfo_inner
                        }
                    }
                }
                handle!!.invoke(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }


        private inline fun rethrow(th: Throwable): Nothing = throw th
    }

    inner class GpsMonitorReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val action = intent.action ?: return

            when (action) {
                StringDecoder2.decode("", "") -> {
                    CoroutineLauncher.launch(lifecycleScope, block = GpsMonitorOnReceive(this@HomeFragment))
                }

                StringDecoder2.decode("", "") -> {
                    when (intent.getIntExtra(StringDecoder2.decode("", ""), 0)) {
                        10 -> {
                            ULog.d(logTag, StringDecoder2.decode("", ""))
                            refreshHomeLayout(this@HomeFragment)
                            reloadDevices(this@HomeFragment)
                        }

                        11 -> {
                            ULog.d(logTag, StringDecoder2.decode("", ""))
                        }

                        12 -> {
                            ULog.d(logTag, StringDecoder2.decode("", ""))
                            reloadDevices(this@HomeFragment)
                        }

                        13 -> {
                            ULog.d(logTag, StringDecoder2.decode("", ""))
                        }
                    }
                }
            }
        }
    }

}
