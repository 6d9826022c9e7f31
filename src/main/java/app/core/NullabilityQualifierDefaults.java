package app.core;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierDefaults {
   @NotNull
   public static final Map<QualifiedName, QualifierDefault> notNullMap;
   @NotNull
   public static final Map<QualifiedName, QualifierDefault> nullableMap;
   @NotNull
   public static final Map<QualifiedName, QualifierDefault> allQualifiers;
   @NotNull
   public static final List<AnnotationQualifierApplicabilityType> defaultApplicable;
   @NotNull
   public static final List<AnnotationQualifierApplicabilityType> typeUseApplicable;
   
   @NotNull
   public static final Map<QualifiedName, QualifierDefault> getAllQualifiers() {
      return allQualifiers;
   }
   
   @NotNull
   public static final Map<QualifiedName, QualifierDefault> getNotNullQualifiers() {
      return notNullMap;
   }
   
   static {
      // These two lists are assigned first because the map entries below reference them. If they
      // ran later, the entries would capture null.
      defaultApplicable = CollectionsKt__CollectionsKt.czlkfstrictfp(new AnnotationQualifierApplicabilityType[]{AnnotationQualifierApplicabilityType.FIELD, AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE, AnnotationQualifierApplicabilityType.VALUE_PARAMETER, AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS, AnnotationQualifierApplicabilityType.TYPE_USE});
      // Contains only VALUE_PARAMETER, so entries built with it apply to value parameters alone.
      typeUseApplicable = SingletonLists.of(AnnotationQualifierApplicabilityType.VALUE_PARAMETER);
      // Two names map to NOT_NULL and one to FORCE_FLEXIBILITY, all applicable to the five targets
      // listed above.
      notNullMap = MapExtKt.mapOfPairs(Pairs.of(AnnotationNames.notNullName(), new QualifierDefault(new NullabilityStatus(NullabilityQualifier.NOT_NULL, false, 2, null), defaultApplicable, false)), Pairs.of(AnnotationNames.alternateNotNullName(), new QualifierDefault(new NullabilityStatus(NullabilityQualifier.NOT_NULL, false, 2, null), defaultApplicable, false)), Pairs.of(AnnotationNames.forceFlexibilityName(), new QualifierDefault(new NullabilityStatus(NullabilityQualifier.FORCE_FLEXIBILITY, false, 2, null), defaultApplicable, false, 4, null)));
      // Both entries here are limited to value parameters. One marks NOT_NULL and the other
      // NULLABLE.
      nullableMap = MapExtKt.mapOfPairs(Pairs.of(AnnotationNames.parameterNotNullName(), new QualifierDefault(new NullabilityStatus(NullabilityQualifier.NOT_NULL, false, 2, null), typeUseApplicable, false, 4, null)), Pairs.of(AnnotationNames.parameterNullableName(), new QualifierDefault(new NullabilityStatus(NullabilityQualifier.NULLABLE, false, 2, null), typeUseApplicable, false, 4, null)));
      // Must follow both map assignments. allQualifiers merges notNullMap and nullableMap.
      allQualifiers = MapExtKt.plus(notNullMap, nullableMap);
   }
}
