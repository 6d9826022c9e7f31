/*
 * Factory that returns the event store database name from the datatransport runtime. One shared
 * instance lives in the nested holder, which the JVM initialises on first access. get() and
 * provideValue() return the same value, and a null name fails the Preconditions check with the
 * message shown.
 */
package app.core;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;

public final class StringProvider implements Factory<String> {

    /**
     * The instance is created when InstanceHolder is first loaded, which happens on the first
     * create() or getInstance() call.
     */
    public static final class InstanceHolder {
        public static final StringProvider instance = new StringProvider();

        public static StringProvider getInstance() {
            return instance;
        }
    }

    public static StringProvider create() {
        return InstanceHolder.getInstance();
    }

    public static String provideValue() {
        // The event store module's database name; the module's own method is package-private.
        return Preconditions.checkNotNull(EventStoreModule_DbNameFactory.dbName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideValue();
    }
}
