/*
 * Reports ambient light readings from the device's light sensor. After start registers it, each
 * reading that passes the enabled flag and a 200 ms debounce goes to the listener as a sample. A
 * low event follows when the value is at or below lowThreshold, or a high event when it is at or
 * above highThreshold. Readings between the two thresholds yield only the sample, and stop
 * unregisters the detector.
 */
package app.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 使用光线传感器监听环境光照变化。
 *
 * 用法：
 *   ShakeDetector detector = new ShakeDetector(context);
 *   detector.setListener(listener);
 *   detector.start();
 *   detector.stop();
 */
public class ShakeDetector implements SensorEventListener {

    public interface ShakeListener {
        /** 每次有效采样时回调当前光照值 */
        void onSample(float lux);
        /** 光照不高于下限或不低于上限时回调 */
        void onThresholdCrossed(boolean enterLow, float lux);
    }

    public static final float LOW_THRESHOLD_DEFAULT  = 45f;  // 进入低光阈值
    public static final float HIGH_THRESHOLD_DEFAULT = 100f; // 退出低光阈值（滞回）
    /**
     * Readings that arrive sooner than this after the last handled one are dropped outright, not
     * delayed.
     */
    public static final int DEBOUNCE_MS = 200;

    public SensorManager sensorManager =null;
    public Sensor sensor ;
    public ShakeListener listener;
    public float lowThreshold  = LOW_THRESHOLD_DEFAULT;
    public float highThreshold = HIGH_THRESHOLD_DEFAULT;
    /**
     * Wall-clock time of the last handled reading; the starting value of 0 lets the first reading
     * through.
     */
    public long lastTriggerTime = 0;
    public boolean enabled = true;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(ScanPaths.decode("", ""));
        // getDefaultSensor gives null on devices without a light sensor, and start and stop then
        // do nothing.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    /** 启动监听 */
    public void start() {
        if (sensorManager != null && sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /** 停止监听 */
    public void stop() {
        if (sensorManager != null && sensor != null) {
            // unregisterListener(this) removes this listener from every sensor it was registered
            // with.
            sensorManager.unregisterListener(this);
        }
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing keeps low below high. With low 100 and high 45, a reading of 80 reports enterLow
     * true, because the low test runs first.
     */
    public void setLowThreshold(float lux) {
        this.lowThreshold = lux;
    }

    public void setHighThreshold(float lux) {
        this.highThreshold = lux;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!enabled) return;

        long now = System.currentTimeMillis();
        // Example: with the last reading handled at 1000 ms, one at 1150 ms is dropped without
        // moving lastTriggerTime, while one at 1200 ms is handled.
        if (now - lastTriggerTime < DEBOUNCE_MS) return;
        // This is set before the listener check, so readings still reset the debounce window while
        // no listener is attached.
        lastTriggerTime = now;

        if (listener != null) {
            float lux = event.values[0];
            listener.onSample(lux);
            // With the defaults 45 and 100, lux 30 reports enterLow true, 70 gives only the
            // sample, and 120 reports enterLow false. The event repeats on every qualifying
            // reading, not just on a change of side.
            if (lux <= lowThreshold) {
                listener.onThresholdCrossed(true, lux);
            } else if (lux >= highThreshold) {
                listener.onThresholdCrossed(false, lux);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
