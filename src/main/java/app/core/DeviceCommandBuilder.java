/*
 * Builds JSON text for device property messages. Every message has the same envelope: type "sub",
 * the caller's id, a topic "/device-message-sender/{productId}/{deviceId}", and a parameter object
 * holding messageType, properties and headers.async=true. buildReportMessage and
 * buildWriteIntegerCommand first prepare a properties object, then hand it to buildWriteMessage
 * with "WRITE_PROPERTY". The builder keeps no state between calls. Most methods pass exceptions
 * such as JSONException on unchecked through rethrow; buildMessage declares JSONException instead.
 */
package app.core;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceCommandBuilder {
    /**
     * WRITE_PROPERTY and READ_PROPERTY hold the same text as the messageType literals that the
     * build methods write into messages.
     */
    @NotNull
    public static final String DEVICE_STATUS_SET = "device_status_set";

    @NotNull
    public static final String LOCALTIMER_QUERY = "LOCALTIMER_QUERY";

    @NotNull
    public static final String COUNTDOWN_QUERY = "COUNTDOWN_QUERY";

    @NotNull
    public static final String SUB_WRITE_PROPERTY = "SUB_WRITE_PROPERTY";

    @NotNull
    public static final String WRITE_PROPERTY = "WRITE_PROPERTY";

    @NotNull
    public static final String SUB_READ_PROPERTY = "SUB_READ_PROPERTY";

    @NotNull
    public static final String READ_PROPERTY = "READ_PROPERTY";

    @NotNull
    public static final String REPORT_PROPERTY = "REPORT_PROPERTY";

    @NotNull
    public static final String COUNTDOWN_WRITE = "countdown_write";

    @NotNull
    public static final String LOCALTIMER_WRITE = "localtimer_write";

    /**
     * One shared instance is enough because no build method reads or writes fields.
     */
    @NotNull
    public static final DeviceCommandBuilder INSTANCE = new DeviceCommandBuilder();

    /**
     * Produces a read request whose properties is an empty array; for example id "1", productId
     * "p", deviceId "d" gives topic "/device-message-sender/p/d", messageType READ_PROPERTY,
     * properties [] and headers {"async":true}.
     */
    @NotNull
    public final String buildReadMessage(@NotNull String id, @NotNull String productId, @NotNull String deviceId) {
        try {
            Checks.checkNotNullParameter(id, "id");
            Checks.checkNotNullParameter(productId, "productId");
            Checks.checkNotNullParameter(deviceId, "deviceId");
            JSONObject message = new JSONObject();
            message.put("type", "sub");
            message.put("id", id);
            // Arrays.copyOf with length 2 only builds the varargs array that fills the two %s
            // slots, so productId "p1" and deviceId "d7" give "/device-message-sender/p1/d7".
            String topic = String.format("/device-message-sender/%s/%s", Arrays.copyOf(new Object[]{ productId, deviceId }, 2));
            Checks.checkNotNullExpressionValue(topic, "format(...)");
            message.put("topic", topic);
            JSONObject parameter = new JSONObject();
            parameter.put("messageType", "READ_PROPERTY");
            parameter.put("properties", new JSONArray());
            JSONObject headers = new JSONObject();
            headers.put("async", true);
            parameter.put("headers", headers);
            message.put("parameter", parameter);
            String json = message.toString();
            Checks.checkNotNullExpressionValue(json, "toString(...)");
            return json;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * properties must be JSON object text. It is parsed, not stored as a string, so it nests as a
     * real object, and malformed text or a JSON array raises JSONException.
     */
    @NotNull
    public final String buildWriteMessage(@NotNull String id, @NotNull String messageType, @NotNull String productId, @NotNull String deviceId, @NotNull String properties) {
        try {
            Checks.checkNotNullParameter(id, "id");
            Checks.checkNotNullParameter(messageType, "messageType");
            Checks.checkNotNullParameter(productId, "productId");
            Checks.checkNotNullParameter(deviceId, "deviceId");
            Checks.checkNotNullParameter(properties, "properties");
            JSONObject message = new JSONObject();
            message.put("type", "sub");
            message.put("id", id);
            String topic = String.format("/device-message-sender/%s/%s", Arrays.copyOf(new Object[]{ productId, deviceId }, 2));
            Checks.checkNotNullExpressionValue(topic, "format(...)");
            message.put("topic", topic);
            JSONObject parameter = new JSONObject();
            parameter.put("messageType", messageType);
            // For example "{\"power\":1}" becomes "properties":{"power":1} inside parameter, not
            // an escaped string.
            parameter.put("properties", new JSONObject(properties));
            JSONObject headers = new JSONObject();
            headers.put("async", true);
            parameter.put("headers", headers);
            message.put("parameter", parameter);
            String json = message.toString();
            Checks.checkNotNullExpressionValue(json, "toString(...)");
            return json;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Unlike buildWriteMessage, properties is put as given without parsing, so a String argument
     * ends up as a quoted JSON string rather than a nested object; JSON errors are declared, not
     * rethrown.
     */
    @NotNull
    public final String buildMessage(@NotNull String id, @NotNull String messageType, @NotNull String productId, @NotNull String deviceId, @NotNull Object properties) throws JSONException {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(messageType, "messageType");
        Checks.checkNotNullParameter(productId, "productId");
        Checks.checkNotNullParameter(deviceId, "deviceId");
        Checks.checkNotNullParameter(properties, "properties");
        JSONObject message = new JSONObject();
        message.put("type", "sub");
        message.put("id", id);
        String topic = String.format("/device-message-sender/%s/%s", Arrays.copyOf(new Object[]{ productId, deviceId }, 2));
        Checks.checkNotNullExpressionValue(topic, "format(...)");
        message.put("topic", topic);
        JSONObject parameter = new JSONObject();
        parameter.put("messageType", messageType);
        parameter.put("properties", properties);
        JSONObject headers = new JSONObject();
        headers.put("async", true);
        parameter.put("headers", headers);
        message.put("parameter", parameter);
        String json = message.toString();
        Checks.checkNotNullExpressionValue(json, "toString(...)");
        return json;
    }

    /**
     * Parses cmdJson and serialises it again before building, so text that is not a JSON object
     * fails here; the result is then sent with messageType WRITE_PROPERTY.
     */
    @NotNull
    public final String buildReportMessage(@NotNull String id, @NotNull String productId, @NotNull String deviceId, @NotNull String cmdJson) {
        try {
            Checks.checkNotNullParameter(id, "id");
            Checks.checkNotNullParameter(productId, "productId");
            Checks.checkNotNullParameter(deviceId, "deviceId");
            Checks.checkNotNullParameter(cmdJson, "cmdJson");
            String properties = new JSONObject(cmdJson).toString();
            Checks.checkNotNullExpressionValue(properties, "toString(...)");
            return buildWriteMessage(id, "WRITE_PROPERTY", productId, deviceId, properties);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Wraps a single key/value pair as properties: powerStateNme "switch" with cmd 1 gives
     * {"switch":1}. A null cmd makes JSONObject.put drop the key, so properties becomes {}.
     */
    @NotNull
    public final String buildWriteIntegerCommand(@NotNull String id, @NotNull String productId, @NotNull String deviceId, @NotNull String powerStateNme, @Nullable2 Integer cmd) {
        try {
            Checks.checkNotNullParameter(id, "id");
            Checks.checkNotNullParameter(productId, "productId");
            Checks.checkNotNullParameter(deviceId, "deviceId");
            Checks.checkNotNullParameter(powerStateNme, "powerStateNme");
            JSONObject command = new JSONObject();
            command.put(powerStateNme, cmd);
            String properties = command.toString();
            Checks.checkNotNullExpressionValue(properties, "toString(...)");
            return buildWriteMessage(id, "WRITE_PROPERTY", productId, deviceId, properties);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it checks nothing and the original throwable
        // propagates as is; the RuntimeException return type exists only to allow "throw
        // rethrow(e)".
        throw (T) thrown;
    }
}
