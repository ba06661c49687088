// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.types;

import android.os.Parcel;
import android.os.Parcelable;

/** An anchor's video: a thumbnail url, b video url (empty while locked), c checksum, d unlock price in coins, g starred. */
public class AnchorVideoInfo implements Parcelable {

    public String a;
    public String b;
    public String c;
    public int d;
    public boolean g;

    public AnchorVideoInfo() {
    }

    protected AnchorVideoInfo(Parcel in) {
        a = in.readString();
        b = in.readString();
        c = in.readString();
        d = in.readInt();
        g = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeInt(d);
        dest.writeInt(g ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnchorVideoInfo> CREATOR = new Creator<AnchorVideoInfo>() {
        @Override
        public AnchorVideoInfo createFromParcel(Parcel in) {
            return new AnchorVideoInfo(in);
        }

        @Override
        public AnchorVideoInfo[] newArray(int size) {
            return new AnchorVideoInfo[size];
        }
    };
}
