/*
 * Casts any object to a GNSS measurements callback; a wrong type throws ClassCastException.
 */
package app.core;

import android.location.GnssMeasurementsEvent;

public final class CallbackCaster {
    public static GnssMeasurementsEvent.Callback asCallback(Object obj) {
        return  (GnssMeasurementsEvent.Callback) obj;
    }
}
