/* Stand-in for the native video recorder library (com.feeder.RecorderNative), a native library that can't load on
   a JVM: there is no recorder, so each call reports failure (no file, false, -1). */
package com.feeder;

public final class RecorderNative {
    private RecorderNative() {
    }

    public static String fileParseToMp4(String filePath, String outputDir, int width, int height, int fps, int duration, int videoFormat) {
        return null;
    }

    public static String mergeImages(String imgPaths, String savePath, String saveName, float quality) {
        return null;
    }

    public static String mp4DecodeAndEncode(String h264Path, String videoFileName, float quality) {
        return null;
    }

    public static String reencodeH264RemuxAudio(String h264Path, String audioPath) {
        return null;
    }

    public static boolean startMergeRecording(long recordingId, String ip, String localFile, int width, int height, int duration,
                                              int videoFormat, int channelType, int port, float quality) {
        return false;
    }

    public static long startRecording(String fileName, String ip, String localPath, int width, int height, int videoFormat,
                                      int channelType, int port) {
        return -1;
    }

    public static long startRecordingByUid(String fileName, String ip, String localPath, int width, int height, int videoFormat,
                                           int channelType, int port, int type) {
        return -1;
    }

    public static int stopRecording(long recordingId) {
        return -1;
    }
}
