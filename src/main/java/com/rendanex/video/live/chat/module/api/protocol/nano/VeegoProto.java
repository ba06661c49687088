/*
 * Declares protobuf messages as nested classes, each of which resets to defaults in clear(),
 * writes and sizes its fields in writeTo and computeSerializedSize, and reads them back in
 * mergeFrom by switching on wire tags until the input ends. The shared helpers nz and add sit at
 * the top and are used by every class: nz decides whether a singular string is present, and add
 * grows a repeated array by one element for each occurrence read. Every request class carries
 * three VCProto header messages in fields 1 to 3 ahead of its own fields, and every class whose
 * name ends in Response carries an int32 status in field 1. A value equal to its default (null
 * message, empty string, zero, false) is never written, so it costs no bytes and parses back to
 * the value clear() set. The classes hold no shared mutable state; the only static state is the
 * lazily built empty VeegoCard array.
 */
package com.rendanex.video.live.chat.module.api.protocol.nano;

import static com.google.protobuf.nano.CodedOutputByteBufferNano.*;

import android.os.Parcelable;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.rendanex.video.live.chat.module.api.protocol.ParcelableMessageCreator;
import java.io.IOException;

/**
 * Friend, card and story messages of the app's HTTP API, in the same javanano form as {@link VCProto}.
 */
public final class VeegoProto {
  /**
   * The outer class only groups the nested message types and the package-private helpers, so the
   * private constructor stops anyone from creating an instance of it.
   */
  private VeegoProto() {}

  /**
   * Returns true only for a non-null, non-empty string. Every singular string field uses it in
   * both writeTo and computeSerializedSize, so null and "" are both treated as absent and cost
   * zero bytes. On parsing, an absent field keeps the "" from clear(), which means a null set by a
   * caller reads back as "".
   */
  static boolean nz(String s) { return s != null && !s.isEmpty(); }
  /**
   * Returns a new array one slot longer with v in the last slot, and the caller has to store the
   * result back in its field. Starting from EMPTY_STRING_ARRAY (length 0), the first element gives
   * length 1 and the second gives length 2, with the whole array copied on each call.
   */
  static String[] add(String[] a, String v) { a = java.util.Arrays.copyOf(a, a.length + 1); a[a.length - 1] = v; return a; }
  /**
   * Reads the next length-delimited message from the input into v before the array is grown. If
   * readMessage throws, the copy never happens and the caller's field keeps its old array. Callers
   * pass a new instance for each occurrence, so no two elements share an object.
   */
  static <T extends MessageNano> T[] add(T[] a, T v, CodedInputByteBufferNano in) throws IOException {
    in.readMessage(v); a = java.util.Arrays.copyOf(a, a.length + 1); a[a.length - 1] = v; return a;
  }

