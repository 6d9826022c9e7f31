package app.core;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.github.mikephil.charting.data.Entry;

import java.util.HashMap;
import java.util.Map;

/** A selected chart entry as the event data that JavaScript gets. */
public final class ChartEventMapper {
    private ChartEventMapper() {
    }

    public static WritableMap toEventData(Entry entry) {
        Map<String, Object> data = new HashMap<>();
        data.put("x", (double) entry.getX());
        data.put("y", (double) entry.getY());
        return Arguments.makeNativeMap(data);
    }
}
