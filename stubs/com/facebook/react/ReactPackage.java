/* Stand-in for React Native (com.facebook.react): a package of native modules and view managers added to a host.
   With no JavaScript engine here nothing is asked of a package, so the type has no members. */
package com.facebook.react;

public interface ReactPackage {
}
