/*
 * Holds one optional QR code entry: its id, declared value type, and either a string or an int
 * value.
 */
package chip.setuppayload;

public class OptionalQRCodeInfo {
  public enum OptionalQRCodeInfoType {
    TYPE_UNKNOWN,
    TYPE_STRING,
    TYPE_INT32,
    TYPE_INT64,
    TYPE_UINT32,
    TYPE_UINT64,
  }

  public int infoId;
  public OptionalQRCodeInfoType valueType;
  public String infoValue;
  public int intValue;
}
