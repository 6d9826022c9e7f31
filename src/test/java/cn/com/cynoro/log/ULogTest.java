/*
 * Turns on ULog's file output, logs one line, and polls the current log file until the line shows
 * up, checking the file's name pattern and folder along the way.
 */
package cn.com.cynoro.log;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertTrue;

/** With file output on, ULog's lines land in the day's log file under the app's log folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ULogTest {
    @Test
    public void writesLinesToTheLogFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reset before initLog so the flag left by any earlier run in this process does not carry
        // over.
        ULog.sIsInitialized = false;
        new ULog.LogInitializer().initLog(app, true, true);
        ULog.i("demo", "hello-log-line");
        File log = core.LogFileManager.INSTANCE.currentFile();
        assertTrue(log.getName().matches("Pad_System_Log_\\d{8}\\.log"));
        assertTrue(log.getParentFile().equals(app.getExternalFilesDir("log")));
        String text = "";
        // The write may land after ULog.i returns, so the file is re-read every 20 ms, up to 100
        // times (about 2 seconds), stopping once the text appears.
        for (int i = 0; i < 100 && !text.contains("hello-log-line"); i++) {
            Thread.sleep(20);
            text = log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
        }
        assertTrue(text, text.contains("demo") && text.contains("hello-log-line"));
    }
}
