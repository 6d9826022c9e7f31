/*
 * Gson adapter for untyped JSON that rebuilds values as lists, insertion-ordered maps, strings,
 * booleans and nulls, and gives each number the narrowest fitting type: Integer, Long or Double.
 * read calls itself for every array element and object value, so the number rule applies at every
 * depth. write hands the value unchanged to a stock Gson Object adapter.
 */
package cn.com.cynoro.sdk.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataTypeAdapter extends TypeAdapter<Object> {
    /**
     * Used only by write; a fresh Gson instance supplies its built-in Object adapter.
     */
    public final TypeAdapter<Object> objectAdapter = new Gson().getAdapter(Object.class);

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        objectAdapter.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;

            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    // A duplicate key keeps its last value, because put replaces the earlier
                    // entry.
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;

            case STRING:
                return in.nextString();

            case NUMBER:
                /**
                 * 改写数字的处理逻辑，将数字值分为整型与浮点型。
                 */
                String numStr = in.nextString();
                // Example: "42" parses to 42.0, equals its long cast, matches the digit pattern
                // and returns Integer 42; "1.5" fails the equality below and returns Double 1.5.
                double dbNum = Double.parseDouble(numStr);

                // 数字超过long的最大值，返回浮点类型
                if (dbNum > Long.MAX_VALUE) {
                    return dbNum;
                }

                // 判断数字是否为整数值
                long lngNum = (long) dbNum;
                if (dbNum == lngNum) {
                    try {
                        // 整数写法按原文读取，不经double舍入
                        if (numStr.matches("-?\\d+")) {
                            lngNum = Long.parseLong(numStr);
                        }
                        int intNum = (int) lngNum;
                        // 超出int范围时返回long
                        if (intNum != lngNum) {
                            return lngNum;
                        }
                        return intNum;
                    } catch (Exception ignore) {
                        return lngNum;
                    }
                } else {
                    return dbNum;
                }

            case BOOLEAN:
                return in.nextBoolean();

            case NULL:
                in.nextNull();
                return null;

            default:
                // Reached for tokens such as NAME or END_ARRAY, which never begin a value.
                throw new IllegalStateException();
        }
    }
}
