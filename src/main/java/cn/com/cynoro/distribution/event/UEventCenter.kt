package cn.com.cynoro.distribution.event

import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands named events (e.g. socket messages by type) to the listeners bound to those names.
 */
object UEventCenter {

    private val listeners = HashMap<String, CopyOnWriteArrayList<IUEventListener>>()

    /**
     * Binds (bind = true) or unbinds the listener for each of the event names.
     */
    fun onBindEvent(bind: Boolean, listener: IUEventListener, vararg events: String) {
        synchronized(listeners) {
            for (event in events) {
                if (bind) {
                    val list = listeners.getOrPut(event) { CopyOnWriteArrayList() }
                    if (!list.contains(listener)) list.add(listener)
                } else {
                    listeners[event]?.remove(listener)
                }
            }
        }
    }

    fun dispatchEvent(event: String?, code: Int?, data: JSONObject?) {
        val targets = synchronized(listeners) { listeners[event]?.toList() } ?: return
        for (listener in targets) {
            listener.onReceiveEvent(event, code, data)
        }
    }
}
