// Stand-in for Google Play services auth (com.google.android.gms:play-services-auth), which is not
// on the class path: the account a Google sign-in hands back (none signs in here).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /** The ID token of the account; none here, since no account signs in. */
    public String getIdToken() {
        return null;
    }
}
