// Stand-in for Google Play services auth (com.google.android.gms:play-services-auth), which is not on the
// class path: its sign-in page is one that ends at once without an account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    /** An intent for the calling page itself; its result carries no account. */
    public Intent getSignInIntent() {
        return new Intent(activity, activity.getClass());
    }
}
