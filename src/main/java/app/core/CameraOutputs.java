/*
 * Wraps a camera Surface in a newly created camera2 OutputConfiguration on each call.
 */
package app.core;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class CameraOutputs {
    public static OutputConfiguration createOutputConfiguration(Surface surface) {
        return new OutputConfiguration(surface);
    }
}
