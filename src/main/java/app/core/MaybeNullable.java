/*
 * Documented runtime annotation whose NonnullWhen(When.MAYBE) meta-annotation marks a value that
 * may or may not be null.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@NonnullWhen(when = When.MAYBE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierNickname
public @interface MaybeNullable{
}
