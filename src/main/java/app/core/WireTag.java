/*
 * Packs and unpacks wire tags: a tag holds the field number above three low bits carrying the wire
 * type, so makeTag, getTagWireType and getTagFieldNumber invert one another.
 */
package app.core;

public final class WireTag
{
    public static final int WIRE_VARINT = 0;
    public static final int WIRE_FIXED64 = 1;
    public static final int WIRE_LENGTH_DELIMITED = 2;
    public static final int WIRE_START_GROUP = 3;
    public static final int WIRE_END_GROUP = 4;
    public static final int WIRE_FIXED32 = 5;
    
    public static final int TAG_TYPE_BITS = 3;
    public static final int TAG_TYPE_MASK = 7;
    public static final int GROUP_FIELD_NUMBER = 1;
    public static final int VARINT_FIELD_NUMBER = 2;
    public static final int LENGTH_DELIMITED_FIELD_NUMBER = 3;
    /**
     * Precomputed tags: field 1 start group is 11, field 1 end group is 12, field 2 varint is 16,
     * field 3 length-delimited is 26.
     */
    public static final int TAG_START_GROUP = makeTag(1, 3);
    public static final int TAG_END_GROUP = makeTag(1, 4);
    public static final int TAG_VARINT = makeTag(2, 0);
    public static final int TAG_LENGTH_DELIMITED = makeTag(3, 2);
    
    public static int getTagWireType(int tag) {
        return tag & 7;
    }
    
    public static int getTagFieldNumber(int tag) {
        // The unsigned shift keeps the result non-negative even when the tag's sign bit is set.
        return tag >>> 3;
    }
    
    // Field number in the upper bits, wire type in the lowest three bits
    public static int makeTag(int fieldNumber, int wireType) {
        // For example, field 3 with wire type 2 gives 24 | 2 = 26. Field numbers of 2^28 or more
        // shift into the sign bit.
        return fieldNumber << 3 | wireType;
    }
}
