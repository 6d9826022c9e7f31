/*
 * Extension functions that add annotations to any KotlinPoet annotatable builder and return the
 * same builder, so calls can be chained; the class-based variants turn a Kotlin or Java annotation
 * class into a ClassName before adding it.
 */
package app.core

import com.squareup.kotlinpoet.Annotatable
import com.squareup.kotlinpoet.AnnotationSpec
import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.DelicateKotlinPoetApi
import com.squareup.kotlinpoet.asClassName
import kotlin.reflect.KClass

/**
 * Appends to the builder's annotation list without checking for duplicates, so adding the same
 * spec twice gives two entries.
 */
internal fun <T : Annotatable.Builder<T>> T.addAnnotation(annotationSpec: AnnotationSpec) = apply {
  annotations.add(annotationSpec)
}

internal fun <T : Annotatable.Builder<T>> T.addKClassAnnotation(annotation: KClass<out Annotation>): T =
  addAnnotation(annotation.asClassName())

internal fun <T : Annotatable.Builder<T>> T.addClassNameAnnotation(annotation: ClassName) =
  addAnnotation(AnnotationSpec.builder(annotation).build())

@DelicateKotlinPoetApi(
  message = "Java reflection APIs don't give complete information on Kotlin types. Consider using the kotlinpoet-metadata APIs instead.",
)
internal fun <T : Annotatable.Builder<T>> T.addJavaClassAnnotation(
  annotation: Class<out Annotation>,
): T = addAnnotation(annotation.asClassName())

/**
 * Adds each spec in iteration order; an empty iterable leaves the builder unchanged.
 */
internal fun <T : Annotatable.Builder<T>> T.addAnnotations(annotationSpecs: Iterable<AnnotationSpec>) =
  apply {
    annotationSpecs.forEach { addAnnotation(it) }
  }
