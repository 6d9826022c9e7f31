/*
 * Runs a network check screen. Pressing start pings each configured address in turn and moves a
 * SeekBar forward. It then sends a read-all-attributes command for the current family's first
 * device and waits for a socket event or a 10-second timeout before showing the finish panel. Each
 * step starts the next one from its onEnd callback, so the pings never overlap. The event listener
 * is bound just before the read is sent and unbound on reply, on timeout and in onDestroy;
 * resultReceived decides which of the reply and the timeout ends the run.
 */
package app.blank

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.distribution.event.UEventCenter
import cn.com.cynoro.iot.R
import cn.com.cynoro.iot.databinding.ActivityNetworkDiagnosisBinding
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.utils.NetworkPingUtils
import cn.com.cynoro.tool.utils.AppConfig2
import app.core.Bus
import app.core.BundleKeys
import app.core.DeviceCommandBuilder
import app.core.Logger2
import app.core.StatusRefreshEvent
import app.core.UserSession
import app.core.TextResolver
import app.core.DeclaredInterceptors
import com.alibaba.android.arouter.facade.annotation.Route
import org.json.JSONObject

/**
 * 网络诊断页面
 *
 * 使用 [NetworkPingUtils] 依次对各地址执行 Ping 诊断，
 * 完成后通过 WebSocket 读取当前家庭第一个设备的全部属性。
 */
