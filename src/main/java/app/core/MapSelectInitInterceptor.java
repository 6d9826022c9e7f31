/*
 * Forwards args[0] as a MapSelectActivity and args[1] as a View to a static MapSelectActivity
 * method. target is ignored and null is returned.
 */
package app.core;

import android.view.View;

import home.mapselect.MapSelectActivity;

public class MapSelectInitInterceptor implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {

        MapSelectActivity.init$lambda$5$$0d6e21815c153b076ef5f89f027f9ea0$$AndroidAOP((MapSelectActivity) args[0], (View) args[1]);
        return null;
    }
}
