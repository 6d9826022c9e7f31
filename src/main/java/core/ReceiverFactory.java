package core;

import android.content.Context;
import android.content.Intent;

import app.core.Function2;
import kotlin.Unit;

/**
 * Configures a broadcast receiver: prepare runs before it is registered, create gives the action
 * run on each broadcast it receives.
 */
public interface ReceiverFactory {
    void prepare(Context context);

    Function2<? super Context, ? super Intent, Unit> create();
}
