/*
 * Carries one paid message's six fields across a Parcel. writeToParcel writes the int price and
 * then five nullable strings. The private constructor reads them back in the same order.
 */
package com.rendanex.video.live.chat.module.chat.model

import android.os.Parcel
import android.os.Parcelable

/** A paid message to unlock: its price, its id, whose it is, the paid content (url), its kind and extra data. */
class UnlockMessageModel(
    @JvmField val price: Int,
    @JvmField val messageId: String?,
    @JvmField val targetJid: String?,
    @JvmField val url: String?,
    @JvmField val category: String?,
    @JvmField val extra: String?
) : Parcelable {
    /**
     * The reads must match writeToParcel's order exactly. A new field has to be added to both, or
     * every later value is read into the wrong property.
     */
    private constructor(p: Parcel) : this(p.readInt(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(price)
        dest.writeString(messageId)
        dest.writeString(targetJid)
        dest.writeString(url)
        dest.writeString(category)
        dest.writeString(extra)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnlockMessageModel> {
            override fun createFromParcel(source: Parcel) = UnlockMessageModel(source)
            // Arrays start filled with nulls; the Parcel fills the slots.
            override fun newArray(size: Int) = arrayOfNulls<UnlockMessageModel>(size)
        }
    }
}
