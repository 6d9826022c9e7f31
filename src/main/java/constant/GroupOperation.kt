package constant

/** A change to a mesh device group sent as a local command; value is the command's code (null: not known to the app's code). */
enum class GroupOperation(val value: Int?) {
    CreateOrEdit(null),
    DelMember(null)
}
