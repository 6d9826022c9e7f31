package app.status

/**
 * The states a Matter device reports while it upgrades its firmware: state is the reported code (STATE_n is n,
 * STATE__n is -n); msg is the text shown for it, which the app's code does not hold (null).
 */
enum class OtaState(val state: Int, val msg: String?) {
    STATE_0(0, null),
    STATE_1(1, null),
    STATE_2(2, null),
    STATE_3(3, null),
    STATE__1(-1, null),
    STATE__2(-2, null),
    STATE__3(-3, null),
    STATE__4(-4, null),
    STATE__5(-5, null),
    STATE__6(-6, null),
    STATE__7(-7, null)
}
