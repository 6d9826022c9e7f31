/*
 * Gives the renderer a 100 by 50 content rect and a canvas that records a copy of every rect
 * passed to clipRect. It then draws only the zero line and checks there was exactly one clip. The
 * expected clip is the content rect with 1 added on the left and right, going from 0 to 100 out to
 * -1 to 101, while top and bottom stay at 0 and 50.
 */
package app.core;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The y axis renderer clips the zero line to the content area widened by the zero line's width. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YAxisLimitRendererTest {

    @Test
    public void zeroLineIsClippedToContentWithoutLimitLines() {
        ViewPortHandler viewPort = new ViewPortHandler();
        viewPort.contentRect.set(0f, 0f, 100f, 50f);
        YAxisLimitRenderer renderer = new YAxisLimitRenderer(viewPort, new YAxis(YAxis.AxisDependency.LEFT),
                new Transform());
        List<RectF> clips = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public boolean clipRect(RectF rect) {
                // A copy is stored because the renderer may pass the same RectF object for every
                // clip and change it after the call.
                clips.add(new RectF(rect));
                return super.clipRect(rect);
            }
        };

        renderer.drawZeroLine(canvas);

        assertEquals(1, clips.size());
        assertEquals(new RectF(-1f, 0f, 101f, 50f), clips.get(0));
    }
}
