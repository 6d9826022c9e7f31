/*
 * Interface exposing a required name and optional raw extras bytes.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NamedExtras {
    @Nullable
    byte[] getExtras();

    @NonNull
    String getName();
}
