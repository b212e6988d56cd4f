/*
 * Describes one user registration for a product and derives display values from it: names,
 * category names by product type, a hue-shifted color, and whether check-in is open, done or
 * within range. Check-in answers combine the status field with the STATUS constants at the end of
 * the file, and range answers combine the location coordinates with the check-in pattern's
 * distance. The entity travels between Android components as a Parcel, so writeToParcel and
 * CREATOR must handle fields in the same order, with a 0/1 marker int before each nullable field.
 */
package anc.feature.registration.repo.domain

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import com.pelvivio.link.common.common.CategoryItemType
import com.pelvivio.link.common.common.ProductItemType
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.google.gson.annotations.SerializedName
import com.pelvivio.theme.hPlus
import kotlinx.parcelize.parcelableCreator

/**
 * 사용자의 상품 등록(Registration) 정보
 */

data class RegistrationEntity(
    @SerializedName("registration_id")
    val id : Long, // 등록 아이디
    val registrationDateId : Long, //	날짜 아이디
    val productId : Long?,// 해당 상품 아이디
    val fromDate : Long,//예약 시작시간
    val toDate : Long,//예약 종료시간
    private val itemName : String?, // 아이템 이름 --> 없을수도 있음
    private val productName : String?,// 상품 이름

    val location : LocationEntity?,// 위치 정보 객체
    val checkInPattern : RegistrationCheckInPatternsEntity?,// 체크인 정보 객체

    val categories: List<CategoryEntity>? ,//--> 없을 수도 있음

    val attendeeName : String?,// 본인 이름
    val productType : Int,// ProductItemType
    var status : Int? = 0
) : Parcelable {
    /**
     * True only when itemName is non-empty and differs from productName; a null productName never
     * equals a non-empty subName, so the sub name then shows.
     */
    val showSubName: Boolean
        get() = subName.isNotEmpty() && productName != subName

    val isProgram: Boolean
        get() = productType == ProductItemType.PROGRAM.value

    private val isEquipment: Boolean
        get() = productType == ProductItemType.EQUIPMENT.value

    val showSecondCategory: Boolean
        get() = isEquipment && !secondCategoryName().isNullOrEmpty()

    val hasLocation : Boolean
        get() = location != null


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationEntity> = object : Parcelable.Creator<RegistrationEntity> {
            // Reads fields in exactly the order writeToParcel writes them; a marker of 0 means the
            // next value was never written, and reading it anyway would shift every later field.
            override fun createFromParcel(parcel: Parcel) = RegistrationEntity(
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LocationEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RegistrationCheckInPatternsEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // This is the count written before the categories; an empty list (count 0)
                    // stays distinct from a null list, which has marker 0 and no count.
                    val i = parcel.readInt()
                    val v = ArrayList<CategoryEntity>(i)
                    for (n in 0 until i) v.add(parcelableCreator<CategoryEntity>().createFromParcel(parcel))
                    v
                },
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<RegistrationEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(registrationDateId)
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(productId)
        }
        parcel.writeLong(fromDate)
        parcel.writeLong(toDate)
        parcel.writeString(itemName)
        parcel.writeString(productName)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        if (checkInPattern == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkInPattern.writeToParcel(parcel, flags)
        }
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(attendeeName)
        parcel.writeInt(productType)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
    }

    /**
     * Shifts the given color by +10 for equipment and by -10 for facilities through hPlus; other
     * product types return the color unchanged.
     */
    fun colorHTransform(src : Int) : Int {
        return when(productType){
            ProductItemType.EQUIPMENT.value -> src.hPlus(10F)
            ProductItemType.FACILITY.value -> src.hPlus(-10F)
            else -> src
        }
    }

    // 현재 보여 질수 있는 해당 날자의 Display 정보
    fun dateTime( timezone: String ) : String{

        return DateHelper.orgDateStringFromTimestamp(timezone, fromDate, "yyyy-MM-dd")
    }

    // for display
    fun dsIsNow(): Boolean {
        val now = ServerTimeManager.currentTimestamp()
        // Adding one makes the start exclusive. With fromDate 1000 and toDate 2000, now of 1000 or
        // 2000 gives false, while 1001 and 1999 give true.
        val startTime = fromDate + 1
        val endTime = toDate
        return now in startTime until endTime
    }

    val subName: String
        get() = itemName ?: ""

    // Facility 는 location 정보를 화면 표시 안함..
    fun locationNameForFacility(): String = if (productType != ProductItemType.FACILITY.value) location?.name ?: "" else ""
    fun locationName(): String = location?.name ?: ""

    val name: String
        get() = productName ?: ""

    /**
     * Activity, program and equipment take the first category of CENTER type, and season takes the
     * first of SEASON type; other types, a null list or no match give null.
     */
    fun firstCategoryName(): String?
        = when(productType){
            ProductItemType.ACTIVITY.value -> categories?.find { it.itemType == CategoryItemType.CENTER.value }?.name
            ProductItemType.SEASON.value -> categories?.find { it.itemType == CategoryItemType.SEASON.value }?.name
            ProductItemType.PROGRAM.value -> categories?.find { it.itemType == CategoryItemType.CENTER.value }?.name
            ProductItemType.EQUIPMENT.value -> categories?.find { it.itemType == CategoryItemType.CENTER.value }?.name
            else -> null
        }

    /**
     * Only equipment has a second category, taken from the first EQUIPMENT-typed entry;
     * showSecondCategory relies on this.
     */
    fun secondCategoryName(): String? = if (isEquipment) categories?.find { it.itemType == CategoryItemType.EQUIPMENT.value }?.name
    else null

    //Checkin 가능한 히스토리 가 있는 상태
    fun isOpenCheckIn() : Boolean = status == STATUS_OPEN_CHECK_IN
    /**
     * Open check-in counts as geo check-in only when a pattern exists, because isInCheckInRange
     * needs the pattern to measure distance.
     */
    fun isOpenGeoCheckIn() : Boolean = isOpenCheckIn() && checkInPattern != null
    fun isCheckedIn() : Boolean = status == STATUS_CHECK_IN_ALREADY
    fun isOnline() = location?.type == REGISTRATION_ENTITY_TYPE_ONLINE_EVENT
    val isShowInfo1: Boolean get() = !isOnline() && locationNameForFacility().isNotEmpty()

    // 거리 안에 있는것 알아냄
    fun isInCheckInRange(currentLat : Double, currentLng : Double) : Boolean {
        // Without a pattern there is no distance limit to test, so the result is false.
        val pattern : RegistrationCheckInPatternsEntity = checkInPattern ?: return false
        if(location != null && location.hasLatAndLng()){
            val result = FloatArray(1)
            // Writes the distance in meters into result[0]; the position counts as in range only
            // when it lies strictly inside the pattern's distance.
            Location.distanceBetween(currentLat,currentLng, location.latitude!!, location.longitude!!,result)
            return result[0] < pattern.distanceInMeter()
        }
        // A missing location, or one without coordinates, skips the distance test and counts as in
        // range.
        return true
    }

    // Simple Transform
    fun toCheckId() = CheckInId(id = id, fromDate = fromDate)
}

const val REGISTRATION_ENTITY_TYPE_ONLINE_EVENT = 1



/**
 * isOpenCheckIn and isOpenGeoCheckIn match status against 1, and isCheckedIn matches it against 2.
 * Other values, such as the default 0 or null, satisfy neither.
 */
const val STATUS_OPEN_CHECK_IN = 1 //Checkin 가능한 히스토리 가 있는 상태 geo 도 여기에 포함된다.
const val STATUS_CHECK_IN_ALREADY = 2 // Checkin 함
