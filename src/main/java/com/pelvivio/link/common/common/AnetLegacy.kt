package com.pelvivio.link.common.common

/** Marks an API kept only for the legacy ANET servers, naming what replaces it. */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class AnetLegacy(val replaceWith: ReplaceWith)
