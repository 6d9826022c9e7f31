// Stand-in for the parsed-result types of a zxing fork that no registry serves: the one type its users name.
package com.dcloud.zxing2.client.result;

public enum ParsedResultType {
    TEXT
}
