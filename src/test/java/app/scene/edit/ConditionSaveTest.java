/*
 * Opens the sunrise/sunset and temperature condition screens on a condition being edited and
 * checks what a save writes back into the condition bean. Each screen is started through its
 * Companion.start, and the resulting Intent is used to build the real activity. The assertions
 * read the bean objects created in the test, after the screen has acted on them.
 */
package app.scene.edit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;

import clzkd.ConditionType;
import cn.com.cynoro.arouter.bean.SceneConditionBean;
import cn.com.cynoro.arouter.bean.SunConditionBean;
import cn.com.cynoro.arouter.bean.TemperatureConditionBean;
import cn.com.cynoro.tool.dialog.BottomChooseListItemDialog;
import cn.com.cynoro.ui.scene.R;
import constant.TemperatureUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sunrise/sunset and temperature condition screens, opened on a condition being edited: what a save keeps is
 * what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConditionSaveTest {

    /**
     * Robolectric does not launch the started activity. getNextStartedActivity hands back the
     * Intent that start built, extras included, so the screen can be built from it.
     */
    private static Intent launch(SceneConditionBean condition, boolean sun) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (sun) {
            SunConditionActivity.Companion.start(host, condition);
        } else {
            TemperatureConditionActivity.Companion.start(host, condition);
        }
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
        SunConditionActivity screen = Robolectric.buildActivity(SunConditionActivity.class, launch(condition, true)).setup().get();
        // Runs the screen's posted setup before its views are used.
        shadowOf(Looper.getMainLooper()).idle();

        ((SeekBar) screen.findViewById(R.id.o)).setProgress(20);
        screen.findViewById(R.id.b).performClick();
        screen.findViewById(R.id.a).performClick();
        // Runs the work the clicks posted before the bean is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Starting from type 1, the clicks leave type 0 in the same sun object the test created.
        assertEquals(Integer.valueOf(0), sun.getType());
        assertEquals(((SeekBar) screen.findViewById(R.id.n)).getProgress(), sun.getTime());
    }

    @Test
    public void pickingTheActiveUnitShowsTheResetTemperature() {
        TemperatureConditionBean temperature = new TemperatureConditionBean();
        // With centigrade and 20 degrees, the wheel is expected to open on "20" plus the unit's
        // tag.
        temperature.setTemperatureUnit(TemperatureUnit.CENTIGRADE.getUnit());
        temperature.setTemperature(20);
        temperature.setLatitude("31.2");
        SceneConditionBean condition = new SceneConditionBean(temperature, null, ConditionType.TEMPERATURE.getDesc(),
                ConditionType.TEMPERATURE.getType());
        TemperatureConditionActivity screen = Robolectric.buildActivity(TemperatureConditionActivity.class, launch(condition, false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView wheel = screen.findViewById(R.id.content_wheel);
        assertEquals("20" + TemperatureUnit.CENTIGRADE.getTag(), wheel.getAdapter().getItem(wheel.getCurrentItem()));

        screen.findViewById(R.id.repetitive_mode_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click opens a bottom list dialog, which is taken from the shadow as the latest
        // dialog shown.
        BottomChooseListItemDialog dialog = (BottomChooseListItemDialog) ShadowDialog.getLatestDialog();
        // Picks item 0 through the dialog's static click handler.
        BottomChooseListItemDialog.onItemClick(dialog, (BaseQuickAdapter) dialog.getBinding().contentList.getAdapter(),
                dialog.getBinding().contentList, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The pick resets the temperature to -30 in both the bean and the wheel, replacing the 20
        // the screen opened with.
        assertEquals(Integer.valueOf(-30), temperature.getTemperature());
        assertEquals("-30" + TemperatureUnit.CENTIGRADE.getTag(), wheel.getAdapter().getItem(wheel.getCurrentItem()));
    }
}
