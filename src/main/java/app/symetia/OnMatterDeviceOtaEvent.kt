/*
 * Converts an OTA event to JSON, wraps it in a common command message and sends it over the Matter
 * UDP client if one exists.
 */
package app.symetia

import app.core.CommandMessageBuilder
import app.core.JsonEvent
import app.core.TextResolver

fun SymeTiaActivity.onMatterDeviceOTAEvent(event: JsonEvent) {
    event.toJson().apply {
        val build = CommandMessageBuilder.instance.buildCommonCommand(this, TextResolver.resolve("", ""))
        SymeTiaActivity.getMatterUdpClient(this@onMatterDeviceOTAEvent)?.sendData(build)
    }
}
