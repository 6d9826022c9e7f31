/*
 * One test walks the app's start-up chain: it resolves the launcher activity through the package
 * manager, builds it, runs 5 s of looper time, and follows the next activity started, for at most
 * 10 screens. It then draws the latest dialog if one is still showing, otherwise the last
 * activity's window, into a PNG through save. Native graphics mode is there so that drawing gives
 * real pixels.
 */
package clza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does: Robolectric makes the Application named in the manifest, then this
 * starts the launcher Activity and follows each Activity it starts, running the main looper on.
 * Prints each screen it reached and saves a PNG of the last one (target/last-screen.png).
 * Run it with the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first matching activity; an app with no launcher entry throws here.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Intent intent = new Intent(launch).setClassName(app, info.activityInfo.name);
        Activity current = null;
        // The cap of 10 ends the walk when screens keep starting one another.
        for (int step = 0; intent != null && step < 10; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("screen: " + type.getName());
            // idleFor moves the looper clock forward, so callbacks delayed up to 5 s, such as a
            // splash timer, run on this screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Null ends the walk; reading it also removes the intent from the queue.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // The latest dialog may belong to an earlier screen, so it is drawn only while isShowing
        // is true.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = current.getWindow().getDecorView();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getName());
            shown = dialog.getWindow().getDecorView();
        }
        File png = new File("target/last-screen.png");
        // The path is relative to the working directory of the test run.
        png.getParentFile().mkdirs();
        save(shown, png);
        System.out.println("picture: " + png.getAbsolutePath());
    }

    static void save(View view, File file) throws Exception {
        // A view never laid out has size 0, so 1080 x 1920 is used and the view is measured and
        // laid out to it before drawing.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
