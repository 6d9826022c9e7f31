/*
 * Builds the JSON object that reports websocket state, with a fresh object on every call.
 */
package cn.com.cynoro.business.websocket;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToolExt {
    public static final ToolExt INSTANCE = new ToolExt();

    private ToolExt() {
    }

    /**
     * The result has the shape {socket_message_result: {payload: {socketStatus, messageType}}}.
     */
    public final JSONObject getWebSocketStateData(int socketStatus, String messageType) {
        try {
            JSONObject socketMessageResult = new JSONObject();
            JSONObject payload = new JSONObject();
            payload.put("socketStatus", socketStatus);
            payload.put("messageType", messageType);

            socketMessageResult.put("payload", payload);

            JSONObject webSocketState = new JSONObject();
            webSocketState.put(TPConstants.SOCKET_MESSAGE_RESULT, socketMessageResult);

            return webSocketState;
        } catch (JSONException e) {
            // The JSONException leaves as an unchecked throw, so the method needs no throws
            // clause; the throw keyword tells the compiler this path ends here.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original exception propagates unchanged.
        throw (T) thrown;
    }
}
