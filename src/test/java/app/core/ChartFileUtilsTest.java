/*
 * Saves one chart entry under a bare file name, loads the same name back, and checks the count and
 * both coordinates. Both calls must resolve the name to the same place. The values 2 and 7.5 are
 * exact in binary floating point, so the zero delta fails on any change made by the saved text
 * form.
 */
package app.core;

import android.app.Application;

import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Chart entries saved to a file load back with the same x and y. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartFileUtilsTest {

    @Test
    public void savedEntriesLoadBack() {
        ChartFileUtils.saveEntries(Collections.singletonList(new Entry(2f, 7.5f)), "entries.txt");

        List<Entry> entries = ChartFileUtils.loadEntriesFromFile("entries.txt");

        assertEquals(1, entries.size());
        assertEquals(2f, entries.get(0).getX(), 0f);
        assertEquals(7.5f, entries.get(0).getY(), 0f);
    }
}
