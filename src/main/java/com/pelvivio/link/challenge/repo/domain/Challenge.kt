package com.pelvivio.link.challenge.repo.domain

/**
 * The challenge ends on a date.
 */
const val END_WAY_DATE = 0
/**
 * The challenge ends when the goal is reached.
 */
const val END_WAY_GOAL = 1
