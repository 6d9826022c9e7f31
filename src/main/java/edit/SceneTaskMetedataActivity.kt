/*
 * Shows the data points of the first scene task's device as a checkable list, lets the user set a
 * value for each through a dialog chosen by the point's data type, then posts the chosen values
 * back on the event bus and closes. initIntentData must fill sceneTaskList and metaDataList before
 * initData runs, because initData reads the lateinit task list and only fetches metadata when none
 * was passed in. Every dialog and click handler mutates the same MeteDataBean items held by the
 * adapter, storing the value as a JSON string in dpTaskValue and the display text in
 * dpTaskValueText. Colour and colour temperature are kept mutually exclusive in the checkbox
 * handler and in both colour dialogs.
 */
package edit

import scene.adapter.TaskMeteDataAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.automation.ScenePresenter
import cn.com.cynoro.arouter.bean.MeteDataBean
import cn.com.cynoro.arouter.bean.SceneTaskBean
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneActivitySceneTaskMetedataBinding
import app.core.MeteDataEvent
import app.core.SceneHelper
import core.SceneContract
import core.ToastHelper
import core.UnitValue
import app.core.Bus
import clzkd.DataType
import clzkd.DeviceAttribute
import app.scene.dialog.BrightnessDialog
import app.scene.dialog.OnOffDialog
import app.scene.dialog.QuantityPickerDialog
import app.scene.dialog.SceneOnoffDialog
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.roundToInt

// Lets the user pick data point values for the selected scene tasks
class SceneTaskMetedataActivity : BaseMVPActivity<SceneContract.View, SceneContract.Presenter, SceneActivitySceneTaskMetedataBinding>(), SceneContract.View {

    /**
     * Log tag, used by the value-setting paths below.
     */
    private val TAG = SceneTaskMetedataActivity::class.java.name
    companion object Launcher{
        /**
         * Packs the metadata, task list, edit flag, task index and all-tasks flag as extras;
         * isAllTask may be null or omitted, in which case the receiving side reads false.
         */
        fun start(context: Context, list : ArrayList<MeteDataBean>?,taskList:ArrayList<SceneTaskBean>, editable :Boolean,taskIndex:Int,isAllTask:Boolean?=false) {
            val starter = Intent(context, SceneTaskMetedataActivity::class.java)
            starter.putExtra("", list)
            starter.putExtra("", taskList)
            starter.putExtra("", editable)
            starter.putExtra("", taskIndex)
            starter.putExtra("", isAllTask)
            context.startActivity(starter)
        }
    }

    /**
     * Null until initData; when the intent carries no list, the presenter's product metadata is
     * loaded instead.
     */
    private var metaDataList: ArrayList<MeteDataBean>? = null;
    /**
     * Only the first task's device decides which metadata is shown, but every task in this list
     * gets a rebuilt copy on save.
     */
    private lateinit var sceneTaskList: ArrayList<SceneTaskBean>
    /**
     * Only affects whether the first already checked item becomes selectedIndex.
     */
    private var editable: Boolean = false;
    /**
     * Created on first use, so both initData and the save handler in initView work on the same
     * instance and its data list.
     */
    private val adapter: TaskMeteDataAdapter by lazy { TaskMeteDataAdapter() }
    /**
     * -1 means no row chosen yet; set by row taps, checkbox taps and editable preselection.
     */
    private var selectedIndex = -1

    /**
     * Index of the edited task, sent back with the result
     * */
    private var taskIndex = 0
    private var selectedDevice: SceneTaskDeviceBean? = null

    // Whether the result applies to all tasks
    private var isAllTasks: Boolean = false

    /**
     * Supplies device properties and metadata lookups used in initData.
     */
    override fun createPresenter(): SceneContract.Presenter {
        return ScenePresenter()
    }

    override val layoutResId: Int
        get() = R.layout.scene_activity_scene_task_metedata

