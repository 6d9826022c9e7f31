package app.core;

public interface PropertyInfo<V> extends CallableInfo<V> {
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

	interface PropertyGetter<V> extends PropertyHolder<V>, FunctionInfo<V> {
	}

	interface PropertyHolder<V> {
		@NonNull2
		PropertyInfo<V> getProperty();
	}
}
