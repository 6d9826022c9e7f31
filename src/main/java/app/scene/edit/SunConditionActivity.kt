/*
 * Edits a sunrise-or-sunset scene condition. It takes an optional SceneConditionBean from the
 * launching intent and fills the screen from its SunConditionBean; a new condition instead gets
 * the family's location and sunrise as the default. The user picks repeat days, a city, one of two
 * mutually exclusive toggles and an offset from two seek bars, and each editor writes into the
 * shared sunCondition field, creating it when still null. Saving wraps sunCondition in
 * sceneCondition, posts it as a ConditionEvent and closes the screen.
 */
package app.scene.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import app.core.ArouterHelper
import app.core.CheckableListItem
import app.core.ConditionEvent
import app.core.EventBusHelper
import app.core.EventSubscriber
import app.core.KeepAnnotation
import app.core.Logger2
import app.core.MapLocationData
import app.core.SceneHelper
import app.core.StringCodec
import clzkd.ConditionType
import cn.com.cynoro.arouter.bean.SceneConditionBean
import cn.com.cynoro.arouter.bean.SunConditionBean
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.dialog.BottomCommonListDialog
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneActivitySunConditionBinding
import kotlinx.coroutines.launch

@KeepAnnotation
class SunConditionActivity : BaseActivity<SceneActivitySunConditionBinding>() {

    /**
     * Condition passed in through the intent; null when creating a new one, in which case the save
     * click builds it.
     */
    private var sceneCondition: SceneConditionBean? = null
    /**
     * Working copy every control writes to; taken from sceneCondition's content in initData or
     * created on first edit.
     */
    private var sunCondition: SunConditionBean? = null
    private val className = SunConditionActivity::class.java.name
    /**
     * Assigned inside initData's coroutine; the repeat-day click reads it, so it relies on that
     * coroutine having run first.
     */
    private lateinit var weekList: ArrayList<CheckableListItem>
    /**
     * Last confirmed day selection; null until initData fills it, and empty means a one-off
     * condition.
     */
    private var selectedWeeks: List<CheckableListItem>? = null

    override val layoutResId: Int
        get() = R.layout.scene_activity_sun_condition

    override fun initIntentData() {
        super.initIntentData()
        // The cast is to a nullable type, so a missing extra leaves sceneCondition null instead of
        // throwing.
        sceneCondition = intent.getSerializableExtra(StringCodec.decode("", "")) as SceneConditionBean?
    }

    override fun initView() {
        //重复的星期几
        DebounceHelper.debounceClick(binding.e, 1L) {
            lifecycleScope.launch {
                // Reapplies the last confirmed days onto weekList, matching by value, so the
                // dialog opens with them ticked.
                selectedWeeks?.forEach { selectedWeek ->
                    weekList.find {
                        it.value == selectedWeek.value
                    }?.checked = true
                }
                BottomCommonListDialog(this@SunConditionActivity, weekList)
                    .setCancelButton(getString(R.string.cancel), null)
                    .setConfirmButton(getString(R.string.confirm)) {
                        selectedWeeks = it
                        // Example: no days gives the once-only text, all 7 gives the every-day
                        // text, and two days gives their two names joined by the separator.
                        val repeatDesc = when {
                            it.isEmpty() -> getString(R.string.scene_str_once_only)
                            it.size == 7 -> getString(R.string.tool_str_everyday)
                            else -> it.map { days ->
                                days.name
                            }.joinToString(StringCodec.decode("", ""))
                        }
                        binding.v.text = repeatDesc
                        if (null == sunCondition) {
                            sunCondition = SunConditionBean()
                        }
                        // The timer type depends only on whether any day was picked.
                        sunCondition?.setTimerType(
                            if (it.isEmpty()) {
                                StringCodec.decode("", "")
                            } else {
                                StringCodec.decode("", "")
                            }
                        )
                        // Stores the day values, not the display names shown in the label.
                        sunCondition?.setWeeks(it.map { week -> week.value })
                    }.show()
            }
        }

        DebounceHelper.debounceClick(binding.d, 1L) {
            // Opens one of two routes depending on isServiceEnvG, each with an empty Bundle.
            if (AppConfig2.companion.isServiceEnvG()) {
                ArouterHelper.getInstance().navigateWithBundle(
                    this,
                    StringCodec.decode("", ""),
                    Bundle()
                )
            } else {
                ArouterHelper.getInstance().navigateWithBundle(
                    this,
                    StringCodec.decode("", ""),
                    Bundle()
                )
            }
        }

        // The c toggle selects type 1, reads seek bar o, shows u and i, and hides g.
        binding.c.setOnCheckedChangeListener { _, isChecked ->
            //判断sun数据对象是否为null，为null则创建一个
            if (null == sunCondition) {
                sunCondition = SunConditionBean()
            }
            binding.u.visibility =
                if (isChecked) View.VISIBLE else View.GONE
            // If b is also off, the only checked toggle is being turned off, so c is re-checked to
            // keep one on. This check runs before type is written, so checking c from code while b
            // is off also returns here.
            if (!binding.b.isChecked) {
                //防止两个都是false
                binding.c.isChecked = true
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                //如果日出为true，则表示选择日出的偏移时间
                sunCondition?.type = 1
                sunCondition?.time = binding.o.progress
                binding.i.visibility = View.VISIBLE
                binding.g.visibility = View.GONE
                //去掉日落的选中状态
                binding.b.isChecked = false
            } else {
                binding.i.visibility = View.GONE
            }
        }

        // Mirrors c's listener with type 0 and seek bar n, but its guard runs before any
        // visibility change.
        binding.b.setOnCheckedChangeListener { _, isChecked ->
            if (!binding.c.isChecked) {
                //防止两个都是false
                binding.b.isChecked = true
                return@setOnCheckedChangeListener
            }
            //判断sun数据对象是否为null，为null则创建一个
            if (null == sunCondition) {
                sunCondition = SunConditionBean()
            }
            binding.s.visibility =
                if (isChecked) View.VISIBLE else View.GONE
            if (isChecked) {
                sunCondition?.type = 0
                sunCondition?.time = binding.n.progress
                binding.g.visibility = View.VISIBLE
                binding.i.visibility = View.GONE
                //去掉日出的选中状态
                binding.c.isChecked = false
            } else {
                binding.g.visibility = View.GONE
            }
        }

        binding.o.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Runs for user and programmatic changes alike, so time holds the last bar moved or
            // toggled, and setting progress in initData also refreshes the label.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Logger2.INSTANCE.d(className, "sbSunUpProgress onProgressChanged progress:$progress")
                if (null == sunCondition) {
                    sunCondition = SunConditionBean()
                }
                sunCondition?.time = progress
                binding.u.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        binding.n.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Same as the o bar but for n and its label s; both bars write the same time field.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Logger2.INSTANCE.d(className, "sbSunDownProgress onProgressChanged progress:$progress")
                if (null == sunCondition) {
                    sunCondition = SunConditionBean()
                }
                sunCondition?.time = progress
                binding.s.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        DebounceHelper.debounceClick(binding.a, 1L) {
            // Latitude is the field checked, so a city must have been set through
            // onMapLocationEvent before saving.
            if (sunCondition?.latitude.isNullOrEmpty()) {
                ToastUtils2.showShortText(this, getString(R.string.scene_str_not_select_city))
            } else {
                // An edit reuses the existing condition; a new one is built as SUNRISE_SUNSET
                // around sunCondition, which is non-null here because its latitude was non-empty.
                sceneCondition?.apply {
                    content = sunCondition
                } ?: let {
                    sceneCondition = SceneConditionBean(
                        sunCondition!!,
                        null,
                        ConditionType.SUNRISE_SUNSET.desc,
                        ConditionType.SUNRISE_SUNSET.type
                    )
                }
                // Listeners get the final bean with the flag true, then the screen closes.
                EventBusHelper.getDefault().post(ConditionEvent(sceneCondition!!, true))
                finish()
            }
        }

    }

