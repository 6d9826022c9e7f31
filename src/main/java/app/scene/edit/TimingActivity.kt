/*
 * Lets the user pick a time of day and the repeat week days for a timer condition, then posts the
 * result as a ConditionEvent on Bus and closes. An existing SceneConditionBean may arrive through
 * the intent; its TimerConditionBean content seeds the hour, minute and week fields that initData
 * loads before the wheels and label are built. The week dialog and the wheel listeners update the
 * hour, min, selectedWeeks and timerBean fields, and onConfirmClick writes them into timerBean,
 * creating timerBean and sceneBean if they are still null.
 */
package app.scene.edit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import clzkd.ConditionType
import cn.com.cynoro.arouter.bean.SceneConditionBean
import cn.com.cynoro.arouter.bean.TimerConditionBean
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.dialog.BottomCommonListDialog
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneActivityTimingBinding
import app.core.Bus
import app.core.CheckableListItem
import app.core.ConditionEvent
import cn.com.cynoro.log.ULog
import app.core.NumberWheelAdapter
import app.core.SceneHelper
import app.core.ZoneHelper
import app.core.muc
import java.util.Calendar
import kotlinx.coroutines.launch

class TimingActivity : BaseActivity<SceneActivityTimingBinding>() {

    /**
     * Same object as sceneBean.content when editing, so later writes change that condition in
     * place; null for a new condition until the dialog confirm or onConfirmClick creates it.
     */
    private var timerBean: TimerConditionBean? = null
    private var sceneBean: SceneConditionBean? = null

    private var hour: Int = 0
    private var min: Int = 1
    private var weekItems: ArrayList<CheckableListItem> = ArrayList()
    private var selectedWeeks: List<CheckableListItem>? = null
    private val TAG = TimingActivity::class.java.name

    companion object {
        /**
         * The extra is only added for a non-null bean, so starting without one opens the screen
         * for a new condition.
         */
        fun start(context: Context, sceneBean: SceneConditionBean?) {
            context.startActivity(Intent(context, TimingActivity::class.java).apply {
                if (sceneBean != null) putExtra(muc.czlkfdo("", ""), sceneBean)
            })
        }
    }

    override val layoutResId: Int
        get() = R.layout.scene_activity_timing

    override fun initData() {
        super.initData()
        sceneBean?.let {
            // Content is cast straight to TimerConditionBean; any other content type throws here.
            timerBean = it.content as TimerConditionBean
            hour = timerBean?.hour ?: 0
            min = timerBean?.minute ?: 0
        }
        // The wheels are only set up after the week list is built, so they start from the loaded
        // hour and min.
        lifecycleScope.launch {
            weekItems = SceneHelper.companion.buildWeekDays(timerBean?.weeks ?: arrayListOf())
            // Comparing with true also treats a null isChecked as unchecked.
            selectedWeeks = weekItems.filter { it.isChecked == true }
            val label = if (selectedWeeks.isNullOrEmpty()) getString(R.string.scene_str_once_only)
            else selectedWeeks!!.map { it.name }.joinToString(muc.czlkfdo("", ""))
            binding.timingWeekText.text = label
            initPickers()
        }
    }

    override fun initIntentData() {
        super.initIntentData()
        sceneBean = intent.getSerializableExtra(muc.czlkfdo("", "")) as SceneConditionBean?
    }

    override fun initView() {
        DebounceHelper.debounceClick(binding.repetitiveModeLayout, 1L) {
            onRepetitiveModeClick()
        }
        DebounceHelper.debounceClick(binding.confirmButton, 1L) {
            onConfirmClick()
        }
    }

    private fun onRepetitiveModeClick() {
        lifecycleScope.launch {
            // Mark the already selected week days as checked in the dialog list
            selectedWeeks?.forEach { week ->
                weekItems.firstOrNull { it.value == week.value }?.isChecked = true
            }
            BottomCommonListDialog(this@TimingActivity, weekItems)
                .setCancelButton(getString(R.string.cancel), null)
                .setConfirmButton(getString(R.string.confirm)) { items ->
                    selectedWeeks = items
                    if (timerBean == null) {
                        timerBean = TimerConditionBean()
                    }
                    // Example: all seven days give the everyday label, none gives the once-only
                    // label, and two days give their names joined.
                    val label = if (items.isNullOrEmpty()) getString(R.string.scene_str_once_only)
                    else if (items.size == 7) getString(R.string.tool_str_everyday)
                    else items.map { it.name }.joinToString(muc.czlkfdo("", ""))
                    // The timer type is chosen by whether any day was picked, and it is stored on
                    // timerBean together with the week values below.
                    timerBean!!.timerType = if (items.isEmpty()) muc.czlkfdo("", "") else muc.czlkfdo("", "")
                    binding.timingWeekText.text = label
                    timerBean!!.weeks = items.map { it.value }
                }
                .show()
        }
    }

    private fun initPickers() {
        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = System.currentTimeMillis()

        // 初始化小时选择器
        binding.hourWheel.adapter = NumberWheelAdapter(0, 23)
        // Both wheels start at 0, so an item's index equals its value; hour 8 selects index 8. The
        // same holds for min on the minute wheel.
        binding.hourWheel.currentItem = hour
        binding.hourWheel.setGravity(Gravity.CENTER)
        binding.hourWheel.setDividerColor(Color.TRANSPARENT)
        binding.hourWheel.setTextSize(21f)
        binding.hourWheel.setOnItemSelectedListener {
            // Maps the selected index back to its value through the adapter.
            hour = binding.hourWheel.adapter.getItem(it) as Int
            ULog.d(TAG, "onItemSelected hour: $hour")
        }

        // 初始化分钟选择器
        binding.minWheel.adapter = NumberWheelAdapter(0, 59)
        binding.minWheel.currentItem = min
        binding.minWheel.setGravity(Gravity.CENTER)
        binding.minWheel.setDividerColor(Color.TRANSPARENT)
        binding.minWheel.setTextSize(21f)
        binding.minWheel.setOnItemSelectedListener {
            min = binding.minWheel.adapter.getItem(it) as Int
            ULog.d(TAG, "onItemSelected min: $min")
        }
    }

    private fun onConfirmClick() {
        if (timerBean == null) {
            timerBean = TimerConditionBean()
        }
        timerBean!!.hour = hour
        timerBean!!.minute = min
        // The zone offset is read at confirm time and is not loaded from an existing bean.
        timerBean!!.zoneOffset = ZoneHelper.zoneOffset()
        if (sceneBean == null) {
            // A new condition wraps timerBean, so the writes above and below still reach the
            // posted bean.
            sceneBean = SceneConditionBean(timerBean!!, null, ConditionType.TIMER.desc, ConditionType.TIMER.type)
        }
        // Gives a timer type when the week dialog was never confirmed.
        if (timerBean?.timerType == null) {
            timerBean!!.timerType = muc.czlkfdo("", "")
        }
        // Posts the condition with the flag true before closing the screen.
        Bus.getInstance().post(ConditionEvent(sceneBean!!, true))
        finish()
    }

}
