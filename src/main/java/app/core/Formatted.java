/*
 * Runtime-retained annotation for fields and methods that carries a format string, an optional alt
 * value that defaults to empty, and a dynamic flag that defaults to false. Runtime retention lets
 * reflection read it.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface Formatted {

    /**
     * 格式化字符串成员字段格式
     */
    String format();

    String alt() default "";

    boolean dynamic() default false;
}
