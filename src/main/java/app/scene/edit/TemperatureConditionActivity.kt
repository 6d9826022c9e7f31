/*
 * Lets the user build or edit a temperature scene condition from an LTE or GTE operation, a value
 * picked on a wheel in centigrade or Fahrenheit, and a location. initIntentData reads an optional
 * existing condition, then initData builds the wheel lists and either restores that condition or
 * fills defaults with the family location. refreshWheels and switchUnit bind the two wheels, whose
 * selection listeners write into the shared temperatureCondition bean, as do map location events
 * and the unit dialog. Confirm posts the result on the Bus as a ConditionEvent and closes the
 * screen.
 */
package app.scene.edit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity

import androidx.lifecycle.lifecycleScope

import clzkd.ConditionType
import constant.OperationType
import constant.TemperatureUnit

import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.SceneConditionBean
import cn.com.cynoro.arouter.bean.TemperatureConditionBean
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.dialog.BottomChooseListItemDialog
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneActivityTemperatureConditionBinding

import com.contrarywind.listener.OnItemSelectedListener

import app.core.ArouterHelper
import core.Bus
import app.core.ConditionEvent
import app.core.KeepAnnotation
import core.Logger
import app.core.MapLocationData
import app.core.SceneHelper
import core.StringDecoder
import app.core.Subscribe
import app.core.WheelAdapter

import kotlinx.coroutines.launch

@KeepAnnotation
class TemperatureConditionActivity : BaseActivity<SceneActivityTemperatureConditionBinding>() {

    private val className = TemperatureConditionActivity::class.java.name
    /**
     * Shared bean that every listener edits; each writer creates it with `?:
     * TemperatureConditionBean()` first, so it is null only before the first write.
     */
    private var temperatureCondition: TemperatureConditionBean? = null
    /**
     * Condition received through the intent; when non-null, initData restores from it and
     * onConfirmClick posts this same object instead of building a new one.
     */
    private var sceneCondition: SceneConditionBean? = null
    /**
     * Position on the operation wheel: 0 stands for LTE and 1 for GTE, in the order operationItems
     * is filled.
     */
    private var operationIndex = 0
    /**
     * Position within the current unit's list, e.g. index 0 is -30 in centigrade and index 35 is
     * 5.
     */
    private var temperatureIndex = 0
    private lateinit var operationItems: ArrayList<String>
    private val centigradeTag = TemperatureUnit.CENTIGRADE.tag
    private lateinit var centigradeItems: ArrayList<String>
    private val fahrenheitTag = TemperatureUnit.FAHRENHEIT.tag
    private lateinit var fahrenheitItems: ArrayList<String>
    private var currentUnit: String = ""

    companion object {
        /**
         * The extra is only put when the bean is non-null, so initIntentData reads null when a new
         * condition is being created.
         */
        fun start(context: Context, sceneConditionBean: SceneConditionBean?) {
            context.startActivity(
                Intent(
                    context,
                    TemperatureConditionActivity::class.java
                ).apply {
                    sceneConditionBean?.let {
                        putExtra(StringDecoder.decode("", ""), sceneConditionBean)
                    }
                })
        }
    }

    /**
     * Returns early when the unit is unchanged, so the adapter and listener are only replaced on a
     * real switch. It also maps the display tag to the unit value stored in the bean.
     */
    private fun switchUnit(unit: String){
        if (currentUnit != unit) {
            currentUnit = unit
            binding.timingConditionsText.text = currentUnit
            temperatureCondition = temperatureCondition ?: TemperatureConditionBean()
            temperatureCondition!!.temperatureUnit = if (currentUnit == TemperatureUnit.CENTIGRADE.tag){
                TemperatureUnit.CENTIGRADE.unit
            }else{
                TemperatureUnit.FAHRENHEIT.unit
            }
            binding.contentWheel.apply {
                adapter = if (TemperatureUnit.CENTIGRADE.tag == unit) {
                    WheelAdapter(centigradeItems)
                } else {
                    WheelAdapter(fahrenheitItems)
                }
                currentItem = when (unit) {
                    TemperatureUnit.CENTIGRADE.tag -> {
                        temperatureIndex
                    }
                    TemperatureUnit.FAHRENHEIT.tag -> {
                        temperatureIndex
                    }
                    else -> {
                        temperatureIndex
                    }
                }
                setGravity(Gravity.CENTER)
                setDividerColor(Color.TRANSPARENT)
                setCyclic(false)
                setTextSize(21f)
                // Strips the unit suffix and parses the rest, e.g. "25" followed by the tag gives
                // 25; toInt throws unless each item is exactly a number plus the current tag.
                setOnItemSelectedListener(OnItemSelectedListener {
                    val temperature =
                        (binding.contentWheel.adapter.getItem(it) as String).replace(currentUnit, "")
                    temperatureCondition = temperatureCondition ?: TemperatureConditionBean()
                    temperatureCondition!!.temperature = temperature.toInt()
                    Logger.d(className, "onItemSelected temperature: $temperature")
                })
            }
        }
    }

