/*
 * Factory that returns a new, empty ResourcesLoader on each call.
 */
package app.core;

import android.content.res.loader.ResourcesLoader;

public final class ResourcesLoaderFactory {
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }
}
