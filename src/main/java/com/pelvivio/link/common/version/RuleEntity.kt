package com.pelvivio.link.common.version

/**
 * 版本更新规则
 */
data class RuleEntity(
    val id: Int? = -1,
    val title: String? = "",
    val message: String? = "",
    val displayOnce: Boolean = false,
    val needUpgrade: Boolean = false
)
