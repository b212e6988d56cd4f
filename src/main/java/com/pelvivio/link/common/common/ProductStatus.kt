/*
 * Product statuses coded 0 to 9, each code equal to its declaration position.
 */
package com.pelvivio.link.common.common

enum class ProductStatus(val value: Int) {
    DELETED(0),
    ACTIVE(1),
    CLOSE(2),
    ON_HOLD(3),
    APPROVED(4),
    TENTATIVE(5),
    STAGE_DENIED(6),
    ISSUED(7),
    WAITING_DECISION(8),
    COMPLETED(9)
}
