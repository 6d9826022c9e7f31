/*
 * Drives SceneListFragment inside a plain AppCompatActivity and checks the data its adapter holds.
 * The first test loads automations from the cloud session for family f1. The second feeds lists in
 * through refreshList. The third checks that loading starts when the tab becomes visible after the
 * fragment's view exists.
 */
package app.scene;

import cloud.CloudSession;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.cynoro.arouter.bean.SceneBean;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** The automation list of the smart page shows the automations of the family that the cloud stand-in holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutomationListTest {
    /**
     * A rule-managed session, set up and torn down around each test.
     */
    @Rule
    public final CloudSession session = new CloudSession();

    @Test
    public void theAutomationsOfTheFamilyAreListed() throws Exception {
        // the scene linkage service lives under the server root that the app keeps as its base address
        CloudSession.useAsServerRoot(session.cloud);
        // Of these three scenes, only the first is both in family f1 and of type 2, so it is the
        // only one the list should show.
        session.post("scene/createScene", "{\"familyId\":\"f1\",\"type\":2,\"name\":\"Evening lights\",\"enable\":1}");
        session.post("scene/createScene", "{\"familyId\":\"f1\",\"type\":1,\"name\":\"Good night\",\"enable\":1}");
        session.post("scene/createScene", "{\"familyId\":\"f2\",\"type\":2,\"name\":\"Another home\",\"enable\":1}");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SceneListFragment list = new SceneListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // what the list asks for the current family when it loads
        list.getPresenter().renameScene("f1", 2);
        // The cloud answer arrives asynchronously, so the test waits until the adapter has data.
        CloudSession.await(() -> !list.getAdapter().getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (SceneBean scene : list.getAdapter().getData()) {
            names.add(scene.getName());
        }
        // Only the f1 type-2 scene appears: the type-1 scene of f1 and the scene of f2 are left
        // out.
        assertEquals(List.of("Evening lights"), names);
    }

    @Test
    public void aRefreshedListIsShownAndAnEmptyOneShowsTheEmptyView() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SceneListFragment list = new SceneListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        SceneBean scene = new SceneBean();
        scene.setId(7L);
        scene.setType(2);
        // Idling the main looper after refreshList runs anything it posted there before the
        // adapter is read.
        list.refreshList(List.of(scene));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(scene), list.getAdapter().getData());
        // An empty list clears the data and shows the adapter's empty view instead of keeping the
        // old row.
        list.refreshList(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getAdapter().getData().isEmpty());
        assertTrue(list.getAdapter().hasEmptyView());
    }

    @Test
    public void theListLoadsWhenItsTabIsTurnedToAfterItsViewIsMade() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SceneListFragment list = new SceneListFragment();
        // as the smart page's pager makes the tab beside the one shown: hidden, with its view
        list.setUserVisibleHint(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Turning visible after the view exists starts the load, which shows up as the swipe
        // refresh spinning.
        list.setUserVisibleHint(true);
        assertTrue(list.getBinding().swipeRefresh.isRefreshing());
    }
}
