/* Stand-in for the phone maker's push SDK (cn.asus.push): the data handed to its push service. No SDK is present. */
package cn.asus.push;

public class DataBuffer {
}
