/*
 * Describes build metadata: a name and version string, major and minor numbers, a version
 * comparison, a prepare step and the build date as a PlainDate.
 */
package app.core;

import net.time4j.PlainDate;

public interface BuildInfo2 {
    String name();

    String version();

    void prepare();

    int getMajor();

    int getMinor();

    int compareVersion(int toMajor, int toMinor);

    PlainDate getBuildDate();
}
