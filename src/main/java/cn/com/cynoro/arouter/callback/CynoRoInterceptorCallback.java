package cn.com.cynoro.arouter.callback;

import cn.com.cynoro.arouter.bean.CynoRoPostcard;

/**
 *  拦截器回调接口
 */
public interface CynoRoInterceptorCallback {
    void onInterceptorSuccess(CynoRoPostcard postcard);

    /**
     * CynoRoArouterInterceptor calls this with a copy of the fields of a route that is not on its list.
     */
    void onInterceptorNotFind(CynoRoPostcard postcard);
}
