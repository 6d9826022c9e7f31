// Stand-in for the WeChat open SDK's base request: the SDK is not on the class path.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
