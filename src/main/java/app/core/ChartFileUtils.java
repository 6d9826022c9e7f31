/*
 * Reads chart points from text lines whose fields are separated by '#', either from app assets or
 * from a path under external storage, and appends points back in the same layout. In a two-field
 * line the first field is the y value and the second the x value, which is what saveEntries writes
 * and the loaders read back. Only IOException is caught and logged; number parse errors and lines
 * with fewer than two fields raise unchecked exceptions that reach the caller.
 */
package app.core;

import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ChartFileUtils {

    public static final String TAG = "MPChart-FileUtils";

    /**
     * Every line must hold at least two fields, and fields after the second are ignored. For
     * example "5.0#2" becomes a BarEntry with x 2 and y 5.
     */
    public static List<BarEntry> loadBarEntries(AssetManager assets , String fileName) {

        List<BarEntry> entries = new ArrayList<>();

        BufferedReader reader = null;

        try {

            reader = new BufferedReader(new InputStreamReader(assets.open(fileName), "UTF-8"));

            String nextLine;

            while ((nextLine = reader.readLine()) != null) {

                String[] items = nextLine.split("#");

                entries.add(new BarEntry(Float.parseFloat(items[1]), Float.parseFloat(items[0])));

            }

        } catch (IOException e) {
            // A read error stops loading but still returns the entries parsed before it.
            Log.e(TAG, e.toString());
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                }
        }

        return entries;
    }

    /**
     * The path is resolved against the external storage root, the same root saveEntries writes
     * under.
     */
    public static List<Entry> loadEntriesFromFile(String path) {

        File sd = Environment.getExternalStorageDirectory();

        File file = new File(sd, path);

        List<Entry> entries = new ArrayList<>();

        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));

            String line = "";

            while ((line = reader.readLine()) != null) {

                String[] items = line.split("#");

                if(items.length <= 2) {
                    Entry entry = new Entry(Float.parseFloat(items[1]), Float.parseFloat(items[0]));
                    entries.add(entry);
                }

                else{

                    // All fields but the last are stack values and the last is parsed as an int x,
                    // so "1#2#3#4" gives values {1, 2, 3} at x 4; lines of two fields become plain
                    // Entry points instead.
                    float[] vals = new float[items.length - 1];

                    for(int i = 0; i < vals.length; i++) {
                        vals[i] = Float.parseFloat(items[i]);
                    }

                    BarEntry entry = new BarEntry(Integer.parseInt(items[items.length - 1]), vals);
                    entries.add(entry);

                }
            }

        } catch (IOException e) {
            Log.e(TAG, e.toString());
        }

        return entries;
    }

    /**
     * Reads the same line formats as loadEntriesFromFile, but from an asset, and closes the reader
     * in finally.
     */
    public static List<Entry> loadEntries(AssetManager assets , String fileName) {
        List<Entry> entries = new ArrayList<>();

        BufferedReader reader = null;

        try {
            reader = new BufferedReader(
                    new InputStreamReader(assets.open(fileName), "UTF-8"));

            String line = reader.readLine();

            while (line != null) {

                String[] items = line.split("#");

                if(items.length <= 2) {
                    Entry entry = new Entry(Float.parseFloat(items[1]), Float.parseFloat(items[0]));
                    entries.add(entry);
                }

                else{

                    float[] vals = new float[items.length - 1];

                    for(int i = 0; i < vals.length; i++) {
                        vals[i] = Float.parseFloat(items[i]);
                    }

                    BarEntry entry = new BarEntry(Integer.parseInt(items[items.length - 1]), vals);
                    entries.add(entry);

                }

                line = reader.readLine();
            }

        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                }
        }

        return entries;
    }

    public static void saveEntries(List<Entry> entries, String path){

        File sd = Environment.getExternalStorageDirectory();

        File file = new File(sd, path);

        // If creating the file fails the error is only logged and the method goes on to open the
        // writer.
        if(!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                Log.e(TAG, e.toString());
            }
        }

        BufferedWriter writer = null;
        try {
            // The writer opens in append mode, so existing lines stay and each call adds to the
            // end.
            writer = new BufferedWriter(new FileWriter(file, true));
            for(Entry e : entries) {
                // Writes y before x, so an Entry with x 2 and y 5 becomes the line "5.0#2.0",
                // which loadEntriesFromFile reads back as the same point.
                writer.append(e.getY() + "#" + e.getX());
                writer.newLine();
            }
            writer.close();

        } catch (IOException e) {
            Log.e(TAG, e.toString());
        }
    }
}
