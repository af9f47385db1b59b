/*
 * Marker annotation with no elements. It is kept at runtime and allowed only on methods, for both
 * Kotlin and Java, so it can be found by reflection.
 */
package com.nordalia.common.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FUNCTION)
@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(ElementType.METHOD)
public @interface ShowBodyLogger {
}
