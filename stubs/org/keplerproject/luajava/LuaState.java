/* Stand-in for LuaJava (org.keplerproject.luajava): there is no Lua interpreter here. The value stack works as
   in Lua (push, tables, toString, pop), but no script runs: a loaded file defines no globals, so a called global
   is nil and pcall leaves an error message and returns LUA_ERRRUN, as Lua does for a call of nil. */
package org.keplerproject.luajava;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuaState {
    public static final int LUA_ERRRUN = 2;
    private static final int LUA_ERRFILE = 1;

    private final List<Object> stack = new ArrayList<>();

    LuaState() {
    }

    public void openLibs() {
    }

    /** Loads and runs a script file; 0 when it was read, else 1 with the error message on the stack. */
    public int LdoFile(String fileName) {
        File file = new File(fileName);
        if (!file.isFile() || !file.canRead()) {
            stack.add("cannot open " + fileName);
            return LUA_ERRFILE;
        }
        return 0;
    }

    /** Pushes the global's value: nil, since no script has defined any. */
    public void getGlobal(String name) {
        stack.add(null);
    }

    public void pushString(String value) {
        stack.add(value);
    }

    /** Pushes the bytes unchanged, as a Lua string. */
    public void pushString(byte[] bytes) {
        stack.add(new String(bytes, StandardCharsets.ISO_8859_1));
    }

    public void pushInteger(int value) {
        stack.add((long) value);
    }

    public void newTable() {
        stack.add(new HashMap<Object, Object>());
    }

    /** t[k] = v, with t at index, v on the top and k just below it; pops k and v. */
    @SuppressWarnings("unchecked")
    public void setTable(int index) {
        Map<Object, Object> table = (Map<Object, Object>) stack.get(absIndex(index));
        Object value = stack.remove(stack.size() - 1);
        Object key = stack.remove(stack.size() - 1);
        table.put(key, value);
    }

    /** Calls the function below the nArgs arguments; with nothing callable, leaves an error message. */
    public int pcall(int nArgs, int nResults, int errFunc) {
        Object function = stack.get(stack.size() - nArgs - 1);
        for (int i = 0; i <= nArgs; i++) {
            stack.remove(stack.size() - 1);
        }
        stack.add("attempt to call a " + (function == null ? "nil" : "table") + " value");
        return LUA_ERRRUN;
    }

    /** The string or number at index as text; null for any other value, or when nothing is at index. */
    public String toString(int index) {
        int at = absIndex(index);
        Object value = at >= 0 && at < stack.size() ? stack.get(at) : null;
        return value instanceof String || value instanceof Number ? String.valueOf(value) : null;
    }

    public void pop(int n) {
        for (int i = 0; i < n && !stack.isEmpty(); i++) {
            stack.remove(stack.size() - 1);
        }
    }

    /** Frees the state: its stack is emptied. */
    public void close() {
        stack.clear();
    }

    private int absIndex(int index) {
        return index < 0 ? stack.size() + index : index - 1;
    }
}
