/* Stand-in for Bugly (com.tencent.bugly): the user the reports are made for. */
package com.tencent.bugly.common.meta;

public class UserMeta {
    public String uin = "";
}
