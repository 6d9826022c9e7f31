/*
 * Defers resolving one protobuf enum entry: it keeps an owner and an entry, and each invoke asks
 * EnumOwner.Companion to resolve that pair.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public class EnumEntryThunk implements Supplier {

    public final EnumOwner owner;
    public final ProtoBuf.EnumEntry entry;


    public EnumEntryThunk(EnumOwner owner, ProtoBuf.EnumEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }


    @Override
    public Object invoke() {
        return EnumOwner.Companion.resolveEntry(this.owner, this.entry);
    }

}
