/*
 * Set arithmetic helpers that add or remove single elements, arrays, iterables or flows. Each
 * helper returns a new LinkedHashSet and leaves the input set unmodified. Results keep the input
 * set's iteration order, and added elements follow in the order they are met. Each method checks
 * its parameters with Intrinsics before building anything. Capacities come from
 * MapSizing.mapCapacity applied to an expected element count.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

@SourceMapInfo("SMAP\n_Sets.kt\nKotlin\n*S Kotlin\n*F\n+ 1 _Sets.kt\nkotlin/collections/SetsKt___SetsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,140:1\n865#2,2:141\n855#2,2:143\n1#3:145\n*S KotlinDebug\n*F\n+ 1 _Sets.kt\nkotlin/collections/SetsKt___SetsKt\n*L\n29#1:141,2\n53#1:143,2\n*E\n")
public class SetsKt extends SetsBase {
    @NonNull2
    public static <T> Set<T> minusElement(@NonNull2 Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapSizing.mapCapacity(set.size()));
        // Only the first element equal to t is left out
        boolean z = false;
        for (T t2 : set) {
            // z2 decides whether the current element is kept. It is cleared only for the single
            // element that matches.
            boolean z2 = true;
            if (!z && Intrinsics.areEqual(t2, t)) {
                z = true;
                z2 = false;
            }
            if (z2) {
                linkedHashSet.add(t2);
            }
        }
        return linkedHashSet;
    }

    @Inlined
    public static final <T> Set<T> minusElementOf(Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        return SetsKt.minusElement(set, t);
    }

    @NonNull2
    public static <T> Set<T> plusElement(@NonNull2 Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapSizing.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(t);
        return linkedHashSet;
    }

    @Inlined
    public static final <T> Set<T> plus(Set<? extends T> set, T t) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        return SetsKt.plusElement(set, t);
    }

    @NonNull2
    public static <T> Set<T> plus(@NonNull2 Set<? extends T> set, @NonNull2 Iterable<? extends T> iterable) {
        int capacity;
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // When the iterable's size is known, the capacity is the exact sum; otherwise it is a
        // guess. For example, a set of 3 plus a list of 4 sizes for 7, and a set of 3 plus an
        // unsized iterable sizes for 6. The set still grows if the guess is too small.
        Number numberG = CollectionSizes.collectionSizeOrNull(iterable);
        if (numberG != null) {
            capacity = set.size() + numberG.intValue();
        } else {
            capacity = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapSizing.mapCapacity(capacity));
        linkedHashSet.addAll(set);
        CollectionOps.addAllFromIterable(linkedHashSet, iterable);
        return linkedHashSet;
    }

    @NonNull2
    public static final <T> Set<T> plus(@NonNull2 Set<? extends T> set, @NonNull2 Flow<? extends T> flow) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(flow, "elements");
        // A flow's size is not known up front, so the capacity guess is twice the set's size.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapSizing.mapCapacity(set.size() * 2));
        linkedHashSet.addAll(set);
        CollectionOps.addAllFromFlow(linkedHashSet, flow);
        return linkedHashSet;
    }

    @NonNull2
    public static final <T> Set<T> plusArray(@NonNull2 Set<? extends T> set, @NonNull2 T[] tArr) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(tArr, "elements");
        // The capacity is the set size plus the array length. Duplicates only leave it larger than
        // needed.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapSizing.mapCapacity(set.size() + tArr.length));
        linkedHashSet.addAll(set);
        CollectionOps.addAllFromArray(linkedHashSet, tArr);
        return linkedHashSet;
    }

    @NonNull2
    public static final <T> Set<T> minusArray(@NonNull2 Set<? extends T> set, @NonNull2 T[] tArr) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(tArr, "elements");
        // Copies the whole set first, then removes every element that appears in the array.
        LinkedHashSet linkedHashSet = new LinkedHashSet(set);
        CollectionOps.removeAllFromArray(linkedHashSet, tArr);
        return linkedHashSet;
    }

    @NonNull2
    public static <T> Set<T> minus(@NonNull2 Set<? extends T> set, @NonNull2 Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // An empty collection means nothing to remove, so a copy of the set is returned.
        Collection objectList = CollectionOps.asCollection(iterable);
        if (!objectList.isEmpty()) {
            // When the elements to remove are themselves a Set, each element is kept only if
            // contains is false. For example, {a, b, c} minus the set {b} gives {a, c}.
            if (objectList instanceof Set) {
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                Iterator<? extends T> it2 = set.iterator();
                while (it2.hasNext()) {
                    T next = it2.next();
                    if (!objectList.contains(next)) {
                        linkedHashSet.add(next);
                    }
                }
                return linkedHashSet;
            }
            // For other collections, the set is copied and removeAll strips the matches.
            LinkedHashSet linkedHashSet2 = new LinkedHashSet(set);
            linkedHashSet2.removeAll(objectList);
            return linkedHashSet2;
        }
        return CollectionUtils.toSet(set);
    }

    @NonNull2
    public static final <T> Set<T> minus(@NonNull2 Set<? extends T> set, @NonNull2 Flow<? extends T> flow) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(flow, "elements");
        // Copies the set, then removes what the flow yields.
        LinkedHashSet linkedHashSet = new LinkedHashSet(set);
        CollectionOps.removeAllFromFlow(linkedHashSet, flow);
        return linkedHashSet;
    }
}
