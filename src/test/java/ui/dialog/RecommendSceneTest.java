/*
 * Checks that the recommended scenes dialog, given two scene templates before it is shown, lays
 * out one row per scene in the order given, with each row's prompt text holding that scene's name.
 */
package ui.dialog;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.model.SceneTemplate;
import cloud.CloudSession;
import cn.com.cynoro.ui.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home page's recommended scenes dialog lays out a row for each recommended scene, with its name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendSceneTest {
    private static SceneTemplate scene(String name) {
        // The name goes into two of the template's fields and every other argument is fixed, so
        // the rows differ only by name.
        return new SceneTemplate(null, null, name, "f1", true, name, 0, null, true, 1, null, null, null, "#333333", null);
    }

    @Test
    public void recommendedScenesAreLaidOut() {
        RecommendSceneDialog dialog = new RecommendSceneDialog(RuntimeEnvironment.getApplication());
        dialog.setScenes(Arrays.asList(scene("Wake up"), scene("Leave home")));
        dialog.show();
        // Runs the main looper's pending work so the dialog's setup has finished before its list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getBinding().recommendList;
        // A RecyclerView creates its child rows only when it is laid out, so this comes before the
        // rows are counted and read.
        CloudSession.layOut(list);
        assertEquals(2, list.getChildCount());
        assertEquals("Wake up", ((TextView) list.getChildAt(0).findViewById(R.id.tv_scene_prompt)).getText().toString());
        assertEquals("Leave home", ((TextView) list.getChildAt(1).findViewById(R.id.tv_scene_prompt)).getText().toString());
    }
}
