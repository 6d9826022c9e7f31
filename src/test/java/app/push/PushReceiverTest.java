package app.push;

import android.app.Application;

import cn.com.cynoro.arouter.bean.PushInfo;
import app.core.PushInfoParser;
import app.core.ServiceHub;
import cn.jpush.android.api.NotificationMessage;

import com.alibaba.android.arouter.exception.HandlerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * A push notification the user opens: the receiver reads the push out of its extras (under a hidden field name, "")
 * and hands it on to the host service, which it looks up by a hidden route (""): ARouter refuses that, and the
 * receiver drops the failure, so no push event reaches MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushReceiverTest {
    @Test
    public void anOpenedNotificationStopsAtTheHostServiceRoute() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceHub.Companion.getInstance().init(app, false);
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"\":\"{\\\"deviceId\\\":\\\"d1\\\",\\\"pushType\\\":1}\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, message);

        PushInfo push = PushInfoParser.fromNotification(message);
        assertEquals("d1", push.getDeviceId());
        assertThrows(HandlerException.class, () -> PushInfoParser.forwardToService(app, push));
    }
}
