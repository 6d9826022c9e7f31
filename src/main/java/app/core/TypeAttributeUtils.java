package app.core;

import app.core.th9;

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
    @th9
    public static final Type replaceAnnotations(@th9 Type type, @th9 AnnotationSet newAnnotations) {
        // 如果注解没有变化，直接返回原类型
        if (TypeAttributeAccess.getAnnotations(type) == newAnnotations) {
            return type;
        }
        Type updatedType = type;

        TypeAttribute existingAttr = TypeAttributeAccess.getTypeAttribute(type);
        // 移除旧的类型属性（如果存在）
        if (existingAttr != null) {
            Type removed = updatedType.removeAttribute(existingAttr);
            if (removed != null) {
                updatedType = removed;
            }
        }
        // 如果新注解集合不为空，添加新的类型属性
        if (!newAnnotations.iterator().hasNext() && newAnnotations.isEmpty()) {
            return updatedType;
        } else {
            return updatedType.addAttribute(new TypeAttribute(newAnnotations));
        }
    }

    /**
     * 从注解创建一个基础类型
     *
     * @param annotations 注解集合
     * @return 创建的类型
     */
    @th9
    public static final Type createAttributedType(@th9 AnnotationSet annotations) {
        return SimpleTypeFactory.companion.create(
                        TypeConstants.EMPTY,
                        annotations,
                        null,
                        null,
                        6,
                        null);
    }
}
