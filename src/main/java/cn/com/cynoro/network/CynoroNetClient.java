package cn.com.cynoro.network;

import android.content.Context;

import cn.com.cynoro.network.config.NetClientConfig;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Entry point of the app's HTTP layer: init(context) once, set up config(), then createApi(...)
 * turns an annotated API interface into calls on the configured Retrofit and OkHttp client.
 */
public final class CynoroNetClient {

    private static volatile CynoroNetClient instance;

    private final NetClientConfig config = new NetClientConfig();
    private Context context;

    private CynoroNetClient() {
    }

    public static CynoroNetClient getInstance() {
        if (instance == null) {
            synchronized (CynoroNetClient.class) {
                if (instance == null) {
                    instance = new CynoroNetClient();
                }
            }
        }
        return instance;
    }

    public CynoroNetClient init(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public Context getContext() {
        return context;
    }

    public NetClientConfig config() {
        return config;
    }

    public static <T> T createApi(Class<T> api) {
        return getInstance().config().createApi(api);
    }

    /** Downloads the file at url (a GET on the configured client); the body is handed on when the server answers. */
    public static Observable<ResponseBody> downloadFile(String url) {
        return Observable.fromCallable(() -> {
            Response response = getInstance().config().getRetrofit().callFactory()
                    .newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                throw new IOException("download failed, HTTP " + response.code());
            }
            return response.body();
        });
    }

    /** Uploads the file at path to url as a multipart form (part "file"); the body is handed on when the server answers. */
    public static Observable<ResponseBody> uploadImg(String url, String path) {
        return Observable.fromCallable(() -> {
            File file = new File(path);
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream"))).build();
            Response response = getInstance().config().getRetrofit().callFactory()
                    .newCall(new Request.Builder().url(url).post(body).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                throw new IOException("upload failed, HTTP " + response.code());
            }
            return response.body();
        });
    }
}
