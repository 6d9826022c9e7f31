/*
 * Declares the lookups and type operations a symbol-processing client uses. These resolve
 * declarations, package members and type references by name, walk parameters, supertypes and
 * function types as Flows, and test subtyping and assignability. They also build type arguments,
 * class names and nullable types. Members marked @Nullable2 may return null. The nested Defaults
 * class forwards three flag-taking lookups, plus extra mask and marker arguments, to
 * DefaultArguments.
 */
package app.core;

import com.google.devtools.ksp.symbol.Modifier;
import com.google.devtools.ksp.symbol.Variance;

import java.util.Set;

public interface SymbolFactory {
   @ExperimentalApi
   @NotNull
   Flow<TypeSymbol> getParameters(@NotNull MemberSymbol member);

   @ExperimentalApi
   @NotNull
   Flow<KotlinType> getSuperTypes(@NotNull DeclarationContainer container);

   @NotNull
   TypeArgument createTypeArgument(@NotNull SceneType type, @NotNull Variance variance);

   @ExperimentalApi
   @Nullable2
   String getImportName(@NotNull DeclarationSymbol declaration);

   @NotNull
   SymbolName createClassName(@NotNull String name);

   @ExperimentalApi
   @NotNull
   SceneType makeNullable(@NotNull SceneType type);

   /**
    * Unlike isAssignable, this check also takes a ClassSymbol context alongside the two types.
    */
   boolean isSubtype(@NotNull KotlinType first, @NotNull KotlinType second, @NotNull ClassSymbol context);

   boolean isAssignable(@NotNull KotlinType first, @NotNull KotlinType second);

   @ExperimentalApi
   @NotNull
   Flow<TypeSymbol> getFunctionTypes(@NotNull PropertySymbol property);

   @ExperimentalApi
   @NotNull
   Flow<KotlinType> getTypesByName(@NotNull String name);

   @NotNull
   KeywordTokens getBuiltinTypes();

   @ExperimentalApi
   @Nullable2
   String getDeclName(@NotNull MemberSymbol member);

   @ExperimentalApi
   @Nullable2
   SymbolName getRawType(@NotNull SymbolName name);

   @ExperimentalApi
   @Nullable2
   SymbolName getTypeAlias(@NotNull SymbolName name);

   @ExperimentalApi
   boolean isConstant(@NotNull TypeSymbol declaration);

   @ExperimentalApi
   @Nullable2
   String getSuperName(@NotNull MemberSymbol member);

   /**
    * The boolean flag here is the same one the Defaults bridges forward for this lookup.
    */
   @NotNull
   Flow<MemberSymbol> getDeclarations(@NotNull SymbolName name, boolean flag);

   @ExperimentalApi
   @Nullable2
   String getThrowName(@NotNull KotlinType type);

   @NotNull
   Flow<Message2> getAnnotations();

   @ExperimentalApi
   @Nullable2
   String getReceiverName(@NotNull PropertySymbol property);

   @NotNull
   SceneType getReturnType(@NotNull TypeSymbol symbol);

   @Nullable2
   DeclarationSymbol findDeclaration(@NotNull SymbolName name, boolean flag);

   @NotNull
   Flow<PackageMember> getPackageMembers(@NotNull String packageName, boolean flag);

   @NotNull
   Flow<Message2> getAnnotationUses();

   @Nullable2
   ClassSymbol getTypeReference(@NotNull SymbolName name);

   @ExperimentalApi
   @NotNull
   Set<Modifier> getModifiers(@NotNull KotlinType type);

   /**
    * Static bridges for getDeclarations, getPackageMembers and findDeclaration, the three lookups
    * that take a boolean flag. Each passes the factory, flag, mask and marker on to the
    * DefaultArguments method of the same lookup name.
    */
   final class Defaults {
      /**
       * Routes to DefaultArguments.getDeclarations, not to a function-specific method.
       */
      public static Flow getFunctionDefault(SymbolFactory factory, SymbolName name, boolean flag, int mask, Object marker) {
         return DefaultArguments.getDeclarations(factory, name, flag, mask, marker);
      }

      /**
       * Routes to DefaultArguments.getPackageMembers, with the String argument as the package
       * name.
       */
      public static Flow getStringDefault(SymbolFactory factory, String packageName, boolean flag, int mask, Object marker) {
         return DefaultArguments.getPackageMembers(factory, packageName, flag, mask, marker);
      }

      public static DeclarationSymbol getSymbolDefault(SymbolFactory factory, SymbolName name, boolean flag, int mask, Object marker) {
         return DefaultArguments.findDeclaration(factory, name, flag, mask, marker);
      }
   }
}
