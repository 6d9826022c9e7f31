/*
 * Drives the mine page's account screens under Robolectric and checks where each one stops. Route
 * calls surface as HandlerException thrown out of button clicks, so the tests assert on the
 * exception and on the state left behind. The bus test runs against a local cloud server, with a
 * listener that records event types. The mine page test only checks that adding the fragment
 * throws Resources.NotFoundException.
 */
package app.mine.ui;

import android.app.Application;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import app.core.Bus;
import app.core.EventSubscriber;
import app.core.ServiceHub;
import app.core.UserApi;
import cloud.CloudServer;
import cloud.CloudSession;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import core.BusEvent;
import valdara.MineFragment;

import com.alibaba.android.arouter.exception.HandlerException;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

/**
 * The mine page and its account screens: leaving drops the kept login and heads for the login route (hidden, so
 * ARouter refuses it); a cloud answer of code 34 is posted on the bus as the expired-login event; the mine page stops
 * at the status bar height (a hidden resource name); the complete-info screen heads for the sign-up route (hidden).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MinePagesTest {
    /**
     * Bus subscribers need public classes and public handler methods, hence a public static nested
     * class. types records each event's type in arrival order.
     */
    public static final class Listener {
        final List<Integer> types = new ArrayList<>();

        /**
         * POSTING delivers on the posting thread with no hop to the main looper, so the waiting
         * test sees the type without idling the looper.
         */
        @EventSubscriber(threadMode = ThreadMode.POSTING)
        public void onEvent(BusEvent event) {
            types.add(event.getType());
        }
    }

    @Test
    public void leavingDropsTheKeptLoginAndHeadsForTheLoginRoute() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceHub.Companion.getInstance().init(app, false);
        TPUtils.putObjectInDefault(app, "", "token"); // the login is kept under hidden keys ("")
        ExitTipsActivity tips = Robolectric.buildActivity(ExitTipsActivity.class).setup().get();
        // The exception comes straight out of performClick; its message is the one ARouter gives
        // for the rejected route.
        HandlerException stop = assertThrows(HandlerException.class, () -> tips.getBinding().btnExitExperienceInsistExit.performClick());
        assertEquals("ARouter::Parameter is invalid!", stop.getMessage());
        // The stored login is already gone after the throw, which shows it is cleared before the
        // route call is made.
        assertNull(TPUtils.getOrDefaultFromDefault(app, "", null));

        CompleteInfoActivity info = Robolectric.buildActivity(CompleteInfoActivity.class).setup().get();
        // The complete-info button ends the same way: its route call throws.
        assertThrows(HandlerException.class, () -> info.getBinding().btnCompleteInfo.performClick());
    }

    @Test
    public void anExpiredLoginIsPostedOnTheBus() throws Exception {
        CloudServer cloud = new CloudServer().start();
        CloudSession session = new CloudSession(cloud);
        session.connect();
        // Logging out first makes the next authenticated call come back as an expired login.
        session.post("user/logout", "{}");
        Listener listener = new Listener();
        Bus.getDefault().register(listener);
        // A one-element array lets the anonymous observer set a flag that the test reads
        // afterwards.
        boolean[] succeeded = new boolean[1];
        CynoroNetClient.createApi(UserApi.class).setPushDeviceToken(Map.of("pushToken", "1"))
                .subscribe(new CustomCommonObserver<BaseResponse<Object>>(true, false) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                succeeded[0] = true;
            }

            @Override
            public void onError(String message) {
            }
        });
        // Waits until the listener has recorded at least one event.
        CloudSession.await(() -> !listener.types.isEmpty());
        // The listener and server are released before the asserts, so a failing assert leaves
        // neither registered nor running.
        Bus.getDefault().unregister(listener);
        cloud.stop();
        // Expects exactly one event, of type 3. succeeded staying false shows the expired answer
        // never reaches onSuccess.
        assertEquals(List.of(3), listener.types);
        assertEquals(false, succeeded[0]);
    }

    @Test
    public void theMinePageStopsAtTheStatusBarHeight() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the fragment's creation synchronously, so the exception is raised inside
        // assertThrows.
        assertThrows(Resources.NotFoundException.class, () -> host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MineFragment()).commitNow());
    }
}
