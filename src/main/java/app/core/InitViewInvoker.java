/*
 * Adapts a reflective call into a direct call to BleDiagnoseActivity's static initView lambda,
 * using the activity and View from the argument array.
 */
package app.core;

import android.view.View;

import zigbee.ui.BleDiagnoseActivity;

/**
 * 功能：Invoker实现---BleDiagnoseActivity类的initView方法切面
 *
 */
public class InitViewInvoker implements Invoker {
    @Override
    public Object invoke(Object object, Object[] objs) {
        // The object argument is unused; objs[0] must be the activity and objs[1] a View, or a
        // cast fails.
        BleDiagnoseActivity aopTarget = ((BleDiagnoseActivity) objs[0]);
        BleDiagnoseActivity.initView$lambda$3$$a4e4e181b3b08aad266546c470b65ab1$$AndroidAOP(aopTarget, ((View) objs[1]));
        return null;
    }
}
