package app.core;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.iot.R;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;

import java.util.Locale;

/**
 * The dialog that shows the progress of an app update download (layout_app_update_progress).
 */
public final class Downloader extends TestCommonCenterDialog {
    private final AppUpdateInfo updateInfo;

    public Downloader(Context context, AppUpdateInfo updateInfo) {
        super(context);
        this.updateInfo = updateInfo;
    }

    public Downloader setTitleRes(int titleRes) {
        setHeaderTitleRes(titleRes);
        return this;
    }

    /** Back to 0 %, without buttons (the download cannot be stopped from here). */
    public void reset() {
        setButtonBarVisible(false);
        setCloseVisible(false);
        setProgress(0);
    }

    /** progress in percent, 0..100. */
    public void setProgress(int progress) {
        ProgressBar bar = findViewById(R.id.app_update_down_progress);
        if (bar != null) {
            bar.setProgress(progress);
        }
        TextView text = findViewById(R.id.tv_app_update_down_progress);
        if (text != null) {
            text.setText(String.format(Locale.ROOT, "%d%%", progress));
        }
    }
}
