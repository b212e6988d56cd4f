/*
 * A parcelable category record holding an id, an item type and a name.
 */
package anc.feature.registration.repo.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryEntity(val id: Long, val itemType: Int, val name: String) :
    Parcelable
