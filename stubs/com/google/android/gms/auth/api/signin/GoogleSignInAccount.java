// Stand-in for Google Play services auth (com.google.android.gms:play-services-auth), which is not
// on the class path: only the type that the app's login contract names.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
