/*
 * Switches off WebView geolocation and network-change detection through reflection, with every
 * class, field, method and property name supplied by AppPaths4.decode. enablePrivacyProtection is
 * a one-time process setup: it disables the change notifier, sets a system property and logs
 * matching factory methods, then sets the static privacyEnabled flag. That flag also gates
 * disableAfterWebViewCreation. configureWebViewPrivacy works on one WebView, turning off
 * geolocation and calling boolean methods with false on objects held in two private fields. Apart
 * from the WebView null check, exceptions are caught and logged rather than passed to callers.
 */
package app.core;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.com.cynoro.log.ULog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;

/** Uses reflection on WebView internals to switch off network-change detection. */
public final class WebViewPrivacyGuard {
    @NeverNull

    public static final WebViewPrivacyGuard INSTANCE = new WebViewPrivacyGuard();
    @NeverNull

    public static final String logTag = AppPaths4.decode("", "");
    /**
     * Static state shared by all callers; it starts false and enablePrivacyProtection is the only
     * code that sets it.
     */
    public static boolean privacyEnabled;

    /** Default-argument bridge for {@link #enablePrivacyProtection}: bit 1 passes a null context. */
    public static void enablePrivacyProtection$default(WebViewPrivacyGuard webViewPrivacyGuard, Context context, int i, Object obj) {
        if ((i & 1) != 0) {
            context = null;
        }
        webViewPrivacyGuard.enablePrivacyProtection(context);
    }

    /**
     * The three helpers each catch Exception themselves, so the outer catch only sees what escapes
     * them.
     */
    public final void enablePrivacyProtection(@MaybeNull Context context) {
        if (privacyEnabled) {
            ULog.d(logTag, AppPaths4.decode("", ""));
            return;
        }
        try {
            ULog.d(logTag, AppPaths4.decode("", ""));
            disableNetworkChangeNotifier();
            disableWebViewSystemProperty();
            logWebViewFactoryMethods();
            privacyEnabled = true;
            ULog.d(logTag, AppPaths4.decode("", ""));
        } catch (Exception e) {
            ULog.e(logTag, "Failed to enable WebView privacy protection: " + e.getMessage());
            // The flag is set even on failure, so later calls only log and return instead of
            // retrying.
            privacyEnabled = true;
        }
    }

    /**
     * Does nothing until enablePrivacyProtection has run. After that, each call repeats only the
     * notifier step.
     */
    public final void disableAfterWebViewCreation() {
        if (!privacyEnabled) {
            return;
        }
        try {
            ULog.d(logTag, AppPaths4.decode("", ""));
            disableNetworkChangeNotifier();
        } catch (Exception e) {
            ULog.d(logTag, "Failed to disable network detection after WebView creation: " + e.getMessage());
        }
    }

    public final void configureWebViewPrivacy(@NeverNull WebView webView) {
        // A null WebView throws here, before the try, making it the one failure the caller sees.
        Checks.checkNotNullParameter(webView, AppPaths4.decode("", ""));
        try {
            WebSettings settings = webView.getSettings();
            Checks.checkNotNullExpressionValue(settings, AppPaths4.decode("", ""));
            // Geolocation is turned off before any reflection, so it stays off even if the
            // reflective steps below fail.
            settings.setGeolocationEnabled(false);
            try {
                Class<?> cls = webView.getClass();
                // A missing field is logged and the second field is still tried. Any other
                // reflective error jumps to the outer catch and skips the second field, but the
                // closing log line still runs.
                try {
                    Field declaredField = cls.getDeclaredField(AppPaths4.decode("", ""));
                    declaredField.setAccessible(true);
                    Object obj = declaredField.get(webView);
                    if (obj != null) {
                        disableProviderNetworkDetection(obj);
                    }
                } catch (NoSuchFieldException e) {
                    ULog.d(logTag, AppPaths4.decode("", ""));
                }
                try {
                    Field declaredField2 = cls.getDeclaredField(AppPaths4.decode("", ""));
                    declaredField2.setAccessible(true);
                    Object obj2 = declaredField2.get(webView);
                    if (obj2 != null) {
                        disableChromiumNetworkDetection(obj2);
                    }
                } catch (NoSuchFieldException e2) {
                    ULog.d(logTag, AppPaths4.decode("", ""));
                }
            } catch (Exception e3) {
                ULog.d(logTag, "Could not access WebView internals: " + e3.getMessage());
            }
            ULog.d(logTag, AppPaths4.decode("", ""));
        } catch (Exception e4) {
            ULog.e(logTag, "Failed to configure WebView for privacy: " + e4.getMessage());
        }
    }

