/*
 * Holds the port, host name, host address and byte-valued attribute map of a network service, set
 * once in the constructor. The only state that can change afterwards is a session-timeout flag
 * that callers set and read.
 */
package chip.platform;

import java.util.Map;

public class CynoroNsdServiceInfo {
    private int port;
    private String hostName;
    private String hostAddress;
    /**
     * The constructor stores the caller's map reference directly, so later changes to that map
     * show through getAttributes.
     */
    private Map<String, byte[]> attributes;
    /**
     * Starts false and changes only through setSessionTimeout.
     */
    private boolean sessionTimeout = false;

    public CynoroNsdServiceInfo(int port, String hostName, String hostAddress, Map<String, byte[]> attributes) {
        this.port = port;
        this.hostName = hostName;
        this.hostAddress = hostAddress;
        this.attributes = attributes;
    }

    public Map<String, byte[]> getAttributes() {
        return attributes;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public String getHostName() {
        return hostName;
    }

    public int getPort() {
        return port;
    }

    public boolean isSessionTimeout() {
        return sessionTimeout;
    }

    public void setSessionTimeout(boolean sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }
}
