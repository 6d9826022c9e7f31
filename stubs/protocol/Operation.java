/* Stand-in for the device command protocol's operations (no file of the app holds them): only Write is used. */
package protocol;

public enum Operation {
    Write
}
