/*
 * Chooses and builds a decoder from the leading bits of a BitSource, then leaves subclasses to
 * turn those bits into text through parseInformation. The create method tests single bits first,
 * then reads a field starting at position 1 that is four, five and then seven bits wide. It
 * returns on the first recognised value and throws IllegalStateException when none fits. Every
 * decoder keeps the source and a FieldParser over that same source.
 */
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public abstract class ExpandedDecoder {

  public final BitSource information;
  public final FieldParser fieldParser;

  public ExpandedDecoder(BitSource information) {
    this.information = information;
    this.fieldParser = new FieldParser(information);
  }

  public static ExpandedDecoder create(BitSource information) {
    if (information.get(1)) {
      return new AnyAiDecoder(information);
    }
    if (!information.get(2)) {
      return new GeneralDecoder(information);
    }

    // Widths are tried shortest first. For example, a 4-bit value of 6 matches neither case, so
    // the 5-bit value is read next, and a value of 12 there yields a PayloadDecoder.
    int fourBitEncodationMethod = FieldParser.parseFieldValue(information, 1, 4);

    switch (fourBitEncodationMethod) {
      case 4:
        return new DateAiDecoder(information);
      case 5:
        return new Ai01Decoder(information);
    }

    int fiveBitEncodationMethod = FieldParser.parseFieldValue(information, 1, 5);
    switch (fiveBitEncodationMethod) {
      case 12:
        return new PayloadDecoder(information);
      case 13:
        return new DateDecoder(information);
    }

    int sevenBitEncodationMethod = FieldParser.parseFieldValue(information, 1, 7);
    switch (sevenBitEncodationMethod) {
      case 56:
        return new FixedValueDecoder(information, "310", "11"); 
      case 57:
        return new FixedValueDecoder(information, "320", "11"); 
      case 58:
        return new FixedValueDecoder(information, "310", "13"); 
      case 59:
        return new FixedValueDecoder(information, "320", "13"); 
      case 60:
        return new FixedValueDecoder(information, "310", "15"); 
      case 61:
        return new FixedValueDecoder(information, "320", "15"); 
      case 62:
        return new FixedValueDecoder(information, "310", "17"); 
      case 63:
        return new FixedValueDecoder(information, "320", "17"); 
    }

    throw new IllegalStateException("unknown decoder: " + information);
  }

 
  public abstract String parseInformation() throws NotFoundException, FormatException;

  public final BitSource getInformation() {
    return this.information;
  }

  public final FieldParser getFieldParser() {
    return fieldParser;
  }

}
