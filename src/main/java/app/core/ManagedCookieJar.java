/*
 * Cookie jar that can also be emptied and pointed at another CookieJar.
 */
package app.core;

import okhttp3.CookieJar;

public interface ManagedCookieJar extends CookieJar {

    void clearCookies();

    void setDelegate(CookieJar delegate);
}
