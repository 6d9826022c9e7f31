/*
 * Points CynoroNetClient at a MockWebServer before each test and checks three outcomes of
 * DeviceApi2.findCertificates. A normal answer is parsed, and the request's method, path and body
 * match what was sent. An answer whose code is not 0 reaches CustomCommonObserver.onError with the
 * answer's message. An HTTP 500 surfaces as a Retrofit HttpException. Each test queues exactly one
 * response, which its single call consumes.
 */
package cn.com.cynoro.network;

import android.app.Application;

import app.core.Certificate2;
import app.core.DeviceApi2;
import app.core.GsonConverter;
import app.core.GsonProvider;
import app.core.RxCallAdapters;
import app.core.ScalarConverter;
import cn.com.cynoro.network.config.OkHttpConfig;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An API interface of the app, made by createApi, reaches a server on this machine and its answer comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CynoroNetClientTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // The server is started first so that server.url below names its real port.
        server.start();
        OkHttpConfig.reset();
        Application app = RuntimeEnvironment.getApplication();
        CynoroNetClient.getInstance().init(app).config().clearAllApi()
                .setCallAdapterFactory(RxCallAdapters.create())
                .setConverterFactory(ScalarConverter.create(), GsonConverter.create(GsonProvider.getGson()))
                .setBaseUrl(server.url("/").toString())
                .setOkClient(new OkHttpConfig.Builder(app).setReadTimeout(5L).setWriteTimeout(5L).setConnectTimeout(5L).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void postsTheBodyToTheInterfacePathAndParsesTheAnswer() throws Exception {
        // One queued answer for the one call: code 0 with a one-item data list whose pin is abc.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"data\":[{\"domain\":\"example.test\",\"pin\":\"abc\"}]}"));
        BaseResponse<List<Certificate2>> answer = CynoroNetClient.createApi(DeviceApi2.class)
                .findCertificates(Collections.singletonMap("appId", "1")).blockingFirst();
        // takeRequest hands back the request the server received, so its method, path and body can
        // be checked after the call.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/user/go/certificate/find", request.getPath());
        // The singleton map is written as JSON into the POST body, so both key and value appear
        // quoted.
        assertTrue(request.getBody().readUtf8().contains("\"appId\":\"1\""));
        assertTrue(BaseResponse.Companion.isSuccess(answer.getCode()));
        assertEquals("abc", answer.getData().get(0).getPin());
    }

    @Test
    public void anErrorCodeInTheAnswerReachesTheCallerAsItsMessage() {
        // Done before the call so AppHolder already holds the application when the observer
        // handles the answer.
        AppHolder.Companion.getInstance().init(RuntimeEnvironment.getApplication());
        // Code 5 with no data and an HTTP status of 200, so the failure shows only in the body's
        // code.
        server.enqueue(new MockResponse().setBody("{\"code\":5,\"message\":\"no such family\"}"));
        List<String> errors = new ArrayList<>();
        CynoroNetClient.createApi(DeviceApi2.class).findCertificates(Collections.emptyMap())
                .blockingSubscribe(new CustomCommonObserver<BaseResponse<List<Certificate2>>>(true, false) {
                    @Override
                    public void onSuccess(BaseResponse<List<Certificate2>> response) {
                        // Recording the word success makes the assertion below fail with a
                        // readable list if onSuccess runs instead.
                        errors.add("success");
                    }

                    @Override
                    public void onError(String message) {
                        errors.add(message);
                    }
                });
        // Exactly one entry, equal to the body's message, shows that onError ran once and
        // onSuccess never ran.
        assertEquals(List.of("no such family"), errors);
    }

    @Test
    public void aFailedCallReachesTheCallerAsAnError() throws Exception {
        // A 500 with no body; the assertion below expects it as an HttpException with code 500
        // rather than as a parsed answer.
        server.enqueue(new MockResponse().setResponseCode(500));
        // test() subscribes a TestObserver and await blocks until the stream ends, so the
        // assertion sees the final error.
        CynoroNetClient.createApi(DeviceApi2.class).findCertificates(Collections.emptyMap()).test()
                .await()
                .assertError(error -> error instanceof retrofit2.HttpException && ((retrofit2.HttpException) error).code() == 500);
    }
}
