package com.pelvivio.link.common.common.extentions

/** [Int.getDpToPx] for callers that pass the value as an argument. */
fun getDpToPx(dp: Int): Int = dp.getDpToPx()

/** [Int.getPXToDp] for callers that pass the value as an argument. */
fun getPXToDp(px: Int): Int = px.getPXToDp()
