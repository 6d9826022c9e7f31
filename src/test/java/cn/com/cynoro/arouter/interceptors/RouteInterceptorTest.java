/*
 * One test that registers a callback and one listed path on the ArouterHelper singleton, runs
 * CynoRoArouterInterceptor on an unlisted and a listed postcard, and checks the order of the
 * callback reports and of the continuations.
 */
package cn.com.cynoro.arouter.interceptors;

import app.core.ArouterHelper;
import cn.com.cynoro.arouter.bean.CynoRoPostcard;
import cn.com.cynoro.arouter.callback.CynoRoInterceptorCallback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The route interceptor tells the app's interceptor callback once whether a route is on its list, and lets every route go on. */
public class RouteInterceptorTest {
    /**
     * The helper is a singleton, so its list and callback would reach later tests unless cleared
     * here.
     */
    @After
    public void forgetTheList() {
        ArouterHelper.Companion.getInstance().setInterceptorPaths(null);
        ArouterHelper.Companion.getInstance().setInterceptorCallback(null);
    }

    @Test
    public void eachRouteIsReportedOnceAsListedOrNot() {
        List<String> reported = new ArrayList<>();
        List<String> continued = new ArrayList<>();
        // addInterceptorPath is chained on the value setInterceptorCallback returns.
        ArouterHelper.Companion.getInstance().setInterceptorCallback(new CynoRoInterceptorCallback() {
            @Override
            public void onInterceptorSuccess(CynoRoPostcard postcard) {
                reported.add("listed " + postcard.path);
            }

            @Override
            public void onInterceptorNotFind(CynoRoPostcard postcard) {
                reported.add("not listed " + postcard.path);
            }
        }).addInterceptorPath("/login/page");
        InterceptorCallback next = new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                continued.add(postcard.getPath());
            }

            // Left empty: an interrupt would leave the continued list short and fail the second
            // assertion.
            @Override
            public void onInterrupt(Throwable exception) {
            }
        };
        // A new interceptor per call; the list and callback it reads live in the helper.
        new CynoRoArouterInterceptor().process(new Postcard("/home/main", "home"), next);
        new CynoRoArouterInterceptor().process(new Postcard("/login/page", "login"), next);
        assertEquals(List.of("not listed /home/main", "listed /login/page"), reported);
        assertEquals(List.of("/home/main", "/login/page"), continued);
    }
}
