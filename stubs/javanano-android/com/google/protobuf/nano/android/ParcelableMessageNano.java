// Stand-in for protobuf javanano's com.google.protobuf.nano.android.ParcelableMessageNano (its
// android part is not in the served protobuf-javanano jar): a nano message that can go into a
// Parcel as its class name followed by its encoded bytes.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.nano.MessageNano;

public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getClass().getName());
        out.writeByteArray(MessageNano.toByteArray(this));
    }
}