    /**
     * The operation wheel is rebound on every call. currentItem is set again after switchUnit
     * because switchUnit does nothing when the unit has not changed.
     */
    private fun refreshWheels(unit: String) {
        binding.tagWheel.apply {
            adapter = WheelAdapter(operationItems)
            currentItem = operationIndex
            setGravity(Gravity.CENTER)
            setDividerColor(Color.TRANSPARENT)
            setCyclic(false)
            setTextSize(21f)
            setOnItemSelectedListener(OnItemSelectedListener {
                temperatureCondition = temperatureCondition ?: TemperatureConditionBean()
                val tag = binding.tagWheel.adapter.getItem(it)
                // Position 0 gives LTE and any other position gives GTE.
                temperatureCondition!!.operationType = if (it == 0) {
                    OperationType.LTE.code
                } else {
                    OperationType.GTE.code
                }
                Logger.d(className, "onItemSelected tag: $tag")
            })
        }
        switchUnit(unit)
        binding.contentWheel.currentItem = temperatureIndex
    }


    override val layoutResId: Int
        get() = R.layout.scene_activity_temperature_condition

    override fun initData() {
        super.initData()
        lifecycleScope.launch {
            operationItems = ArrayList<String>()
            operationItems.add(getString(R.string.scene_str_lte))
            operationItems.add(getString(R.string.scene_str_tag_gte))
            // 81 centigrade items from -30 to 50; the Fahrenheit range -22..122 covers the same
            // span converted, with 145 items.
            val rangeCentigrade: IntRange = -30..50
            centigradeItems = ArrayList()
            rangeCentigrade.forEach {
                centigradeItems.add("$it$centigradeTag")
            }
            val rangeFahrenheit: IntRange = -22..122
            fahrenheitItems = ArrayList()
            rangeFahrenheit.forEach {
                fahrenheitItems.add("$it$fahrenheitTag")
            }

            sceneCondition?.let {
                temperatureCondition = sceneCondition!!.content as TemperatureConditionBean
                // Any operation type other than LTE selects the second wheel item.
                operationIndex = if (temperatureCondition!!.operationType != OperationType.LTE.code) 1 else 0

                // Converts the stored unit value back to its display tag, which picks the list to
                // search.
                val unit = if (temperatureCondition!!.temperatureUnit.equals(TemperatureUnit.CENTIGRADE.unit)){
                    centigradeTag
                } else {
                    fahrenheitTag
                }
                if (unit == centigradeTag) {
                    // first throws NoSuchElementException if the stored temperature is outside the
                    // list's range; otherwise the index is the match's position, e.g. 20 in
                    // centigrade gives 50.
                    temperatureIndex = centigradeItems.indexOf(centigradeItems.first {
                        it == "${temperatureCondition?.temperature}$centigradeTag" })
                    binding.timingConditionsText.text = centigradeTag
                } else {
                    temperatureIndex = fahrenheitItems.indexOf(fahrenheitItems.first {
                        it == "${temperatureCondition?.temperature}$fahrenheitTag"})
                    binding.timingConditionsText.text = centigradeTag
                }
                refreshWheels(unit)
                // Restores the saved city and coordinates through the same handler map events use,
                // with an empty address.
                onMapLocationEvent(
                    MapLocationData(
                        temperatureCondition?.city,
                        temperatureCondition?.latitude,
                        temperatureCondition?.longitude,
                        "",
                    )
                )
            } ?: apply {
                // Defaults match the first item shown by refreshWheels(centigradeTag): LTE and
                // -30.
                temperatureCondition = temperatureCondition ?: TemperatureConditionBean()
                temperatureCondition?.operationType = OperationType.LTE.code
                temperatureCondition?.temperatureUnit = if (currentUnit == TemperatureUnit.CENTIGRADE.tag){
                    TemperatureUnit.CENTIGRADE.unit
                } else {
                    TemperatureUnit.FAHRENHEIT.unit
                }
                temperatureCondition?.temperature = -30
                // Prefills the location from the family info; the four getFamilyInfo calls share
                // one lazy lookup.
                onMapLocationEvent(
                    MapLocationData(
                        getFamilyInfo()?.city,
                        getFamilyInfo()?.latitude,
                        getFamilyInfo()?.longitude,
                        getFamilyInfo()?.familyAddress
                    )
                )
                refreshWheels(centigradeTag)
            }
        }
    }

