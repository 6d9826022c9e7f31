/* Stand-in for the nRF Mesh library (no.nordicsemi.android.mesh.utils): whether a device offers static OOB data
   for provisioning. */
package no.nordicsemi.android.mesh.utils;

public enum StaticOOBType {
    STATIC_OOB_AVAILABLE
}
