package app.core;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** The trims that cut one path, applied last added first (as Lottie's compound trim, whose adding is package-private). */
public class TrimPaths {
    public final List<TrimPathContent> trimPaths = new ArrayList<>();

    public void addTrimPath(TrimPathContent trimPath) {
        trimPaths.add(trimPath);
    }

    public void apply(Path path) {
        for (int i = trimPaths.size() - 1; i >= 0; i--) {
            Utils.applyTrimPathIfNeeded(path, trimPaths.get(i).trim);
        }
    }
}
