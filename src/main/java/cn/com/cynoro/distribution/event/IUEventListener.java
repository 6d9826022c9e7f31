/*
 * Callback for an event name with an optional return code and JSON payload; any argument may be
 * null.
 */
package cn.com.cynoro.distribution.event;

import core.NullableParam;

import org.json.JSONObject;

public interface IUEventListener {

    //code       =      Integer        接口返回码
    //data       =      JSONObject     内容
    void onReceiveEvent(@NullableParam String event , @NullableParam Integer code , @NullableParam JSONObject data);

}
