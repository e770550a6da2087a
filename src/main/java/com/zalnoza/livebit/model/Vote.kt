/*
 * Describes a vote event that Gson reads from JSON and that Android can pass between components as
 * a Parcelable. writeToParcel and Creator.createFromParcel must handle the twelve constructor
 * fields in the same order and with the same types, or the values are read into the wrong fields.
 */
package com.zalnoza.livebit.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Vote(
        val id: Int,
        val name: String,
        @SerializedName("start_time")
        val startTime: Int,
        @SerializedName("end_time")
        val endTime: Int,
        val rule: String,
        val prize: String,
        val status: Int,
        val logo: String,
        val created_at:String,
        val updated_at:String,
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("end_date")
        val endDate: String
) : Parcelable {

    /**
     * Keeps only the text before the first space. A value with no space is returned whole.
     */
    val startTime_2: String
        get() {
            return startDate.split(" ")[0]
        }

    val endTime_2: String
        get() {
            return endDate.split(" ")[0]
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(startTime)
        parcel.writeInt(endTime)
        parcel.writeString(rule)
        parcel.writeString(prize)
        parcel.writeInt(status)
        parcel.writeString(logo)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    class Creator : Parcelable.Creator<Vote> {
        override fun createFromParcel(parcel: Parcel): Vote {
            // Each !! throws if the string was written as null, which the constructor's non-null
            // String parameters require.
            return Vote(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Vote?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vote> = Creator()
    }
}
