/*
 * Turns push payloads from several sources into PushInfo objects using Gson. Those sources are a
 * raw JSON string, the extras of a JPush custom message or notification, and an Intent's data URI
 * or extras. Each parser returns null when its input is empty or when any parsing step throws, and
 * it prints the stack trace. Field names come from LoginPaths.resolve. isDisplayable filters
 * parsed messages by type, and forwardToService hands one to an ICynoRoService found through
 * ARouter.
 */
package app.core;

import com.google.gson.JsonObject;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.push.PushMessageType;

import cn.com.cynoro.arouter.bean.PushInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

import com.google.gson.Gson;

import org.json.JSONObject;

public class PushInfoParser {

    /**
     * 解析推送JSON
     * @param json 推送JSON数据
     * @return 推送消息实例
     */
    public static PushInfo parseJson(String json) {
        PushInfo pushInfo = null;
        if (null != json && !TextUtils.isEmpty(json)) {
            try {
                // The string is first read into a JsonObject tree, and that tree is then mapped
                // onto PushInfo. Malformed JSON throws here and ends as a null return.
                JsonObject pushData = new Gson().fromJson(json, JsonObject.class);
                pushInfo = new Gson().fromJson(pushData, PushInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pushInfo;
    }

    public static void forwardToService(Context context, PushInfo pushInfo) {
        // Looks up the service through ArouterHelper at the path from LoginPaths.resolve. The
        // PushInfo is then serialized by GsonUtils and passed to showError.
        ICynoRoService service = (ICynoRoService) ArouterHelper.Companion.getInstance()
                .navigateToObject(context, LoginPaths.resolve("", ""));
        service.showError(GsonUtils.formatString(pushInfo));
    }

    /**
     * 从自定义消息构造推送消息实例
     * @param customMessage 自定义消息
     * @return 推送消息实例
     */
    public static PushInfo fromCustomMessage(CustomMessage customMessage) {
        PushInfo pushInfo = null;
        if (null != customMessage && !TextUtils.isEmpty(customMessage.extra)) {
            try {
                JsonObject pushData = new Gson().fromJson(customMessage.extra, JsonObject.class);
                // The extras object holds a field whose value is itself a JSON string, which is
                // parsed a second time into PushInfo. If that field is missing, get returns null
                // and getAsString throws, which also ends as null.
                pushInfo = new Gson().fromJson(pushData.get(LoginPaths.resolve("", "")).getAsString(), PushInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pushInfo;
    }

    /**
     * pushInfo must not be null. A null message type matches none of the four constants, so the
     * result is false.
     */
    public static boolean isDisplayable(PushInfo pushInfo) {
        String type = pushInfo.getMsgType();
        return PushMessageType.Alert.getType().equals(type)
                || PushMessageType.Family.getType().equals(type)
                || PushMessageType.Notification.getType().equals(type)
                || LoginPaths.resolve("", "").equals(type)
                ;
    }
    /**
     * 解析推送Payload
     * @param json 推送JSON数据
     * @return 推送消息实例
     */
    public static PushInfo parsePayload(String json) {
        PushInfo pushInfo = null;
        if (null != json && !TextUtils.isEmpty(json)) {
            try {
                JsonObject pushData = new Gson().fromJson(json, JsonObject.class);
                // Unlike fromCustomMessage, the named field is mapped directly as a JSON element
                // rather than read as a string. A missing field gives a null element, which Gson
                // maps to null without throwing.
                pushInfo = new Gson().fromJson(pushData.get(LoginPaths.resolve("", "")), PushInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pushInfo;
    }

    /**
     * 从意图解析推送消息
     * @param intent 意图实例
     * @return 推送消息实例
     */
    public static PushInfo fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        String data = null;
        // The data URI takes priority. The extras string is read only when the URI is absent or
        // its text is empty.
        if (null != intent.getData()) {
            data = intent.getData().toString();
        }
        if (TextUtils.isEmpty(data) && intent.getExtras() != null) {
            data = intent.getExtras().getString(LoginPaths.resolve("", ""));
        }
        PushInfo pushInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            jsonObject.optInt(LoginPaths.resolve("", ""));
            jsonObject.optString(LoginPaths.resolve("", ""));
            // Three levels of JSON are unwrapped: data is an object whose field holds a JSON
            // string, and that string's object holds another JSON string that becomes PushInfo.
            // Failure at any level, including a non-JSON data string, is caught and returns null.
            String content = jsonObject.optString(LoginPaths.resolve("", ""));

            JsonObject pushData = new Gson().fromJson(content, JsonObject.class);
            pushInfo = new Gson().fromJson(pushData.get(LoginPaths.resolve("", "")).getAsString(), PushInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pushInfo;
    }

    /**
     * 从通知消息构造推送消息实例
     * @param notificationMessage 通知消息
     * @return 推送消息实例
     */
    public static PushInfo fromNotification(NotificationMessage notificationMessage) {
        PushInfo pushInfo = null;
        // Uses the same two-step unwrapping as fromCustomMessage, this time on notificationExtras.
        if (null != notificationMessage && !TextUtils.isEmpty(notificationMessage.notificationExtras)) {
            try {
                JsonObject pushPayload = new Gson().fromJson(notificationMessage.notificationExtras, JsonObject.class);
                pushInfo = new Gson().fromJson(pushPayload.get(LoginPaths.resolve("", "")).getAsString(), PushInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pushInfo;
    }
}
