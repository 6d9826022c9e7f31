package app.core;

/** A tagged object written in DER, under the name some callers use; see {@link TaggedValue}. */
public class TaggedObject2 extends TaggedValue {

    public TaggedObject2(boolean explicit, int tagNo, ScopeProvider obj) {
        super(explicit, tagNo, obj);
    }
}
