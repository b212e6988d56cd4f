/*
 * Attaches an integer code to each photo status; INAPPROPRIATE carries 3.
 */
package com.pelvivio.link.photo.repo.domain

enum class PhotoStatus(val value: Int) {
    INAPPROPRIATE(3)
}
