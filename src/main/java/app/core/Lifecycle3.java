/*
 * Sub-interface of BaseLifecycle that declares no members of its own.
 */
package app.core;

public interface Lifecycle3 extends BaseLifecycle {
}
