/*
 * Formats each entry as one line of time, process id, level letter, tag/subTag and message, then
 * appends it in UTF-8 to the file LogFileManager names at write time. The line is built on the
 * caller's thread, so its timestamp is the time of the call. The single-thread executor keeps the
 * lines in call order. Entries made before LogFileManager.initLogger has run are dropped.
 */
package core;

import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Appends ULog entries to the current file of LogFileManager, one line per entry:
 * time, pid, level, tag/subTag and the message. Writing happens on one background thread, in order.
 */
public final class LogWriter {
    public static final LogWriter INSTANCE = new LogWriter();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private LogWriter() {
    }

    public void debug(String tag, String subTag, String msg) {
        write("D", tag, subTag, msg);
    }

    public void info(String tag, String subTag, String msg) {
        write("I", tag, subTag, msg);
    }

    public void warn(String tag, String subTag, String msg) {
        write("W", tag, subTag, msg);
    }

    public void error(String tag, String subTag, String msg) {
        write("E", tag, subTag, msg);
    }

    public void json(String tag, String subTag, String msg) {
        write("J", tag, subTag, msg);
    }

    public void throwable(String tag, String subTag, Throwable throwable) {
        // Written at level E with the stack trace as the message, so one entry can span several
        // lines.
        write("E", tag, subTag, Log.getStackTraceString(throwable));
    }

    private void write(String level, String tag, String subTag, String msg) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + Process.myPid() + " " + level + " " + tag + "/" + subTag + ": " + msg + "\n";
        executor.execute(() -> {
            // The file is looked up for each entry, so a new day or a full file moves writing on
            // to the next file.
            File file = LogFileManager.INSTANCE.currentFile();
            if (file == null) {
                return;
            }
            // The file is opened in append mode and closed after each line; a failed write only
            // goes to logcat, and that entry is lost.
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
                writer.write(line);
            } catch (IOException e) {
                Log.e("LogWriter", "write log file failed", e);
            }
        });
    }
}
