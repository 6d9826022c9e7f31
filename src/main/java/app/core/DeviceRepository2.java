/*
 * Contract for a store of TypeDescriptor entries, offering observable collections of their fields,
 * methods, class names and type refs, lookups by key, id, index or time, and several counters plus
 * a context.
 */
package app.core;

import java.util.List;

public interface DeviceRepository2 {
    @NonNullable
    ItemCollection<TypeDescriptor.FieldRef> observeDetails();

    @Nullable2
    TypeDescriptor.ClassName findByKey(@NonNullable String key);

    int getVersion();

    int getSize();

    int getTotal();

    /**
     * getItem and getByTime never return null and report a bad index or time with
     * IllegalArgumentException, while findByKey and findById may return null.
     */
    @NonNullable
    TypeDescriptor getItem(int index) throws IllegalArgumentException;

    int getOffset();

    @NonNullable
    ItemCollection<TypeDescriptor> observeList();

    @NonNullable
    ItemCollection<TypeDescriptor.MethodRef> observeItems();

    int getCount();

    @NonNullable
    ItemCollection<TypeDescriptor.ClassName> observeSummary();

    @NonNullable
    ItemCollection<TypeDescriptor.TypeRef> observeTypeRefs();

    @Nullable2
    TypeDescriptor findById(long id);

    @NonNullable
    TypeDescriptor getByTime(long time) throws IllegalArgumentException;

    int getStatus();

    boolean isPresent(long id);

    @NonNullable
    List<DescriptorEvent> getRecentEvents();

    @NonNullable
    DescriptorContext getContext();
}