    override fun initData() {
        super.initData()
        sceneCondition?.let {
            // The stored content must be a SunConditionBean; any other type throws
            // ClassCastException at this cast.
            sunCondition = it.content as SunConditionBean
        }
        lifecycleScope.launch {
            // Built from the saved week values, or from an empty list for a new condition.
            weekList =
                SceneHelper.companion.buildWeekDays(sunCondition?.weeks ?: arrayListOf())
            selectedWeeks =
                weekList.filterTo(ArrayList()) { it.checked == true }
            val weeks = if (selectedWeeks?.isNotEmpty() == true) {
                selectedWeeks?.map { it.name }?.joinToString(StringCodec.decode("", ""))
            } else {
                getString(R.string.scene_str_once_only)
            }
            binding.v.text = weeks

            // Setting c or b true fires its listener, which returns early while the other toggle
            // is still off, so the panels are switched here by hand.
            sunCondition?.let { item ->
                binding.q.text = item.city
                //初始化显示
                if (item.type == 1) {
                    //日出
                    binding.c.isChecked = true
                    binding.o.progress = item.time
                    binding.i.visibility = View.VISIBLE
                    binding.g.visibility = View.GONE
                } else {
                    //日落
                    binding.b.isChecked = true
                    binding.n.progress = item.time
                    binding.g.visibility = View.VISIBLE
                    binding.i.visibility = View.GONE
                }
                binding.q.text = item.city
                // Ends the coroutine so a saved city is not replaced by the family default below.
                return@launch
            }
            val familyInfo = SceneHelper.companion.getFamilyInfo(this@SunConditionActivity)
            // New condition: prefills the location from the family's address when one exists,
            // reusing the location handler.
            if (!familyInfo?.familyAddress.isNullOrEmpty()) {
                onMapLocationEvent(
                    MapLocationData(
                        city = familyInfo?.city,
                        latitude = familyInfo?.latitude,
                        longitude = familyInfo?.longitude,
                        address = familyInfo?.familyAddress
                    ))
            }
            //默认日出
            binding.c.isChecked = true
            //初始化默认选中日出数据
            if (null == sunCondition) {
                // The listener fired by checking c can return before writing type, so type 1 is
                // set explicitly.
                sunCondition = SunConditionBean()
            }
            sunCondition?.type = 1
            binding.i.visibility = View.VISIBLE
            binding.g.visibility = View.GONE
        }
    }

    @EventSubscriber
    fun onMapLocationEvent(event: MapLocationData) {
        binding.q.text = event.city
        if (null == sunCondition) {
            sunCondition = SunConditionBean()
        }
        sunCondition?.latitude = event.latitude
        sunCondition?.longitude = event.longitude
        sunCondition?.city = event.city
    }

    companion object {
        fun start(context: Context, bean: SceneConditionBean?) {
            val startIntent = Intent(context, SunConditionActivity::class.java)
            // Adds the extra only for a non-null bean, so initIntentData sees null for a new
            // condition.
            if (null != bean) {
                startIntent.putExtra(StringCodec.decode("", ""), bean)
            }
            context.startActivity(startIntent)
        }
    }

}
