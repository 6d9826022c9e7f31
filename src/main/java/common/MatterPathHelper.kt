package common

import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipPathId

/** Attribute paths that the device settings read: the Fabrics attribute (0x01) of the Operational Credentials cluster (0x3E). */
object MatterPathHelper {
    fun buildAttributePath(endpoint: Long): ChipAttributePath =
        ChipAttributePath.newInstance(ChipPathId.forId(endpoint), ChipPathId.forId(0x3EL), ChipPathId.forId(0x01L))
}