    /**
     * Lazy, so SceneHelper is queried at most once per activity; a null result is cached as well.
     */
    private val familyInfoLazy: FamilyInfo? by lazy {
        createFamilyInfo()
    }

    private fun createFamilyInfo() = SceneHelper.companion.getFamilyInfo(this)

    private fun getFamilyInfo() = familyInfoLazy


    override fun initIntentData() {
        super.initIntentData()
        // Cast to a nullable type so an absent extra leaves sceneCondition null and initData takes
        // the default path.
        sceneCondition =
            intent.getSerializableExtra(StringDecoder.decode("", "")) as SceneConditionBean?
    }

    override fun initView() {
        DebounceHelper.debounceClick(binding.repetitiveModeLayout, 1L) {
            onRepetitiveModeClick()
        }

        DebounceHelper.debounceClick(binding.confirmButton, 1L) {
            onConfirmClick()
        }

        DebounceHelper.debounceClick(binding.addressLayout, 1L) {
            onAddressClick()
        }
    }

    /**
     * Also called directly from initData. The city is shown and stored, and the latitude set here
     * is what onConfirmClick checks.
     */
    @Subscribe
    fun onMapLocationEvent(mapLocationData: MapLocationData) {
        binding.addressText.text = mapLocationData.city
        temperatureCondition = temperatureCondition ?: TemperatureConditionBean()
        temperatureCondition!!.latitude = mapLocationData.latitude
        temperatureCondition!!.longitude = mapLocationData.longitude
        temperatureCondition!!.city = mapLocationData.city
    }

    /**
     * Unit picker. Choosing resets both indices and the bean to the first item of the chosen list,
     * -30 centigrade or -22 Fahrenheit, with LTE; refreshWheels then shows index 0.
     */
    private fun onRepetitiveModeClick() {
        val items: ArrayList<String> = ArrayList()
        items.add(centigradeTag)
        items.add(fahrenheitTag)
        BottomChooseListItemDialog(this, items).setOnItemSelected {
            operationIndex = 0
            temperatureIndex = 0
            temperatureCondition = temperatureCondition ?: TemperatureConditionBean()
            if (it == 0) {
                temperatureCondition!!.temperature = -30
                temperatureCondition!!.operationType = OperationType.LTE.code
                refreshWheels(centigradeTag)
            } else {
                temperatureCondition!!.temperature = -22
                temperatureCondition!!.operationType = OperationType.LTE.code
                refreshWheels(fahrenheitTag)
            }
        }.show()
    }

    private fun onConfirmClick() {
        // Confirming is blocked until a location with a non-empty latitude has been set.
        if (temperatureCondition?.latitude.isNullOrEmpty()) {
            ToastUtils2.showLongText(this, getString(R.string.scene_str_not_select_city))
            return
        }

        // When editing, temperatureCondition is the same object as sceneCondition.content (the
        // cast in initData does not copy it), so the edits are already inside. Otherwise the bean
        // is wrapped in a new TEMPERATURE condition.
        sceneCondition = sceneCondition ?: SceneConditionBean(
            temperatureCondition!!,
            null,
            ConditionType.TEMPERATURE.desc,ConditionType.TEMPERATURE.type,
        )

        Bus.getDefault().post(
            ConditionEvent(
                sceneCondition!!,
                true
            )
        )
        this.finish()
    }

    private fun onAddressClick() {
        // Both branches open a route chosen by the service environment check, with an empty
        // Bundle; the chosen location comes back through onMapLocationEvent.
        if (AppConfig2.companion.isServiceEnvG()) {
            ArouterHelper.getInstance().navigateWithBundle(
                this,
                StringDecoder.decode("", ""),
                Bundle()
            )
        } else {
            ArouterHelper.getInstance().navigateWithBundle(
                this,
                StringDecoder.decode("", ""),
                Bundle()
            )
        }
    }

}
