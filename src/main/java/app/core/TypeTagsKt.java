package app.core;

import java.util.Map;

public final class TypeTagsKt {
   @th9
   public static final Map tagMap(com.squareup.kotlinpoet.czlkfshort $this$tagMap) {
      return zs8.czlkfimport();
   }

   @uj9
   public static final Object tagByType(com.squareup.kotlinpoet.czlkfshort $this$tagByKotlinType, @th9 nw7 type) {
      je7.czlkfcatch(type, "type");
      return $this$tagByKotlinType.czlkfif().get(type);
   }

   @uj9
   public static final Object tagByClass(com.squareup.kotlinpoet.czlkfshort $this$tagByClass, @th9 Class<?> type) {
      je7.czlkfcatch(type, "type");
      return $this$tagByClass.czlkfchar(au7.czlkfchar(type));
   }

   public static Map accessTagMap(com.squareup.kotlinpoet.czlkfshort $this$tagMap) {
      return tagMap($this$tagMap);
   }

   public static Object accessTagByType(com.squareup.kotlinpoet.czlkfshort $this$tagByKotlinType, nw7 type) {
      return tagByType($this$tagByKotlinType, type);
   }

   public static Object accessTagByClass(com.squareup.kotlinpoet.czlkfshort $this$tagByClass, Class type) {
      return tagByClass($this$tagByClass, type);
   }
}
