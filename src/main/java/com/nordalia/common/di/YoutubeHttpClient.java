/*
 * Qualifier that separates two bindings of the same type during injection. It is kept in class
 * files but not at runtime.
 */
package com.nordalia.common.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@javax.inject.Qualifier
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface YoutubeHttpClient {
}