    /**
     * Calls a static method that takes one boolean, passing false. If the class or method is
     * missing, or the call fails, it falls back to the method scan in
     * disableNetworkDetectionByReflection.
     */
    public final void disableNetworkChangeNotifier() {
        try {
            Class<?> cls = Class.forName(AppPaths4.decode("", ""));
            Method declaredMethod = cls.getDeclaredMethod(AppPaths4.decode("", ""), Boolean.TYPE);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null, false);
            ULog.d(logTag, AppPaths4.decode("", ""));
        } catch (ClassNotFoundException unused) {
            ULog.d(logTag, AppPaths4.decode("", ""));
            disableNetworkDetectionByReflection();
        } catch (NoSuchMethodException unused2) {
            ULog.d(logTag, AppPaths4.decode("", ""));
            disableNetworkDetectionByReflection();
        } catch (Exception e) {
            ULog.e(logTag, "Failed to disable NetworkChangeNotifier: " + e.getMessage());
            disableNetworkDetectionByReflection();
        }
    }

    public final void disableNetworkDetectionByReflection() {
        try {
            // Obtains an instance from a static no-argument method, then scans that instance's
            // declared methods. A method is tried when its name contains any of three decoded
            // substrings.
            Method declaredMethod = Class.forName(AppPaths4.decode("", "")).getDeclaredMethod(AppPaths4.decode("", ""), new Class[0]);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            // A null instance leaves nothing to scan, so the method ends quietly.
            if (invoke != null) {
                Iterator iterator = ArrayIterators.iterator(invoke.getClass().getDeclaredMethods());
                while (iterator.hasNext()) {
                    Method method = (Method) iterator.next();
                    String name = method.getName();
                    Checks.checkNotNullExpressionValue(name, AppPaths4.decode("", ""));
                    if (!SplitExtKt.contains(name, AppPaths4.decode("", ""), true)) {
                        String name2 = method.getName();
                        Checks.checkNotNullExpressionValue(name2, AppPaths4.decode("", ""));
                        if (!SplitExtKt.contains(name2, AppPaths4.decode("", ""), true)) {
                            String name3 = method.getName();
                            Checks.checkNotNullExpressionValue(name3, AppPaths4.decode("", ""));
                            if (!SplitExtKt.contains(name3, AppPaths4.decode("", ""), true)) {
                                continue;
                            }
                        }
                    }
                    String logTag2 = logTag;
                    ULog.d(logTag2, "Found potential network-related method: " + method.getName());
                    try {
                        method.setAccessible(true);
                        // Only methods with exactly one primitive boolean parameter are invoked,
                        // each with false; other matches are only logged. A failed call is logged
                        // and the scan continues.
                        if (method.getParameterCount() == 1 && Checks.areEqual(method.getParameterTypes()[0], Boolean.TYPE)) {
                            method.invoke(invoke, false);
                            ULog.d(logTag2, "Called " + method.getName() + "(false) to disable network detection");
                        }
                    } catch (Exception e) {
                        ULog.d(logTag, "Failed to call " + method.getName() + ": " + e.getMessage());
                    }
                }
            }
        } catch (Exception e2) {
            ULog.d(logTag, "Alternative disable method failed: " + e2.getMessage());
        }
    }

    /**
     * Sets a JVM system property for this process; only code that reads the property afterwards
     * sees the new value.
     */
    public final void disableWebViewSystemProperty() {
        try {
            System.setProperty(AppPaths4.decode("", ""), AppPaths4.decode("", ""));
            ULog.d(logTag, AppPaths4.decode("", ""));
        } catch (Exception e) {
            ULog.d(logTag, "Failed to set webview system property: " + e.getMessage());
        }
    }

    /**
     * Only logs method names and invokes nothing. A name is logged when it contains the first
     * decoded substring and also the second or the third, unlike the any-of tests in the other
     * scans.
     */
    public final void logWebViewFactoryMethods() {
        try {
            Iterator iterator = ArrayIterators.iterator(Class.forName(AppPaths4.decode("", "")).getDeclaredMethods());
            while (iterator.hasNext()) {
                Method method = (Method) iterator.next();
                String name = method.getName();
                Checks.checkNotNullExpressionValue(name, AppPaths4.decode("", ""));
                if (SplitExtKt.contains(name, AppPaths4.decode("", ""), true)) {
                    String name2 = method.getName();
                    Checks.checkNotNullExpressionValue(name2, AppPaths4.decode("", ""));
                    if (!SplitExtKt.contains(name2, AppPaths4.decode("", ""), true)) {
                        String name3 = method.getName();
                        Checks.checkNotNullExpressionValue(name3, AppPaths4.decode("", ""));
                        if (!SplitExtKt.contains(name3, AppPaths4.decode("", ""), true)) {
                            continue;
                        }
                    }
                    ULog.d(logTag, "Found potential WebViewFactory method: " + method.getName());
                }
            }
        } catch (Exception e) {
            ULog.d(logTag, "Could not access WebViewFactory: " + e.getMessage());
        }
    }

    /**
     * Invokes methods on the object from the first WebView field, trying those whose names contain
     * either of two decoded substrings.
     */
    public final void disableProviderNetworkDetection(Object obj) {
        try {
            Iterator iterator = ArrayIterators.iterator(obj.getClass().getDeclaredMethods());
            while (iterator.hasNext()) {
                Method method = (Method) iterator.next();
                String name = method.getName();
                Checks.checkNotNullExpressionValue(name, AppPaths4.decode("", ""));
                if (!SplitExtKt.contains(name, AppPaths4.decode("", ""), true)) {
                    String name2 = method.getName();
                    Checks.checkNotNullExpressionValue(name2, AppPaths4.decode("", ""));
                    if (!SplitExtKt.contains(name2, AppPaths4.decode("", ""), true)) {
                        continue;
                    }
                }
                String logTag2 = logTag;
                ULog.d(logTag2, "Found potential disable method in provider: " + method.getName());
                try {
                    method.setAccessible(true);
                    // Uses the same one-boolean-parameter rule as the other scans, and a failed
                    // call does not stop the loop.
                    if (method.getParameterCount() == 1 && Checks.areEqual(method.getParameterTypes()[0], Boolean.TYPE)) {
                        method.invoke(obj, false);
                        ULog.d(logTag2, "Called " + method.getName() + "(false) in provider");
                    }
                } catch (Exception e) {
                    ULog.d(logTag, "Failed to call " + method.getName() + ": " + e.getMessage());
                }
            }
        } catch (Exception e2) {
            ULog.d(logTag, "Failed to disable network detection in provider: " + e2.getMessage());
        }
    }

    /**
     * Works like disableProviderNetworkDetection, but on the object from the second WebView field
     * and with the substrings it decodes itself.
     */
    public final void disableChromiumNetworkDetection(Object obj) {
        try {
            Iterator iterator = ArrayIterators.iterator(obj.getClass().getDeclaredMethods());
            while (iterator.hasNext()) {
                Method method = (Method) iterator.next();
                String name = method.getName();
                Checks.checkNotNullExpressionValue(name, AppPaths4.decode("", ""));
                if (!SplitExtKt.contains(name, AppPaths4.decode("", ""), true)) {
                    String name2 = method.getName();
                    Checks.checkNotNullExpressionValue(name2, AppPaths4.decode("", ""));
                    if (!SplitExtKt.contains(name2, AppPaths4.decode("", ""), true)) {
                        continue;
                    }
                }
                String logTag2 = logTag;
                ULog.d(logTag2, "Found potential disable method in chromium: " + method.getName());
                try {
                    method.setAccessible(true);
                    if (method.getParameterCount() == 1 && Checks.areEqual(method.getParameterTypes()[0], Boolean.TYPE)) {
                        method.invoke(obj, false);
                        ULog.d(logTag2, "Called " + method.getName() + "(false) in chromium");
                    }
                } catch (Exception e) {
                    ULog.d(logTag, "Failed to call " + method.getName() + ": " + e.getMessage());
                }
            }
        } catch (Exception e2) {
            ULog.d(logTag, "Failed to disable network detection in chromium: " + e2.getMessage());
        }
    }
}
