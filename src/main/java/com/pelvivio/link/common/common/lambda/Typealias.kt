package com.pelvivio.link.common.common.lambda

// function when task done
typealias Predicate<T> = (T) -> Unit
