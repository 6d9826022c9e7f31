/*
 * Adapts an Object[] call by casting target to MainActivity and args[0] to Intent, calling its
 * onNewIntent AndroidAOP method, and returning null.
 */
package app.core;

import android.content.Intent;

import app.blank.MainActivity;

public class NewIntentInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((MainActivity)target).onNewIntent$$f3d10679e7b4f77457de763bc575769e$$AndroidAOP((Intent)args[0]);
        return null;
    }
}
