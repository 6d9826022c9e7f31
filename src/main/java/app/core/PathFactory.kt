package app.core

import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipPathId

/** Attribute paths the Matter manager reads and subscribes to. */
object PathFactory {
    /** On/Off attribute of the On/Off cluster (6) on the endpoint. */
    @JvmStatic
    fun attributePath(endpoint: Long): ChipAttributePath =
        ChipAttributePath.newInstance(ChipPathId.forId(endpoint), ChipPathId.forId(6L), ChipPathId.forId(0L))

    /** DeviceTypeList attribute (0) of the Descriptor cluster (29) on the endpoint. */
    @JvmStatic
    fun deviceTypePath(endpoint: Long): ChipAttributePath =
        ChipAttributePath.newInstance(ChipPathId.forId(endpoint), ChipPathId.forId(29L), ChipPathId.forId(0L))
}
