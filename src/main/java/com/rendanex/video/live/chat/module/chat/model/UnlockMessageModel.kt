package com.rendanex.video.live.chat.module.chat.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A paid chat message to unlock: its price, message id, the other side's jid, the media url, the
 * category ("private_img" / "private_video") and the message's extra data. Handed to the unlock
 * dialog in its arguments, sent with the unlock request and reported with its result.
 */
class UnlockMessageModel(
    val price: Int,
    val messageId: String?,
    val targetJid: String?,
    val url: String?,
    val category: String?,
    val extra: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(price)
        dest.writeString(messageId)
        dest.writeString(targetJid)
        dest.writeString(url)
        dest.writeString(category)
        dest.writeString(extra)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnlockMessageModel> {
        override fun createFromParcel(parcel: Parcel) = UnlockMessageModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UnlockMessageModel>(size)
    }
}
