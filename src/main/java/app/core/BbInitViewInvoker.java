/*
 * Adapts a reflective call into a direct call to RegisterActivity's static initView lambda, taking
 * the target activity and the View from the argument array.
 */
package app.core;

import android.view.View;

import app.login2.RegisterActivity;

/**
 * 功能：Invoker实现---RegisterActivity类的initView方法切面
 *
 */
public class BbInitViewInvoker implements Invoker {
    @Override
    public Object invoke(Object object, Object[] objs) { //反射执行方法参数列表
        // The object argument is not read; objs must hold the activity at index 0 and a View at
        // index 1, or a cast fails.
        RegisterActivity aopTarget = ((RegisterActivity) objs[0]);
        RegisterActivity.initView$lambda$4$$5378bdad78fe6aa72efcf08cc23da506$$AndroidAOP(aopTarget, ((View) objs[1]));
        return null;//反射返回值
    }
}