    /**
     * Loads properties and metadata inside a coroutine with the loading dialog shown, merges saved
     * task values into the metadata, then wires the list and its click handlers.
     */
    override fun initData() {
        super.initData()
        lifecycleScope.launch {
            // first() throws on an empty list, so at least one task must be passed to start.
            val sceneTask = sceneTaskList.first()
            val sceneTaskDeviceBean = sceneTask.content
            showLoadingDialog()

            val properties = presenter.getDeviceDetailProperties(sceneTaskDeviceBean)

            // If dataList is empty, get Metadata of specific product through API
            metaDataList = metaDataList ?: presenter.findProductMeteData(sceneTaskDeviceBean, taskIndex)
            val meteData = metaDataList
            // With no metadata the loading dialog is closed and the list is never attached,
            // leaving the screen empty.
            if (meteData == null) {
                dismissLoadingDialog()
                return@launch
            }
            // Apply the values saved in the task's properties to the matching metadata
            if (sceneTaskDeviceBean.properties != null) {
                val taskProperties = sceneTaskDeviceBean.properties
                // Only items whose id is a key of the saved properties get their stored value
                // applied; other items keep what they had.
                meteData.filter {
                    (taskProperties != null && taskProperties.containsKey(it.id))
                }
                    .forEach {
                        if (taskProperties != null) {
                            SceneHelper.companion.getInstance().applyDataPointValue(this@SceneTaskMetedataActivity, it, taskProperties, false)
                        }
                    }
                // The device bean keeps the merged metadata only when it had saved properties.
                sceneTaskDeviceBean.meteData = meteData
            }

            // Passes an empty list when there is no metadata, and the task's saved properties,
            // which may be null.
            presenter.applyMeteData(properties, metaDataList ?: ArrayList(), sceneTaskDeviceBean.properties)
            // In editable mode the first checked item is preselected; for example items checked at
            // indices 2 and 4 give selectedIndex 2.
            if (editable) {
                val dataBean = meteData.firstOrNull { it.isChecked }
                if (dataBean != null) {
                    selectedIndex = meteData.indexOf(dataBean)
                }
            }

            // Registers the checkbox view so its taps reach the child-click listener instead of
            // the row listener.
            adapter.addChildClickViewIds(R.id.cb)
            binding.recyclerView.adapter = adapter
            adapter.setNewData(metaDataList)
            // A row tap only opens the value dialog; it does not toggle the checkbox itself, the
            // dialog's confirm does.
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position]
                adapter.notifyItemChanged(position)
                selectedIndex = position
                // Show the dialog for editing the value
                showEditDialog(item, position)
            }
            // A checkbox tap first unchecks the other colour point, then toggles this one.
            adapter.setOnItemChildClickListener { _, _, position ->
                val item = adapter.data[position]
                // Colour and colour temperature can't be selected together
                when (item.id) {
                    DeviceAttribute.TYPE_COLORTEMPERATURE.attributeName -> {
                        uncheckItemById(DeviceAttribute.TYPE_COLOR.attributeName)
                    }
                    DeviceAttribute.TYPE_COLOR.attributeName -> {
                        uncheckItemById(DeviceAttribute.TYPE_COLORTEMPERATURE.attributeName)
                    }
                }
                // The toggle runs after the counterpart is cleared, so checking colour temperature
                // while colour is checked leaves only colour temperature checked.
                item.isChecked = !item.isChecked
                adapter.notifyItemChanged(position)
                selectedIndex = position
                // Unchecking never opens a dialog; checking opens one only when no value text
                // exists yet, and dismissing it without a value unchecks the item again.
                if (item.isChecked && item.dpTaskValueText.isNullOrEmpty()) {
                    // A checked item needs a value
                    showEditDialog(item, position)
                }
            }
            // Reached only after all listeners are set, so the loading dialog covers the whole
            // setup.
            dismissLoadingDialog()

        }
    }

    /**
     * Reads the extras passed by start; a missing boolean or index falls back to false or 0.
     */
    override fun initIntentData() {
        super.initIntentData()
        sceneTaskList = intent.getSerializableExtra("") as ArrayList<SceneTaskBean>
        editable = intent.getBooleanExtra("", false)
        taskIndex = intent.getIntExtra("", 0)
        metaDataList = intent.getSerializableExtra("") as ArrayList<MeteDataBean>?
        isAllTasks = intent.getBooleanExtra("", false)


    }

    /**
     * The title bar's right text saves: it gathers the checked values, builds new tasks and posts
     * them.
     */
    override fun initView() {
        binding.titleBar.setOnRightTextClickListener { _ ->
            lifecycleScope.launch {
                val filter = adapter.data.filter { it.isChecked }
                // Saving with nothing checked only shows a toast and keeps the screen open.
                if (filter.isEmpty()) {
                    ToastUtils2.showShortRes(this@SceneTaskMetedataActivity, R.string.scene_str_please_select_function)
                    return@launch
                }
                // Values of all selected items
                val hashMap: HashMap<String, Any?> = HashMap()

                // Only checked items with a non-empty dpTaskValue contribute; each JSON object's
                // keys are copied into one map, so {"a":1} and {"b":2} give {a=1, b=2}, and a
                // repeated key keeps the later item's value.
                filter
                    .filter {
                        !it.dpTaskValue.isNullOrEmpty()
                    }
                    .map { data ->
                        val json = JSONObject(data.dpTaskValue!!)
                        val keys = json.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            hashMap[key] = json.get(key)
                        }
                    }
                // One new task per incoming task, each sharing the same value map and the
                // adapter's full item list, with its position in sceneTaskList as the index; other
                // device fields are copied from the old task content.
                val tasks = ArrayList<SceneTaskBean>()
                sceneTaskList.forEachIndexed { index, task ->
                    val content = task.content
                    tasks.add(
                        SceneTaskBean(
                            SceneTaskDeviceBean(
                                content.deviceIcon, content.deviceId, content.deviceName, content.productId, hashMap, null,
                                null,
                                content.roomId, null, content.mtDeviceType, content.deviceType, null,
                                adapter.data as ArrayList<MeteDataBean>, content.online, null, null, null, false
                            ),
                            null, null, index, "operate"
                        )
                    )
                }
                // The event carries taskIndex and isAllTasks so the receiver knows which task or
                // tasks to replace; the screen closes right after posting.
                Bus.getDefault().post(MeteDataEvent(taskIndex, tasks, isAllTasks, true))
                finish()
            }
        }
    }

    /**
     * Unchecks and refreshes only the first checked item with this id; does nothing when none is
     * checked.
     */
    private fun uncheckItemById(id: String) {
        val data = adapter.data.firstOrNull { it.id == id && it.isChecked }
        if (data != null) {
            val index = adapter.data.indexOf(data)
            data.isChecked = false
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * Shows the dialog for editing the item's value
     * */
    private fun showEditDialog(item: MeteDataBean, position: Int) {
        // Key of the data point type
        val dataTypeKey = ""
        // Key of the minimum
        val minKey = ""
        // Key of the maximum
        val maxKey = ""
        // Key of the unit
        val unitKey = ""
        // Feeding data point: pick an amount between minimum and maximum
        if (item.id == DeviceAttribute.TYPE_DOFEED.attributeName) {
            // The feed limits must be stored as Int in valueType; any other type makes the cast
            // throw.
            val min = item.valueType[minKey] as Int
            val max = item.valueType[maxKey] as Int
            // Falls back to the default feed unit
            val unit = item.valueType[unitKey] as? String ?: getString(R.string.scene_str_feed_unit)
            val productName = item.name
            // Starts at the minimum unless the saved JSON holds a value under this item's id, e.g.
            // saved {id: 5} preselects 5.
            var selectedValue = min

            // Preselect the value saved before, if any
            val dpTaskValue = item.dpTaskValue
            if (!dpTaskValue.isNullOrEmpty()) {
                val jsonObject = JSONObject(dpTaskValue)
                selectedValue = if (jsonObject.has(item.id)) jsonObject.getInt(item.id) else min
            }

            // The picked amount is stored through updateDpValue; the lambda returns
            // UnitValue.INSTANCE as its result.
            QuantityPickerDialog(this, productName, min, max, unit, selectedValue) {
                updateDpValue(item, unit, position, it)
                UnitValue.INSTANCE
            }.setCyclic(false).show()
            return
        }
        // The data type picks the dialog; a type not matched below shows nothing.
        val dataType = item.valueType[dataTypeKey]
        when (dataType) {
            // Switch and enum values
            DataType.BOOLEAN.type, DataType.Enum.type -> {
                SceneOnoffDialog(this, item).setListener(object : SceneOnoffDialog.Listener {
                    override fun onDismissed(dialog: Dialog) {
                        // Dismissing without a stored value unchecks the item, so a
                        // checkbox-checked item left without a value does not stay checked.
                        val dpTaskValue = item.dpTaskValue
                        if (dpTaskValue.isNullOrEmpty()) {
                            item.isChecked = false
                            adapter.notifyItemChanged(position)
                        }
                        dialog.dismiss()
                    }

                    // Stores the value as a one-key JSON {id: value} and checks the item; the row
                    // is refreshed only when an enum label was given.
                    override fun onValueSelected(dialog: Dialog, bean: MeteDataBean, enumLabel: String?, value: Int?) {
                        bean.setEditorScene(true)
                        val jsonObject = JSONObject().apply {
                            put(bean.id, value)
                        }
                        bean.dpTaskValue = jsonObject.toString()
                        bean.isChecked = true
                        if (enumLabel != null) {
                            bean.dpTaskValueText = enumLabel
                            adapter.notifyItemChanged(position)
                        }
                        dialog.dismiss()
                    }

                }).show()
            }
            DataType.INT.type, DataType.Short.type, DataType.BYTE.type -> {
                val lightType = when (item.id) {
                    // Colour is picked from preset colours
                    DeviceAttribute.TYPE_COLOR.attributeName -> {
                        OnOffDialog(this@SceneTaskMetedataActivity, item).setOnTaskSelected {
                            item.setEditorScene(true)
                            item.dpTaskValueText = it.taskName
                            // taskValue is a colour resource id, resolved to an ARGB colour and
                            // then split into hue and saturation.
                            val taskColor = it.taskValue!!
                            val color = ContextCompat.getColor(this@SceneTaskMetedataActivity, taskColor)
                            val hsv = FloatArray(3)
                            Color.colorToHSV(color, hsv)
                            // Hue
                            val hue = hsv[0]
                            // Saturation
                            val saturation = hsv[1]
                            // Scale hue (0-360) and saturation (0-1) to 0-254
                            val roundColorLight = (hue / 1.4173229f).roundToInt()
                            // Hue 180 gives 180 / 1.4173229 ≈ 127 and saturation 0.5 gives 0.5 /
                            // 0.003937008 ≈ 127.
                            val roundLightLight = (saturation / 0.003937008f).roundToInt()
                            val jsonObject = JSONObject().apply {
                                put("", roundColorLight)
                                put("", roundLightLight)
                            }

                            item.dpTaskValue = jsonObject.toString()
                            item.isChecked = true
                            adapter.notifyItemChanged(position)
                            // After storing the colour, a checked colour temperature item is
                            // unchecked so both are never sent together.
                            lifecycleScope.launch {
                                // Uncheck a checked colour temperature item
                                val colorTemplate = adapter.data.firstOrNull { it.id == DeviceAttribute.TYPE_COLORTEMPERATURE.attributeName && it.isChecked }
                                if (colorTemplate != null) {
                                    val index = adapter.data.indexOf(colorTemplate)
                                    colorTemplate.isChecked = false
                                    adapter.notifyItemChanged(index)

                                }
                            }
                            UnitValue.INSTANCE
                        }.setOnDismissAction {
                            // Same rule as the other dialogs: no stored value on dismiss means the
                            // item is unchecked.
                            val dpTaskValue = item.dpTaskValue
                            if (dpTaskValue.isNullOrEmpty()) {
                                item.isChecked = false
                                adapter.notifyItemChanged(position)
                            }
                            UnitValue.INSTANCE
                        }.show()
                        return
                    }

                    // The number tells BrightnessDialog which light value it edits: 1 for
                    // brightness and for any unlisted id, 2 for colour temperature.
                    DeviceAttribute.TYPE_BRIGHTNESS.attributeName -> 1
                    // Colour temperature
                    DeviceAttribute.TYPE_COLORTEMPERATURE.attributeName -> 2
                    // Default is brightness
                    else -> 1
                }

                // onProgressLoaded is left empty; only dismiss and confirm change the item.
                BrightnessDialog(this, item, lightType).setListener(object : BrightnessDialog.BrightnessListener {
                    override fun onProgressLoaded(progress: Int) {

                    }

                    override fun onDismissed(dialog: Dialog) {
                        val dpTaskValue = item.dpTaskValue
                        if (dpTaskValue.isNullOrEmpty()) {
                            item.isChecked = false
                            adapter.notifyItemChanged(position)
                        }
                        dialog.dismiss()

                    }

                    // Shows the percentage as text but stores the value mapped into the point's
                    // own range.
                    override fun onConfirmed(dialog: Dialog, progress: Int) {
                        item.setEditorScene(true);
                        item.dpTaskValueText = "$progress" + "%"
                        val min = item.valueType[""].toString().toInt()
                        val max = item.valueType[""].toString().toInt()
                        // Map the percentage onto the range between min and max
                        val ratioProgress = progress / 100.0f
                        // With min 0 and max 254, progress 50 gives 254 × 0.5 = 127, stored as 127
                        // + 0 = 127.
                        val valueOfSet = ((max - min) * ratioProgress)
                        val by = valueOfSet.roundToInt() + min
                        ULog.d(TAG, "TM send value: $by")
                        val jsonObject = JSONObject().apply {
                            put(item.id, by)
                        }
                        item.dpTaskValue = jsonObject.toString()
                        item.isChecked = true
                        adapter.notifyItemChanged(position)
                        // Colour temperature excludes colour, so uncheck a checked colour item
                        if (item.id == DeviceAttribute.TYPE_COLORTEMPERATURE.attributeName) {
                            // Confirming a colour temperature unchecks a checked colour item,
                            // mirroring the colour dialog.
                            lifecycleScope.launch {
                                val colorTemplate = adapter.data.firstOrNull { it.id == DeviceAttribute.TYPE_COLOR.attributeName && it.isChecked }
                                if (colorTemplate != null) {
                                    val index = adapter.data.indexOf(colorTemplate)
                                    colorTemplate.isChecked = false
                                    adapter.notifyItemChanged(index)

                                }
                            }
                        }
                        dialog.dismiss()
                    }
                }).show()
            }
            // Nothing to edit for raw values
            DataType.RAW.type -> {

            }
        }
    }

    /**
     * Stores the picked amount as the item's dp value
     * */
    private fun updateDpValue(meteDataBean: MeteDataBean, unit: String, position: Int, selectedValue: Int) {
        // A null dpTaskValue skips the comparison and always stores the new value.
        val dpTaskValue = meteDataBean.dpTaskValue
        val jsonObject = if (dpTaskValue != null) JSONObject(dpTaskValue) else null
        // Picking the same value for an already checked item changes nothing and skips the refresh
        // and log.
        if (jsonObject != null && jsonObject.has(meteDataBean.id) && jsonObject.getInt(meteDataBean.id) == selectedValue && meteDataBean.isChecked) {
            return
        }
        // The new JSON replaces any earlier value with just this id, and the text joins value and
        // unit, e.g. 5 and "g" give "5g".
        val jsonObject2 = JSONObject().apply {
            put(meteDataBean.id, selectedValue)
        }
        meteDataBean.dpTaskValue = jsonObject2.toString()
        meteDataBean.isChecked = true
        meteDataBean.dpTaskValueText = selectedValue.toString() + unit
        adapter.notifyItemChanged(position)
        ULog.d(TAG, "TL value:$selectedValue")

    }

    /**
     * Messages from the presenter are shown as toasts.
     */
    override fun showMessage(msg: String?) {
        ToastHelper.showToast(this@SceneTaskMetedataActivity, msg)
    }

}
