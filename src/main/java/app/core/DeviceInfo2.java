/*
 * Holds one non-null device string and offers data-class style members: a component accessor, a
 * getter, a setter, copy helpers and value-based equality. The device field is public and the
 * setter can change it, so instances are mutable. Every entry point that takes a string checks it
 * with Intrinsics.checkNotNullParameter, which throws on null.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo2 {
   @NonNull
   public String device;

   public DeviceInfo2(@NonNull String device) {
      Intrinsics.checkNotNullParameter(device, StringDecoder2.decode("", ""));
      this.device = device;
   }

   @NonNull
   public final String component1() {
      return this.device;
   }

   @NonNull
   public final String getDevice() {
      return this.device;
   }

   public final void setDevice(@NonNull String device) {
      Intrinsics.checkNotNullParameter(device, StringDecoder2.decode("", ""));
      this.device = device;
   }

   @NonNull
   public final DeviceInfo2 copy(@NonNull String device) {
      Intrinsics.checkNotNullParameter(device, StringDecoder2.decode("", ""));
      return new DeviceInfo2(device);
   }

   /**
    * Default-argument bridge for copy: when bit 0 of mask is set, the receiver's own device
    * replaces the argument. With mask 1 the result equals the original, and with mask 0 the given
    * string is used.
    */
   public static DeviceInfo2 copy$default(DeviceInfo2 info, String device, int mask, Object marker) {
      if ((mask & 1) != 0) {
         device = info.device;
      }

      return info.copy(device);
   }

   @Override
   @NonNull
   public String toString() {
      return "LA(device=" + this.device + ")";
   }

   /**
    * Hash and equality both depend only on device, so two instances whose strings are equal
    * compare equal and hash alike.
    */
   @Override
   public int hashCode() {
      return this.device.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof DeviceInfo2)) {
         return false;
      } else {
         DeviceInfo2 other = (DeviceInfo2)obj;
         return Intrinsics.areEqual(this.device, other.device);
      }
   }
}
