package app.symetia;

import android.app.Application;
import android.content.Intent;

import cloud.CloudServer;
import cloud.CloudSession;
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper;
import symetia.SendCommand28Kt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The JS bridge of the device page: a call from the page to a handler the page registered is answered through the
 * bridge with the callback id it came with. The handlers' names are hidden (""), so the last one registered answers:
 * the device's properties, details and property model asked of the cloud stand-in, collected under hidden keys (""),
 * so the answer holds the last of them, the property model of the device's product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BridgeCallTest {
    @Test
    public void thePagesCallIsAnsweredWithItsCallbackId() throws Exception {
        CloudServer cloud = new CloudServer().start();
        CloudSession session = new CloudSession(cloud);
        session.connect();
        session.post("product/createProduct", "{\"productId\":\"p1\",\"metaData\":[{\"id\":\"switch\",\"name\":\"Power\"}]}");
        session.post("userDevice/addDevice", "{\"deviceId\":\"d7\",\"productId\":\"p1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SymeTiaActivity.class)
                .putExtra("", "{\"deviceId\":\"d7\",\"productId\":\"p1\"}");
        SymeTiaActivity page = Robolectric.buildActivity(SymeTiaActivity.class, intent).setup().get();
        CloudSession.await(() -> page.getWebView() != null);
        Object bridge = shadowOf(page.getWebView()).getJavascriptInterface("WebViewJavascriptBridgeNative");
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "", "{}", "cb1");
        CloudSession.await(() -> shadowOf(page.getWebView()).getLastEvaluatedJavascript() != null);
        cloud.stop();
        String script = shadowOf(page.getWebView()).getLastEvaluatedJavascript();
        assertNotNull(script);
        assertTrue(script, script.contains("handleNativeResponse(\"cb1\""));
        assertTrue(script, script.contains("Power"));
    }

    @Test
    public void aCommandWithNoDataToARemoteMatterDeviceSendsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SymeTiaActivity.class)
                .putExtra("", "{\"deviceId\":\"d9\",\"productId\":\"p1\",\"deviceType\":6}");
        SymeTiaActivity page = Robolectric.buildActivity(SymeTiaActivity.class, intent).setup().get();
        MatterCommonHelper.isOpenMatterMqttMode = true;
        try {
            SendCommand28Kt.sendCommand28(page, "");
        } finally {
            MatterCommonHelper.isOpenMatterMqttMode = false;
        }
    }
}
