/*
 * Adds no members to the protobuf-lite extendable message-or-builder interface it extends.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface LiteExtension extends GeneratedMessageLite.ExtendableMessageOrBuilder {
}
