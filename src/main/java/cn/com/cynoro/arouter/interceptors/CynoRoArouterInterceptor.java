/*
 * Runs as an ARouter interceptor that checks each navigation's path against a list of paths held
 * by the ArouterHelper instance. On a case-insensitive match it copies the route's action,
 * animations, uri, path and group into a new CynoRoPostcard and hands it to the helper's
 * interceptor callback as a success. When the list is set but nothing matches, it reports that
 * copy as not found instead. The route then continues, except for a match in debug mode, where
 * process returns without signalling the chain.
 */
package cn.com.cynoro.arouter.interceptors;

import android.content.Context;

import cn.com.cynoro.arouter.bean.CynoRoPostcard;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import app.core.ArouterHelper;

/**
 * 自定义Arouter的拦截器
 */
@Interceptor(priority = 8,name = "UaScent路由拦截器")
public class CynoRoArouterInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Checks run only when the path list is non-null and non-empty; otherwise nothing is
        // reported and the route goes straight to onContinue.
        if (ArouterHelper.Companion.getInstance().getInterceptorPaths() != null && !ArouterHelper.Companion.getInstance().getInterceptorPaths().isEmpty()){
            boolean matched = false;
            for (String tmp:ArouterHelper.Companion.getInstance().getInterceptorPaths()) {
                // Paths are compared ignoring case, so a listed "/Home/Main" also matches
                // "/home/main".
                if (tmp.equalsIgnoreCase(postcard.getPath())){
                    matched = true;
                    // The success report needs a registered callback, but the path counts as
                    // matched either way, so no not-found report follows.
                    if (ArouterHelper.Companion.getInstance().getInterceptorCallback() != null){
                        CynoRoPostcard cynoRoPostcard = new CynoRoPostcard();
                        cynoRoPostcard.action = postcard.getAction();
                        cynoRoPostcard.enterAnim = postcard.getEnterAnim();
                        cynoRoPostcard.exitAnim = postcard.getExitAnim();
                        cynoRoPostcard.uri = postcard.getUri();
                        cynoRoPostcard.path = postcard.getPath();
                        cynoRoPostcard.group = postcard.getGroup();
                        ArouterHelper.Companion.getInstance().getInterceptorCallback().onInterceptorSuccess(cynoRoPostcard);
                    }

                    // In debug mode a matched route leaves here without onContinue or onInterrupt
                    // being called for it.
                    if (ArouterHelper.Companion.getInstance().isDebugMode()){
                        return;
                    }

                    // The loop stops at the first match, so duplicate entries in the list produce
                    // one report only.
                    break;
                }
            }

            // A not-found report needs both a non-empty list and a registered callback.
            if (!matched && ArouterHelper.Companion.getInstance().getInterceptorCallback() != null){
                CynoRoPostcard cynoRoPostcard = new CynoRoPostcard();
                cynoRoPostcard.action = postcard.getAction();
                cynoRoPostcard.enterAnim = postcard.getEnterAnim();
                cynoRoPostcard.exitAnim = postcard.getExitAnim();
                cynoRoPostcard.uri = postcard.getUri();
                cynoRoPostcard.path = postcard.getPath();
                cynoRoPostcard.group = postcard.getGroup();
                ArouterHelper.Companion.getInstance().getInterceptorCallback().onInterceptorNotFind(cynoRoPostcard);
            }
        }

        // Reached for every route except a debug-mode match, including routes that were reported
        // as matched.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
    }
}
