package core;

import android.view.View;

import app.core.Invoker;
import app.login2.CountrySelectActivity;

/** Runs the body of CountrySelectActivity's title bar click (closes the screen) that the click tracker wraps. */
public class AopAdvice implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        CountrySelectActivity.initView$lambda$0$$b6e432bcf6ad0ee94bf0989497a5cfe0$$AndroidAOP((CountrySelectActivity) args[0], (View) args[1]);
        return null;
    }
}
