/*
 * Pairs a header string with its list of GroupedDevice entries; equality and hashing combine both
 * fields in order, and toString prints them under a short label.
 */
package lordero

/**
 * Both fields are var, so changing one after the section is stored in a hash-based collection
 * changes its hash.
 */
data class DeviceGroupSection(var header: String, var child: List<GroupedDevice>) {
    override fun toString(): String {
        return "NU(header=$header, child=$child)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceGroupSection) return false

        if (header != other.header) return false
        if (child != other.child) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + child.hashCode()
        return result
    }
}
