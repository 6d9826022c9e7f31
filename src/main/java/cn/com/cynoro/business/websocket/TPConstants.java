/*
 * Shared string keys for stored values and message fields; the class holds no state.
 */
package cn.com.cynoro.business.websocket;

public final class TPConstants {
    public static final Companion Companion = new Companion();

    public static final String MSG_TID = "msg_tid";
    /**
     * ToolExt uses this as the top-level key that wraps socket state payloads.
     */
    public static final String SOCKET_MESSAGE_RESULT = "socket_message_result";
    /**
     * Storage key for the socket token, which FibonacciRetryStrategyImpl overwrites with an empty
     * string once the retry wait exceeds its limit.
     */
    public static final String SOCKET_TOKEN = "socket_token";
    public static final String USER_INFO = "user_info";
    public static final String PANEL_DEVICE_ID = "deviceID";
    public static final String ADD_DEVICE_ROOM_ID = "add_device_room_id";

    public static final String SAVE_WIFI_PASSWORD = "save_wifi_password_";

    public static final String LAST_SUB_CATEGORY_INFO = "last_sub_category_info";

    public static final String STATUS = "status";

    public static final String DEVICE_CATEGORY_LIST = "device_category_list";

    public static final String MANUAL_ADD_DEVICE_GUIDE = "manual_add_device_guide";

    public static final class Companion {
        private Companion() {
        }
    }
}
