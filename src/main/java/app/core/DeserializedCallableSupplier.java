/*
 * Defers a call to DeserializedCallables.create. The context, name resolver and callable kind are
 * captured at construction and passed unchanged on every invoke. Nothing is cached, so each invoke
 * runs create again.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.czlkfcase;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public class DeserializedCallableSupplier implements Supplier {
    public final AnnotatedCallableKind callableKind;
    public final DeserializedCallables context;
    public final czlkfcase nameResolver;

    public DeserializedCallableSupplier(DeserializedCallables deserializedCallables, czlkfcase nameResolver, AnnotatedCallableKind annotatedCallableKind) {
        this.context = deserializedCallables;
        this.nameResolver = nameResolver;
        this.callableKind = annotatedCallableKind;
    }

    @Override
    public Object invoke() {
        return DeserializedCallables.create(this.context, this.nameResolver, this.callableKind);
    }
}
