/*
 * Describes a Kotlin type: its type arguments, nullability and kind checks such as error, type
 * parameter, function, Nothing or platform type. It also has methods that return another
 * KotlinType, made nullable, made not-nullable, or with replaced arguments.
 */
package app.core;

import com.google.devtools.ksp.symbol.Nullability;

import java.util.List;

public interface KotlinType {
   @NotNull
   List<TypeArgument> getArguments();

   /**
    * Tests whether other can be assigned to this type.
    */
   boolean isAssignableFrom(@NotNull KotlinType other);

   @NotNull
   KotlinType makeNullable();

   @NotNull
   KotlinType makeNotNullable();

   boolean isError();

   @NotNull
   Nullability getNullability();

   boolean isTypeParameter();

   boolean isFunctionType();

   boolean isMarkedNullable();

   @NotNull
   Payload2 getConstructor();

   boolean isNothing();

   @NotNull
   KotlinType getOuterType();

   @NotNull
   KotlinType replaceArguments(@NotNull List<? extends TypeArgument> arguments);

   boolean isPlatformType();

   @NotNull
   Flow<TypeAnnotation> getAnnotations();
}
