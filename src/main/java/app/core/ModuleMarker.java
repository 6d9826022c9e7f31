/*
 * Adds no members of its own beyond those inherited from ModuleBase.
 */
package app.core;

public interface ModuleMarker extends ModuleBase {


}
