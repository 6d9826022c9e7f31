package app.home.bind

/** Activation state of a device being bound, as the cloud answers it in "activeState". */
enum class BindState(val state: Int) {
    BoundSuccess(1),
    BoundFailed(2)
}
