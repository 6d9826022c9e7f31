package app.core;

/**
 * A general name (X.509): one of its alternatives under its context tag. A directory name [4] is
 * tagged explicitly, every other alternative implicitly.
 */
public class GeneralItem extends AsnObject {
    public static final int DIRECTORY_NAME = 4;

    public final int tag;
    public final ScopeProvider name;

    public GeneralItem(int tag, ScopeProvider name) {
        this.tag = tag;
        this.name = name;
    }

    public static GeneralItem getInstance(Object obj) {
        if (obj == null || obj instanceof GeneralItem) {
            return (GeneralItem) obj;
        }
        TaggedValue tagged = TaggedValue.getInstance(obj);
        return new GeneralItem(tagged.getTagNo(), tagged.getObject());
    }

    @Override
    public k0 toPrimitive() {
        return new TaggedValue(tag == DIRECTORY_NAME, tag, name);
    }
}
