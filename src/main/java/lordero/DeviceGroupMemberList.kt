/*
 * Wraps an array of DeviceGroupMember so that equality, hashing and toString compare the array's
 * contents instead of the array reference a data class would otherwise use.
 */
package lordero

data class DeviceGroupMemberList(val array: Array<lordero.DeviceGroupMember>) {
    override fun toString(): String {
        return "NT(array=${array.contentToString()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as lordero.DeviceGroupMemberList

        if (!array.contentEquals(other.array)) return false

        return true
    }

    override fun hashCode(): Int {
        return array.contentHashCode()
    }
}
