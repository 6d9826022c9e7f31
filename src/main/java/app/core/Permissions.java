/*
 * Groups notification-permission checks and settings-screen launchers behind one shared Companion
 * instance. isNotificationEnabled reads the app context from AppHolder and picks between a direct
 * manager query on newer releases and a reflective operation check on older ones, reporting false
 * on any exception. The open methods build an Intent from decoded strings, most carrying the
 * package name, and start it. showNotificationDialog builds a non-cancelable dialog whose right
 * button routes to openAppDetailsSettings through OpenSettingsDialogListener.
 */
package app.core;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import cn.com.cynoro.tool.R;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class Permissions {
    @NonNull
    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final boolean isNotificationEnabled() {
            Context context = AppHolder.Companion.getAppContext();

            // Release N and above query the manager directly, while older releases fall back to
            // reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Object systemService = context.getSystemService(StringDecoder.decode("", ""));
                NotificationManager notificationManager = (NotificationManager) systemService;
                try {
                    // Any exception from the manager query is printed and reported as not enabled.
                    return notificationManager.areNotificationsEnabled();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                Object systemService2 = context.getSystemService(StringDecoder.decode("", ""));
                AppOpsManager appOpsManager = (AppOpsManager) systemService2;
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                String packageName = context.getPackageName();
                int uid = applicationInfo.uid;
                try {
                    Class<?> cls = Class.forName(AppOpsManager.class.getName());

                    // Looks up a method taking two ints and a String, plus a declared field whose
                    // read value is passed as the first int. The uid and package name fill the
                    // other two arguments.
                    Method method = cls.getMethod(
                            StringDecoder.decode("", ""),
                            int.class,
                            int.class,
                            String.class
                    );

                    Field field = cls.getDeclaredField(StringDecoder.decode("", ""));

                    Object invoke = method.invoke(appOpsManager, field.get(Integer.TYPE), uid, packageName);

                    // Zero is the only result treated as enabled. A null or non-Integer result
                    // throws inside the try and is caught, so the method returns false.
                    return ((Integer) invoke).intValue() == 0;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return false;
                }
            }
        }

        public final void openAppDetailsForResult(@NonNull ActivityResultLauncher<Intent> activityResultLauncher) {
            Intent intentData = new Intent();
            intentData.setAction(StringDecoder.decode("", ""));
            String scheme = StringDecoder.decode("", "");
            Context appContext = AppHolder.Companion.getAppContext();
            // The package name is read only when the app context is non-null; otherwise null is
            // passed as the scheme-specific part.
            Uri uri = Uri.fromParts(scheme, appContext != null ? appContext.getPackageName() : null, null);
            intentData.setData(uri);
            activityResultLauncher.launch(intentData);
        }

        public final void openSettingsActivity(@NonNull Context context) {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            // The flag is added only for non-Activity contexts; Activity callers start the screen
            // without it.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }

        public final void openAppDetailsSettings(@NonNull Context context) {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode("", ""));
            intent.setData(Uri.fromParts(StringDecoder.decode("", ""), context.getPackageName(), null));
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }

        public final void openSettingsScreen(@NonNull Context context) {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }

        public final void showNotificationDialog(@NonNull Activity activity) {
            // The left button only dismisses the dialog, while the right button dismisses it and
            // opens app details settings.
            Dialog testCommonCenterDialog = new TestCommonCenterDialog(activity, null, 2, null)
                    .setTertiaryTextRes(R.string.open_notify)
                    .setMessageRes(R.string.request_notification_mes)
                    .setLeftBtnRes(R.string.add_device_guide_confirm, new DismissDialogListener())
                    .setRightBtnRes(R.string.setting, new OpenSettingsDialogListener(activity), Boolean.FALSE);

            // Back press and outside touches are both disabled, so the user closes the dialog only
            // through its two buttons.
            testCommonCenterDialog.setCancelable(false);
            testCommonCenterDialog.setCanceledOnTouchOutside(false);
            testCommonCenterDialog.show();
        }

        public final void openNotificationSettings(@NonNull Context context) {
            Intent intent = new Intent();
            // Release O and above pass only the package name, while older releases add the app uid
            // as a second extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), context.getPackageName());
            } else {
                intent.setAction(StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), context.getPackageName());
                intent.putExtra(StringDecoder.decode("", ""), context.getApplicationInfo().uid);
            }
            // setFlags replaces any existing flags, and unlike the other launchers the flag is set
            // whatever the context type.
            intent.setFlags(268435456);
            context.startActivity(intent);
        }
    }
}
