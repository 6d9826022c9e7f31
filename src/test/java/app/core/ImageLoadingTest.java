package app.core;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.cynoro.imageloader.core.ImageOptions;
import cn.com.cynoro.iot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Images load through ImageLoaderKt and Glide: the app-wide placeholder shows while an image loads, and a
 * progress listener hears of the end of its load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoadingTest {
    // Nothing listens on port 1, so every load of this address fails.
    private static final String MISSING = "http://127.0.0.1:1/missing.png";

    @Test
    public void showsTheAppWidePlaceholderWhileLoading() {
        ImageOptions.DrawableOptions defaults = new ImageOptions.DrawableOptions();
        defaults.setPlaceholder(R.mipmap.app_icon_default);
        ImageOptions.DrawableOptions.Companion.setDefault(defaults);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        ImageLoaderKt.loadImage(view, MISSING);

        assertNotNull(view.getDrawable());
        assertEquals(R.mipmap.app_icon_default, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tellsTheProgressListenerThatAFailedLoadEnded() throws InterruptedException {
        List<String> reports = new ArrayList<>();
        QuadFunction<Boolean, Integer, Long, Long, Unit> listener = new QuadFunction<Boolean, Integer, Long, Long, Unit>() {
            @Override
            public Unit invoke(Boolean success, Integer percent, Long read, Long total) {
                reports.add(success + " " + percent);
                return Unit.INSTANCE;
            }

            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        };
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // A load starts once the size of its view is known.
        view.setLayoutParams(new ViewGroup.LayoutParams(48, 48));

        ImageLoaderKt.loadProgressImage(view, MISSING, 0, listener);
        for (int i = 0; i < 200 && reports.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("false 100"), reports);
        // The listener is told once: its registration ends with the load.
        assertEquals(null, ProgressRegistry.INSTANCE.get(MISSING));
    }
}
