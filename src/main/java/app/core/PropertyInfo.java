/*
 * Declares a property abstraction over KCallable that exposes its getter and const and lateinit
 * flags. The nested getter is both a KFunction and a PropertyHolder whose getProperty leads back
 * to the owning property.
 */
package app.core;

import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

public interface PropertyInfo<V> extends KCallable<V> {
	@NonNull2
	PropertyGetter<V> getGetter();

	boolean isConst();

	boolean isLateinit();

	final class VersionStubs {
		@SinceVersion(version = "1.1")
		public static void since11First() {
		}

		@SinceVersion(version = "1.1")
		public static void since11Second() {
		}
	}

	interface PropertyGetter<V> extends PropertyHolder<V>, KFunction<V> {
	}

	interface PropertyHolder<V> {
		@NonNull2
		PropertyInfo<V> getProperty();
	}
}
