package clza;

import android.app.Application;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;

/** The API client the app builds at its start logs no request or response, as the app's other logging is off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientLoggingTest {
    @Test
    public void theApiClientLogsNoRequests() {
        for (Interceptor interceptor : new MainApplication().createPinnedOkHttpClient().interceptors()) {
            assertFalse(interceptor instanceof HttpLoggingInterceptor);
        }
    }
}
