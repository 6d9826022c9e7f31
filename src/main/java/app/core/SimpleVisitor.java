/*
 * Handles each result by calling apply on the given target.
 */
package app.core;

public class SimpleVisitor implements ResultListener {


    @Override
    public void onResult(MutableTarget target) {
        target.apply();
    }
}
