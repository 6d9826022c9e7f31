/*
 * Extends Range with a fixed string label, which is appended after an equals sign to the range's
 * own text form.
 */
package app.core;

public class LabeledRange extends Range implements Labeled {
  public final String label;

  public LabeledRange(int start, int end, String label) {
    super(start, end);
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  @Override
  public String toString() {
    return super.toString() + '=' + label;
  }
}
