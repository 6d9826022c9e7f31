/*
 * Static helpers that read the target class and target name options from a CameraX TargetConfig
 * and cast the results to Class or String.
 */
package app.core;

import androidx.camera.core.internal.TargetConfig;

public final class TargetConfigs {
  public static Class getTargetClass(TargetConfig $this) {
    return ((Class<?>)$this.retrieveOption(TargetConfig.OPTION_TARGET_CLASS));
  }

  public static String getTargetName(TargetConfig $this) {
    return ((String)$this.retrieveOption(TargetConfig.OPTION_TARGET_NAME));
  }

  /**
   * The Or variants pass valueIfMissing to retrieveOption, which returns that value when the
   * option is absent; the plain forms supply no fallback.
   */
  public static Class getTargetClassOr(TargetConfig $this, Class valueIfMissing) {
    return ((Class<?>)$this.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, valueIfMissing));
  }

  public static String getTargetNameOr(TargetConfig $this, String valueIfMissing) {
    return ((String)$this.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing));
  }
}
