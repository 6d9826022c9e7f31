package constant

/** A command sent to a gateway as a local notice; value is the command's code (null: not known to the app's code). */
enum class GatewayCommand(val value: Int?) {
    DelGroup(null)
}
