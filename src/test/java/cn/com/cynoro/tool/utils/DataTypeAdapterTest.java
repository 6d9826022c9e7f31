package cn.com.cynoro.tool.utils;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Untyped JSON read with DataTypeAdapter keeps whole numbers as int or long, every digit of them. */
public class DataTypeAdapterTest {

    @Test
    public void aNineteenDigitIdKeepsEveryDigit() throws Exception {
        Map<?, ?> read = (Map<?, ?>) new DataTypeAdapter().fromJson("{\"id\":1234567890123456789,\"count\":3}");
        assertEquals(1234567890123456789L, read.get("id"));
        assertEquals(3, read.get("count"));
    }
}
