/*
 * Writes a BundleWrapper holding one string into an in-memory object stream, reads it back from
 * the same bytes and checks the string under its key. A Bundle does not implement Serializable.
 * The round trip only passes if the wrapper itself writes out the bundle's values and restores
 * them.
 */
package app.bundle;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;

/** The wrapper a device add posts with its bundle goes through Java serialization with the bundle's values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BundleWrapperTest {
    @Test
    public void aWrappedBundleSurvivesSerialization() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", "d1");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the object stream here flushes its buffered data into the byte array before
        // toByteArray is read below.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new BundleWrapper(bundle));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals("d1", ((BundleWrapper) in.readObject()).getBundle().getString("deviceId"));
        }
    }
}
