/*
 * Wraps an ObjectParser for one tagged ASN.1 object, keeping the tagged flag and the tag number.
 * Loading and nested parsing are passed to that parser. The tagged flag is what explicit access
 * checks.
 */
package app.core;

import java.io.IOException;

import org.spongycastle.asn1.ASN1ParsingException;

public class TaggedObjectParser
    implements TaggedValue2
{
    public boolean       tagged;
    public int           tagNo;
    public ObjectParser  parser;

    public TaggedObjectParser(
        boolean         tagged,
        int             tagNo,
        ObjectParser    parser)
    {
        this.tagged = tagged;
        this.tagNo = tagNo;
        this.parser = parser;
    }

    public boolean isTagged()
    {
        return tagged;
    }

    @Override
    public int getTagNo()
    {
        return tagNo;
    }

    @Override
    public PrimitiveValue loadObject()
        throws IOException
    {
        return parser.loadPrimitive(tagged, tagNo);
    }

    @Override
    public ScopeProvider getObjectParser(
        int     tag,
        boolean isExplicit) 
        throws IOException
    {
        // Explicit access needs a constructed object, so an untagged one is rejected before any
        // parsing. Explicit access reads the nested content, while implicit access parses again
        // under the new tag.
        if (isExplicit)
        {
            if (!tagged)
            {
                throw new IOException("Explicit tags must be constructed (see X.690 8.14.2)");
            }

            return parser.parseNested();
        }

        return parser.parseElement(tagged, tag);
    }

    @Override
    public PrimitiveValue toASN1Primitive()
    {
        try
        {
            return loadObject();
        }
        catch (IOException e)
        {
            // The checked IOException becomes an ASN1ParsingException that keeps only its message;
            // the original cause is not attached.
            throw new ASN1ParsingException(e.getMessage());
        }
    }
}
