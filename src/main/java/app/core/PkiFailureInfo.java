/*
 * Bit-string value whose bits are failure flags. Each constant is an int with exactly one bit set,
 * and several flags appear twice, once more under a Mask-suffixed name with the same value.
 * Callers OR the flags together and pass the result to the int constructor, which turns it into
 * bytes and pad bits through BitStringUtil. The other constructor takes the bytes and pad bits
 * from an existing BitString, and toString prints intValue in hexadecimal.
 */
package app.core;

public class PkiFailureInfo extends BitString {
   public static final int unacceptedExtension = 65536;
   /**
    * Integer.MIN_VALUE has only the sign bit set, 0x80000000, the highest of the 32 positions.
    */
   public static final int reservedBit31 = Integer.MIN_VALUE;
   public static final int systemFailure = 1073741824;
   public static final int systemUnavail = 536870912;
   public static final int incorrectData = 128;
   public static final int wrongAuthority = 64;
   public static final int badDataFormat = 32;
   public static final int badCertId = 16;
   public static final int badTime = 8;
   public static final int badRequest = 4;
   public static final int badMessageCheck = 2;
   public static final int badAlg = 1;
   public static final int unacceptedPolicy = 32768;
   public static final int timeNotAvailable = 16384;
   public static final int badPop = 512;
   public static final int missingTimeStamp = 256;
   public static final int notAuthorized = 8388608;
   public static final int unsupportedVersion = 4194304;
   /**
    * Same bit as systemFailure, so either name tests the same flag.
    */
   public static final int systemFailureAlias = 1073741824;
   public static final int incorrectDataMask = 128;
   public static final int wrongAuthorityMask = 64;
   public static final int badDataFormatMask = 32;
   public static final int badCertIdMask = 16;
   public static final int badTimeMask = 8;
   public static final int badRequestMask = 4;
   public static final int badMessageCheckMask = 2;
   public static final int badAlgMask = 1;
   public static final int unacceptedPolicyMask = 32768;
   public static final int timeNotAvailableMask = 16384;
   public static final int badRecipientNonce = 8192;
   public static final int wrongIntegrity = 4096;
   public static final int certConfirmed = 2048;
   public static final int certRevoked = 1024;
   public static final int badPopMask = 512;
   public static final int missingTimeStampMask = 256;
   public static final int notAuthorizedMask = 8388608;
   public static final int unsupportedVersionMask = 4194304;
   public static final int transactionIdInUse = 2097152;
   public static final int signerNotTrusted = 1048576;
   public static final int badCertTemplate = 524288;
   public static final int badSenderNonce = 262144;
   public static final int addInfoNotAvailable = 131072;

   /**
    * Example: badAlg | badTime is 1 | 8 = 9, which sets bits 0 and 3.
    */
   public PkiFailureInfo(int value) {
      super(BitStringUtil.toBytes(value), BitStringUtil.padBits(value));
   }

   @Override
   public String toString() {
      return "PKIFailureInfo: 0x" + Integer.toHexString(this.intValue());
   }

   public PkiFailureInfo(BitString bitString) {
      super(bitString.getBytes(), bitString.getPadBits());
   }
}
