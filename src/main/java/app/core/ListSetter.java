/*
 * Invoker that casts its first parameter to MainActivity, passes args[0] to its setter as a List,
 * and returns null.
 */
package app.core;

import app.blank.MainActivity;

import java.util.List;

public class ListSetter implements Invoker {
    @Override
    public Object invoke(Object method, Object[] args) {
        ((MainActivity) method).setMTitles$$7a4d400b1ac036285f061afe1289637f$$AndroidAOP((List) args[0]);
        return null;
    }
}
