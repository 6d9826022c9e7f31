/*
 * Checks whether the app runs on an emulator and whether it was installed by one particular
 * installer package, then combines both checks. isEmulator matches build fingerprint, model,
 * hardware, brand with device, and product against values from AppPaths4.decode.
 * isInstalledFromStore compares the installing package name with another decoded value. INSTANCE
 * is a stateless shared instance.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Objects;

public final class EmulatorDetector {

    @NonNull2
    public static final EmulatorDetector INSTANCE = new EmulatorDetector();

    /**
     * 依据设备的构建信息进行判断
     */
    public final boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        // Any single match is enough; brand and device only count when both match together.
        boolean result = SplitExtKt.startsWith(fingerprint, AppPaths4.decode("", ""), false, 2, null)
                || SplitExtKt.startsWith(fingerprint, AppPaths4.decode("", ""), false, 2, null)
                || SplitExtKt.contains(Build.MODEL, AppPaths4.decode("", ""), false, 2, null)
                || SplitExtKt.contains(Build.MODEL, AppPaths4.decode("", ""), false, 2, null)
                || SplitExtKt.contains(Build.MODEL, AppPaths4.decode("", ""), false, 2, null)
                || SplitExtKt.contains(Build.HARDWARE, AppPaths4.decode("", ""), false, 2, null)
                || (SplitExtKt.startsWith(Build.BRAND, AppPaths4.decode("", ""), false, 2, null)
                        && SplitExtKt.startsWith(Build.DEVICE, AppPaths4.decode("", ""), false, 2, null))
                || Objects.equals(AppPaths4.decode("", ""), Build.PRODUCT);
        return result;
    }

    /**
     * 判断应用的安装来源是否为指定的安装器
     */
    public final boolean isInstalledFromStore(@Nullable2 Context context) {
        // A null context counts as a mismatch, so isSuspiciousEnvironment then depends on
        // isEmulator alone.
        if (context == null) return false;

        String installer = AppPaths4.decode("", "");
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();

            String actualInstaller = null;
            // From API 30 the installer is read through getInstallSourceInfo, since
            // getInstallerPackageName is deprecated there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11 及以上
                actualInstaller = pm.getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                // 老版本安卓
                actualInstaller = pm.getInstallerPackageName(packageName);
            }

            return Objects.equals(installer, actualInstaller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 整合判断：isEmulator 成立且安装来源不匹配
     */
    @SuppressLint("HardwareIds")
    public final boolean isSuspiciousEnvironment(@Nullable2 Context context) {
        // The && short-circuits, so the installer is queried only when an emulator is detected.
        return isEmulator() && !isInstalledFromStore(context);
    }

}
