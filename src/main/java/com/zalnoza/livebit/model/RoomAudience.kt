/*
 * Models one room audience entry with a nested user record, and lets both pass through Android
 * Parcels. Each class writes its fields in a fixed order in writeToParcel, and its Creator
 * rebuilds the object by reading that same order back, so the two must change together. Before the
 * nullable is_follow and user, the writer puts an int marker: 1 if present, 0 if absent. UserBean
 * writes its own fields in the middle of the outer stream, between thousand_amount and
 * beenOperated.
 */
package com.zalnoza.livebit.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class RoomAudience(val id: Int,
                        val user_id: Int,
                        val rooms_id: Int,
                        var is_online: Int,
                        val online_type: Int,
                        val created_at: String,
                        val updated_at: String,
                        val gift_amount: String,
                        val online_position: Int,
                        val status: Int,
                        var cannot_speech: Int,
                        val is_follow: Int?,
                        val online_name: String,
                        val thousand_amount: String,
                        val user: UserBean?,
                        @Expose
                        var beenOperated: Boolean = false) : Parcelable {
    /**
     * This write order is the wire format. Creator.createFromParcel reads by position, so adding,
     * removing or reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(user_id)
        parcel.writeInt(rooms_id)
        parcel.writeInt(is_online)
        parcel.writeInt(online_type)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(gift_amount)
        parcel.writeInt(online_position)
        parcel.writeInt(status)
        parcel.writeInt(cannot_speech)
        // A nullable Int cannot be written directly. A 1 marker followed by the value, or a lone
        // 0, lets the reader tell null apart from a real 0. For example, is_follow = 5 writes 1
        // then 5, and null writes just 0.
        if (is_follow != null) {
            parcel.writeInt(1)
            parcel.writeInt(is_follow)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(online_name)
        parcel.writeString(thousand_amount)
        // Uses the same marker scheme for user. The nested fields follow at once, written by
        // UserBean with flags 0, so the outer reader must hand off to UserBean.CREATOR at exactly
        // this point.
        if (user != null) {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (beenOperated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomAudience> = Creator()
    }

    /**
     * UserBean has no nullable members, so it writes its fields with no presence markers.
     */
    data class UserBean(val id: Int,
                        val user_name: String,
                        val phone: String,
                        val head_portrait: String,
                        val level: Int,
                        val gender: Int,
                        val birthday: Int,
                        val province: String,
                        val city: String,
                        val gender_name: String,
                        val birthday_date: String) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(user_name)
            parcel.writeString(phone)
            parcel.writeString(head_portrait)
            parcel.writeInt(level)
            parcel.writeInt(gender)
            parcel.writeInt(birthday)
            parcel.writeString(province)
            parcel.writeString(city)
            parcel.writeString(gender_name)
            parcel.writeString(birthday_date)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserBean> = Creator()
        }

        class Creator : Parcelable.Creator<UserBean> {
            override fun createFromParcel(parcel: Parcel): UserBean {
                // Reads in the same order UserBean.writeToParcel writes: one int, three strings,
                // three ints, then four strings.
                return UserBean(parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<UserBean?> {
                return arrayOfNulls(size)
            }

        }

    }

    class Creator : Parcelable.Creator<RoomAudience> {


        /**
         * Kotlin evaluates arguments left to right, so each marker is read before its value. When
         * a marker is 0, the value read is skipped, which keeps the next field aligned.
         */
        override fun createFromParcel(parcel: Parcel): RoomAudience {
            return RoomAudience(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) UserBean.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt() != 0)
        }


        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<RoomAudience?> {
            return arrayOfNulls(size)
        }
    }
}
