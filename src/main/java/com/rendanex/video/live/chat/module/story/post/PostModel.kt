/*
 * Carries one picked media item, its content Uri and whether it is a video, through Parcels such
 * as intent extras. writeToParcel writes the Uri and then an int flag, and PostModelCreator reads
 * them back in that same order, so the two must change together.
 */
package com.rendanex.video.live.chat.module.story.post

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class PostModel(
    val uri: Uri,
    val isVideo: Boolean
) :
    Parcelable {

    class PostModelCreator : Parcelable.Creator<PostModel> {
        override fun createFromParcel(parcel: Parcel): PostModel {
            // The !! throws if the parcel holds a null Uri, and any nonzero int reads back as a
            // video.
            return PostModel(
                parcel.readParcelable<Uri>(PostModel::class.java.classLoader)!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(i: Int): Array<PostModel?> {
            return arrayOfNulls(i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, index: Int) {
        out.writeParcelable(uri, index)
        out.writeInt(if (isVideo) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostModel> = PostModelCreator()
    }
}
