/*
 * Supplies a fresh okio BufferedSource on request, throwing FileNotFoundException when the backing
 * file is absent.
 */
package app.core;

import java.io.FileNotFoundException;

import okio.BufferedSource;

public interface SourceProvider {
    @NonNull2
    BufferedSource openSource() throws FileNotFoundException;
}
