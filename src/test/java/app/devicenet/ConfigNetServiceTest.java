package app.devicenet;

import android.app.Application;
import android.os.Looper;

import app.core.ResultContinuation;
import cloud.CloudSession;
import cn.com.cynoro.arouter.service.IConfigNetService;
import cn.com.cynoro.tool.component.base.BaseResponse;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$cynoro_android_ui_config_net;

import raltetia.ProductInfo;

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

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The config-net service that its provider table names answers the product info (JSON of the first product the
 * cloud lists for a product key). ARouter's lookup by interface stops at the hidden key the table files the
 * provider under. A product key the cloud lists no product for gives the device the name a response without data
 * gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigNetServiceTest {
    @Rule
    public final CloudSession session = new CloudSession();

    @Test
    public void theConfigNetServiceAnswersTheProductOfAKey() throws Exception {
        CloudSession.useAsServerRoot(session.cloud);
        session.post("product/createProduct", "{\"token\":\"pk-lamp\",\"name\":\"Lamp\"}");
        session.post("product/createProduct", "{\"token\":\"pk-plug\",\"name\":\"Plug\"}");
        // What ARouter does with the provider the table names: make it and init it
        Map<String, RouteMeta> providers = new HashMap<>();
        new ARouter$$Providers$$cynoro_android_ui_config_net().loadInto(providers);
        IConfigNetService service = (IConfigNetService) providers.values().iterator().next().getDestination().getConstructor().newInstance();
        service.init(RuntimeEnvironment.getApplication());

        List<Object> answers = new ArrayList<>();
        Object now = service.requestConfigToken("pk-plug", new ResultContinuation<String>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                answers.add(result);
            }
        });
        if (now instanceof String) {
            answers.add(now);
        }
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, answers.size());
        String json = (String) answers.get(0);
        assertTrue(json, json.contains("\"name\":\"Plug\"") && !json.contains("Lamp"));
    }

    @Test
    public void anEmptyProductListGivesTheNameOfNoData() {
        assertEquals(DeviceNameMapper.INSTANCE.apply(new BaseResponse<List<ProductInfo>>("", null, 0, "")),
                DeviceNameMapper.INSTANCE.apply(new BaseResponse<List<ProductInfo>>("", new ArrayList<>(), 0, "")));
    }
}
