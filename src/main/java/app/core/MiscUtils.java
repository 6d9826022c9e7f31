package app.core;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;

import java.util.List;

/** Key path helpers for the app's vector-shape pieces (Lottie's own take Lottie's content type). */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** Adds the element, resolved, when the key path ends at its name at this depth. */
    public static <E extends Content & KeyPathElement> void resolveKeyPathElement(KeyPath keyPath, int depth,
            List<KeyPath> accumulator, KeyPath currentPartialKeyPath, E element) {
        if (keyPath.fullyResolvesTo(element.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(element.getName()).resolve(element));
        }
    }
}
