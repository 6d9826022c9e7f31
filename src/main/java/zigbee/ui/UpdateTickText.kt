package zigbee.ui

import app.core.LocalText

/** Countdown tick: shows the minutes and seconds in the binding's label. */
internal fun updateTickText(
    activity: MatterScanResultActivity,
    minutes: Long,
    seconds: Long,
) {
    MatterScanResultActivity.getBindingOf(activity).l.text =
        String.format(LocalText.decode("", ""), minutes, seconds)
}
