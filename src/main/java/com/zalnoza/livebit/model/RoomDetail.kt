/*
 * Holds a room's detail data, with Gson @SerializedName mappings from JSON keys, and lets it be
 * passed through an Android Parcel. Each class writes its fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in exactly that order. Nested classes are written
 * inline by calling their own writeToParcel and read back through their own CREATOR, so a
 * RoomDetail parcel is its children's streams laid end to end. Nullable nested objects and
 * nullable ints are preceded by a presence int, and the gift ranking list is preceded by its size.
 * Changing a field's type or position on only one side shifts every later read onto the wrong
 * bytes.
 */
package com.zalnoza.livebit.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomDetail(
        val all_number: Int,
        @SerializedName("official_announcement")
        val officialAnnouncement: String,
        val room: RoomBean,
        @SerializedName("user_room")
        val userRoom: RoomAudience?,
        val anchor: AnchorBean,
        val c_position: ShangMaiData?,
        @SerializedName("male_shangmai")
        val maleShangMai: ShangMaiBean,
        @SerializedName("female_shangmai")
        val femaleShangMai: ShangMaiBean,
        val gift_ranking: List<GiftRankData>
) : Parcelable {
    /**
     * Returns 0 because none of the fields carry special contents such as file descriptors; the
     * nested classes do the same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract for createFromParcel below: int, string, room, flagged
     * userRoom, anchor, flagged c_position, male seats, female seats, then the sized list.
     * Children get flags 0, so the caller's flags are not passed down.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(all_number)
        // writeString accepts null, but the reader applies !! to this value, so a null
        // announcement would make createFromParcel throw.
        parcel.writeString(officialAnnouncement)
        // Nested objects are written in place rather than through writeParcelable, so no class
        // name is stored; the reader knows each type only by its position.
        room.writeToParcel(parcel, 0)
        // Nullable values are preceded by a presence flag: 1 present, 0 null
        if (userRoom != null) {
            parcel.writeInt(1)
            userRoom.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        anchor.writeToParcel(parcel, 0)
        // Uses the same flag scheme as userRoom. For example, a null c_position writes a single 0,
        // and the reader then continues straight on to maleShangMai.
        if (c_position != null) {
            parcel.writeInt(1)
            c_position.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        maleShangMai.writeToParcel(parcel, 0)
        femaleShangMai.writeToParcel(parcel, 0)
        // The size prefix tells the reader how many GiftRankData records follow. An empty list
        // writes just 0 and no records.
        parcel.writeInt(gift_ranking.size)
        gift_ranking.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomDetail> = object : Parcelable.Creator<RoomDetail> {
            // Mirrors writeToParcel step by step. Each nested CREATOR consumes exactly the values
            // its writeToParcel produced, leaving the parcel positioned at the next field.
            override fun createFromParcel(source: Parcel): RoomDetail {
                val all_number = source.readInt()
                // The !! turns a null string in the parcel into a NullPointerException instead of
                // a null value in a non-null property.
                val officialAnnouncement = source.readString()!!
                val room: RoomBean = RoomBean.CREATOR.createFromParcel(source)
                // Any nonzero flag counts as present, although the writer only ever emits 1 or 0.
                val userRoom: RoomAudience? = if (source.readInt() != 0) RoomAudience.CREATOR.createFromParcel(source) else null
                val anchor: AnchorBean = AnchorBean.CREATOR.createFromParcel(source)
                val c_position: ShangMaiData? = if (source.readInt() != 0) ShangMaiData.CREATOR.createFromParcel(source) else null
                val maleShangMai: ShangMaiBean = ShangMaiBean.CREATOR.createFromParcel(source)
                val femaleShangMai: ShangMaiBean = ShangMaiBean.CREATOR.createFromParcel(source)
                val listSize = source.readInt()
                // Pre-sizes the list to the count read from the parcel. It is built as a
                // MutableList but stored in the read-only List property.
                val gift_ranking: MutableList<GiftRankData> = ArrayList(listSize)

                // Reads exactly listSize records. With 3 as the size, three GiftRankData records
                // are consumed, and nothing after the list is read here.
                for (i in 0 until listSize) {
                    gift_ranking.add(GiftRankData.CREATOR.createFromParcel(source))
                }
                return RoomDetail(
                        all_number,
                        officialAnnouncement,
                        room,
                        userRoom,
                        anchor,
                        c_position,
                        maleShangMai,
                        femaleShangMai,
                        gift_ranking
                )
            }

            // Supplies the typed array that the Parcelable contract requires for arrays of this
            // class.
            override fun newArray(size: Int): Array<RoomDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Room record with 17 fields. head_portrait and img are the only nullable ones, and img is
     * mutable (var). All other strings must be non-null to survive a parcel round trip.
     */
    data class RoomBean(
            val id: Int,
            val user_id: Int,
            val tenim_id: String,
            val use_card: Int,
            val class_id: Int,
            val name: String,
            val head_portrait: String?,
            val type: Int,
            val status: Int,
            val notice: String,
            val tips: String,
            var img: String?,
            val sort: Int,
            val created_at: String,
            val updated_at: String,
            val date_time: String,
            val status_name: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the 17 fields in declaration order. The reader below must use the same sequence
         * of readInt and readString calls.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(user_id)
            parcel.writeString(tenim_id)
            parcel.writeInt(use_card)
            parcel.writeInt(class_id)
            parcel.writeString(name)
            // The nullable head_portrait needs no separate flag, because writeString encodes null
            // itself. That is why the reader uses readString without !! for this field and for
            // img.
            parcel.writeString(head_portrait)
            parcel.writeInt(type)
            parcel.writeInt(status)
            parcel.writeString(notice)
            parcel.writeString(tips)
            parcel.writeString(img)
            parcel.writeInt(sort)
            parcel.writeString(created_at)
            parcel.writeString(updated_at)
            parcel.writeString(date_time)
            parcel.writeString(status_name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RoomBean> = object : Parcelable.Creator<RoomBean> {
                // Local names here differ from the property names (userId, data_time). Only the
                // order of the constructor arguments matters.
                override fun createFromParcel(source: Parcel): RoomBean {
                    val id = source.readInt()
                    val userId = source.readInt()
                    val tenim_id = source.readString()!!
                    val use_card = source.readInt()
                    val class_id = source.readInt()
                    val name = source.readString()!!
                    val head_portrait = source.readString()
                    val type = source.readInt()
                    val status = source.readInt()
                    val notice = source.readString()!!
                    val tips = source.readString()!!
                    val img = source.readString()
                    val sort = source.readInt()
                    val created_at = source.readString()!!
                    val updated_at = source.readString()!!
                    // Despite its local name, this value is passed positionally as date_time.
                    val data_time = source.readString()!!
                    val status_name = source.readString()!!
                    // Arguments follow declaration order, which matches the read order above.
                    // Swapping two same-typed arguments would compile but mix up their values.
                    return RoomBean(
                            id,
                            userId,
                            tenim_id,
                            use_card,
                            class_id,
                            name,
                            head_portrait,
                            type,
                            status,
                            notice,
                            tips,
                            img,
                            sort,
                            created_at,
                            updated_at,
                            data_time,
                            status_name
                    )
                }

                override fun newArray(size: Int): Array<RoomBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Anchor profile with 20 fields, including the nested usersLevel. birthday is stored as an
     * Int, separately from the string birthdayDate. All of its strings are non-null on read.
     */
    data class AnchorBean(
            val id: Int,
            val use_card: String,
            val user_name: String,
            val phone: String,
            val head_portrait: String,
            val fans_number: Int,
            val level: Int,
            val gender: Int,
            val birthday: Int,
            val province: String,
            val city: String,
            val login_ip: String,
            val updated_at: String,
            @SerializedName("gender_name")
            val genderName: String,
            @SerializedName("birthday_date")
            val birthdayDate: String,
            val is_real: Int,
            val is_god: Int,
            val age: Int,
            @SerializedName("users_level")
            val usersLevel: UsersLevelBean,
            val active: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order here is mirrored one-for-one by createFromParcel. Both sides must be edited
         * together when a field is added or reordered.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(use_card)
            parcel.writeString(user_name)
            parcel.writeString(phone)
            parcel.writeString(head_portrait)
            parcel.writeInt(fans_number)
            parcel.writeInt(level)
            parcel.writeInt(gender)
            parcel.writeInt(birthday)
            parcel.writeString(province)
            parcel.writeString(city)
            parcel.writeString(login_ip)
            parcel.writeString(updated_at)
            parcel.writeString(genderName)
            parcel.writeString(birthdayDate)
            parcel.writeInt(is_real)
            parcel.writeInt(is_god)
            parcel.writeInt(age)
            // usersLevel's six values sit inline between age and active. The reader must call
            // UsersLevelBean.CREATOR at exactly this point, before reading active.
            usersLevel.writeToParcel(parcel, 0)
            parcel.writeString(active)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AnchorBean> = object : Parcelable.Creator<AnchorBean> {
                // Each readString is followed by !!, so any null string written for this anchor
                // makes the read throw.
                override fun createFromParcel(source: Parcel): AnchorBean {
                    val id = source.readInt()
                    val use_card = source.readString()!!
                    val user_name = source.readString()!!
                    val phone = source.readString()!!
                    val head_portrait = source.readString()!!
                    val fans_number = source.readInt()
                    val level = source.readInt()
                    val gender = source.readInt()
                    val birthday = source.readInt()
                    val province = source.readString()!!
                    val city = source.readString()!!
                    val login_ip = source.readString()!!
                    val updated_at = source.readString()!!
                    val gender_name = source.readString()!!
                    val birthday_date = source.readString()!!
                    val is_real = source.readInt()
                    val is_god = source.readInt()
                    val age = source.readInt()
                    // Consumes the int and five strings written by UsersLevelBean.writeToParcel,
                    // then leaves the parcel at active.
                    val usersLevel = UsersLevelBean.CREATOR.createFromParcel(source)
                    val active = source.readString()!!
                    return AnchorBean(
                            id,
                            use_card,
                            user_name,
                            phone,
                            head_portrait,
                            fans_number,
                            level,
                            gender,
                            birthday,
                            province,
                            city,
                            login_ip,
                            updated_at,
                            gender_name,
                            birthday_date,
                            is_real,
                            is_god,
                            age,
                            usersLevel,
                            active
                    )
                }

                override fun newArray(size: Int): Array<AnchorBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Level record nested inside AnchorBean. money, discount and gift_rate are kept as
         * strings, and no numeric parsing happens here.
         */
        data class UsersLevelBean(
                val id: Int,
                val name: String,
                val logo: String,
                val money: String,
                val discount: String,
                val gift_rate: String
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * One int followed by five strings. The reader below asserts every string is non-null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
                parcel.writeString(logo)
                parcel.writeString(money)
                parcel.writeString(discount)
                parcel.writeString(gift_rate)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UsersLevelBean> = object : Parcelable.Creator<UsersLevelBean> {
                    override fun createFromParcel(source: Parcel): UsersLevelBean {
                        val id = source.readInt()
                        val name = source.readString()!!
                        val logo = source.readString()!!
                        val money = source.readString()!!
                        val discount = source.readString()!!
                        val gift_rate = source.readString()!!
                        return UsersLevelBean(
                                id,
                                name,
                                logo,
                                money,
                                discount,
                                gift_rate
                        )
                    }

                    override fun newArray(size: Int): Array<UsersLevelBean?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Four fixed seat slots mapped from the JSON object keys "1" to "4". Each slot must be
     * present, because none of them is nullable.
     */
    data class ShangMaiBean(
            @SerializedName("1")
            val one: ShangMaiData,
            @SerializedName("2")
            val two: ShangMaiData,
            @SerializedName("3")
            val three: ShangMaiData,
            @SerializedName("4")
            val four: ShangMaiData
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The four records are written back to back with no count or flags. The reader assumes
         * exactly four, in slot order one to four.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            one.writeToParcel(parcel, 0)
            two.writeToParcel(parcel, 0)
            three.writeToParcel(parcel, 0)
            four.writeToParcel(parcel, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShangMaiBean> = object : Parcelable.Creator<ShangMaiBean> {
                // Reads the four slots in the same order they were written. Reordering these lines
                // would put each seat's data into the wrong slot.
                override fun createFromParcel(source: Parcel): ShangMaiBean {
                    val one = ShangMaiData.CREATOR.createFromParcel(source)
                    val two = ShangMaiData.CREATOR.createFromParcel(source)
                    val three = ShangMaiData.CREATOR.createFromParcel(source)
                    val four = ShangMaiData.CREATOR.createFromParcel(source)
                    return ShangMaiBean(
                            one,
                            two,
                            three,
                            four
                    )
                }

                override fun newArray(size: Int): Array<ShangMaiBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Per-seat data. id and userId are nullable ints and every other field is required. All
     * properties are var, so a seat can be changed in place after parsing.
     */
    data class ShangMaiData(
            @SerializedName("id")
            var id: Int?,
            @SerializedName("is_online")
            var isOnline: Int,
            @SerializedName("user_id")
            var userId: Int?,
            @SerializedName("online_type")
            var onlineType: Int,
            @SerializedName("online_position")
            var onlinePosition: Int,
            @SerializedName("phone")
            var phone: String,
            @SerializedName("user_name")
            var userName: String,
            @SerializedName("head_portrait")
            var headPortrait: String,
            @SerializedName("gender")
            var gender: Int,
            @SerializedName("online_name")
            var onlineName: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable ids are preceded by a presence flag: 1 present, 0 null
            val id = this.id
            if (id != null) {
                parcel.writeInt(1)
                // For example, an id of 7 writes 1 and then 7, while a null id writes only 0. The
                // reader below follows the same two-step pattern.
                parcel.writeInt(id)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(isOnline)
            val userId = this.userId
            if (userId != null) {
                parcel.writeInt(1)
                parcel.writeInt(userId)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(onlineType)
            parcel.writeInt(onlinePosition)
            parcel.writeString(phone)
            parcel.writeString(userName)
            parcel.writeString(headPortrait)
            parcel.writeInt(gender)
            parcel.writeString(onlineName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShangMaiData> = object : Parcelable.Creator<ShangMaiData> {
                override fun createFromParcel(source: Parcel): ShangMaiData {
                    // The flag is read first, because the if condition is evaluated before its
                    // branch. The id value is read only when the flag is nonzero, so a null id
                    // takes up a single int.
                    val id = if (source.readInt() != 0) source.readInt() else null
                    val is_online = source.readInt()
                    val user_id = if (source.readInt() != 0) source.readInt() else null
                    val online_type = source.readInt()
                    val online_position = source.readInt()
                    // From here on, every string is asserted non-null with !!, matching the
                    // non-null property types.
                    val phone = source.readString()!!
                    val user_name = source.readString()!!
                    val head_portrait = source.readString()!!
                    val gender = source.readInt()
                    val online_name = source.readString()!!
                    return ShangMaiData(
                            id,
                            is_online,
                            user_id,
                            online_type,
                            online_position,
                            phone,
                            user_name,
                            head_portrait,
                            gender,
                            online_name
                    )
                }

                override fun newArray(size: Int): Array<ShangMaiData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    /**
     * One entry of the gift ranking list. thousandAmount is kept as a string, and no numeric
     * conversion is done here.
     */
    data class GiftRankData(
            @SerializedName("user_id")
            var userId: Int,
            @SerializedName("thousand_amount")
            var thousandAmount: String,
            @SerializedName("head_portrait")
            var headPortrait: String
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one int followed by two strings. RoomDetail writes one of these per list element
         * after the size prefix.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(userId)
            parcel.writeString(thousandAmount)
            parcel.writeString(headPortrait)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GiftRankData> = object : Parcelable.Creator<GiftRankData> {
                override fun createFromParcel(source: Parcel): GiftRankData {
                    // Kotlin evaluates the arguments left to right, so the reads happen in the
                    // order userId, thousandAmount, headPortrait, which matches writeToParcel.
                    // Reordering the constructor parameters would change the read order as well.
                    return GiftRankData(
                            source.readInt(),
                            source.readString()!!,
                            source.readString()!!
                    )
                }

                // Typed array factory required by the Parcelable.Creator contract. Its slots start
                // out null.
                override fun newArray(size: Int): Array<GiftRankData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
