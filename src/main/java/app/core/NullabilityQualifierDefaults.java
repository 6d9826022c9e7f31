/*
 * Builds, once at class load, fixed tables that map annotation names to the default nullability
 * they impose on Java code. Two JSpecify null-marked names map to NOT_NULL and the null-unmarked
 * name to FORCE_FLEXIBILITY, all at the five default positions. Two javax parameter-default names
 * map to NOT_NULL or NULLABLE on value parameters only. The merged table joins both and is what
 * getAllQualifiers returns.
 */
package app.core;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNamesKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierDefaults {
   /**
    * Keyed by the JSpecify names; getNotNullQualifiers exposes it, so callers also see the
    * FORCE_FLEXIBILITY entry for the null-unmarked name.
    */
   @NotNull
   public static final Map<FqName, JavaDefaultQualifiers> notNullMap;
   @NotNull
   public static final Map<FqName, JavaDefaultQualifiers> nullableMap;
   @NotNull
   public static final Map<FqName, JavaDefaultQualifiers> allQualifiers;
   /**
    * The position list shared by all three JSpecify entries.
    */
   @NotNull
   public static final List<AnnotationQualifierApplicabilityType> defaultApplicable;
   /**
    * Holds only VALUE_PARAMETER and is used by both javax entries, so those defaults reach
    * parameters alone.
    */
   @NotNull
   public static final List<AnnotationQualifierApplicabilityType> typeUseApplicable;
   
   @NotNull
   public static final Map<FqName, JavaDefaultQualifiers> getAllQualifiers() {
      return allQualifiers;
   }
   
   @NotNull
   public static final Map<FqName, JavaDefaultQualifiers> getNotNullQualifiers() {
      return notNullMap;
   }
   
   static {
      // The two lists must be built first, because the maps below read them and would otherwise
      // capture null.
      defaultApplicable = CollectionsKt.listOf(new AnnotationQualifierApplicabilityType[]{AnnotationQualifierApplicabilityType.FIELD, AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE, AnnotationQualifierApplicabilityType.VALUE_PARAMETER, AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS, AnnotationQualifierApplicabilityType.TYPE_USE});
      typeUseApplicable = CollectionsKt.listOf(AnnotationQualifierApplicabilityType.VALUE_PARAMETER);
      notNullMap = MapsKt.mapOf(TuplesKt.to(JvmAnnotationNamesKt.getJSPECIFY_OLD_NULL_MARKED_ANNOTATION_FQ_NAME(), new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NOT_NULL, false), defaultApplicable, false)), TuplesKt.to(JvmAnnotationNamesKt.getJSPECIFY_NULL_MARKED_ANNOTATION_FQ_NAME(), new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NOT_NULL, false), defaultApplicable, false)), TuplesKt.to(JvmAnnotationNamesKt.getJSPECIFY_NULL_UNMARKED_ANNOTATION_FQ_NAME(), new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityQualifier.FORCE_FLEXIBILITY, false), defaultApplicable, false)));
      // Only the parameters-are-nonnull entry passes true as the third JavaDefaultQualifiers
      // argument; its nullable counterpart passes false.
      nullableMap = MapsKt.mapOf(TuplesKt.to(JvmAnnotationNamesKt.getJAVAX_PARAMETERS_ARE_NONNULL_BY_DEFAULT_ANNOTATION_FQ_NAME(), new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NOT_NULL, false), typeUseApplicable, true)), TuplesKt.to(JvmAnnotationNamesKt.getJAVAX_PARAMETERS_ARE_NULLABLE_BY_DEFAULT_ANNOTATION_FQ_NAME(), new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NULLABLE, false), typeUseApplicable, false)));
      // Kotlin's map plus lets nullableMap's value win for any key present in both tables.
      allQualifiers = MapsKt.plus(notNullMap, nullableMap);
   }
}
