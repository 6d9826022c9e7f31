package cn.com.cynoro.network.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import cn.com.cynoro.sdk.common.DataTypeAdapter;

/**
 * Gson for the network layer: untyped maps and lists keep whole numbers as int/long
 * (DataTypeAdapter) instead of Gson's default double.
 */
public final class GsonAdapter {
    private GsonAdapter() {
    }

    public static Gson buildGson() {
        DataTypeAdapter adapter = new DataTypeAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), adapter)
                .registerTypeAdapter(new TypeToken<List<Object>>() {
                }.getType(), adapter)
                .create();
    }
}
