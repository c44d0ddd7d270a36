/*
 * Describes a discard request with its requester, approver, dates, reason, status and count, and
 * makes it Parcelable. writeToParcel and Creator.createFromParcel must handle the same fields in
 * the same order. Each nullable nested object and the status are preceded by a presence flag.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

data class DiscardApproveModel(
    val id: Long = 0,
    val note: String = "",
    val requestBy: RequestBy?,
    val requestDate: Long = 0,
    val approveBy: ApproveBy?,
    val approveDate: Long = 0,
    val reason: String? = "",
    val discardStatus: Int? = 0,
    val numDiscard: Int = 0
): Parcelable {

    // Nullable values are preceded by a flag: 1 if present, 0 if null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(note)
        // Nested users are written inline through their own writeToParcel, so the reader must call
        // the matching CREATOR right after reading the flag.
        requestBy?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeLong(requestDate)
        approveBy?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeLong(approveDate)
        // reason is nullable but gets no flag, because writeString stores null directly.
        parcel.writeString(reason)
        discardStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(numDiscard)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DiscardApproveModel> {
        override fun createFromParcel(parcel: Parcel): DiscardApproveModel {
            // The arguments follow writeToParcel's order. For example, a null discardStatus writes
            // flag 0 and reads back as null, while a status of 3 writes flag 1 and then 3.
            return DiscardApproveModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt().let { if (it != 0) RequestBy.CREATOR.createFromParcel(parcel) else null },
                parcel.readLong(),
                parcel.readInt().let { if (it != 0) ApproveBy.CREATOR.createFromParcel(parcel) else null },
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DiscardApproveModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscardApproveModel> = Creator()
    }
}
