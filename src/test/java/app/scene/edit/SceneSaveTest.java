/*
 * Robolectric tests of SceneEditActivity2 against the test cloud server that the CloudSession rule
 * runs, with a newly registered account for each test. The first test saves an empty automation
 * and checks the server's scene list stays empty, then adds a timing by confirming a
 * TimingActivity and a task by posting a MeteDataEvent on Bus, and checks both lists on the edit
 * screen. The second test creates a scene on the server, opens it through the activity's companion
 * start method, and waits until its tasks arrive from the cloud.
 */
package app.scene.edit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.core.Bus;
import app.core.MeteDataEvent;
import app.scene.type.SceneItemType;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.arouter.bean.SceneTaskBean;
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean;
import cn.com.cynoro.ui.scene.R;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;

import scene.adapter.SceneConditionAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * An automation made on the scene edit screen takes a timing from TimingActivity and a device task from the task
 * screens; saving it before it has a task sends nothing to the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneSaveTest {
    /**
     * Before each test the rule starts the server and registers an account; after it, the rule
     * stops the server and clears the server root, so every test begins with no scenes.
     */
    @Rule
    public final CloudSession session = new CloudSession();

    /**
     * Asks the server directly through CloudSession.post, not through the app's client, and
     * returns the "data" array of its answer.
     */
    private JSONArray scenes() throws Exception {
        return session.post("scene/listScene", "{}").getJSONArray("data");
    }

    @Test
    public void anAutomationTakesATimingAndATaskAndIsNotSavedWithoutATask() throws Exception {
        // Runs before the activity is built, so the app's cached base URL already names this
        // test's server.
        CloudSession.useAsServerRoot(session.cloud);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SceneEditActivity2.class).putExtra("type", 2);
        SceneEditActivity2 edit = Robolectric.buildActivity(SceneEditActivity2.class, intent).setup().get();

        // Saves with no condition and no task; the 300 ms sleep gives background work time to
        // finish, and idling then runs whatever it posted to the main looper, before the list is
        // checked for 0 scenes.
        edit.findViewById(R.id.bt_save).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, scenes().length());

        edit.findViewById(R.id.bt_add_condition).performClick();
        // getNextStartedActivity also removes the intent from the shadow's queue, so the check at
        // the task button sees only the activity that button starts.
        assertEquals(ConditionSelectActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // Built on its own with no intent, not started for a result; the condition check further
        // down is what shows that its confirm reached the edit screen.
        TimingActivity timing = Robolectric.buildActivity(TimingActivity.class).setup().get();
        timing.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        edit.findViewById(R.id.bt_add_task).performClick();
        assertEquals(ChooseSceneDeviceActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // what SceneTaskMetedataActivity posts on confirm (its intent extras are hidden keys, all "")
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("powerstate", 1);
        ArrayList<SceneTaskBean> tasks = new ArrayList<>();
        // One task for device d1 of product p1 whose property map is {powerstate: 1}, of type
        // "operate".
        tasks.add(new SceneTaskBean(new SceneTaskDeviceBean(null, "d1", "Lamp", "p1", properties, null, null, null, null,
                null, 0, null, null, true, null, null, null, false), null, null, 0, "operate"));
        Bus.getDefault().post(new MeteDataEvent(SceneItemType.SCENE_TASK.getType(), tasks, false, true));

        SwipeRecyclerView conditions = edit.findViewById(R.id.rv_condition);
        SwipeRecyclerView taskList = edit.findViewById(R.id.rv_task_device);
        // The condition list is read through getOriginAdapter, the adapter given to the
        // SwipeRecyclerView, so that its data can be cast to SceneConditionAdapter.
        assertEquals("timer", ((SceneConditionAdapter) conditions.getOriginAdapter()).getData().get(0).getType());
        assertEquals(1, taskList.getAdapter().getItemCount());
        // saving now reads the family through ARouter by a hidden route path (""), which ARouter refuses
    }

    @Test
    public void aSceneOpenedForEditingShowsItsConditionsAndTasksFromTheCloud() throws Exception {
        CloudSession.useAsServerRoot(session.cloud);
        // Scene id "7" and type 2 match the SceneBean below, with one timer condition and two
        // operate tasks.
        session.post("scene/createScene", "{\"id\":\"7\",\"type\":2,\"name\":\"Evening\",\"conditions\":[{\"type\":\"timer\",\"content\":{\"timerType\":\"repeat\",\"hour\":20,\"minute\":0,\"weeks\":[1,2,3,4,5]}}],"
                + "\"tasks\":[{\"type\":\"operate\",\"content\":{\"deviceId\":\"d1\"}},{\"type\":\"operate\",\"content\":{\"deviceId\":\"d2\"}}]}");
        // as a run in the scene record opens it
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The 7L id here is what links the opened screen to the scene created above.
        SceneEditActivity2.Companion.start(host, null, new SceneBean(null, null, 7L, null, null, null, null, null, null, null, null, true, 2));
        Intent intent = shadowOf(host).getNextStartedActivity();
        SceneEditActivity2 edit = Robolectric.buildActivity(SceneEditActivity2.class, intent).setup().get();
        SwipeRecyclerView taskList = edit.findViewById(R.id.rv_task_device);
        // await polls up to 100 times at 50 ms, idling the main looper each time, and returns
        // quietly on timeout, so a scene that never loads fails at the next assertion.
        CloudSession.await(() -> taskList.getAdapter().getItemCount() != 0);
        // Two, one for each task in the created scene.
        assertEquals(2, taskList.getAdapter().getItemCount());
        SwipeRecyclerView conditions = edit.findViewById(R.id.rv_condition);
        assertEquals("timer", ((SceneConditionAdapter) conditions.getOriginAdapter()).getData().get(0).getType());
    }
}
