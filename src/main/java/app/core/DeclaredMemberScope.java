/*
 * Declares a member scope that exposes the names of its functions, variables and classifiers, plus
 * lookups of contributed functions and variables by name and location. The nested NameFilters
 * supplies a shared name filter that accepts every name. LookupRecorder forwards lookup recording
 * to the resolution scope's default implementation after null checks. EmptyMemberScope is a
 * singleton scope whose three name queries return empty sets.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;

public interface DeclaredMemberScope extends MemberScope {
   @NotNull
   DeclaredMemberScope.NameFilters nameFilters = DeclaredMemberScope.NameFilters.INSTANCE;

   /**
    * May return null, unlike the classifier and variable name sets, so callers must check before
    * iterating; EmptyMemberScope returns an empty set instead.
    */
   @Nullable
   Set<Name> getFunctionNames();

   @Override
   @NotNull
   Collection<? extends PropertyDescriptor> getContributedVariables(@NotNull Name name, @NotNull LookupLocation location);

   @NotNull
   Collection<? extends SimpleFunctionDescriptor> getContributedFunctions(@NotNull Name name, @NotNull LookupLocation location);

   @NotNull
   Set<Name> getClassifierNames();

   @NotNull
   Set<Name> getVariableNames();

   final class NameFilters {
      public static final DeclaredMemberScope.NameFilters INSTANCE = new DeclaredMemberScope.NameFilters();
      /**
       * Bound to accept, so invoking the filter with any non-null name yields true; a null name
       * fails the check in acceptAll.
       */
      @NotNull
      public static final Function1<Name, Boolean> filter = NameFilters::accept;

      // Filter that lets every name through.
      public static final boolean acceptAll(Name it) {
         Intrinsics.checkNotNullParameter(it, "it");
         return true;
      }

      public static boolean accept(Name name) {
         return acceptAll(name);
      }

      @NotNull
      public final Function1<Name, Boolean> getFilter() {
         return filter;
      }
   }

   final class LookupRecorder {
      /**
       * Checks name and location for null before delegating; scope itself is passed through
       * without a check.
       */
      public static void recordLookup(@NotNull DeclaredMemberScope scope, @NotNull Name name, @NotNull LookupLocation location) {
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(location, "location");
         ResolutionScope.DefaultImpls.recordLookup(scope, name, location);
      }
   }

   final class EmptyMemberScope extends MemberScopeImpl {
      @NotNull
      public static final DeclaredMemberScope.EmptyMemberScope INSTANCE = new DeclaredMemberScope.EmptyMemberScope();

      @Override
      @NotNull
      public Set<Name> getFunctionNames() {
         return kotlin.collections.SetsKt.emptySet();
      }

      @Override
      @NotNull
      public Set<Name> getClassifierNames() {
         return kotlin.collections.SetsKt.emptySet();
      }

      @Override
      @NotNull
      public Set<Name> getVariableNames() {
         return kotlin.collections.SetsKt.emptySet();
      }
   }
}
