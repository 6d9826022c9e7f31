package app.scene.edit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import clzkd.ConditionType;
import cn.com.cynoro.arouter.bean.SceneConditionBean;
import cn.com.cynoro.arouter.bean.SunConditionBean;
import cn.com.cynoro.ui.scene.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sunrise/sunset condition screen, opened on a condition being edited: what a save keeps is what the screen
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConditionSaveTest {

    private static Intent launch(SceneConditionBean condition) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SunConditionActivity.Companion.start(host, condition);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void switchingToSunsetSavesTheSunsetBarsOffset() {
        SunConditionBean sun = new SunConditionBean();
        sun.setType(1);
        sun.setLatitude("31.2");
        sun.setWeeks(Collections.singletonList(1));
        SceneConditionBean condition = new SceneConditionBean(sun, null, ConditionType.SUNRISE_SUNSET.getDesc(),
                ConditionType.SUNRISE_SUNSET.getType());
        SunConditionActivity screen = Robolectric.buildActivity(SunConditionActivity.class, launch(condition)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((SeekBar) screen.findViewById(R.id.o)).setProgress(20);
        screen.findViewById(R.id.b).performClick();
        screen.findViewById(R.id.a).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(0), sun.getType());
        assertEquals(((SeekBar) screen.findViewById(R.id.n)).getProgress(), sun.getTime());
    }
}
