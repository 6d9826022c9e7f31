/* Stand-in for Nordic nRF Mesh library: the address filter set on the proxy node the phone is connected to
   (the app only clears it). */
package no.nordicsemi.android.mesh.utils;

public class ProxyFilter {
}
