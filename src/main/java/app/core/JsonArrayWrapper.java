/*
 * Holds an ASN.1 sequence as an array of SequenceElement, converting each item on construction and
 * rebuilding a BerSequence or an AsnSequence from that array in toNode.
 */
package app.core;

public class JsonArrayWrapper extends ASN1Object {

   public SequenceElement[] elements;
   // true when the source sequence was a BerSequence; toNode re-encodes in the same form
   public boolean arrayBacked = true;

   /**
    * Returns an existing wrapper unchanged, returns null for null, and otherwise converts the
    * object through BaseSequence.getInstance.
    */
   public static JsonArrayWrapper wrap(Object context) {
      if (context instanceof JsonArrayWrapper) {
         return (JsonArrayWrapper)context;
      } else {
         return context != null ? new JsonArrayWrapper(BaseSequence.getInstance(context)) : (JsonArrayWrapper)null;
      }
   }

   /**
    * Keeps the caller's array itself rather than a copy, and arrayBacked keeps its initial true,
    * so toNode yields a BerSequence.
    */
   public JsonArrayWrapper(SequenceElement[] elements) {
      this.elements = elements;
   }

   public JsonArrayWrapper(BaseSequence sequence) {
        this.elements = new SequenceElement[sequence.size()];

        for(int i = 0; i != this.elements.length; ++i) {
           this.elements[i] = SequenceElement.getInstance(sequence.getObjectAt(i));
        }

        this.arrayBacked = sequence instanceof BerSequence;
   }


   public SequenceElement[] getElements() {
      return this.elements;
   }

   @Override
   public AsnPrimitive toNode() {
      ElementVector vector = new ElementVector();

      for(int i = 0; i != this.elements.length; ++i) {
         vector.add(this.elements[i]);
      }

      return this.arrayBacked ? new BerSequence(vector) : new AsnSequence(vector);
   }
}
