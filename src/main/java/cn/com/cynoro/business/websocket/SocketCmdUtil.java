/*
 * Builds JSON command strings for device messages sent over the websocket. Every builder produces
 * the same envelope: type sub, the caller's id, a topic made from the product and device ids, and
 * a parameter object holding messageType, properties and headers with async set to true. The
 * builders differ only in how they fill properties.
 */
package cn.com.cynoro.business.websocket;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SocketCmdUtil {
    public static final SocketCmdUtil INSTANCE = new SocketCmdUtil();

    /**
     * Message type names placed in parameter.messageType; sendOnOffCommand uses WRITE_PROPERTY and
     * readDeviceAllAttribute uses READ_PROPERTY.
     */
    public static final String READ_PROPERTY = "READ_PROPERTY";
    public static final String WRITE_PROPERTY = "WRITE_PROPERTY";

    public static final String SUB_READ_PROPERTY = "SUB_READ_PROPERTY";

    public static final String SUB_WRITE_PROPERTY = "SUB_WRITE_PROPERTY";

    public static final String REPORT_PROPERTY = "REPORT_PROPERTY";

    public static final String DEVICE_STATUS_SET = "device_status_set";

    private SocketCmdUtil() {
    }

    public final String sendCommonCmd(String id, String messageType, String productId, String deviceId, String properties) throws JSONException {
        JSONObject root = new JSONObject();
        root.put("type", "sub");
        root.put("id", id);
        // For productId p1 and deviceId d1 the topic is /device-message-sender/p1/d1.
        String format = String.format("/device-message-sender/%s/%s", Arrays.copyOf(new Object[]{productId, deviceId}, 2));
        root.put("topic", format);

        JSONObject parameter = new JSONObject();
        parameter.put("messageType", messageType);
        // properties must be the text of a JSON object, otherwise the JSONObject constructor
        // throws JSONException.
        parameter.put("properties", new JSONObject(properties));

        JSONObject headers = new JSONObject();
        headers.put("async", true);
        parameter.put("headers", headers);

        root.put("parameter", parameter);

        String strCmd = root.toString();
        return strCmd;
    }

    /**
     * Wraps a single property, powerStateNme mapped to pState, in an object and sends it as
     * WRITE_PROPERTY through the String overload of sendCommonCmd.
     */
    public final String sendOnOffCommand(String id, String productId, String deviceId, String powerStateNme, Integer pState) throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put(powerStateNme, pState);
        String props = properties.toString();

        return sendCommonCmd(id, WRITE_PROPERTY, productId, deviceId, props);
    }

    public final String readDeviceAllAttribute(String id, String productId, String deviceId) throws JSONException {
        JSONObject root = new JSONObject();
        root.put("type", "sub");
        root.put("id", id);
        String format = String.format("/device-message-sender/%s/%s", Arrays.copyOf(new Object[]{productId, deviceId}, 2));
        root.put("topic", format);

        JSONObject parameter = new JSONObject();
        parameter.put("messageType", READ_PROPERTY);
        // An empty array here, where the other builders pass an object.
        parameter.put("properties", new JSONArray());

        JSONObject headers = new JSONObject();
        headers.put("async", true);
        parameter.put("headers", headers);

        root.put("parameter", parameter);

        String strCmd = root.toString();
        return strCmd;
    }

    /**
     * A call whose properties argument has the static type String resolves to the String overload,
     * which parses it; this overload stores the given value unparsed under properties.
     */
    public final String sendCommonCmd(String id, String messageType, String productId, String deviceId, Object properties) throws JSONException {
        JSONObject root = new JSONObject();
        root.put("type", "sub");
        root.put("id", id);
        String format = String.format("/device-message-sender/%s/%s", Arrays.copyOf(new Object[]{productId, deviceId}, 2));
        root.put("topic", format);

        JSONObject parameter = new JSONObject();
        parameter.put("messageType", messageType);
        parameter.put("properties", properties);

        JSONObject headers = new JSONObject();
        headers.put("async", true);
        parameter.put("headers", headers);

        root.put("parameter", parameter);

        String strCmd = root.toString();

        return strCmd;
    }
}
