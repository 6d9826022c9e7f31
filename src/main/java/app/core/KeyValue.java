package app.core;

/**
 * A mutable key-value pair. The properties are just assigned by the values provided in the
 * constructor.
 */
public class KeyValue {

  public String key;

  public String value;

  /**
   * Both fields are public and non-final, so either may change after construction. Null is stored
   * as given.
   */
  public KeyValue(String key, String value) {
      this.key = key; this.value = value;

  }
}
