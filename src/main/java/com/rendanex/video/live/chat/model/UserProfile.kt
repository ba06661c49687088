/*
 * Holds a user's public profile as mutable fields and carries it between screens as a Parcelable.
 * writeToParcel and the Parcel constructor must touch the fields in the same order, since a Parcel
 * is read back by position. The birthday travels as yyyy-MM-dd text through Birthday's format and
 * parse pair. convert builds a profile from a chat-layer User, copying its fields and keeping only
 * the first of its videos.
 */
package com.rendanex.video.live.chat.model

import co.chatsdk.core.types.AnchorVideoInfo
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import co.chatsdk.core.dao.User
import java.util.Locale

/** A user's public profile, as screens show it and pass it between each other. */
class UserProfile() : BaseObservable(), Parcelable {
    var jId: String? = null
    var name: String? = null
    var avatarUrl: String? = null
    var goddessCoverUrl: String? = null
    var about: String? = null
    var countryCode: String? = null
    var gender: Int = 0
    /**
     * Null when the source date is missing or not in yyyy-MM-dd form, because parseFormatedString
     * returns null then.
     */
    var birthday: Birthday? = null
    var albums: List<String>? = null
    /**
     * convert never sets this, so profiles built from a User keep 0; only parcels carry it.
     */
    var vChatId: Long = 0L
    /** The public video on the profile (an anchor's first video), or null. */
    var video: AnchorVideoInfo? = null

    /** "male" for 1, "female" for 2, else "". */
    val genderStr: String
        get() = when (gender) {
            1 -> "male"
            2 -> "female"
            else -> ""
        }

    /**
     * Reads in the exact order writeToParcel writes. Moving one field in either place shifts every
     * later value.
     */
    constructor(parcel: Parcel) : this() {
        jId = parcel.readString()
        name = parcel.readString()
        avatarUrl = parcel.readString()
        goddessCoverUrl = parcel.readString()
        about = parcel.readString()
        countryCode = parcel.readString()
        gender = parcel.readInt()
        birthday = Birthday.parseFormatedString(parcel.readString())
        // A null albums list, which writeStringList writes as length -1, reads back as null.
        albums = parcel.createStringArrayList()
        vChatId = parcel.readLong()
        video = parcel.readParcelable(AnchorVideoInfo::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jId)
        dest.writeString(name)
        dest.writeString(avatarUrl)
        dest.writeString(goddessCoverUrl)
        dest.writeString(about)
        dest.writeString(countryCode)
        dest.writeInt(gender)
        // For year 1999, month 3, day 7 this writes "1999-03-07"; a null birthday writes null.
        dest.writeString(birthday?.toFormatedString())
        dest.writeStringList(albums)
        dest.writeLong(vChatId)
        dest.writeParcelable(video, flags)
    }

    override fun describeContents(): Int = 0

    /** A date of birth; month 1..12. */
    class Birthday(@JvmField var year: Int, @JvmField var month: Int, @JvmField var day: Int) {
        /** yyyy-MM-dd, as the server stores dates of birth. */
        fun toFormatedString(): String = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)

        companion object {
            /** Parses yyyy-MM-dd; null for null or anything else. */
            @JvmStatic
            fun parseFormatedString(value: String?): Birthday? {
                val parts = value?.trim()?.split("-") ?: return null
                // Extra or missing dashes fail here: "1999-03" gives two parts and so null.
                if (parts.size != 3) return null
                // The return inside the lambda leaves parseFormatedString itself, so one
                // non-numeric part, as in "1999-xx-07", makes the whole result null.
                val numbers = parts.map { it.toIntOrNull() ?: return null }
                return Birthday(numbers[0], numbers[1], numbers[2])
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfile> {
            override fun createFromParcel(parcel: Parcel): UserProfile = UserProfile(parcel)

            override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
        }

        /** The profile of a chat user; null for null. */
        @JvmStatic
        fun convert(user: User?): UserProfile? {
            if (user == null) return null
            val profile = UserProfile()
            profile.jId = user.entityID
            profile.name = user.name
            profile.avatarUrl = user.avatarURL
            profile.goddessCoverUrl = user.goddnessUrl
            profile.about = user.aboutMe
            profile.countryCode = user.countryCode
            profile.gender = user.gender
            profile.birthday = Birthday.parseFormatedString(user.dateOfBirth)
            profile.albums = user.albums
            // firstOrNull gives null when the user has no videos.
            profile.video = user.videos.firstOrNull()
            return profile
        }
    }
}
