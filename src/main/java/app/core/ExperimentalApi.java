/*
 * Two empty static methods, start and stop, each marked as available since 1.2.
 */
package app.core;

public class ExperimentalApi {

    @SinceVersion(
            version = "1.2"
    )
    public static void start() {
    }

    @SinceVersion(
            version = "1.2"
    )
    public static void stop() {
    }
}
