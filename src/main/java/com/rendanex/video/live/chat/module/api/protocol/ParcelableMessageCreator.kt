/*
 * Moves nano-protobuf messages through a Parcel as a length-prefixed byte block. writeToParcel
 * writes the serialized size and then the bytes. createFromParcel reads that int, allocates an
 * array of that size, fills it and merges it into a fresh instance of the class given at
 * construction. Both sides must keep this same layout and order.
 */
package com.rendanex.video.live.chat.module.api.protocol

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano

class ParcelableMessageCreator<T : MessageNano>(private val mClazz: Class<T>) : Parcelable.Creator<T> {

    /**
     * Each read builds a new instance by reflection, so the class needs an accessible no-argument
     * constructor. Failures surface as unchecked exceptions.
     */
    private val nanoProtoInstance: T
        get() {
            try {
                return mClazz.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException("Nanoproto instantiation failed", e)
            } catch (e: IllegalAccessException) {
                throw IllegalStateException(e)
            }

        }

    override fun createFromParcel(parcel: Parcel): T? {
        try {
            // Let's make sure it is a subclass of MessageNano.
            if (!MessageNano::class.java.isAssignableFrom(mClazz)) {
                return null
            }
            val length = parcel.readInt()
            val byteArray = ByteArray(length)
            parcel.readByteArray(byteArray)
            return MessageNano.mergeFrom(nanoProtoInstance, byteArray) as T
        } catch (e: InvalidProtocolBufferNanoException) {
            e.printStackTrace()
        }

        return null
    }

    override fun newArray(size: Int): Array<T?> {
        // Builds a typed array of mClazz, so its elements are null until filled.
        return java.lang.reflect.Array.newInstance(mClazz, size) as Array<T?>
    }

    companion object {
        private const val TAG = "PMCreator"

        @SuppressWarnings("unchecked")
        fun <T : MessageNano> writeToParcel(c: Class<T>?, nano: MessageNano?, out: Parcel) {
            val byteArray = MessageNano.toByteArray(nano)
            out.writeInt(byteArray.size)
            out.writeByteArray(byteArray)
        }
    }

}
