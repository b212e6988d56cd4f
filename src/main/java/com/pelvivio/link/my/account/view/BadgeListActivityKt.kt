/*
 * Flattens members into grid cells: a type-0 name header per member, followed by one type-1 badge
 * cell per challenge.
 */
@file:JvmName("BadgeListActivityKt")

package com.pelvivio.link.my.account.view

import com.pelvivio.link.challenge.repo.domain.MemberChallenges

internal fun List<MemberChallenges>.mapToCellData(): List<BadgeListCellData> {
    // reduce throws on an empty list, so the empty case returns early.
    if(isEmpty()){
        return emptyList()
    }
    val list: List<List<BadgeListCellData>> = map {
        val challengeList = it.challenges
        // A member without challenges adds no cells, not even a header.
        if(challengeList.isNullOrEmpty()){
            emptyList()
        }else{
            val dataList = mutableListOf<BadgeListCellData>().apply {
                add(BadgeListCellData(0, it.name ?: ""))
            }
            dataList += challengeList.map { challenge ->
                BadgeListCellData(1, challenge.badgeUrl ?: "", challenge)
            }
            dataList
        }
    }
    // Concatenates the per-member lists in order. For example, members with 2 and 0 challenges
    // give 3 cells.
    return list.reduce{ c1, c2 ->
        c1 + c2
    }
}
