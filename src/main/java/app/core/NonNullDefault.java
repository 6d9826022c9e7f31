package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@TypeQualifierMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNullDefault {

        /** The evaluation time when this type qualifier applies. This defaults to ALWAYS. */
        When when() default When.ALWAYS;

}
