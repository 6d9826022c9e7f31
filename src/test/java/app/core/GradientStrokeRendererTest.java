/*
 * Sets up an empty one-second Lottie composition, with a drawable and a root layer around it. The
 * gradient stroke's start point moves from (0,0) to (100,0) over frames 0 to 30, and every other
 * property is a single static keyframe. The test sets the start point's progress to 0 and then to
 * 0.5, and requires getLinearGradient to return a different object. A gradient made for the first
 * point must therefore not be reused for the second.
 */
package app.core;

import android.app.Application;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.parser.LayerParser;
import com.airbnb.lottie.value.Keyframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertNotSame;

/** A gradient stroke makes a new shader as its points move, in steps of 32 ms of the composition. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GradientStrokeRendererTest {

    @Test
    public void shaderFollowsMovingStartPointInOneSecondComposition() {
        // 30 frames at 30 fps: one second.
        LottieComposition composition = new LottieComposition();
        // Bounds are 100 by 100, frames run from 0 to 30 at 30 per second, and the collections are
        // empty, so the composition has no layers, images or fonts. Progress 0.5 is frame 15,
        // which is 500 ms in and about fifteen 32 ms steps past progress 0.
        composition.init(new Rect(0, 0, 100, 100), 0f, 30f, 30f, new ArrayList<>(), new LongSparseArray<>(),
                new HashMap<>(), new HashMap<>(), new SparseArrayCompat<>(), new HashMap<>(), new ArrayList<>());
        LottieDrawable drawable = new LottieDrawable();
        drawable.setComposition(composition);
        // The root layer is parsed from this composition and gets its empty layer list.
        CompositionLayer layer = new CompositionLayer(drawable, LayerParser.parse(composition),
                composition.getLayers(), composition);
        GradientColor colors = new GradientColor(new float[]{0f, 1f}, new int[]{0xff000000, 0xffffffff});
        GradientStroke stroke = new GradientStroke("stroke", GradientType.LINEAR,
                new AnimatableGradientColorValue(Arrays.asList(new Keyframe<>(colors))),
                new AnimatableIntegerValue(Arrays.asList(new Keyframe<>(100))),
                new AnimatablePointValue(Arrays.asList(new Keyframe<>(composition, new PointF(0f, 0f),
                        new PointF(100f, 0f), new LinearInterpolator(), 0f, 30f))),
                new AnimatablePointValue(Arrays.asList(new Keyframe<>(new PointF(100f, 100f)))),
                new AnimatableFloatValue(Arrays.asList(new Keyframe<>(2f))),
                ShapeStroke.LineCapType.BUTT, ShapeStroke.LineJoinType.MITER, 4f, new ArrayList<>(), null, false);
        GradientStrokeRenderer renderer = new GradientStrokeRenderer(drawable, layer, stroke);

        // Only the start point's progress is changed, with no draw in between, so that animation
        // is the only difference between the two lookups.
        renderer.startPoint.setProgress(0f);
        Object atStart = renderer.getLinearGradient();
        renderer.startPoint.setProgress(0.5f);
        assertNotSame(atStart, renderer.getLinearGradient());
    }
}
