package cn.com.cynoro.arouter.callback;

import cn.com.cynoro.arouter.bean.CynoRoPostcard;

/**
 *  拦截器回调接口
 */
public interface CynoRoInterceptorCallback {
    void onInterceptorSuccess(CynoRoPostcard postcard);

    /**
     * CynoRoArouterInterceptor calls this with a copy of the intercepted route's fields.
     */
    void onInterceptorNotFind(CynoRoPostcard postcard);
}
