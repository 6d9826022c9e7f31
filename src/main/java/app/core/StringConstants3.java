/*
 * Holds seven string constants plus a shared INSTANCE. Each constant is computed once, during
 * class initialization, by StringDecoder2.decode. Because they are static finals, the decoding
 * runs on first use of the class, and later reads return the same strings.
 */
package app.core;

/**
 * 字符串常量集合
 */
public final class StringConstants3 {

  @NonNull
  public static final String constantOne = StringDecoder2.decode("", "");
  @NonNull
  public static final String constantTwo = StringDecoder2.decode("", "");
  @NonNull
  public static final String constantThree = StringDecoder2.decode("", "");
  @NonNull
  public static final String constantFour = StringDecoder2.decode("", "");
  @NonNull
  public static final String constantFive = StringDecoder2.decode("", "");
  @NonNull
  public static final String constantSix = StringDecoder2.decode("", "");
  @NonNull
  public static final String constantSeven = StringDecoder2.decode("", "");

  @NonNull
  public static final StringConstants3 INSTANCE = new StringConstants3();
}
