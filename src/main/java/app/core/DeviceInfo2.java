package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo2 {
   @th9
   public String device;

   public DeviceInfo2(@th9 String device) {
      Intrinsics.checkNotNullParameter(device, StringDecoder2.decode("", ""));
      this.device = device;
   }

   @th9
   public final String component1() {
      return this.device;
   }

   @th9
   public final String getDevice() {
      return this.device;
   }

   public final void setDevice(@th9 String device) {
      Intrinsics.checkNotNullParameter(device, StringDecoder2.decode("", ""));
      this.device = device;
   }

   @th9
   public final DeviceInfo2 copy(@th9 String device) {
      Intrinsics.checkNotNullParameter(device, StringDecoder2.decode("", ""));
      return new DeviceInfo2(device);
   }

   public static DeviceInfo2 copy$default(DeviceInfo2 info, String device, int mask, Object marker) {
      if ((mask & 1) != 0) {
         device = info.device;
      }

      return info.copy(device);
   }

   @Override
   @th9
   public String toString() {
      return "LA(device=" + this.device + ")";
   }

   @Override
   public int hashCode() {
      return this.device.hashCode();
   }

   @Override
   public boolean equals(@uj9 Object obj) {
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
