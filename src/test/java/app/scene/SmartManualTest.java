package app.scene;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ServiceHub;
import cn.com.cynoro.tool.component.AppHolder;

import com.alibaba.android.arouter.exception.HandlerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The manual scenes page of the smart page starts by loading the user through the scene helper's shared instance,
 * then reads the family through SceneHelper.getFamilyInfo, which asks ARouter for a hidden route path ("") and is
 * refused: the page stops there, before it asks the cloud for the family's scenes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartManualTest {
    @Test
    public void opensAndStopsAtTheFamilyLookup() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.Companion.getInstance().init(app);
        ServiceHub.Companion.getInstance().init(app, false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HandlerException stop = assertThrows(HandlerException.class, () -> host.getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, new SmartManualFragment()).commitNow());
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("getFamilyInfo")));
    }
}
