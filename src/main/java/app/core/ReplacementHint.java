/*
 * Attaches replacement code text to a method or constructor, with optional imports and static
 * imports it needs; without a Retention it lasts in class files but not at runtime.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ReplacementHint {
    String replacement();

    String[] imports() default {};

    String[] staticImports() default {};
}
