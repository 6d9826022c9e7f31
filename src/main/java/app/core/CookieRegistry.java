/*
 * Keeps a process-wide list of cookie providers and sends each cookie operation to them in
 * registration order, skipping null entries.
 */
package app.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CookieRegistry {

   public interface CookieCallback {
      //获得Cookie
      String getCookie(String url);

      //存储Cookie
      boolean putCookie(String url, String value);

      //清除会话Cookie
      boolean removeSessionCookie();

      //清除所有Cookie
      boolean removeAllCookie();
   }

   public static List<CookieRegistry.CookieCallback> callbacks = new ArrayList<>();

   /**
    * Returns the first non-empty cookie found and does not ask later providers; returns null when
    * no provider has one or the list is empty.
    */
   public static String findCookie(String url) {
      for (CookieRegistry.CookieCallback callback : callbacks) {
         if (callback != null) {
            String cookie = callback.getCookie(url);
            if (!TextUtils.isEmpty(cookie)) {
               return cookie;
            }
         }
      }
      return null;
   }

   /**
    * Duplicates are kept, so a provider added twice is asked twice on every broadcast.
    */
   public static synchronized void register(CookieRegistry.CookieCallback callback) {
      callbacks.add(callback);
   }

   /**
    * Every provider receives the cookie, and their boolean results are ignored.
    */
   public static void saveCookie(String url, String cookie) {
      for (CookieRegistry.CookieCallback callback : callbacks) {
         if (callback != null) {
            callback.putCookie(url, cookie);
         }
      }
   }

   /**
    * Always returns null, and the providers' results are discarded.
    */
   public static String clearAllCookies() {
      for (CookieRegistry.CookieCallback callback : callbacks) {
         if (callback != null) {
            callback.removeAllCookie();
         }
      }
      return null;
   }

   public static String clearSessionCookies() {
      for (CookieRegistry.CookieCallback callback : callbacks) {
         if (callback != null) {
            callback.removeSessionCookie();
         }
      }
      return null;
   }

   /**
    * Removes only the first matching entry, so a provider registered twice stays registered once.
    */
   public static synchronized void unregister(CookieRegistry.CookieCallback callback) {
      callbacks.remove(callback);
   }
}
