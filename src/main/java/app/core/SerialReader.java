/*
 * Reads a sequence of objects from an ObjectInput with a one-object lookahead, and the constructor
 * consumes the first object as the schema. Each read method first fills pending from the input if
 * it is empty. Then it either consumes the object by nulling pending and returns a converted
 * value, or, in the type-checking readers, leaves the object in place and returns null so another
 * reader can try it. readNextObject runs readHeader first if it has not yet been called, so a
 * header at the front is dealt with before objects are returned.
 */
package app.core;

import java.io.IOException;

public class SerialReader
{
    /**
     * One-object lookahead shared by all readers; null means the next object has not been read
     * yet.
     */
    public Asn1Object pending;
    /**
     * Set by readHeader, so readNextObject attempts the header step at most once.
     */
    public boolean headerRead;
    public ObjectInput input;
    public Asn1Element schema;

    public SerialReader(ObjectInput input) throws IOException
    {
        this.input = input;

        this.schema = Asn1Element.getInstance(input.readObject());
    }

    public Block readHeader() throws IOException
    {
        headerRead = true;

        if (pending == null)
            pending = input.readObject();

        // Only a TaggedValue2 of size 0 counts as a header; anything else stays in pending for the
        // next reader, and null is returned.
        if (pending instanceof TaggedValue2 && ((TaggedValue2)pending).size() == 0)
        {
            Asn1Object obj = (ObjectInput)((TaggedValue2)pending).getObject(0x10, false);

            pending = null;

            return Block.getInstance(obj.toPrimitive());
        }
        else
            return null;
    }

    public TaggedObject readNextObject() throws IOException
    {
        if (!headerRead)
            readHeader();

        if (pending == null)
            pending = input.readObject();

        TaggedObject obj = (TaggedObject)pending;
        pending = null;

        return obj;
    }

    public TaggedObject readObjectOrNull() throws IOException
    {
        if (pending == null)
            pending = input.readObject();
        // Unlike readTaggedObject, this consumes any non-null object and treats it as a
        // TaggedValue2.
        if ( pending != null)
        {
            Object obj = pending;
            pending = null;
            return (TaggedObject)((TaggedValue2)obj).getObject(0x11, false);
        }
        else
            return null;
    }

    public TaggedObject readTaggedObject() throws IOException
    {
        if (pending == null)
            pending = input.readObject();

        // An object that is not a TaggedValue2 is left pending, and null is returned.
        if (pending instanceof TaggedValue2)
        {
            Asn1Object obj = pending;
            pending = null;
            return (TaggedObject)((TaggedValue2)obj).getObject(0x11, false);
        }
        else
            return null;
    }

    public Asn1Element getSchema()
    {
        return schema;
    }
    /**
     * Same result as readMessageOrNull.
     */
    public MessageValue readMessage() throws IOException
    {
        return readMessageOrNull();
    }

    public AlgorithmIdentifier2 readValue() throws IOException
    {
        if (pending == null)
            pending = input.readObject();

        // Consumes only a TaggedValue2; anything else stays pending for a later reader.
        if (pending instanceof TaggedValue2)
        {
            AlgorithmIdentifier2 obj = AlgorithmIdentifier2.getInstance((TaggedPrimitive)pending.toPrimitive(), false);
            pending = null;
            return obj;
        }
        else
            return null;
    }

    public MessageValue readMessageOrNull() throws IOException
    {
        if (pending == null)
            pending = input.readObject();

        if (pending != null)
        {
            ObjectInput obj = (ObjectInput)pending;
            pending = null;
            return new MessageValue(obj);
        }

        return null;
    }

    /**
     * Always consumes the pending object, with no type check before the conversion.
     */
    public Footer readFooter() throws IOException
    {
        if (pending == null)
            pending = input.readObject();

        Asn1Object obj = pending;
        pending = null;

        return Footer.getInstance(obj.toPrimitive());
    }

    public AlgorithmIdentifier2 readFrame() throws IOException
    {
        if (pending == null)
            pending = input.readObject();

        if (pending != null)
        {
            Asn1Object obj = (ObjectInput)pending;
            pending = null;
            return AlgorithmIdentifier2.getInstance(obj.toPrimitive());
        }
        else
            return null;
    }
}
