/*
 * Response body of the upgrade check; a null rule leads to an Error result.
 */
package com.pelvivio.link.common.version

data class VersionUpdateEntity(
    val rule: RuleEntity?
)
