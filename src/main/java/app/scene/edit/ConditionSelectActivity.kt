/*
 * Shows a picker of scene condition types and opens the editor for the chosen one. Intent extras
 * give the current conditions and an optional scene, which initData uses to enable or grey out the
 * one-click and device-state entries. Each click handler either posts a manual condition on the
 * Bus or starts another condition screen, then finishes this picker.
 */
package app.scene.edit

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.core.Bus
import app.core.ConditionEvent
import app.core.StringUtils
import app.scene.dialog.AddTaskDialog
import clzkd.ConditionType
import app.scene.type.SceneItemType
import cn.com.cynoro.arouter.bean.ManualConditionBean
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.bean.SceneConditionBean
import cn.com.cynoro.arouter.bean.TasksBean
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneActivitySelectionConditionBinding
import kotlinx.coroutines.launch

class ConditionSelectActivity : BaseActivity<SceneActivitySelectionConditionBinding>() {
    /**
     * Scene being edited, or null when the conditions come from a scene not yet saved.
     */
    private var scene: SceneBean? = null
    /**
     * Conditions already chosen; initData dereferences it with !!, so it relies on initIntentData
     * having set it first.
     */
    private var conditions: ArrayList<SceneConditionBean>? = null

    override val layoutResId: Int
        get() = R.layout.scene_activity_selection_condition

    override fun initData() {
        super.initData()
        // One-click is allowed when there is no scene and every listed condition has a null type,
        // as with an empty list or a list of two null-typed items. With a scene, it is allowed
        // only when scene.type is 1.
        lifecycleScope.launch {
            //一键执行
            var oneClickExecutionOpen = false
            if (scene == null) {
                //选择情况列表为空或只有一键执行，则认为选择的是一键执行
                oneClickExecutionOpen = conditions?.isEmpty() == true || conditions!!.all { it.type == null }
            } else {
                oneClickExecutionOpen = scene?.type == 1
            }

            // A disabled entry gets a visible overlay drawn over it, and the enabled flag blocks
            // its debounced click.
            binding.clOneClickExecution.isEnabled = oneClickExecutionOpen
            binding.tvOneClickExecutionBg.visibility =
                if (oneClickExecutionOpen) View.GONE else View.VISIBLE
            if(!oneClickExecutionOpen){
                binding.tvOneClickExecutionBg.background= ContextCompat.getDrawable(this@ConditionSelectActivity, R.drawable.tool_shape_bg_99ffffff_corner_12)
            }

            // Device state is allowed only while no condition's type contains the device type
            // string, so one device condition greys this entry out.
            var deviceStateObject= conditions!!.none { item-> item.type.contains(ConditionType.DEVICE.type) }
            binding.clDeviceState.isEnabled = deviceStateObject
            binding.tvDeviceStateBg.visibility =
                if (deviceStateObject) View.GONE else View.VISIBLE
            if(!deviceStateObject){
                binding.tvDeviceStateBg.background= ContextCompat.getDrawable(this@ConditionSelectActivity, R.drawable.tool_shape_bg_99ffffff_corner_12)
            }
        }
    }
    override fun initIntentData() {
        super.initIntentData()
        conditions =
            intent.getSerializableExtra(StringUtils.decrypt("", "")) as ArrayList<SceneConditionBean>? ?: ArrayList()
        scene = intent.getSerializableExtra(StringUtils.decrypt("", "")) as SceneBean?
    }


    override fun initView() {
        //一键执行
        DebounceHelper.debounceClick(binding.clOneClickExecution, 1L, ::onOneClickExecution)
        //定时设备执行
        DebounceHelper.debounceClick(binding.clTiming, 1L, ::onTimingClick)
        //天气
        DebounceHelper.debounceClick(binding.clWeather, 1L, ::onWeatherClick)
        //设备状态改变
        DebounceHelper.debounceClick(binding.clDeviceState, 1L, ::onDeviceStateClick)
    }


    companion object {
        fun doIntent(
            context: Context,
            conditions: ArrayList<SceneConditionBean>?,
            scene: SceneBean?
        ){
            // Each extra is added only when its argument is non-null, so the receiver may see
            // either one absent.
            Intent(context, ConditionSelectActivity::class.java).let {
                conditions?.let { it1 -> it.putExtra(StringUtils.decrypt("", ""), it1) }
                scene?.let { it1 -> it.putExtra(StringUtils.decrypt("", ""), it1) }
                context.startActivity(it)
            }
        }
    }


    private fun onOneClickExecution(view: View) {
        // The manual condition carries no other fields, and the event's true flag goes to
        // whichever Bus subscriber handles it.
        val bean = SceneConditionBean(ManualConditionBean(), null, null, null)
        Bus.getDefault().post(ConditionEvent(bean, true))
        finish()
    }
    private fun onTimingClick(view: View) {
        // A null argument starts the timing screen with no existing condition to edit.
        TimingActivity.start(this,null)
        finish()
    }
    private fun onWeatherClick(view: View) {
        val data = ArrayList<TasksBean>()
        // The list order must match the listener below, which branches on position and not on the
        // ids 1 and 2.
        data.add(
            TasksBean(
                R.drawable.scene_ic_task_sunrise_and_sunset,
                1,
                getString(R.string.scene_str_sunrise_and_sunset),
                null
            )
        )
        data.add(
            TasksBean(
                R.drawable.scene_ic_task_temperature,
                2,
                getString(R.string.outdoor_temperature),
                null
            )
        )
        AddTaskDialog(this, data)
            .setOnTaskSelectedListener { position, data ->
                //第一项为日出日落，其余为室外温度
                if (position == 0) {
                    SunConditionActivity.start(this, null)
                } else {
                    TemperatureConditionActivity.start(this, null)
                }
                finish()
            }
            .setTitle(getString(R.string.scene_str_weather_change_title))
            .show()
    }
    private fun onDeviceStateClick(view: View) {
        // The true flag and the SCENE_CONDITION type pick devices for a condition rather than for
        // a task.
        ChooseSceneDeviceActivity.start(this,true,SceneItemType.SCENE_CONDITION.type,null)
        finish()
    }

}
