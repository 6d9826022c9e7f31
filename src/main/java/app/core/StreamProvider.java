/*
 * Single-method source of a non-null StreamHandle; opening may throw FileNotFoundException.
 */
package app.core;

import java.io.FileNotFoundException;

public interface StreamProvider {
    @NonNull2
    StreamHandle openStream() throws FileNotFoundException;
}
