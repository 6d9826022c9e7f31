/*
 * Static helpers for tag lookups on KotlinPoet Taggable objects, along with access wrappers that
 * forward to them unchanged.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TypeTagsKt {
   /**
    * Ignores the receiver and always returns an empty map, whatever tags the receiver holds.
    */
   @NonNull
   public static final Map tagMap(com.squareup.kotlinpoet.Taggable $this$tagMap) {
      return kotlin.collections.MapsKt.emptyMap();
   }

   /**
    * Looks up the receiver's tags map with the KClass as the key and returns null when no entry
    * exists. A null type throws before the lookup.
    */
   @Nullable
   public static final Object tagByType(com.squareup.kotlinpoet.Taggable $this$tagByKotlinType, @NonNull kotlin.reflect.KClass<?> type) {
      Intrinsics.checkNotNullParameter(type, "type");
      return $this$tagByKotlinType.getTags().get(type);
   }

   /**
    * Converts the Java Class to its KClass and passes it to the receiver's tag method, so Java
    * callers can query by Class.
    */
   @Nullable
   public static final Object tagByClass(com.squareup.kotlinpoet.Taggable $this$tagByClass, @NonNull Class<?> type) {
      Intrinsics.checkNotNullParameter(type, "type");
      return $this$tagByClass.tag(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type));
   }

   public static Map accessTagMap(com.squareup.kotlinpoet.Taggable $this$tagMap) {
      return tagMap($this$tagMap);
   }

   public static Object accessTagByType(com.squareup.kotlinpoet.Taggable $this$tagByKotlinType, kotlin.reflect.KClass<?> type) {
      return tagByType($this$tagByKotlinType, type);
   }

   public static Object accessTagByClass(com.squareup.kotlinpoet.Taggable $this$tagByClass, Class type) {
      return tagByClass($this$tagByClass, type);
   }
}
