/*
 * Builds the JSON messages the app sends and returns them as UTF-8 bytes. Each builder makes a
 * root object with msg_type and a payload holding an id and a data object. It then logs the root,
 * serialises it to a string, and passes the bytes through ByteUtils5 hex encoding and decoding
 * before returning them. Ids come either from the caller or from the current time in milliseconds.
 * One shared instance and the log tag are created when the class loads.
 */
package app.core;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.utils.AppConfig2;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommandMessageBuilder {
    /**
     * Fully qualified class name, assigned in the static block and used as the tag for every debug
     * log here.
     */
    public static final String logTag;
    @NonNull2
    public static final CommandMessageBuilder instance;


    public CommandMessageBuilder() {
    }

    @NonNull2
    public final byte[] buildAckCommand(@NonNull2 String commandId, @NonNull2 String messageType) throws JSONException {
        Checks.checkParam(commandId, "id");
        Checks.checkParam(messageType, "type");
        JSONObject root = new JSONObject();
        root.put("msg_type", messageType);

        JSONObject payload = new JSONObject();
        payload.put("id", commandId);
        // Acks always report success 0 with the message "success" and an empty data object,
        // whatever command is being acknowledged.
        payload.put("success", 0);
        payload.put("message", "success");
        payload.put("data", new JSONObject());

        root.put("payload", payload);

        cn.com.cynoro.log.ULog.d(logTag, "ackCommonCmd 方法->当前发送数据：" + root);
        String json = root.toString();
        Checks.checkValue(json, "toString(...)");
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        Checks.checkValue(bytes, "getBytes(...)");
        // The UTF-8 bytes are hex-encoded and decoded back through ByteUtils5, and the result of
        // that round trip is what the method returns.
        byte[] result = ByteUtils5.hexToBytes(ByteUtils5.toHex(bytes, false));
        Checks.checkValue(result, "hex2Bytes(...)");
        return result;
    }

    @NonNull2
    public final byte[] buildCommonCommand(@NonNull2 JSONObject data, @NonNull2 String messageType) {
        // JSON and other checked failures are rethrown unchanged through sneakyThrow, so unlike
        // buildAckCommand this method declares no checked exception.
        try {
            Checks.checkParam(data, "data");
            Checks.checkParam(messageType, "type");
            JSONObject root = new JSONObject();
            root.put("msg_type", messageType);

            JSONObject payload = new JSONObject();
            // The id is the current epoch time in milliseconds as a string, so two messages built
            // within the same millisecond share an id.
            payload.put("id", String.valueOf(System.currentTimeMillis()));
            payload.put("data", data);
            root.put("payload", payload);

            ULog.d(logTag, "commonCmd 方法->当前发送数据：" + root);
            String json = root.toString();
            Checks.checkValue(json, "toString(...)");
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            Checks.checkValue(bytes, "getBytes(...)");
            byte[] result = ByteUtils5.hexToBytes(ByteUtils5.toHex(bytes, false));
            Checks.checkValue(result, "hex2Bytes(...)");
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same layout as buildCommonCommand, except that the caller supplies the payload id instead of
     * a timestamp.
     */
    @NonNull2
    public final byte[] buildCommandWithId(@NonNull2 String commandId, @NonNull2 JSONObject data, @NonNull2 String messageType) {
        try {
            Checks.checkParam(commandId, "id");
            Checks.checkParam(data, "data");
            Checks.checkParam(messageType, "type");

            JSONObject root = new JSONObject();
            root.put("msg_type", messageType);

            JSONObject payload = new JSONObject();
            payload.put("id", commandId);
            payload.put("data", data);
            root.put("payload", payload);

            ULog.d(logTag, "commonCmd 方法->当前发送数据：" + root);
            String json = root.toString();
            Checks.checkValue(json, "toString(...)");
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            Checks.checkValue(bytes, "getBytes(...)");
            byte[] result = ByteUtils5.hexToBytes(ByteUtils5.toHex(bytes, false));
            Checks.checkValue(result, "hex2Bytes(...)");
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The value is stored as the given string without parsing, and msg_type is fixed to countdown.
     */
    @NonNull2
    public final byte[] buildCountdownCommand(@NonNull2 String countdownSeconds) throws JSONException {
        Checks.checkParam(countdownSeconds, "value");
        JSONObject root = new JSONObject();
        root.put("msg_type", "countdown");

        JSONObject payload = new JSONObject();
        payload.put("id", String.valueOf(System.currentTimeMillis()));

        JSONObject data = new JSONObject();
        data.put("value", countdownSeconds);

        payload.put("data", data);

        root.put("payload", payload);

        ULog.d(logTag, "countdown 方法->当前发送数据：" + root);
        String json = root.toString();
        Checks.checkValue(json, "toString(...)");
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        Checks.checkValue(bytes, "getBytes(...)");
        byte[] result = ByteUtils5.hexToBytes(ByteUtils5.toHex(bytes, false));
        Checks.checkValue(result, "hex2Bytes(...)");
        return result;
    }

    /**
     * The discriminator goes into data as a long, next to client id, secret key and server root
     * read from AppConfig2's companion at call time.
     */
    @NonNull2
    public final byte[] buildDeviceStatusCommand(long setupDiscriminator, @NonNull2 String commandId) {
        try {
            Checks.checkParam(commandId, "id");
            JSONObject root = new JSONObject();
            root.put("msg_type", "device_status");

            JSONObject payload = new JSONObject();
            payload.put("id", commandId);

            JSONObject data = new JSONObject();
            data.put("discriminator", setupDiscriminator);

            AppConfig2.Companion companion = AppConfig2.companion;
            data.put("clientId", companion.getClientId());
            Object secretKey = companion.getSecretKey();
            data.put("secretKey", secretKey);
            data.put("serverHost", companion.getServerRoot());

            payload.put("data", data);
            root.put("payload", payload);

            // the secret key is masked while the message is logged
            data.put("secretKey", "***");
            ULog.d(logTag, "getDeviceStatus 方法->当前发送数据：" + root);
            // The payload holds data by reference, so masking data also masked root while it was
            // logged. Putting the real key back before toString is what makes the returned bytes
            // carry it.
            data.put("secretKey", secretKey);
            String json = root.toString();
            Checks.checkValue(json, "toString(...)");
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            Checks.checkValue(bytes, "getBytes(...)");
            byte[] result = ByteUtils5.hexToBytes(ByteUtils5.toHex(bytes, false));
            Checks.checkValue(result, "hex2Bytes(...)");
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) to satisfy
        // the compiler.
        throw (T) thrown;
    }

    static {
        // The instance is created first so that logTag can be read from its class; both finals are
        // assigned only in this block.
        CommandMessageBuilder builder = new CommandMessageBuilder();
        instance = builder;
        logTag = builder.getClass().getName();
    }
}
