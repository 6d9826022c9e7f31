/*
 * Receives JPush callbacks; most of them only log their arguments. Custom messages become a
 * PushInfo, and for family-type pushes the device id goes to three ICynoRoService instances that
 * are looked up through ArouterHelper. Arrived notifications call onPushNotification on a
 * looked-up service. Opened notifications go to PushInfoParser.forwardToService, the same path
 * EmptyLayoutActivity uses. Successful alias results are saved through TPUtils.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.com.cynoro.arouter.bean.PushInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.push.CynoroJPushMessageService;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import app.core.Logger2;
import app.core.LoginPaths;
import app.core.PushInfoParser;
import app.core.ArouterHelper;

public class PushMessageReceiver extends CynoroJPushMessageService {

    /**
     * Single tag shared by every log call in the class; onMultiActionClicked copies it into a
     * local of the same name.
     */
    public static final String logTag = LoginPaths.decode("","");

    @Override
    public void onConnected(Context context, boolean state) {
        Log.e(logTag, LoginPaths.decode("","") + state);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(logTag, LoginPaths.decode("","") + registrationId);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(logTag, LoginPaths.decode("","") + customMessage);
        handleCustomMessage(context, customMessage);
    }

    /**
     * 处理自定义消息，处理后交付给Service处理
     * @see PushInfoParser
     */
    public final void handleCustomMessage(Context context, CustomMessage customMessage) {
        Logger2.Logger.log(logTag,
                LoginPaths.decode("","")
                        + context
                        + LoginPaths.decode("","") + GsonUtils.formatString(customMessage)
                        + LoginPaths.decode("","")
        );
        // A null result, or one with an empty device id, ends handling without touching any
        // service.
        PushInfo pushInfo = PushInfoParser.fromCustomMessage(customMessage);
        if (pushInfo!=null) {
            if (TextUtils.isEmpty(pushInfo.getDeviceId())) return;//no device id, don't parse
            // Both conditions must hold: push type 1 and a msgType equal to Family's type. Equals
            // is called on the Family value, so a null msgType is compared rather than
            // dereferenced.
            if (1 == pushInfo.getPushType() && PushMessageType.Family.getType().equals(pushInfo.getMsgType())) {
                ULog.d(LoginPaths.decode("","") + pushInfo.getDeviceId());
                // navigateToObject may return null, so each of the three lookups is checked on its
                // own. A null from one lookup still lets the other two receive the device id as
                // their user token.
                ICynoRoService iCynoRoService = (ICynoRoService) ArouterHelper.Companion.getInstance()
                        .navigateToObject(context, LoginPaths.decode("","")
                        );
                if (iCynoRoService != null) {
                    iCynoRoService.setUserToken(pushInfo.getDeviceId());
                }

                // Same pattern as above with a different decoded route; the cast assumes the
                // target implements ICynoRoService.
                ICynoRoService iUaSceneService3 = (ICynoRoService) ArouterHelper.Companion.getInstance()
                        .navigateToObject(context, LoginPaths.decode("","")
                        );
                if (iUaSceneService3 != null) {
                    iUaSceneService3.setUserToken(pushInfo.getDeviceId());
                }

                // Third lookup; the order of the three calls carries no dependency between them.
                ICynoRoService iUaSceneService2 = (ICynoRoService) ArouterHelper.Companion.getInstance()
                        .navigateToObject(context, LoginPaths.decode("","")
                        );
                if (iUaSceneService2 != null) {
                    iUaSceneService2.setUserToken(pushInfo.getDeviceId());
                }
            }
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(logTag, LoginPaths.decode("","") + notificationMessage);
        // The toast only appears in debug builds; the parsing below runs in every build.
        if (AppConfig2.companion.isDebugBuild()) {
            ToastUtils2.Companion.showShortMessage(context,LoginPaths.decode("",""));
        }
        // Only a non-null PushInfo triggers onPushNotification. Its contents are only logged and
        // are not passed to the service.
        PushInfo pushInfo = PushInfoParser.fromNotification(notificationMessage);
        if (pushInfo!=null) {
            ULog.d(GsonUtils.formatString(pushInfo));
            ICynoRoService iUaSceneService = (ICynoRoService) ArouterHelper.Companion.getInstance()
                    .navigateToObject(context, LoginPaths.decode("","")
                    );
            if (iUaSceneService != null) {
                iUaSceneService.onPushNotification();
            }
        }

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(logTag, LoginPaths.decode("","") + notificationMessage);
        // Catching Throwable keeps parse or forwarding failures, Errors included, from escaping
        // this SDK callback.
        try {
            PushInfo pushInfo = PushInfoParser.fromNotification(notificationMessage);
            PushInfoParser.forwardToService(context, pushInfo);
        } catch (Throwable ignored) {
            // failures while forwarding an opened notification are ignored
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        String logTag = PushMessageReceiver.logTag;
        Log.e(logTag, LoginPaths.decode("",""));
        // Reads one string extra. A missing value logs and returns early. Any other value picks
        // one of four log lines by exact string match, and the final branch is the fallback.
        String notificationExtras = intent .getExtras().getString(LoginPaths.decode("",""));
        if (notificationExtras == null) {
            Logger2.Logger.log(logTag, LoginPaths.decode("",""));
            return;
        }

        if (notificationExtras.equals(LoginPaths.decode("",""))) {
            Log.e(logTag, LoginPaths.decode("",""));
        } else if (notificationExtras.equals(LoginPaths.decode("",""))) {
            Log.e(logTag, LoginPaths.decode("",""));
        } else if (notificationExtras.equals(LoginPaths.decode("",""))) {
            Log.e(logTag, LoginPaths.decode("",""));
        } else {
            Log.e(logTag, LoginPaths.decode("",""));
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(logTag, LoginPaths.decode("","") + notificationMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(logTag, LoginPaths.decode("","") + cmdMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger2.Logger.log(logTag, LoginPaths.decode("","")
                + context
                + LoginPaths.decode("","") + jPushMessage
                + LoginPaths.decode("",""));
        // Error code 0 is the only case that stores the alias. A null or empty alias is saved as
        // "", so the stored value is never null. super runs whatever the error code.
        if (jPushMessage.getErrorCode() == 0) {
            String alias = TextUtils.isEmpty(jPushMessage.getAlias()) ? "" : jPushMessage.getAlias();
            TPUtils.setObjectInDefault(context, LoginPaths.decode("",""), alias);
        }
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        // Logs the switch state and its source after the superclass has handled the check.
        Log.e(logTag, LoginPaths.decode("","") + isOn + LoginPaths.decode("","") + source);
    }
}
