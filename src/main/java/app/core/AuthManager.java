package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Carries out the authorization requests that the host service takes on for a web page and
 * answers each through its callback with (success, result).
 * The requests themselves are sent by the device web page's part (its ResultCallbackObserver
 * hands the answer back); until that part is built, a request is answered as not carried out.
 */
public final class AuthManager {
    public static final AuthManager instance = new AuthManager();

    private AuthManager() {
    }

    public void verifyAuth(String id, String data, Function2<? super Boolean, ? super String, Unit> callback) {
        callback.invoke(Boolean.FALSE, "");
    }

    /** verifyAuth for a Kotlin block. */
    public void authorize(String id, String data, Function2<? super Boolean, ? super String, Unit> callback) {
        verifyAuth(id, data, (success, result) -> {
            callback.invoke(success, result);
            return Unit.INSTANCE;
        });
    }

    public void requestAuth(String data, Function2<? super Boolean, ? super String, Unit> callback) {
        callback.invoke(Boolean.FALSE, "");
    }
}