@Route(path = "/cynoRoHost/NetworkDiagnosisActivity")
@DeclaredInterceptors("")
class NetworkDiagnosisActivity : BaseActivity<ActivityNetworkDiagnosisBinding>(),
    View.OnClickListener ,IUEventListener{

    /**
     * Set only by onReceiveEvent. The timeout checks it so that a reply that has already arrived
     * is not treated as a failure, and later events are ignored once it is true.
     */
    private var resultReceived: Boolean = false

    private val TAG = NetworkDiagnosisActivity::class.java.simpleName

    /**
     * Addresses are probed in list order, and each index passed to networkDiagnosisHost picks one
     * of them.
     */
    private val stepNames: MutableList<String> = mutableListOf()

    /**
     * Kept so that starting a new animation cancels the old one and onDestroy can stop it.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Set right before the read command is sent; log lines subtract it from the current time to
     * report elapsed milliseconds.
     */
    private var requestStartTime: Long = 0L

    /**
     * Bound to the main looper, so the delayed panel switches and the timeout block run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 每个地址的 ping 次数
    private val pingCount = 10

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NetworkDiagnosisActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 获取布局 ID
     */
    override val layoutResId: Int = R.layout.activity_network_diagnosis

    /**
     * 初始化视图
     */
    override fun initView() {
        // Cleared so a fresh run starts with no device reply recorded.
        resultReceived = false
        // Five addresses are added, so the bar is split into six equal slices; the last slice is
        // left for the device read.
        stepNames.add(AppConfig2.companion.serverRoot)
        stepNames.add(AppConfig2.companion.hostUrl)
        stepNames.add(AppConfig2.companion.apiRoot)
        stepNames.add(AppConfig2.companion.socketUrl)
        stepNames.add(AppConfig2.companion.authUrl)
        binding.titleBar.setTitle(getString(R.string.str_network_diagnosis_title))
        binding.btStart.setOnClickListener(this)
        binding.btFinish.setOnClickListener(this)
    }

    /**
     * 网络诊断环境的步骤
     */
    private fun networkDiagnosisHost(index: Int) {
        // Recursive step: each finished ping calls this again with index + 1, and an index at or
        // past the list size means every ping is done.
        if (index < stepNames.size) {
            val socketAddress = stepNames[index]
            val totalSteps = stepNames.size
            // Dividing by totalSteps + 1 reserves the final slice. For example, 5 addresses give
            // 16.67 per step, so index 2 starts at 33.33.
            val stepProgress = (100.0 / (totalSteps + 1))
            // In onProgress, a ping progress of 5 out of 10 at index 2 gives 33.33 + 16.67 * 0.5 =
            // 50, which is then clamped to the 0 to 100 range.
            val baseProgress = index * stepProgress
            // 请确保探测完成后，再进行下一个探测
            NetworkPingUtils.ping(
                this,
                socketAddress,
                pingCount,
                onlyJava = true,
                onProgress = { update ->
                    val pingProgress = update.progress.coerceAtLeast(0)
                    val pingFraction = pingProgress.toDouble() / pingCount
                    var progress = (baseProgress + stepProgress * pingFraction).toInt()
                    progress = progress.coerceIn(0, 100)
                    setBarProgress(progress)
                },
                onEnd = { result ->
                    val isSuccess = result.isSuccess
                    val method = result.probeMethod
                    val costMs = result.costMs
                    val message = result.message
                    ULog.d("$socketAddress isSuccess: $isSuccess, method: $method${costMs}ms, message: $message")
                    val nextProgress = ((index + 1) * stepProgress).toInt().coerceIn(0, 100)
                    setBarProgress(nextProgress)
                    networkDiagnosisHost(index + 1)
                }
            )
        } else {
            // Reached only after the last onEnd. With no family id or no devices, the bar jumps to
            // 100 and the finish panel replaces the diagnosis panel after 1 second.
            val familyInfo = UserSession.getInstance().currentFamily
            val familyId = familyInfo?.id
            // isNullOrEmpty covers both a missing family and an empty id.
            if (familyId.isNullOrEmpty()) {
                setBarProgress(100)
                handler.postDelayed({
                    binding.layoutDiagnosis.visibility = View.GONE
                    binding.layoutFinish.visibility = View.VISIBLE
                }, 1000)
                return
            }
            val deviceList = UserSession.getInstance().getHomeDevices(familyId)
            if (deviceList.isNullOrEmpty()) {
                // 设备列表为空
                setBarProgress(100)
                handler.postDelayed({
                    binding.layoutDiagnosis.visibility = View.GONE
                    binding.layoutFinish.visibility = View.VISIBLE
                }, 1000)
            } else {
                // Only the first device of the list is read.
                val device = deviceList.first()
                // 开始监听webSocket接口返回
                UEventCenter.onBindEvent(true, this, TextResolver.resolve("", ""))
                // The listener is bound before the command is sent, so a fast reply still reaches
                // onReceiveEvent.
                readDeviceAllAttribute(device)
                // 实现 10秒的超时设置
                handler.postDelayed({
                    // Runs 10000 ms after sending. It is not removed when a reply arrives; the
                    // flag alone makes it do nothing in that case.
                    if (!resultReceived) {
                        ULog.d(
                            TAG,
                            "${device.deviceId}, WebSocket发送数据失败/无返回, 耗时:" +
                                    "${System.currentTimeMillis() - requestStartTime}"
                        )
                        setBarProgress(100)
                        UEventCenter.onBindEvent(false, this, TextResolver.resolve("", ""))
                        handler.postDelayed({
                            binding.layoutDiagnosis.visibility = View.GONE
                            binding.layoutFinish.visibility = View.VISIBLE
                        }, 1000)
                    }
                }, 10000)
            }
        }
    }

    /**
     * 点击监听
     */
    override fun onClick(v: View?) {
        // A null view or an unknown id does nothing.
        when (v?.id) {
            R.id.bt_start -> {
                binding.layoutStart.visibility = View.GONE
                binding.layoutDiagnosis.visibility = View.VISIBLE
                // Starts the chain at the first address; every later step is started from the ping
                // callbacks.
                networkDiagnosisHost(0)
            }

            R.id.bt_finish -> {
                // The StatusRefreshEvent is posted before finish(), so other subscribers can
                // refresh their state as this screen closes.
                Bus.getDefault().post(StatusRefreshEvent())
                finish()
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Unbinds the listener in case the screen closes while waiting for a reply, then cancels
        // any running animator.
        UEventCenter.onBindEvent(false, this, TextResolver.resolve("", ""))
        stopProgressAnimation()
    }

    /**
     * 接收事件
     * 入参: topic String - 事件主题
     *       resultCode Int - 结果码
     *       jsonObject JSONObject? - 事件数据
     */
    override fun onReceiveEvent(topic: String?, resultCode: Int?, jsonObject: JSONObject?) {
        // Only the first accepted event is handled; the listener is also unbound at the end of
        // this method.
        if (resultReceived) return
        // 从事件中获取数据
        val socketMessageData = jsonObject?.getString(BundleKeys.KEY_MESSAGE_DATA)
        val deviceId = jsonObject?.getString(BundleKeys.KEY_DEVICE_ID)

        // 更新进度条
        setBarProgress(100)
        ULog.d(
            TAG,
            "$deviceId,topic:$topic," +
                    "socketMessageData:$socketMessageData" +
                    "${System.currentTimeMillis() - requestStartTime}"
        )
        // 标记结果已接收
        resultReceived = true
        // 移除监听
        UEventCenter.onBindEvent(  false,this, TextResolver.resolve(  "",""))
        // The 1-second delay leaves the full bar visible before the finish panel is shown.
        handler.postDelayed({
            binding.layoutDiagnosis.visibility = View.GONE
            binding.layoutFinish.visibility = View.VISIBLE
        }, 1000)
    }

    /**
     * 读取设备属性
     * 入参: itemHomDevice HomeDevice - 设备对象（productId/deviceId）
     */
    fun readDeviceAllAttribute(itemHomDevice: HomeDevice) {
        // The current time in milliseconds, as a string, serves as the request number.
        val reqNo = System.currentTimeMillis().toString()
        // productId and deviceId are forced non-null with !!, so a device missing either one
        // throws here before anything is sent.
        val sendData = DeviceCommandBuilder.INSTANCE.buildReadMessage(
            reqNo,
            itemHomDevice.productId!!,
            itemHomDevice.deviceId!!
        )
        ULog.d(TAG, "readDeviceAllAttribute sendData:$sendData")
        // Taken after the message is built, so the logged elapsed time covers only sending and
        // waiting.
        requestStartTime = System.currentTimeMillis()
        DeviceStatusManger.getInstance().sendData(sendData)
    }

    /**
     * 设置进度条
     * 入参: progress Int - 0-100 的进度值
     */
    private fun setBarProgress(progress: Int) {
        Logger2.INSTANCE.d(TAG, "$progress")
        // Posted through runOnUiThread, so callers on any thread can update the SeekBar.
        runOnUiThread { binding.sbProgress.progress = progress }
    }

    /**
     * 启动循环进度动画
     * 入参: seekBar SeekBar - 目标SeekBar
     *       min Int - 起始值
     *       max Int - 结束值
     *       time Long - 动画总时长(ms)
     */
    fun startLoopingProgressAnimation(seekBar: SeekBar, min: Int = 0, max: Int = 100, time: Long = 2000L) {
        // Cancelling first ensures only one animator drives a bar.
        progressAnimator?.cancel()
        val animator = ValueAnimator.ofInt(min, max)
        animator.duration = time
        // Repeats from min to max every time milliseconds until it is cancelled; the defaults
        // sweep 0 to 100 every 2 seconds.
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART

        animator.addUpdateListener { valueAnimator ->
            seekBar.progress = valueAnimator.animatedValue as Int
        }
        animator.start()
        progressAnimator = animator
    }

    /**
     * 停止进度动画
     */
    private fun stopProgressAnimation() {
        // Cleared after cancelling, so a later call does not act on a stopped animator.
        progressAnimator?.cancel()
        progressAnimator = null
    }
}
