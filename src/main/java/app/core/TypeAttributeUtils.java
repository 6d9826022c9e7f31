/*
 * Helpers over Kotlin reflection's internal TypeAttributes that swap or build the annotations
 * attribute. replaceAnnotations returns its input untouched when the annotations are the same
 * object. Otherwise it removes any existing annotations attribute and adds a new one holding the
 * given annotations, unless that set is empty. createAttributedType delegates to the default
 * translator with null extra arguments.
 */
package app.core;

import androidx.annotation.NonNull;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt;
import kotlin.reflect.jvm.internal.impl.types.DefaultTypeAttributeTranslator;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

/**
 * 类型属性管理工具类
 * 提供对Type属性的访问和修改方法
 */
public final class TypeAttributeUtils {

    /**
     * 替换类型的注解属性
     *
     * @param type   原始类型
     * @param newAnnotations 新的注解集合
     * @return 替换注解后的类型
     */
    @NonNull
    public static final TypeAttributes replaceAnnotations(@NonNull TypeAttributes type, @NonNull Annotations newAnnotations) {
        // 如果注解没有变化，直接返回原类型
        if (AnnotationsTypeAttributeKt.getAnnotations(type) == newAnnotations) {
            // This is an identity comparison, so an equal but distinct Annotations instance still
            // goes through replacement.
            return type;
        }
        TypeAttributes updatedType = type;

        AnnotationsTypeAttribute existingAttr = AnnotationsTypeAttributeKt.getAnnotationsAttribute(type);
        // 移除旧的类型属性（如果存在）
        if (existingAttr != null) {
            TypeAttributes removed = updatedType.remove(existingAttr);
            // A null result from remove keeps the unmodified attributes.
            if (removed != null) {
                updatedType = removed;
            }
        }
        // 如果新注解集合不为空，添加新的类型属性
        if (!newAnnotations.iterator().hasNext() && newAnnotations.isEmpty()) {
            return updatedType;
        } else {
            return updatedType.plus(new AnnotationsTypeAttribute(newAnnotations));
        }
    }

    /**
     * 从注解创建一个基础类型
     *
     * @param annotations 注解集合
     * @return 创建的类型
     */
    @NonNull
    public static final TypeAttributes createAttributedType(@NonNull Annotations annotations) {
        return DefaultTypeAttributeTranslator.INSTANCE.toAttributes(annotations, null, null);
    }
}
