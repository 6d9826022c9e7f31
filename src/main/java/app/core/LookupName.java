/*
 * Annotation that attaches a lookup string to a field or method, and CLASS retention keeps it in
 * class files but not visible to runtime reflection.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface LookupName {
    String value();
}
