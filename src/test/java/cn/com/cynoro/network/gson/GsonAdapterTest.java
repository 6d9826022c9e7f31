package cn.com.cynoro.network.gson;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The network layer's Gson reads an untyped answer's whole numbers as int or long, every digit of them. */
public class GsonAdapterTest {

    @Test
    public void aNineteenDigitIdKeepsEveryDigit() {
        Map<String, Object> read = GsonAdapter.buildGson().fromJson("{\"id\":1234567890123456789,\"count\":3}",
                new TypeToken<Map<String, Object>>() {
                }.getType());
        assertEquals(1234567890123456789L, read.get("id"));
        assertEquals(3, read.get("count"));
    }
}
