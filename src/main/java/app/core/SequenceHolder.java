/*
 * Models an ASN.1 structure of exactly four nested sequences, each decoded into a typed array.
 * fromObject returns an existing instance unchanged, parses any other non-null object as a
 * sequence, and returns null for null. toPrimitive writes the arrays back as a DER sequence of
 * four DER sequences, so slot indexes 0 to 3 line up with first through fourth in both directions.
 */
package app.core;

public class SequenceHolder extends ASN1Object
{
    public final TaggedAttribute[] first;
    public final MappingType[] second;
    public final RestrictionType[] third;
    public final AttributeType[] fourth;

    public SequenceHolder(TaggedAttribute[] first, MappingType[] second, RestrictionType[] third,
                          AttributeType[] fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static SequenceHolder fromObject(Object obj) {
        if (obj instanceof SequenceHolder) {
            return (SequenceHolder) obj;
        } else if (obj != null) {
            return new SequenceHolder(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public AttributeType[] getFourth() {
        return fourth;
    }

    public MappingType[] getSecond() {
        return second;
    }

    public RestrictionType[] getThird() {
        return third;
    }

    public TaggedAttribute[] getFirst() {
        return first;
    }

    @Override
    public ASN1Primitive toPrimitive() {
        // The order here must match the parsing constructor's slot order, or a re-parsed value
        // would place arrays under the wrong element types.
        return new AsnDerSequence(new ScopeProvider[]{
                new AsnDerSequence(first),
                new AsnDerSequence(second),
                new AsnDerSequence(third),
                new AsnDerSequence(fourth)
        });
    }

    public SequenceHolder(Asn1Sequence seq) {
        // Sequences of any other size are rejected before any element is read; for example, a
        // three-element sequence throws here rather than at getObjectAt(3).
        if (seq.size() != 4) {
            throw new IllegalArgumentException("Sequence not 4 elements.");
        } else {
            // Each slot is cast to a sequence, so a non-sequence element throws
            // ClassCastException; an empty inner sequence yields a zero-length array.
            Asn1Sequence policyIds = (Asn1Sequence)seq.getObjectAt(0);
            this.first = new TaggedAttribute[policyIds.size()];

            int index;
            for(index = 0; index < this.first.length; ++index) {
                this.first[index] = TaggedAttribute.getInstance(policyIds.getObjectAt(index));
            }

            // The same sizing and per-element getInstance pattern repeats for the remaining slots,
            // each with its own element type.
            policyIds = (Asn1Sequence)seq.getObjectAt(1);
            this.second = new MappingType[policyIds.size()];

            for(index = 0; index < this.second.length; ++index) {
                this.second[index] = MappingType.getInstance(policyIds.getObjectAt(index));
            }

            policyIds = (Asn1Sequence)seq.getObjectAt(2);
            this.third = new RestrictionType[policyIds.size()];

            for(index = 0; index < this.third.length; ++index) {
                this.third[index] = RestrictionType.getInstance(policyIds.getObjectAt(index));
            }

            policyIds = (Asn1Sequence)seq.getObjectAt(3);
            this.fourth = new AttributeType[policyIds.size()];

            for(index = 0; index < this.fourth.length; ++index) {
                this.fourth[index] = AttributeType.getInstance(policyIds.getObjectAt(index));
            }

        }
    }
}
