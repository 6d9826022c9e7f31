/*
 * Annotation whose seven elements, all required since none has a default, describe one weaving
 * point cut.
 */
package app.core;

/** Describes a weaving point cut. */
public @interface PointCutConfig {
    String pointCutClassName();
    String baseClassName();
    String matchType();
    String weavingRules();
    boolean overrideMethod();
    String methodNames();
    String excludeClasses();
}
