/*
 * Counts owners of a gate that pauses the home screen's background BLE scan. Owners are kept in a
 * set guarded by one lock. Adding the first owner calls pause, and emptying the set calls resume.
 * The scanPaused flag makes repeated pause or resume calls return early. For example, acquire A,
 * acquire B and release A pause once and stay paused, and release B then resumes.
 */
package app.core;

import android.app.Application;

import cn.com.cynoro.arouter.service.IHomeService;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.AppHolder;

import java.util.LinkedHashSet;

/** Keeps the home screen's background BLE scan paused while at least one owner holds the gate. */
@SourceMapInfo("SMAP\nVQ.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VQ.kt\nclzy/VQ\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,97:1\n1#2:98\n*E\n")
public final class HomeBleScanGate {
    @NonNull2
    public static final HomeBleScanGate instance = new HomeBleScanGate();

    @NonNull2
    public static final String logTag = ConfigDecoder.get("", "");

    @NonNull2
    public static final String firstKey = ConfigDecoder.get("", "");

    @NonNull2
    public static final String secondKey = ConfigDecoder.get("", "");

    @NonNull2
    public static final String thirdKey = ConfigDecoder.get("", "");

    @NonNull2
    public static final String fourthKey = ConfigDecoder.get("", "");

    @NonNull2
    public static final String fifthKey = ConfigDecoder.get("", "");

    @NonNull2
    public static final String sixthKey = ConfigDecoder.get("", "");

    @NonNull2
    public static final String seventhKey = ConfigDecoder.get("", "");

    @NonNull2
    public static final String eighthKey = ConfigDecoder.get("",
            "");

    @NonNull2
    public static final String ninthKey = ConfigDecoder.get("", "");

    @NonNull2
    public static final Object lock = new Object();

    /**
     * Being a set, the same owner counts once: acquiring A twice and releasing A once empties the
     * set and resumes. The insertion order only affects the logged list.
     */
    @NonNull2
    public static final LinkedHashSet<String> holders = new LinkedHashSet<String>();
    /**
     * Written only by the pause and resume methods, which in this class are called while the lock
     * is held.
     */
    public static boolean scanPaused;

    public final void acquire(@NonNull2 String owner) {
        NullChecks.checkArg(owner, ConfigDecoder.get("", ""));
        Object lockObject = lock;
        String tag = logTag;
        synchronized (lockObject) {
            LinkedHashSet currentHolders = holders;
            boolean wasEmpty = currentHolders.isEmpty();
            currentHolders.add(owner);
            ULog.d(tag, "acquire | owner=" + owner + " holders=" + currentHolders);
            if (wasEmpty) {
                instance.pauseHomeBackgroundBleScan();
            }
            VoidResult unit = VoidResult.INSTANCE;
        }
    }

    /**
     * Reads under the lock so the answer reflects a completed acquire, release or handoff.
     */
    public final boolean isHeld() {
        boolean held;
        synchronized (lock) {
            held = !holders.isEmpty();
        }
        return held;
    }

    /**
     * Moves ownership from one name to another under one lock hold.
     */
    public final void handoff(@NonNull2 String from, @NonNull2 String to) {
        NullChecks.checkArg(from, ConfigDecoder.get("", ""));
        NullChecks.checkArg(to, ConfigDecoder.get("", ""));
        Object lockObject = lock;
        String tag = logTag;
        synchronized (lockObject) {
            LinkedHashSet currentHolders = holders;
            currentHolders.remove(from);
            // Emptiness is checked after removing from, so handing off from the only holder still
            // calls pause. For example, with holders {A}, handoff(A, B) calls pause, which returns
            // at once because the flag is already set, so no resume happens between the two
            // owners.
            boolean wasEmpty = currentHolders.isEmpty();
            currentHolders.add(to);
            ULog.d(tag, "handoff | from=" + from + "" + to + " holders=" + currentHolders);
            if (wasEmpty && !currentHolders.isEmpty()) {
                instance.pauseHomeBackgroundBleScan();
            }
            VoidResult unit = VoidResult.INSTANCE;
        }
    }

    /**
     * The flag is set before any work, so a missing context or a thrown exception still leaves the
     * gate marked as paused.
     */
    public final void pauseHomeBackgroundBleScan() {
        if (scanPaused) {
            return;
        }
        scanPaused = true;
        try {
            Application context = AppHolder.Companion.getAppContext();
            if (context == null) {
                return;
            }
            // Looks up the home service through the router. Pausing asks it to reload its data,
            // and resuming asks it to clear its cache.
            Object navigated = ArouterHelper.Companion.getInstance().navigateToObject(context, ConfigDecoder.get("", ""));
            IHomeService homeService = navigated instanceof IHomeService ? (IHomeService) navigated : null;
            if (homeService != null) {
                homeService.reloadHomeData();
            }
            ULog.d(logTag, ConfigDecoder.get("", ""));
        } catch (Exception e) {
            ULog.d(logTag, "pauseHomeBackgroundBleScan failed: " + e.getMessage());
        }
    }

    public final void release(@NonNull2 String owner) {
        NullChecks.checkArg(owner, ConfigDecoder.get("", ""));
        Object lockObject = lock;
        String tag = logTag;
        synchronized (lockObject) {
            LinkedHashSet currentHolders = holders;
            currentHolders.remove(owner);
            ULog.d(tag, "release | owner=" + owner + " holders=" + currentHolders);
            // Resume is called whenever the set ends up empty, even if the owner was not in it;
            // resume returns early when no pause is recorded.
            if (currentHolders.isEmpty()) {
                instance.resumeHomeBackgroundBleScan();
            }
            VoidResult unit = VoidResult.INSTANCE;
        }
    }

    public final void resumeHomeBackgroundBleScan() {
        if (!scanPaused) {
            return;
        }
        scanPaused = false;
        try {
            Application context = AppHolder.Companion.getAppContext();
            if (context == null) {
                return;
            }
            Object navigated = ArouterHelper.Companion.getInstance().navigateToObject(context, ConfigDecoder.get("", ""));
            IHomeService homeService = navigated instanceof IHomeService ? (IHomeService) navigated : null;
            if (homeService != null) {
                homeService.clearCache();
            }
            ULog.d(logTag, ConfigDecoder.get("", ""));
        } catch (Exception e) {
            ULog.d(logTag, "resumeHomeBackgroundBleScan failed: " + e.getMessage());
        }
    }
}