  /**
   * Request layout used throughout the file: tags 10, 18 and 26 carry the three header messages as
   * fields 1 to 3, then three strings follow as fields 4 to 6. Because sessionId is field 6 here,
   * its tag is 50, whereas HandleFriendRequest puts sessionId at field 7.
   */
  public static final class AddFriendRequest extends ParcelableMessageNano {
    /**
     * The Android Parcelable contract looks up a public static field named CREATOR when it
     * rebuilds a parcelled object, so each message class declares one and passes its own class to
     * ParcelableMessageCreator.
     */
    public static final Parcelable.Creator<AddFriendRequest> CREATOR = new ParcelableMessageCreator<AddFriendRequest>(AddFriendRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String targetJid;
    public String source;
    public String sessionId;
    public AddFriendRequest() { clear(); }
    /**
     * Sets every field to its proto default and sets cachedSize to -1, which marks the cached
     * serialized size as stale so the next getSerializedSize recomputes it. The constructor calls
     * this method, so a new instance holds "" rather than null in its strings. It returns this so
     * calls can be chained.
     */
    public AddFriendRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; targetJid = ""; source = ""; sessionId = "";
      cachedSize = -1;
      return this;
    }
    /**
     * Writes fields in ascending field-number order and skips null messages and empty strings. The
     * skip conditions must match computeSerializedSize condition for condition, because an
     * enclosing message writes this message's length prefix from the size that method returns
     * before it calls writeTo.
     */
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(targetJid)) o.writeString(4, targetJid);
      if (nz(source)) o.writeString(5, source);
      if (nz(sessionId)) o.writeString(6, sessionId);
      // The base class runs last. In the nano runtime it adds no bytes, so the output is only the
      // fields written above.
      super.writeTo(o);
    }
    /**
     * Adds the cost of each present field to the base size. For example, if targetJid is "abc" and
     * every other field is default, the total is 1 tag byte (34) + 1 length byte + 3 UTF-8 bytes =
     * 5. Each message field adds its tag, a varint length and the child's own serialized size.
     */
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(targetJid)) s += computeStringSize(4, targetJid);
      if (nz(source)) s += computeStringSize(5, source);
      if (nz(sessionId)) s += computeStringSize(6, sessionId);
      return s;
    }
    /**
     * Reads tags until readTag returns 0 at the end of the buffer. A tag is the field number
     * shifted left by three bits, ORed with the wire type: 10 is 1<<3|2 (field 1,
     * length-delimited), and so on up to 50 for field 6. The method merges into the current object
     * instead of clearing it, so a string seen twice keeps its last value.
     */
    @Override public AddFriendRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // If clientInfo already exists, the incoming bytes are merged into that instance instead
          // of replacing it. This follows the protobuf rule that repeated occurrences of a
          // singular message field are merged together. The same guard appears for the other two
          // header messages.
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: targetJid = in.readString(); break;
          case 42: source = in.readString(); break;
          case 50: sessionId = in.readString(); break;
          // Any tag not listed here is skipped and dropped: an unknown field number, or a known
          // number sent with an unexpected wire type. Such data is lost if the message is written
          // out again. parseUnknownField returns false on an end-group tag, and that ends this
          // message's loop.
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    /**
     * Merges the bytes into a new instance. Truncated or malformed input raises
     * InvalidProtocolBufferNanoException instead of returning a partly filled object.
     */
    public static AddFriendRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AddFriendRequest(), data); }
  }

  /**
   * Response layout used throughout the file: a single int32 status at field 1, read under tag 8.
   */
  public static final class AddFriendResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AddFriendResponse> CREATOR = new ParcelableMessageCreator<AddFriendResponse>(AddFriendResponse.class);
    public int status;
    public AddFriendResponse() { clear(); }
    public AddFriendResponse clear() {
      status = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      // A status of 0 is not written, so a default response serializes to zero bytes and parses
      // back as 0. Status 1 costs 2 bytes (tag 8 and value 1). A negative int32 is sign-extended
      // to a 10-byte varint, so status -1 costs 11 bytes.
      if (status != 0) o.writeInt32(1, status);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      return s;
    }
    @Override public AddFriendResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // Tag 8 is field 1 with varint wire type. If status arrives as length-delimited (tag
          // 10), it does not match this case and is skipped in default, leaving status at 0.
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AddFriendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AddFriendResponse(), data); }
  }

  /**
   * Same header fields 1 to 3 as the other requests, plus one string at field 4 (tag 34). If
   * targetJid is empty, the request carries only the headers.
   */
  public static final class AnchorCardInfoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorCardInfoRequest> CREATOR = new ParcelableMessageCreator<AnchorCardInfoRequest>(AnchorCardInfoRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String targetJid;
    public AnchorCardInfoRequest() { clear(); }
    public AnchorCardInfoRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; targetJid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(targetJid)) o.writeString(4, targetJid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(targetJid)) s += computeStringSize(4, targetJid);
      return s;
    }
    @Override public AnchorCardInfoRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: targetJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorCardInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AnchorCardInfoRequest(), data); }
  }

  /**
   * Combines a scalar status with three nested messages. LikeNumInfo and AnchorCardInfoMedia are
   * declared further down this class; that is allowed because nested static classes can refer to
   * each other in any order.
   */
  public static final class AnchorCardInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorCardInfoResponse> CREATOR = new ParcelableMessageCreator<AnchorCardInfoResponse>(AnchorCardInfoResponse.class);
    public int status;
    public VCProto.VCard vCard;
    public LikeNumInfo likeNumInfo;
    public AnchorCardInfoMedia anchorCardInfoMedia;
    public AnchorCardInfoResponse() { clear(); }
    public AnchorCardInfoResponse clear() {
      status = 0; vCard = null; likeNumInfo = null; anchorCardInfoMedia = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      // A null child is left out of the output, and after parsing it is still null if the sender
      // left it out. Code reading vCard, likeNumInfo or anchorCardInfoMedia therefore has to check
      // for null.
      if (vCard != null) o.writeMessage(2, vCard);
      if (likeNumInfo != null) o.writeMessage(3, likeNumInfo);
      if (anchorCardInfoMedia != null) o.writeMessage(4, anchorCardInfoMedia);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (vCard != null) s += computeMessageSize(2, vCard);
      if (likeNumInfo != null) s += computeMessageSize(3, likeNumInfo);
      if (anchorCardInfoMedia != null) s += computeMessageSize(4, anchorCardInfoMedia);
      return s;
    }
    @Override public AnchorCardInfoResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          // Tag 18 is field 2, length-delimited. The VCard is created only the first time the
          // field appears, and any later occurrences merge into that same instance.
          case 18: if (vCard == null) vCard = new VCProto.VCard(); in.readMessage(vCard); break;
          case 26: if (likeNumInfo == null) likeNumInfo = new LikeNumInfo(); in.readMessage(likeNumInfo); break;
          // Tag 34 is field 4, length-delimited. It fills the AnchorCardInfoMedia defined below in
          // this class, using the same merge-on-repeat rule.
          case 34: if (anchorCardInfoMedia == null) anchorCardInfoMedia = new AnchorCardInfoMedia(); in.readMessage(anchorCardInfoMedia); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorCardInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AnchorCardInfoResponse(), data); }
  }

  /**
   * A leaf message with no nested messages, embedded as field 4 of AnchorCardInfoResponse. Its
   * field numbers start again at 1, so tag 8 here means mediaType, not a status.
   */
  public static final class AnchorCardInfoMedia extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorCardInfoMedia> CREATOR = new ParcelableMessageCreator<AnchorCardInfoMedia>(AnchorCardInfoMedia.class);
    public int mediaType;
    public String url;
    public String mediaSource;
    public AnchorCardInfoMedia() { clear(); }
    public AnchorCardInfoMedia clear() {
      mediaType = 0; url = ""; mediaSource = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      // mediaType is written only when non-zero, so 0 cannot be told apart from "not set" once the
      // message has been parsed.
      if (mediaType != 0) o.writeInt32(1, mediaType);
      if (nz(url)) o.writeString(2, url);
      if (nz(mediaSource)) o.writeString(3, mediaSource);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      // For example, mediaType 2, a 10-character ASCII url and an empty mediaSource give (1 + 1) +
      // (1 + 1 + 10) = 14 bytes.
      if (mediaType != 0) s += computeInt32Size(1, mediaType);
      if (nz(url)) s += computeStringSize(2, url);
      if (nz(mediaSource)) s += computeStringSize(3, mediaSource);
      return s;
    }
    @Override public AnchorCardInfoMedia mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: mediaType = in.readInt32(); break;
          case 18: url = in.readString(); break;
          case 26: mediaSource = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorCardInfoMedia parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AnchorCardInfoMedia(), data); }
  }

  /**
   * Header fields 1 to 3 plus anchorJid as a string at field 4. The wire layout is identical to
   * AnchorCardInfoRequest and SMSSyncRequest, so the bytes of one parse cleanly as another.
   */
  public static final class AnchorLanguagesRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorLanguagesRequest> CREATOR = new ParcelableMessageCreator<AnchorLanguagesRequest>(AnchorLanguagesRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String anchorJid;
    public AnchorLanguagesRequest() { clear(); }
    public AnchorLanguagesRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; anchorJid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(anchorJid)) o.writeString(4, anchorJid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(anchorJid)) s += computeStringSize(4, anchorJid);
      return s;
    }
    @Override public AnchorLanguagesRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorLanguagesRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AnchorLanguagesRequest(), data); }
  }

  /**
   * Status at field 1 and a repeated string at field 2. Each element goes on the wire as its own
   * field-2 record.
   */
  public static final class AnchorLanguagesResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorLanguagesResponse> CREATOR = new ParcelableMessageCreator<AnchorLanguagesResponse>(AnchorLanguagesResponse.class);
    public int status;
    public String[] languages;
    public AnchorLanguagesResponse() { clear(); }
    public AnchorLanguagesResponse clear() {
      // EMPTY_STRING_ARRAY is a shared zero-length array, so after clear() languages is never null
      // and has no slots to write into. New elements arrive only through add, which allocates a
      // new array.
      status = 0; languages = WireFormatNano.EMPTY_STRING_ARRAY; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      // Elements are checked only for null, not with nz, so an empty-string element is still
      // written. It costs 2 bytes (tag 18 and length 0) and parses back as "". A null element is
      // skipped, which makes the array shorter after a round trip.
      if (languages != null) for (String e : languages) if (e != null) o.writeString(2, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      // The sizing must apply the same null check as writeTo. For example, {"en", "fr"} costs 2 ×
      // (1 tag + 1 length + 2 bytes) = 8 bytes.
      if (languages != null) for (String e : languages) if (e != null) s += computeStringSize(2, e);
      return s;
    }
    @Override public AnchorLanguagesResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          // Each tag-18 record appends one string, so the order in the array matches the order on
          // the wire. Merging a second buffer into the same object extends the existing array
          // instead of replacing it.
          case 18: languages = add(languages, in.readString()); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorLanguagesResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AnchorLanguagesResponse(), data); }
  }

  /**
   * Header fields 1 to 3, then anchorJid (string, 4), isWaitMod (bool, 5), scene (int32, 6) and
   * action (int32, 7). Tags 40, 48 and 56 are fields 5, 6 and 7 with varint wire type.
   */
  public static final class DriftingBottleStoryRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<DriftingBottleStoryRequest> CREATOR = new ParcelableMessageCreator<DriftingBottleStoryRequest>(DriftingBottleStoryRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String anchorJid;
    public boolean isWaitMod;
    public int scene;
    public int action;
    public DriftingBottleStoryRequest() { clear(); }
    public DriftingBottleStoryRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; anchorJid = ""; isWaitMod = false; scene = 0;
      action = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(anchorJid)) o.writeString(4, anchorJid);
      // A bool is written only when true, and then costs 2 bytes: tag 40 and value 1.
      if (isWaitMod) o.writeBool(5, isWaitMod);
      if (scene != 0) o.writeInt32(6, scene);
      if (action != 0) o.writeInt32(7, action);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(anchorJid)) s += computeStringSize(4, anchorJid);
      // The bool size must match the write above. Setting isWaitMod to true and scene to 3, with
      // everything else default, gives 2 + 2 = 4 bytes.
      if (isWaitMod) s += computeBoolSize(5, isWaitMod);
      if (scene != 0) s += computeInt32Size(6, scene);
      if (action != 0) s += computeInt32Size(7, action);
      return s;
    }
    @Override public DriftingBottleStoryRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          // readBool reads a varint and treats any non-zero value as true, so a sender that writes
          // 2 still produces true.
          case 40: isWaitMod = in.readBool(); break;
          case 48: scene = in.readInt32(); break;
          // Tag 56 is field 7, varint. Like every int32 here, a value outside the int range is cut
          // to 32 bits by readInt32.
          case 56: action = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static DriftingBottleStoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new DriftingBottleStoryRequest(), data); }
  }

  /**
   * Status-only response, with the same layout as AddFriendResponse.
   */
  public static final class DriftingBottleStoryResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<DriftingBottleStoryResponse> CREATOR = new ParcelableMessageCreator<DriftingBottleStoryResponse>(DriftingBottleStoryResponse.class);
    public int status;
    public DriftingBottleStoryResponse() { clear(); }
    public DriftingBottleStoryResponse clear() {
      status = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      return s;
    }
    @Override public DriftingBottleStoryResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static DriftingBottleStoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new DriftingBottleStoryResponse(), data); }
  }

  /**
   * Header fields 1 to 3, targetJid at 4, action as int32 at 5 and containsNotPaid as bool at 6
   * (tag 48). GetFriendRequestListRequest puts containsNotPaid at field 5 instead, so the tags
   * cannot be copied between the two classes.
   */
  public static final class FriendRelativeRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<FriendRelativeRequest> CREATOR = new ParcelableMessageCreator<FriendRelativeRequest>(FriendRelativeRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String targetJid;
    public int action;
    public boolean containsNotPaid;
    public FriendRelativeRequest() { clear(); }
    public FriendRelativeRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; targetJid = ""; action = 0;
      containsNotPaid = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(targetJid)) o.writeString(4, targetJid);
      if (action != 0) o.writeInt32(5, action);
      if (containsNotPaid) o.writeBool(6, containsNotPaid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(targetJid)) s += computeStringSize(4, targetJid);
      if (action != 0) s += computeInt32Size(5, action);
      // For example, action 3 and containsNotPaid true, with everything else default, cost (1 + 1)
      // + (1 + 1) = 4 bytes.
      if (containsNotPaid) s += computeBoolSize(6, containsNotPaid);
      return s;
    }
    @Override public FriendRelativeRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: targetJid = in.readString(); break;
          case 40: action = in.readInt32(); break;
          // Tag 48 is field 6, varint. In this class that field is the bool; in
          // GetFriendRequestListRequest the same tag reads pageSize.
          case 48: containsNotPaid = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static FriendRelativeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new FriendRelativeRequest(), data); }
  }

  /**
   * Status at 1, isFriend as bool at 2 and hasFriendRequest at 3. hasFriendRequest is an int32, so
   * values other than 0 and 1 pass through unchanged.
   */
  public static final class FriendRelativeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<FriendRelativeResponse> CREATOR = new ParcelableMessageCreator<FriendRelativeResponse>(FriendRelativeResponse.class);
    public int status;
    public boolean isFriend;
    public int hasFriendRequest;
    public FriendRelativeResponse() { clear(); }
    public FriendRelativeResponse clear() {
      status = 0; isFriend = false; hasFriendRequest = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (isFriend) o.writeBool(2, isFriend);
      if (hasFriendRequest != 0) o.writeInt32(3, hasFriendRequest);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (isFriend) s += computeBoolSize(2, isFriend);
      // A non-zero hasFriendRequest costs one tag byte plus its varint length. For example, 1
      // gives 2 bytes and 300 gives 3 bytes, because 300 needs two 7-bit groups.
      if (hasFriendRequest != 0) s += computeInt32Size(3, hasFriendRequest);
      return s;
    }
    @Override public FriendRelativeResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: isFriend = in.readBool(); break;
          case 24: hasFriendRequest = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static FriendRelativeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new FriendRelativeResponse(), data); }
  }

  /**
   * Header fields 1 to 3 plus a repeated string jids at field 4. An empty array adds nothing,
   * which leaves a request that carries only the headers.
   */
  public static final class GetAllFriendRelativeRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetAllFriendRelativeRequest> CREATOR = new ParcelableMessageCreator<GetAllFriendRelativeRequest>(GetAllFriendRelativeRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String[] jids;
    public GetAllFriendRelativeRequest() { clear(); }
    public GetAllFriendRelativeRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; jids = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      // Writes one field-4 record per non-null element, in array order. Because the parser
      // appends, the order survives a round trip.
      if (jids != null) for (String e : jids) if (e != null) o.writeString(4, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (jids != null) for (String e : jids) if (e != null) s += computeStringSize(4, e);
      return s;
    }
    @Override public GetAllFriendRelativeRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          // Tag 34 is field 4, length-delimited. Each occurrence appends one jid through add,
          // which reallocates the array.
          case 34: jids = add(jids, in.readString()); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetAllFriendRelativeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetAllFriendRelativeRequest(), data); }
  }

  /**
   * Status-only response. Nothing beyond status is parsed; any other field the sender includes is
   * skipped in default.
   */
  public static final class GetAllFriendRelativeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetAllFriendRelativeResponse> CREATOR = new ParcelableMessageCreator<GetAllFriendRelativeResponse>(GetAllFriendRelativeResponse.class);
    public int status;
    public GetAllFriendRelativeResponse() { clear(); }
    public GetAllFriendRelativeResponse clear() {
      status = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      return s;
    }
    @Override public GetAllFriendRelativeResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetAllFriendRelativeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetAllFriendRelativeResponse(), data); }
  }

  /**
   * Header fields 1 to 3 plus pageJid (string, 4) and pageSize (int32, 5). This is the same wire
   * layout as GetFriendsJidListRequest.
   */
  public static final class GetAllFriendsListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetAllFriendsListRequest> CREATOR = new ParcelableMessageCreator<GetAllFriendsListRequest>(GetAllFriendsListRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String pageJid;
    public int pageSize;
    public GetAllFriendsListRequest() { clear(); }
    public GetAllFriendsListRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; pageJid = ""; pageSize = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(pageJid)) o.writeString(4, pageJid);
      // A pageSize of 0 is not sent, so the receiver cannot tell 0 apart from "not set". An empty
      // pageJid is likewise left out.
      if (pageSize != 0) o.writeInt32(5, pageSize);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(pageJid)) s += computeStringSize(4, pageJid);
      if (pageSize != 0) s += computeInt32Size(5, pageSize);
      return s;
    }
    @Override public GetAllFriendsListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: pageJid = in.readString(); break;
          case 40: pageSize = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetAllFriendsListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetAllFriendsListRequest(), data); }
  }

  /**
   * Status at 1, a repeated VeegoCard message at 2 and nextPageJid at 3. Each card is
   * length-delimited with its own jid and vcard inside.
   */
  public static final class GetAllFriendsListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetAllFriendsListResponse> CREATOR = new ParcelableMessageCreator<GetAllFriendsListResponse>(GetAllFriendsListResponse.class);
    public int status;
    public VeegoCard[] friends;
    public String nextPageJid;
    public GetAllFriendsListResponse() { clear(); }
    public GetAllFriendsListResponse clear() {
      // Starts from the one shared empty VeegoCard array instead of allocating a new array each
      // time clear() runs.
      status = 0; friends = VeegoCard.emptyArray(); nextPageJid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      // writeMessage takes each card's length prefix from the size cached when
      // computeSerializedSize called getSerializedSize on it. If a card is changed after sizing
      // and before writing, the prefix no longer matches the bytes written.
      if (friends != null) for (VeegoCard e : friends) if (e != null) o.writeMessage(2, e);
      if (nz(nextPageJid)) o.writeString(3, nextPageJid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      // Sums one computeMessageSize per non-null card. That call computes and caches each card's
      // size, and writeTo reuses the cached value.
      if (friends != null) for (VeegoCard e : friends) if (e != null) s += computeMessageSize(2, e);
      if (nz(nextPageJid)) s += computeStringSize(3, nextPageJid);
      return s;
    }
    @Override public GetAllFriendsListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          // Every tag-18 record gets a new VeegoCard, so two records for the same jid become two
          // separate elements rather than one merged card.
          case 18: friends = add(friends, new VeegoCard(), in); break;
          // An empty nextPageJid is never written, so after parsing, "" means the sender did not
          // send one.
          case 26: nextPageJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetAllFriendsListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetAllFriendsListResponse(), data); }
  }

  /**
   * Header fields 1 to 3, then pageJid (4), containsNotPaid (5, tag 40) and pageSize (6, tag 48).
   * The field numbers differ from FriendRelativeRequest, where the bool is field 6.
   */
  public static final class GetFriendRequestListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetFriendRequestListRequest> CREATOR = new ParcelableMessageCreator<GetFriendRequestListRequest>(GetFriendRequestListRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String pageJid;
    public boolean containsNotPaid;
    public int pageSize;
    public GetFriendRequestListRequest() { clear(); }
    public GetFriendRequestListRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; pageJid = ""; containsNotPaid = false;
      pageSize = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(pageJid)) o.writeString(4, pageJid);
      // containsNotPaid goes on the wire only when true; false and absent look the same to the
      // receiver.
      if (containsNotPaid) o.writeBool(5, containsNotPaid);
      if (pageSize != 0) o.writeInt32(6, pageSize);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(pageJid)) s += computeStringSize(4, pageJid);
      if (containsNotPaid) s += computeBoolSize(5, containsNotPaid);
      if (pageSize != 0) s += computeInt32Size(6, pageSize);
      return s;
    }
    @Override public GetFriendRequestListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: pageJid = in.readString(); break;
          case 40: containsNotPaid = in.readBool(); break;
          case 48: pageSize = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetFriendRequestListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetFriendRequestListRequest(), data); }
  }

  /**
   * The same wire layout as GetAllFriendsListResponse, but here the repeated card field is named
   * vcard. It follows the same rules: one new card per record, and nulls are skipped on write.
   */
  public static final class GetFriendRequestListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetFriendRequestListResponse> CREATOR = new ParcelableMessageCreator<GetFriendRequestListResponse>(GetFriendRequestListResponse.class);
    public int status;
    public VeegoCard[] vcard;
    public String nextPageJid;
    public GetFriendRequestListResponse() { clear(); }
    public GetFriendRequestListResponse clear() {
      status = 0; vcard = VeegoCard.emptyArray(); nextPageJid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      // Cards are written in array order. A null entry is skipped in both write and size, so the
      // two stay consistent.
      if (vcard != null) for (VeegoCard e : vcard) if (e != null) o.writeMessage(2, e);
      if (nz(nextPageJid)) o.writeString(3, nextPageJid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (vcard != null) for (VeegoCard e : vcard) if (e != null) s += computeMessageSize(2, e);
      if (nz(nextPageJid)) s += computeStringSize(3, nextPageJid);
      return s;
    }
    @Override public GetFriendRequestListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          // Tag 18 adds a new VeegoCard filled from one length-delimited record. If reading that
          // record fails, the vcard array is left as it was.
          case 18: vcard = add(vcard, new VeegoCard(), in); break;
          case 26: nextPageJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetFriendRequestListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetFriendRequestListResponse(), data); }
  }

  /**
   * Header fields 1 to 3 plus pageJid at 4 and pageSize at 5, the same wire layout as
   * GetAllFriendsListRequest.
   */
  public static final class GetFriendsJidListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetFriendsJidListRequest> CREATOR = new ParcelableMessageCreator<GetFriendsJidListRequest>(GetFriendsJidListRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String pageJid;
    public int pageSize;
    public GetFriendsJidListRequest() { clear(); }
    public GetFriendsJidListRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; pageJid = ""; pageSize = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(pageJid)) o.writeString(4, pageJid);
      if (pageSize != 0) o.writeInt32(5, pageSize);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(pageJid)) s += computeStringSize(4, pageJid);
      if (pageSize != 0) s += computeInt32Size(5, pageSize);
      return s;
    }
    @Override public GetFriendsJidListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: pageJid = in.readString(); break;
          case 40: pageSize = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetFriendsJidListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetFriendsJidListRequest(), data); }
  }

  /**
   * Status at 1, repeated jids at 2 and nextPageJid at 3. The result is a list of plain strings
   * rather than VeegoCard messages.
   */
  public static final class GetFriendsJidListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetFriendsJidListResponse> CREATOR = new ParcelableMessageCreator<GetFriendsJidListResponse>(GetFriendsJidListResponse.class);
    public int status;
    public String[] jids;
    public String nextPageJid;
    public GetFriendsJidListResponse() { clear(); }
    public GetFriendsJidListResponse clear() {
      status = 0; jids = WireFormatNano.EMPTY_STRING_ARRAY; nextPageJid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      // An empty-string jid is still written, as 2 bytes, because only null elements are skipped,
      // whereas nextPageJid below goes through nz.
      if (jids != null) for (String e : jids) if (e != null) o.writeString(2, e);
      if (nz(nextPageJid)) o.writeString(3, nextPageJid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (jids != null) for (String e : jids) if (e != null) s += computeStringSize(2, e);
      if (nz(nextPageJid)) s += computeStringSize(3, nextPageJid);
      return s;
    }
    @Override public GetFriendsJidListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          // Each tag-18 record appends one jid in wire order.
          case 18: jids = add(jids, in.readString()); break;
          case 26: nextPageJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetFriendsJidListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetFriendsJidListResponse(), data); }
  }

  /**
   * Header fields only. If all three are null, the request serializes to zero bytes and parses
   * back with all three still null.
   */
  public static final class GetOnlineFriendsListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetOnlineFriendsListRequest> CREATOR = new ParcelableMessageCreator<GetOnlineFriendsListRequest>(GetOnlineFriendsListRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public GetOnlineFriendsListRequest() { clear(); }
    public GetOnlineFriendsListRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      return s;
    }
    @Override public GetOnlineFriendsListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetOnlineFriendsListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetOnlineFriendsListRequest(), data); }
  }

  /**
   * Status-only response.
   */
  public static final class GetOnlineFriendsListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetOnlineFriendsListResponse> CREATOR = new ParcelableMessageCreator<GetOnlineFriendsListResponse>(GetOnlineFriendsListResponse.class);
    public int status;
    public GetOnlineFriendsListResponse() { clear(); }
    public GetOnlineFriendsListResponse clear() {
      status = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      return s;
    }
    @Override public GetOnlineFriendsListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetOnlineFriendsListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetOnlineFriendsListResponse(), data); }
  }

  /**
   * Header fields 1 to 3 plus a single jid string at field 4 (tag 34).
   */
  public static final class GetOnlineStatusRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetOnlineStatusRequest> CREATOR = new ParcelableMessageCreator<GetOnlineStatusRequest>(GetOnlineStatusRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String jid;
    public GetOnlineStatusRequest() { clear(); }
    public GetOnlineStatusRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; jid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(jid)) o.writeString(4, jid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(jid)) s += computeStringSize(4, jid);
      return s;
    }
    @Override public GetOnlineStatusRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: jid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetOnlineStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetOnlineStatusRequest(), data); }
  }

  /**
   * Header-only request, with the same wire layout as GetOnlineFriendsListRequest and
   * VeegoInfoRequest.
   */
  public static final class GetPaidFriendsListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetPaidFriendsListRequest> CREATOR = new ParcelableMessageCreator<GetPaidFriendsListRequest>(GetPaidFriendsListRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public GetPaidFriendsListRequest() { clear(); }
    public GetPaidFriendsListRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      return s;
    }
    @Override public GetPaidFriendsListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetPaidFriendsListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetPaidFriendsListRequest(), data); }
  }

  /**
   * Header fields 1 to 3, then targetJid (4), source (5), accept (bool, 6) and sessionId (7, tag
   * 58). The bool placed at 6 pushes sessionId one field later than in AddFriendRequest.
   */
  public static final class HandleFriendRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<HandleFriendRequest> CREATOR = new ParcelableMessageCreator<HandleFriendRequest>(HandleFriendRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String targetJid;
    public String source;
    public boolean accept;
    public String sessionId;
    public HandleFriendRequest() { clear(); }
    public HandleFriendRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; targetJid = ""; source = ""; accept = false;
      sessionId = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(targetJid)) o.writeString(4, targetJid);
      if (nz(source)) o.writeString(5, source);
      // accept is written only when true, so a request that leaves it false reaches the receiver
      // with the field absent, which reads as false.
      if (accept) o.writeBool(6, accept);
      if (nz(sessionId)) o.writeString(7, sessionId);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(targetJid)) s += computeStringSize(4, targetJid);
      if (nz(source)) s += computeStringSize(5, source);
      if (accept) s += computeBoolSize(6, accept);
      if (nz(sessionId)) s += computeStringSize(7, sessionId);
      return s;
    }
    @Override public HandleFriendRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: targetJid = in.readString(); break;
          case 42: source = in.readString(); break;
          // Tag 48 is field 6, varint, read as a bool where any non-zero value is true.
          case 48: accept = in.readBool(); break;
          // Tag 58 is field 7, length-delimited. A sessionId sent at field 6 (tag 50) as
          // AddFriendRequest does it would be skipped here.
          case 58: sessionId = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static HandleFriendRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new HandleFriendRequest(), data); }
  }

  /**
   * Status-only response.
   */
  public static final class HandleFriendResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<HandleFriendResponse> CREATOR = new ParcelableMessageCreator<HandleFriendResponse>(HandleFriendResponse.class);
    public int status;
    public HandleFriendResponse() { clear(); }
    public HandleFriendResponse clear() {
      status = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      return s;
    }
    @Override public HandleFriendResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static HandleFriendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new HandleFriendResponse(), data); }
  }

  /**
   * Embedded as field 3 of AnchorCardInfoResponse. Unlike the requests, tag 10 here is a plain
   * string (jid at field 1), not a header message.
   */
  public static final class LikeNumInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<LikeNumInfo> CREATOR = new ParcelableMessageCreator<LikeNumInfo>(LikeNumInfo.class);
    public String jid;
    public int likeNum;
    public LikeNumInfo() { clear(); }
    public LikeNumInfo clear() {
      jid = ""; likeNum = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(jid)) o.writeString(1, jid);
      // likeNum is left out when 0. A count of 0 therefore costs no bytes and parses back as 0.
      if (likeNum != 0) o.writeInt32(2, likeNum);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(jid)) s += computeStringSize(1, jid);
      if (likeNum != 0) s += computeInt32Size(2, likeNum);
      return s;
    }
    @Override public LikeNumInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: jid = in.readString(); break;
          // Tag 16 is field 2 with varint wire type.
          case 16: likeNum = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LikeNumInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new LikeNumInfo(), data); }
  }

  /**
   * Header fields 1 to 3 plus anchorJid at field 4.
   */
  public static final class SMSSyncRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<SMSSyncRequest> CREATOR = new ParcelableMessageCreator<SMSSyncRequest>(SMSSyncRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String anchorJid;
    public SMSSyncRequest() { clear(); }
    public SMSSyncRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; anchorJid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(anchorJid)) o.writeString(4, anchorJid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(anchorJid)) s += computeStringSize(4, anchorJid);
      return s;
    }
    @Override public SMSSyncRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SMSSyncRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new SMSSyncRequest(), data); }
  }

  /**
   * Status-only response.
   */
  public static final class SMSSyncResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<SMSSyncResponse> CREATOR = new ParcelableMessageCreator<SMSSyncResponse>(SMSSyncResponse.class);
    public int status;
    public SMSSyncResponse() { clear(); }
    public SMSSyncResponse clear() {
      status = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      return s;
    }
    @Override public SMSSyncResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SMSSyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new SMSSyncResponse(), data); }
  }

  /**
   * Header fields 1 to 3, then anchorJid, answer and msgId as strings at 4 to 6, and step as int32
   * at 7.
   */
  public static final class StoryQuestionTextRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<StoryQuestionTextRequest> CREATOR = new ParcelableMessageCreator<StoryQuestionTextRequest>(StoryQuestionTextRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String anchorJid;
    public String answer;
    public String msgId;
    public int step;
    public StoryQuestionTextRequest() { clear(); }
    public StoryQuestionTextRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; anchorJid = ""; answer = ""; msgId = "";
      step = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(anchorJid)) o.writeString(4, anchorJid);
      if (nz(answer)) o.writeString(5, answer);
      if (nz(msgId)) o.writeString(6, msgId);
      if (step != 0) o.writeInt32(7, step);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(anchorJid)) s += computeStringSize(4, anchorJid);
      if (nz(answer)) s += computeStringSize(5, answer);
      if (nz(msgId)) s += computeStringSize(6, msgId);
      // For example, an 8-character ASCII msgId costs 1 + 1 + 8 = 10 bytes, and step 1 costs 2
      // bytes, giving 12 if everything else is default.
      if (step != 0) s += computeInt32Size(7, step);
      return s;
    }
    @Override public StoryQuestionTextRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          case 42: answer = in.readString(); break;
          case 50: msgId = in.readString(); break;
          // Tag 56 is field 7, varint. Tags 42 and 50 above read answer and msgId as
          // length-delimited strings.
          case 56: step = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StoryQuestionTextRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new StoryQuestionTextRequest(), data); }
  }

  /**
   * Status-only response.
   */
  public static final class StoryQuestionTextResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<StoryQuestionTextResponse> CREATOR = new ParcelableMessageCreator<StoryQuestionTextResponse>(StoryQuestionTextResponse.class);
    public int status;
    public StoryQuestionTextResponse() { clear(); }
    public StoryQuestionTextResponse clear() {
      status = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      return s;
    }
    @Override public StoryQuestionTextResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StoryQuestionTextResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new StoryQuestionTextResponse(), data); }
  }

  /**
   * Header fields 1 to 3 plus a repeated string targetJids at field 4, so one request can carry
   * any number of targets, including none.
   */
  public static final class UnFriendRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnFriendRequest> CREATOR = new ParcelableMessageCreator<UnFriendRequest>(UnFriendRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public String[] targetJids;
    public UnFriendRequest() { clear(); }
    public UnFriendRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; targetJids = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      // One field-4 record per non-null target, in array order. Empty strings are still sent, each
      // as 2 bytes.
      if (targetJids != null) for (String e : targetJids) if (e != null) o.writeString(4, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (targetJids != null) for (String e : targetJids) if (e != null) s += computeStringSize(4, e);
      return s;
    }
    @Override public UnFriendRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          // Each tag-34 record appends one target. Merging more input into the same object keeps
          // the earlier targets.
          case 34: targetJids = add(targetJids, in.readString()); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UnFriendRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UnFriendRequest(), data); }
  }

  /**
   * Status-only response.
   */
  public static final class UnFriendResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnFriendResponse> CREATOR = new ParcelableMessageCreator<UnFriendResponse>(UnFriendResponse.class);
    public int status;
    public UnFriendResponse() { clear(); }
    public UnFriendResponse clear() {
      status = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      return s;
    }
    @Override public UnFriendResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UnFriendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UnFriendResponse(), data); }
  }

  /**
   * Element type of the card lists in the list responses: jid as a string at field 1 and a nested
   * VCProto.VCard at field 2.
   */
  public static final class VeegoCard extends ParcelableMessageNano {
    public static final Parcelable.Creator<VeegoCard> CREATOR = new ParcelableMessageCreator<VeegoCard>(VeegoCard.class);
    /**
     * Holds the one zero-length VeegoCard array handed out by emptyArray. It is volatile so that a
     * thread that sees it non-null also sees the fully built array.
     */
    private static volatile VeegoCard[] _emptyArray;
    public static VeegoCard[] emptyArray() {
      // Double-checked lazy setup. The first check skips the lock once the array exists, and the
      // second check, inside InternalNano.LAZY_INIT_LOCK, stops two threads from each allocating
      // one. A zero-length array has no slots to change, so one instance can serve every caller.
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new VeegoCard[0]; }
      return _emptyArray;
    }
    public String jid;
    public VCProto.VCard vcard;
    public VeegoCard() { clear(); }
    public VeegoCard clear() {
      jid = ""; vcard = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(jid)) o.writeString(1, jid);
      // vcard is written only when non-null; on parsing it stays null if absent, so callers
      // reading vcard must check it.
      if (vcard != null) o.writeMessage(2, vcard);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(jid)) s += computeStringSize(1, jid);
      if (vcard != null) s += computeMessageSize(2, vcard);
      return s;
    }
    @Override public VeegoCard mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: jid = in.readString(); break;
          // Tag 18 is field 2, length-delimited. The VCard is created on first sight, and any
          // repeat occurrence merges into it.
          case 18: if (vcard == null) vcard = new VCProto.VCard(); in.readMessage(vcard); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VeegoCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new VeegoCard(), data); }
  }

  /**
   * Header-only request.
   */
  public static final class VeegoInfoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<VeegoInfoRequest> CREATOR = new ParcelableMessageCreator<VeegoInfoRequest>(VeegoInfoRequest.class);
    public VCProto.ClientInfo clientInfo;
    public VCProto.DeviceInfo deviceInfo;
    public VCProto.UserInfo userInfo;
    public VeegoInfoRequest() { clear(); }
    public VeegoInfoRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      return s;
    }
    @Override public VeegoInfoRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new VCProto.ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new VCProto.DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new VCProto.UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VeegoInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new VeegoInfoRequest(), data); }
  }

  /**
   * Status at 1 plus three int32 prices at fields 2 to 4 (tags 16, 24 and 32). Each price is
   * written only when non-zero.
   */
  public static final class VeegoInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<VeegoInfoResponse> CREATOR = new ParcelableMessageCreator<VeegoInfoResponse>(VeegoInfoResponse.class);
    public int status;
    public int matchMalePrice;
    public int matchFemalePrice;
    public int requestFriendPrice;
    public VeegoInfoResponse() { clear(); }
    public VeegoInfoResponse clear() {
      status = 0; matchMalePrice = 0; matchFemalePrice = 0; requestFriendPrice = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (matchMalePrice != 0) o.writeInt32(2, matchMalePrice);
      if (matchFemalePrice != 0) o.writeInt32(3, matchFemalePrice);
      if (requestFriendPrice != 0) o.writeInt32(4, requestFriendPrice);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (matchMalePrice != 0) s += computeInt32Size(2, matchMalePrice);
      if (matchFemalePrice != 0) s += computeInt32Size(3, matchFemalePrice);
      // For example, status 0 with prices 10, 20 and 300 costs 0 + 2 + 2 + 3 = 7 bytes, because
      // 300 needs a 2-byte varint.
      if (requestFriendPrice != 0) s += computeInt32Size(4, requestFriendPrice);
      return s;
    }
    @Override public VeegoInfoResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: matchMalePrice = in.readInt32(); break;
          case 24: matchFemalePrice = in.readInt32(); break;
          // Tag 32 is field 4, varint. A price sent with any other wire type is skipped in default
          // and stays 0.
          case 32: requestFriendPrice = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VeegoInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new VeegoInfoResponse(), data); }
  }
}
