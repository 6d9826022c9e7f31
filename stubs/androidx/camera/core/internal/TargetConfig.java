/* Stand-in for AndroidX CameraX: the config options naming a use case's target (its class and name). */
package androidx.camera.core.internal;

import androidx.camera.core.impl.Config;

public interface TargetConfig<T> extends Config {
    Option<Class<?>> OPTION_TARGET_CLASS = Option.create("camerax.core.target.class", Class.class);
    Option<String> OPTION_TARGET_NAME = Option.create("camerax.core.target.name", String.class);
}
