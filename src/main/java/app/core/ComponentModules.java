/*
 * Type annotation, kept at run time so reflection can read it, that lists module classes and nests
 * two marker annotations, Generated and Internal.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentModules
{
  /**
   * The empty-array default means a reader gets zero modules, not null, when the element is
   * omitted.
   */
  Class<?>[] modules() default {};
  @Target(ElementType.TYPE)
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @interface Generated
  {
  }

  @Target(ElementType.TYPE)
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @interface Internal
  {
  }
}
