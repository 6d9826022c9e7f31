/*
 * Checks that values written through TPUtils into the default store come back by key, that a key
 * never written yields the caller's default, and that a string list round-trips through the same
 * store.
 */
package cn.com.cynoro.datahelper;

import android.app.Application;

import app.core.KeyValueStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings stored through TPUtils are read back, with the default where nothing is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TPUtilsTest {
    @Test
    public void storesAndReadsSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Read before any write in this test, so the FALSE default is what comes back; this relies
        // on the key being unset when the test starts.
        assertFalse(TPUtils.getOrDefaultFromDefault(app, "privacy_agreed", Boolean.FALSE));
        TPUtils.setObjectInDefault(app, "privacy_agreed", Boolean.TRUE);
        TPUtils.setObjectInDefault(app, "user", "{\"id\":\"7\"}");
        assertTrue(TPUtils.getOrDefaultFromDefault(app, "privacy_agreed", Boolean.FALSE));
        assertEquals("{\"id\":\"7\"}", TPUtils.getOrDefaultFromDefault(app, "user", ""));
        // "other" is never written, so the supplied default "none" is returned.
        assertEquals("none", TPUtils.getOrDefaultFromDefault(app, "other", "none"));
    }

    @Test
    public void storesLists() {
        KeyValueStore store = TPUtils.getDefaultStore(RuntimeEnvironment.getApplication());
        TPUtils.storeList(store, "rooms", Arrays.asList("kitchen", "hall"));
        // The array class tells getList which element type to rebuild the list with; the result
        // must match the input in order.
        List<String> rooms = TPUtils.getList(store, "rooms", String[].class);
        assertEquals(Arrays.asList("kitchen", "hall"), rooms);
    }
}
