/*
 * Holds a sequence's elements in one list and turns objects of several kinds into a sequence.
 * Constructors fill the list once, and the index readers and the enumeration all read that list.
 * The two getInstance overloads hold all the conversion logic; fromObject, of and
 * getInstanceFromTagged pass straight to them. A failed conversion is reported as
 * IllegalArgumentException.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/** An ASN.1 SEQUENCE: an ordered list of values. Subclasses write the encoding. */
public abstract class Asn1Sequence extends Asn1Value implements BaseSequence {
    /**
     * Public and mutable, so code outside can add or remove elements after construction, and size
     * and every reader see the change.
     */
    public final List<ScopeProvider> seq = new ArrayList<>();

    public Asn1Sequence() {
    }

    public Asn1Sequence(ScopeProvider element) {
        seq.add(element);
    }

    public Asn1Sequence(ScopeProvider[] elements) {
        Collections.addAll(seq, elements);
    }

    /**
     * Copies the vector's current element references into this list, so elements added to the
     * vector afterwards do not appear here.
     */
    public Asn1Sequence(Asn1EncodableVector vector) {
        seq.addAll(vector.elements);
    }

    /**
     * A sequence as is; a tagged object or any other ASN.1 object by its primitive form; bytes
     * decoded. Anything else is rejected.
     */
    public static Asn1Sequence getInstance(Object obj) {
        // Null comes back as null rather than raising an error.
        if (obj == null || obj instanceof Asn1Sequence) {
            return (Asn1Sequence) obj;
        }
        if (obj instanceof byte[]) {
            try {
                // Decoded bytes go through the same checks again, so they must decode to something
                // whose primitive form is a sequence.
                return getInstance(Asn1Decoder.decode((byte[]) obj));
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException("failed to construct sequence from byte[]: " + e.getMessage());
            }
        }
        if (obj instanceof ScopeProvider) {
            BaseAsn1Primitive primitive = ((ScopeProvider) obj).toASN1Primitive();
            if (primitive instanceof Asn1Sequence) {
                return (Asn1Sequence) primitive;
            }
        }
        // Reached both for foreign types and for a ScopeProvider whose primitive form is not a
        // sequence; a null returned above, so obj is non-null here.
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /**
     * The sequence inside a tagged object. Explicit tagging wraps a sequence; implicit tagging
     * replaced the sequence's tag, so the tagged contents are the elements.
     */
    public static Asn1Sequence getInstance(TaggedValue tagged, boolean explicit) {
        ScopeProvider inner = tagged.getObject();
        // Only the explicit path checks the tagging mode; the implicit path accepts either mode.
        if (explicit) {
            if (!tagged.isExplicit()) {
                throw new IllegalArgumentException("object implicit - explicit expected.");
            }
            return getInstance(inner);
        }
        if (inner instanceof Asn1Sequence) {
            return (Asn1Sequence) inner;
        }
        // An inner object that is not already a sequence becomes the sole element of a new DER
        // sequence.
        return new AsnDerSequence(inner);
    }

    public static Asn1Sequence getInstanceFromTagged(TaggedValue tagged, boolean explicit) {
        return getInstance(tagged, explicit);
    }

    public static Asn1Sequence fromObject(Object obj) {
        return getInstance(obj);
    }

    public static Asn1Sequence of(Object obj) {
        return getInstance(obj);
    }

    @Override
    public ScopeProvider getObjectAt(int index) {
        return seq.get(index);
    }

    @Override
    public ScopeProvider get(int index) {
        return getObjectAt(index);
    }

    public ScopeProvider getElement(int index) {
        return getObjectAt(index);
    }

    public ScopeProvider elementAt(int index) {
        return getObjectAt(index);
    }

    @Override
    public int size() {
        return seq.size();
    }

    public Enumeration getObjects() {
        return Collections.enumeration(seq);
    }
}
