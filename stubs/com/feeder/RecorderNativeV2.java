/* Stand-in for the native frame recorder library (com.feeder.RecorderNativeV2), a native library that can't load on
   a JVM: there is no recorder, so each call reports failure (no file, -1). */
package com.feeder;

public final class RecorderNativeV2 {
    private RecorderNativeV2() {
    }

    public static String getImageRecognitionResults(int width, String filePath) {
        return null;
    }

    public static String registerFrameObserverV2(String fileName) {
        return null;
    }

    public static void setParams(int key, String value) {
    }

    public static int start(int width, String uri) {
        return -1;
    }

    public static int stop(int uid) {
        return -1;
    }
}
