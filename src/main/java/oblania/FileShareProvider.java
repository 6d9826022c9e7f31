/*
 * Subclass of androidx FileProvider that adds no behavior of its own.
 */
package oblania;

import androidx.core.content.FileProvider;

public class FileShareProvider extends FileProvider {
}
