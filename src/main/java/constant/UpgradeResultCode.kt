package constant

/** The states that a BLE firmware upgrade reports to its page. */
enum class UpgradeResultCode(val code: Int) {
    /** The firmware could not be downloaded. */
    CODE_3(3),

    /** The cloud refused to start the upgrade. */
    CODE_5(5)
}
