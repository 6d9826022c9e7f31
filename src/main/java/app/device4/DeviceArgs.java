/*
 * Pairs a required Bundle with a boolean flag in one Serializable object. The Bundle is
 * null-checked both in the constructor and in setBundle, while the flag can be changed freely
 * after construction.
 */
package app.device4;

import android.os.Bundle;

import app.core.NonNull2;
import app.core.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class DeviceArgs implements Serializable {
   @NonNull2
   private Bundle bundle;
   private boolean isAddDevice;

   public DeviceArgs(@NonNull2 Bundle bundle, boolean isAddDevice) {
      super();
      Intrinsics.checkNotNullParameter(bundle, StringDecoder2.decode("", ""));
      this.bundle = bundle;
      this.isAddDevice = isAddDevice;
   }

   // Default-arguments constructor: bit 2 of the mask means isAddDevice was omitted (false).
   public DeviceArgs(Bundle bundle, boolean isAddDevice, int mask, DefaultConstructorMarker marker) {
      // Example: with mask 2, new DeviceArgs(b, true, 2, null) stores false; with mask 0 it keeps
      // the passed true.
      this(bundle, (mask & 2) != 0 ? false : isAddDevice);
   }

   @NonNull2
   public final Bundle getBundle() {
      return this.bundle;
   }

   public final boolean isAddDevice() {
      return this.isAddDevice;
   }

   public final void setAddDevice(boolean isAddDevice) {
      this.isAddDevice = isAddDevice;
   }

   public final void setBundle(@NonNull2 Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, StringDecoder2.decode("", ""));
      this.bundle = bundle;
   }
}
