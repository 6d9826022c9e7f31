package app.scene;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scene2.SceneConfig;
import app.status.SceneStatus2;
import cloud.CloudSession;
import cn.com.cynoro.ui.scene.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rows of the automation list and of the manual scene list are laid out with the scenes the cloud stand-in holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartSceneRowsTest {
    @Rule
    public final CloudSession session = new CloudSession();

    private static <T extends Fragment> T show(T page) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** Waits for the list's rows and lays them out, as the screen draws them. */
    private static String firstRowText(RecyclerView list, int textId) throws Exception {
        CloudSession.await(() -> list.getAdapter().getItemCount() > 0);
        CloudSession.layOut(list);
        assertEquals(1, list.getChildCount());
        return ((TextView) list.getChildAt(0).findViewById(textId)).getText().toString();
    }

    @Test
    public void automationAndManualSceneRowsShow() throws Exception {
        CloudSession.useAsServerRoot(session.cloud);
        session.post("scene/createScene", "{\"familyId\":\"f1\",\"type\":2,\"executeName\":\"Evening lights\"}");
        session.post("scene/createScene", "{\"familyId\":\"f2\",\"type\":1,\"executeName\":\"Good night\"}");
        SmartSceneFragment automations = show(new SmartSceneFragment());
        SceneManualFragment scenes = show(new SceneManualFragment());
        automations.getPresenter().loadAutoList("f1");
        scenes.getPresenter().loadScenes("f2");
        assertEquals("Evening lights", firstRowText(automations.getBinding().autoSceneRecycler, R.id.tv_item_smart_automatic_name));
        assertEquals("Good night", firstRowText(scenes.getBinding().rvSmartManual, R.id.tv_item_smart_manual_name));
    }

    @Test
    public void aSceneRunAfterTheViewIsRebuiltShowsSuccess() throws Exception {
        CloudSession.useAsServerRoot(session.cloud);
        SceneManualFragment scenes = show(new SceneManualFragment());
        // as the pager does when the tab leaves and comes back
        FragmentManager manager = scenes.getParentFragmentManager();
        manager.beginTransaction().detach(scenes).commitNow();
        manager.beginTransaction().attach(scenes).commitNow();
        SceneConfig scene = new SceneConfig(null, null, "Good night", "f1", "5", null, 0, null, null, null, null, null, null, null, null);
        scenes.getSceneAdapter().getListener().onAction(scene);
        // what the presenter reports when the cloud has run the scene
        scenes.scheduleSuccess("5");
        // the stand-in has no scene runs: its answer fails the run first, before the success is shown
        for (int i = 0; i < 100 && shadowOf(android.os.Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(50);
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(SceneStatus2.Success, scenes.getSceneAdapter().getState("5"));
    }
}
