package app.devicenet;

import android.app.Application;
import android.os.Looper;

import app.core.DeviceRemoveEvent;
import app.core.RefreshListEvent;
import app.core.SceneRefreshEvent;
import app.core.SceneRenameEvent;
import app.core.Subscribe;
import app.core.Unit;
import cloud.CloudSession;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.arouter.service.ISceneService;
import core.ExecutionSceneEvent;
import core.RecommendationSceneEvent;
import core.RemoteDataEvent;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$cynoro_android_ui_scene;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scene service that the scene provider table names lists the family's one-click scenes from the cloud, and
 * hands what device panels and the home page tell it on to the scene pages as the events they take. ARouter's
 * lookup by interface stops at the hidden key the table files the provider under.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneServiceTest {
    @Rule
    public final CloudSession session = new CloudSession();

    /** Takes the events the scene pages subscribe to, in the order they come. */
    public static final class ScenePages {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onRun(ExecutionSceneEvent event) {
            events.add(event.getScene());
        }

        @Subscribe
        public void onRename(SceneRenameEvent event) {
            events.add(event.sceneId + "=" + event.name);
        }

        @Subscribe
        public void onDeviceRemoved(DeviceRemoveEvent event) {
            events.add(event.getDevice());
        }

        @Subscribe
        public void onPageData(RemoteDataEvent event) {
            events.add(event.getPayload());
        }

        @Subscribe
        public void onRecommendations(RecommendationSceneEvent event) {
            events.add("recommendations");
        }

        @Subscribe
        public void onRefresh(SceneRefreshEvent event) {
            events.add("refresh");
        }

        @Subscribe
        public void onListRefresh(RefreshListEvent event) {
            events.add("list");
        }
    }

    @Test
    public void theSceneServiceListsScenesAndPostsTheSceneEvents() throws Exception {
        CloudSession.useAsServerRoot(session.cloud);
        session.post("scene/createScene", "{\"familyId\":\"f1\",\"type\":1,\"name\":\"Good night\"}");
        session.post("scene/createScene", "{\"familyId\":\"f1\",\"type\":2,\"name\":\"Evening lights\"}");
        // ARouter.navigation(ISceneService.class) finds nothing: the table files the provider under a hidden key.
        // What ARouter does with the provider the table names: make it and init it
        Map<String, RouteMeta> providers = new HashMap<>();
        new ARouter$$Providers$$cynoro_android_ui_scene().loadInto(providers);
        ISceneService service = (ISceneService) providers.values().iterator().next().getDestination().getConstructor().newInstance();
        service.init(RuntimeEnvironment.getApplication());

        List<String> names = new ArrayList<>();
        service.loadSceneList("f1", scenes -> {
            for (SceneBean scene : scenes) {
                names.add(scene.getName());
            }
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && names.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("Good night"), names);

        ScenePages pages = new ScenePages();
        app.core.EventBus.getDefault().register(pages);
        SceneBean scene = new SceneBean();
        HomeDevice lamp = new HomeDevice();
        service.saveScene(scene);
        service.renameScene("s1", "Bedtime");
        service.removeSceneDevice(lamp);
        service.setRegion("{\"recommendScene\":true}");
        service.requestPermissions();
        service.dismissLoading();
        app.core.EventBus.getDefault().unregister(pages);
        assertEquals(List.of(scene, "s1=Bedtime", lamp, "{\"recommendScene\":true}", "recommendations", "refresh",
                "list", "refresh"), pages.events);
    }
}
