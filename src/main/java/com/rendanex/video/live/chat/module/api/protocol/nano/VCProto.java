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
 * Messages of the app's HTTP API (requests, responses and the records they carry), in the form
 * protoc's javanano generator emits for parcelable messages. Field numbers follow declaration order.
 */
public final class VCProto {
  private VCProto() {}

  static boolean nz(String s) { return s != null && !s.isEmpty(); }
  static int[] add(int[] a, int v) { a = java.util.Arrays.copyOf(a, a.length + 1); a[a.length - 1] = v; return a; }
  static String[] add(String[] a, String v) { a = java.util.Arrays.copyOf(a, a.length + 1); a[a.length - 1] = v; return a; }
  static <T extends MessageNano> T[] add(T[] a, T v, CodedInputByteBufferNano in) throws IOException {
    in.readMessage(v); a = java.util.Arrays.copyOf(a, a.length + 1); a[a.length - 1] = v; return a;
  }

  public static final class AccountInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new ParcelableMessageCreator<AccountInfo>(AccountInfo.class);
    private static volatile AccountInfo[] _emptyArray;
    public static AccountInfo[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new AccountInfo[0]; }
      return _emptyArray;
    }
    public String jid;
    public String id;
    public String passwd;
    public String phone;
    public UserAccount userAccount;
    public AnchorAccount anchorAccount;
    public AccountInfo() { clear(); }
    public AccountInfo clear() {
      jid = ""; id = ""; passwd = ""; phone = ""; userAccount = null; anchorAccount = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(jid)) o.writeString(1, jid);
      if (nz(id)) o.writeString(2, id);
      if (nz(passwd)) o.writeString(3, passwd);
      if (nz(phone)) o.writeString(4, phone);
      if (userAccount != null) o.writeMessage(5, userAccount);
      if (anchorAccount != null) o.writeMessage(6, anchorAccount);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(jid)) s += computeStringSize(1, jid);
      if (nz(id)) s += computeStringSize(2, id);
      if (nz(passwd)) s += computeStringSize(3, passwd);
      if (nz(phone)) s += computeStringSize(4, phone);
      if (userAccount != null) s += computeMessageSize(5, userAccount);
      if (anchorAccount != null) s += computeMessageSize(6, anchorAccount);
      return s;
    }
    @Override public AccountInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: jid = in.readString(); break;
          case 18: id = in.readString(); break;
          case 26: passwd = in.readString(); break;
          case 34: phone = in.readString(); break;
          case 42: if (userAccount == null) userAccount = new UserAccount(); in.readMessage(userAccount); break;
          case 50: if (anchorAccount == null) anchorAccount = new AnchorAccount(); in.readMessage(anchorAccount); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AccountInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AccountInfo(), data); }
  }

  public static final class AccountServiceRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AccountServiceRequest> CREATOR = new ParcelableMessageCreator<AccountServiceRequest>(AccountServiceRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int action;
    public String[] targetJid;
    public int requestType;
    public AccountServiceRequest() { clear(); }
    public AccountServiceRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; action = 0;
      targetJid = WireFormatNano.EMPTY_STRING_ARRAY; requestType = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (action != 0) o.writeInt32(4, action);
      if (targetJid != null) for (String e : targetJid) if (e != null) o.writeString(5, e);
      if (requestType != 0) o.writeInt32(6, requestType);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (action != 0) s += computeInt32Size(4, action);
      if (targetJid != null) for (String e : targetJid) if (e != null) s += computeStringSize(5, e);
      if (requestType != 0) s += computeInt32Size(6, requestType);
      return s;
    }
    @Override public AccountServiceRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: action = in.readInt32(); break;
          case 42: targetJid = add(targetJid, in.readString()); break;
          case 48: requestType = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AccountServiceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AccountServiceRequest(), data); }
  }

  public static final class AccountServiceResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AccountServiceResponse> CREATOR = new ParcelableMessageCreator<AccountServiceResponse>(AccountServiceResponse.class);
    public int status;
    public AccountInfo[] accountInfo;
    public AccountServiceResponse() { clear(); }
    public AccountServiceResponse clear() {
      status = 0; accountInfo = AccountInfo.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (accountInfo != null) for (AccountInfo e : accountInfo) if (e != null) o.writeMessage(2, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (accountInfo != null) for (AccountInfo e : accountInfo) if (e != null) s += computeMessageSize(2, e);
      return s;
    }
    @Override public AccountServiceResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: accountInfo = add(accountInfo, new AccountInfo(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AccountServiceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AccountServiceResponse(), data); }
  }

  public static final class ActivityRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<ActivityRequest> CREATOR = new ParcelableMessageCreator<ActivityRequest>(ActivityRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public ActivityRequest() { clear(); }
    public ActivityRequest clear() {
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
    @Override public ActivityRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ActivityRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ActivityRequest(), data); }
  }

  public static final class ActivityResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<ActivityResponse> CREATOR = new ParcelableMessageCreator<ActivityResponse>(ActivityResponse.class);
    public int status;
    public ActivityResponse() { clear(); }
    public ActivityResponse clear() {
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
    @Override public ActivityResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ActivityResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ActivityResponse(), data); }
  }

  public static final class AnchorAccount extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorAccount> CREATOR = new ParcelableMessageCreator<AnchorAccount>(AnchorAccount.class);
    public int superstar;
    public int videoChatPrice;
    public int privateChatPrice;
    public int flashChatPrice;
    public int msgChatPrice;
    public AnchorAccount() { clear(); }
    public AnchorAccount clear() {
      superstar = 0; videoChatPrice = 0; privateChatPrice = 0; flashChatPrice = 0; msgChatPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (superstar != 0) o.writeInt32(1, superstar);
      if (videoChatPrice != 0) o.writeInt32(2, videoChatPrice);
      if (privateChatPrice != 0) o.writeInt32(3, privateChatPrice);
      if (flashChatPrice != 0) o.writeInt32(4, flashChatPrice);
      if (msgChatPrice != 0) o.writeInt32(5, msgChatPrice);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (superstar != 0) s += computeInt32Size(1, superstar);
      if (videoChatPrice != 0) s += computeInt32Size(2, videoChatPrice);
      if (privateChatPrice != 0) s += computeInt32Size(3, privateChatPrice);
      if (flashChatPrice != 0) s += computeInt32Size(4, flashChatPrice);
      if (msgChatPrice != 0) s += computeInt32Size(5, msgChatPrice);
      return s;
    }
    @Override public AnchorAccount mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: superstar = in.readInt32(); break;
          case 16: videoChatPrice = in.readInt32(); break;
          case 24: privateChatPrice = in.readInt32(); break;
          case 32: flashChatPrice = in.readInt32(); break;
          case 40: msgChatPrice = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorAccount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AnchorAccount(), data); }
  }

  public static final class AnchorInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorInfo> CREATOR = new ParcelableMessageCreator<AnchorInfo>(AnchorInfo.class);
    private static volatile AnchorInfo[] _emptyArray;
    public static AnchorInfo[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new AnchorInfo[0]; }
      return _emptyArray;
    }
    public String jid;
    public VCard vcard;
    public int status;
    public int videoChatPrice;
    public int privateChatPrice;
    public int flashChatPrice;
    public int vipChatPrice;
    public AnchorInfo() { clear(); }
    public AnchorInfo clear() {
      jid = ""; vcard = null; status = 0; videoChatPrice = 0; privateChatPrice = 0; flashChatPrice = 0;
      vipChatPrice = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(jid)) o.writeString(1, jid);
      if (vcard != null) o.writeMessage(2, vcard);
      if (status != 0) o.writeInt32(3, status);
      if (videoChatPrice != 0) o.writeInt32(4, videoChatPrice);
      if (privateChatPrice != 0) o.writeInt32(5, privateChatPrice);
      if (flashChatPrice != 0) o.writeInt32(6, flashChatPrice);
      if (vipChatPrice != 0) o.writeInt32(7, vipChatPrice);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(jid)) s += computeStringSize(1, jid);
      if (vcard != null) s += computeMessageSize(2, vcard);
      if (status != 0) s += computeInt32Size(3, status);
      if (videoChatPrice != 0) s += computeInt32Size(4, videoChatPrice);
      if (privateChatPrice != 0) s += computeInt32Size(5, privateChatPrice);
      if (flashChatPrice != 0) s += computeInt32Size(6, flashChatPrice);
      if (vipChatPrice != 0) s += computeInt32Size(7, vipChatPrice);
      return s;
    }
    @Override public AnchorInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: jid = in.readString(); break;
          case 18: if (vcard == null) vcard = new VCard(); in.readMessage(vcard); break;
          case 24: status = in.readInt32(); break;
          case 32: videoChatPrice = in.readInt32(); break;
          case 40: privateChatPrice = in.readInt32(); break;
          case 48: flashChatPrice = in.readInt32(); break;
          case 56: vipChatPrice = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AnchorInfo(), data); }
  }

  public static final class AnchorListHotRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorListHotRequest> CREATOR = new ParcelableMessageCreator<AnchorListHotRequest>(AnchorListHotRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String language;
    public String pageKey;
    public int pageIndex;
    public int pageSize;
    public boolean needRecommended;
    public AnchorListHotRequest() { clear(); }
    public AnchorListHotRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; language = ""; pageKey = ""; pageIndex = 0;
      pageSize = 0; needRecommended = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(language)) o.writeString(4, language);
      if (nz(pageKey)) o.writeString(5, pageKey);
      if (pageIndex != 0) o.writeInt32(6, pageIndex);
      if (pageSize != 0) o.writeInt32(7, pageSize);
      if (needRecommended) o.writeBool(8, needRecommended);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(language)) s += computeStringSize(4, language);
      if (nz(pageKey)) s += computeStringSize(5, pageKey);
      if (pageIndex != 0) s += computeInt32Size(6, pageIndex);
      if (pageSize != 0) s += computeInt32Size(7, pageSize);
      if (needRecommended) s += computeBoolSize(8, needRecommended);
      return s;
    }
    @Override public AnchorListHotRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: language = in.readString(); break;
          case 42: pageKey = in.readString(); break;
          case 48: pageIndex = in.readInt32(); break;
          case 56: pageSize = in.readInt32(); break;
          case 64: needRecommended = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorListHotRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AnchorListHotRequest(), data); }
  }

  public static final class AnchorListHotResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AnchorListHotResponse> CREATOR = new ParcelableMessageCreator<AnchorListHotResponse>(AnchorListHotResponse.class);
    public int status;
    public AnchorInfo[] anchorInfo;
    public AnchorInfo[] recommendedAnchorInfo;
    public String pageKey;
    public int nextPageIndex;
    public AnchorListHotResponse() { clear(); }
    public AnchorListHotResponse clear() {
      status = 0; anchorInfo = AnchorInfo.emptyArray(); recommendedAnchorInfo = AnchorInfo.emptyArray();
      pageKey = ""; nextPageIndex = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (anchorInfo != null) for (AnchorInfo e : anchorInfo) if (e != null) o.writeMessage(2, e);
      if (recommendedAnchorInfo != null) for (AnchorInfo e : recommendedAnchorInfo) if (e != null) o.writeMessage(3, e);
      if (nz(pageKey)) o.writeString(4, pageKey);
      if (nextPageIndex != 0) o.writeInt32(5, nextPageIndex);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (anchorInfo != null) for (AnchorInfo e : anchorInfo) if (e != null) s += computeMessageSize(2, e);
      if (recommendedAnchorInfo != null) for (AnchorInfo e : recommendedAnchorInfo) if (e != null) s += computeMessageSize(3, e);
      if (nz(pageKey)) s += computeStringSize(4, pageKey);
      if (nextPageIndex != 0) s += computeInt32Size(5, nextPageIndex);
      return s;
    }
    @Override public AnchorListHotResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: anchorInfo = add(anchorInfo, new AnchorInfo(), in); break;
          case 26: recommendedAnchorInfo = add(recommendedAnchorInfo, new AnchorInfo(), in); break;
          case 34: pageKey = in.readString(); break;
          case 40: nextPageIndex = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AnchorListHotResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AnchorListHotResponse(), data); }
  }

  public static final class ApplyDeleteAccountRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<ApplyDeleteAccountRequest> CREATOR = new ParcelableMessageCreator<ApplyDeleteAccountRequest>(ApplyDeleteAccountRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public boolean isCancelDelete;
    public String applyReason;
    public ApplyDeleteAccountRequest() { clear(); }
    public ApplyDeleteAccountRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; isCancelDelete = false; applyReason = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (isCancelDelete) o.writeBool(4, isCancelDelete);
      if (nz(applyReason)) o.writeString(5, applyReason);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (isCancelDelete) s += computeBoolSize(4, isCancelDelete);
      if (nz(applyReason)) s += computeStringSize(5, applyReason);
      return s;
    }
    @Override public ApplyDeleteAccountRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: isCancelDelete = in.readBool(); break;
          case 42: applyReason = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ApplyDeleteAccountRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ApplyDeleteAccountRequest(), data); }
  }

  public static final class ApplyDeleteAccountResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<ApplyDeleteAccountResponse> CREATOR = new ParcelableMessageCreator<ApplyDeleteAccountResponse>(ApplyDeleteAccountResponse.class);
    public int status;
    public ApplyDeleteAccountResponse() { clear(); }
    public ApplyDeleteAccountResponse clear() {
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
    @Override public ApplyDeleteAccountResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ApplyDeleteAccountResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ApplyDeleteAccountResponse(), data); }
  }

  public static final class AttributeInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributeInfo> CREATOR = new ParcelableMessageCreator<AttributeInfo>(AttributeInfo.class);
    public String activityName;
    public String targetJid;
    public String sourceType;
    public String sid;
    public AttributeInfo() { clear(); }
    public AttributeInfo clear() {
      activityName = ""; targetJid = ""; sourceType = ""; sid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(activityName)) o.writeString(1, activityName);
      if (nz(targetJid)) o.writeString(2, targetJid);
      if (nz(sourceType)) o.writeString(3, sourceType);
      if (nz(sid)) o.writeString(4, sid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(activityName)) s += computeStringSize(1, activityName);
      if (nz(targetJid)) s += computeStringSize(2, targetJid);
      if (nz(sourceType)) s += computeStringSize(3, sourceType);
      if (nz(sid)) s += computeStringSize(4, sid);
      return s;
    }
    @Override public AttributeInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: activityName = in.readString(); break;
          case 18: targetJid = in.readString(); break;
          case 26: sourceType = in.readString(); break;
          case 34: sid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AttributeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AttributeInfo(), data); }
  }

  public static final class AttributionRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributionRequest> CREATOR = new ParcelableMessageCreator<AttributionRequest>(AttributionRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String anchorJid;
    public String root;
    public String source;
    public AttributionRequest() { clear(); }
    public AttributionRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; anchorJid = ""; root = ""; source = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(anchorJid)) o.writeString(4, anchorJid);
      if (nz(root)) o.writeString(5, root);
      if (nz(source)) o.writeString(6, source);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(anchorJid)) s += computeStringSize(4, anchorJid);
      if (nz(root)) s += computeStringSize(5, root);
      if (nz(source)) s += computeStringSize(6, source);
      return s;
    }
    @Override public AttributionRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          case 42: root = in.readString(); break;
          case 50: source = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AttributionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AttributionRequest(), data); }
  }

  public static final class AttributionResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<AttributionResponse> CREATOR = new ParcelableMessageCreator<AttributionResponse>(AttributionResponse.class);
    public int status;
    public AttributionResponse() { clear(); }
    public AttributionResponse clear() {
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
    @Override public AttributionResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AttributionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AttributionResponse(), data); }
  }

  public static final class ClientInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new ParcelableMessageCreator<ClientInfo>(ClientInfo.class);
    public String channel;
    public String pkgName;
    public String signatureMD5;
    public String versionName;
    public int versionCode;
    public String installerPackageName;
    public int userGroupId;
    public String channelNetwork;
    public String channelCampaign;
    public String channelAdGroup;
    public int rechargePrizeAble;
    public ClientInfo() { clear(); }
    public ClientInfo clear() {
      channel = ""; pkgName = ""; signatureMD5 = ""; versionName = ""; versionCode = 0;
      installerPackageName = ""; userGroupId = 0; channelNetwork = ""; channelCampaign = "";
      channelAdGroup = ""; rechargePrizeAble = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(channel)) o.writeString(1, channel);
      if (nz(pkgName)) o.writeString(2, pkgName);
      if (nz(signatureMD5)) o.writeString(3, signatureMD5);
      if (nz(versionName)) o.writeString(4, versionName);
      if (versionCode != 0) o.writeInt32(5, versionCode);
      if (nz(installerPackageName)) o.writeString(6, installerPackageName);
      if (userGroupId != 0) o.writeInt32(7, userGroupId);
      if (nz(channelNetwork)) o.writeString(8, channelNetwork);
      if (nz(channelCampaign)) o.writeString(9, channelCampaign);
      if (nz(channelAdGroup)) o.writeString(10, channelAdGroup);
      if (rechargePrizeAble != 0) o.writeInt32(11, rechargePrizeAble);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(channel)) s += computeStringSize(1, channel);
      if (nz(pkgName)) s += computeStringSize(2, pkgName);
      if (nz(signatureMD5)) s += computeStringSize(3, signatureMD5);
      if (nz(versionName)) s += computeStringSize(4, versionName);
      if (versionCode != 0) s += computeInt32Size(5, versionCode);
      if (nz(installerPackageName)) s += computeStringSize(6, installerPackageName);
      if (userGroupId != 0) s += computeInt32Size(7, userGroupId);
      if (nz(channelNetwork)) s += computeStringSize(8, channelNetwork);
      if (nz(channelCampaign)) s += computeStringSize(9, channelCampaign);
      if (nz(channelAdGroup)) s += computeStringSize(10, channelAdGroup);
      if (rechargePrizeAble != 0) s += computeInt32Size(11, rechargePrizeAble);
      return s;
    }
    @Override public ClientInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: channel = in.readString(); break;
          case 18: pkgName = in.readString(); break;
          case 26: signatureMD5 = in.readString(); break;
          case 34: versionName = in.readString(); break;
          case 40: versionCode = in.readInt32(); break;
          case 50: installerPackageName = in.readString(); break;
          case 56: userGroupId = in.readInt32(); break;
          case 66: channelNetwork = in.readString(); break;
          case 74: channelCampaign = in.readString(); break;
          case 82: channelAdGroup = in.readString(); break;
          case 88: rechargePrizeAble = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ClientInfo(), data); }
  }

  public static final class CommonConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<CommonConfig> CREATOR = new ParcelableMessageCreator<CommonConfig>(CommonConfig.class);
    public boolean customerServiceQuestionPage;
    public UlpConfig ulpconfig;
    public boolean enableUpdateUserLanguage;
    public InsufficientGemsAlarmConfig insufficientGemsAlarmConfig;
    public boolean completeUserInfoCheck;
    public String[] tabList;
    public boolean enableShowButton;
    public boolean enableDailyCheckInReward;
    public int payErrorTrigger;
    public UpiIntentSchema upiIntentSchema;
    public StoryConfig storyConfig;
    public int requestFriendPrice;
    public CommonConfig() { clear(); }
    public CommonConfig clear() {
      customerServiceQuestionPage = false; ulpconfig = null; enableUpdateUserLanguage = false;
      insufficientGemsAlarmConfig = null; completeUserInfoCheck = false;
      tabList = WireFormatNano.EMPTY_STRING_ARRAY; enableShowButton = false; enableDailyCheckInReward = false;
      payErrorTrigger = 0; upiIntentSchema = null; storyConfig = null; requestFriendPrice = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (customerServiceQuestionPage) o.writeBool(1, customerServiceQuestionPage);
      if (ulpconfig != null) o.writeMessage(2, ulpconfig);
      if (enableUpdateUserLanguage) o.writeBool(3, enableUpdateUserLanguage);
      if (insufficientGemsAlarmConfig != null) o.writeMessage(4, insufficientGemsAlarmConfig);
      if (completeUserInfoCheck) o.writeBool(5, completeUserInfoCheck);
      if (tabList != null) for (String e : tabList) if (e != null) o.writeString(6, e);
      if (enableShowButton) o.writeBool(7, enableShowButton);
      if (enableDailyCheckInReward) o.writeBool(8, enableDailyCheckInReward);
      if (payErrorTrigger != 0) o.writeInt32(9, payErrorTrigger);
      if (upiIntentSchema != null) o.writeMessage(10, upiIntentSchema);
      if (storyConfig != null) o.writeMessage(11, storyConfig);
      if (requestFriendPrice != 0) o.writeInt32(12, requestFriendPrice);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (customerServiceQuestionPage) s += computeBoolSize(1, customerServiceQuestionPage);
      if (ulpconfig != null) s += computeMessageSize(2, ulpconfig);
      if (enableUpdateUserLanguage) s += computeBoolSize(3, enableUpdateUserLanguage);
      if (insufficientGemsAlarmConfig != null) s += computeMessageSize(4, insufficientGemsAlarmConfig);
      if (completeUserInfoCheck) s += computeBoolSize(5, completeUserInfoCheck);
      if (tabList != null) for (String e : tabList) if (e != null) s += computeStringSize(6, e);
      if (enableShowButton) s += computeBoolSize(7, enableShowButton);
      if (enableDailyCheckInReward) s += computeBoolSize(8, enableDailyCheckInReward);
      if (payErrorTrigger != 0) s += computeInt32Size(9, payErrorTrigger);
      if (upiIntentSchema != null) s += computeMessageSize(10, upiIntentSchema);
      if (storyConfig != null) s += computeMessageSize(11, storyConfig);
      if (requestFriendPrice != 0) s += computeInt32Size(12, requestFriendPrice);
      return s;
    }
    @Override public CommonConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: customerServiceQuestionPage = in.readBool(); break;
          case 18: if (ulpconfig == null) ulpconfig = new UlpConfig(); in.readMessage(ulpconfig); break;
          case 24: enableUpdateUserLanguage = in.readBool(); break;
          case 34: if (insufficientGemsAlarmConfig == null) insufficientGemsAlarmConfig = new InsufficientGemsAlarmConfig(); in.readMessage(insufficientGemsAlarmConfig); break;
          case 40: completeUserInfoCheck = in.readBool(); break;
          case 50: tabList = add(tabList, in.readString()); break;
          case 56: enableShowButton = in.readBool(); break;
          case 64: enableDailyCheckInReward = in.readBool(); break;
          case 72: payErrorTrigger = in.readInt32(); break;
          case 82: if (upiIntentSchema == null) upiIntentSchema = new UpiIntentSchema(); in.readMessage(upiIntentSchema); break;
          case 90: if (storyConfig == null) storyConfig = new StoryConfig(); in.readMessage(storyConfig); break;
          case 96: requestFriendPrice = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static CommonConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new CommonConfig(), data); }
  }

  public static final class ComponentInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<ComponentInfo> CREATOR = new ParcelableMessageCreator<ComponentInfo>(ComponentInfo.class);
    public String hubDomain;
    public String pushDomain;
    public String followDomain;
    public String reportDomain;
    public String uploadDomain;
    public String helpDomain;
    public String anchorlistDomain;
    public String anchorvideoDomain;
    public String centerPubsubDomain;
    public String helpNode;
    public String giftDomain;
    public String uploadEjabberdFileDomain;
    public String payHelpDomain;
    public String userListDomain;
    public String trumpetNode;
    public String matchDomain;
    public ComponentInfo() { clear(); }
    public ComponentInfo clear() {
      hubDomain = ""; pushDomain = ""; followDomain = ""; reportDomain = ""; uploadDomain = "";
      helpDomain = ""; anchorlistDomain = ""; anchorvideoDomain = ""; centerPubsubDomain = ""; helpNode = "";
      giftDomain = ""; uploadEjabberdFileDomain = ""; payHelpDomain = ""; userListDomain = "";
      trumpetNode = ""; matchDomain = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(hubDomain)) o.writeString(1, hubDomain);
      if (nz(pushDomain)) o.writeString(2, pushDomain);
      if (nz(followDomain)) o.writeString(3, followDomain);
      if (nz(reportDomain)) o.writeString(4, reportDomain);
      if (nz(uploadDomain)) o.writeString(5, uploadDomain);
      if (nz(helpDomain)) o.writeString(6, helpDomain);
      if (nz(anchorlistDomain)) o.writeString(7, anchorlistDomain);
      if (nz(anchorvideoDomain)) o.writeString(8, anchorvideoDomain);
      if (nz(centerPubsubDomain)) o.writeString(9, centerPubsubDomain);
      if (nz(helpNode)) o.writeString(10, helpNode);
      if (nz(giftDomain)) o.writeString(11, giftDomain);
      if (nz(uploadEjabberdFileDomain)) o.writeString(12, uploadEjabberdFileDomain);
      if (nz(payHelpDomain)) o.writeString(13, payHelpDomain);
      if (nz(userListDomain)) o.writeString(14, userListDomain);
      if (nz(trumpetNode)) o.writeString(15, trumpetNode);
      if (nz(matchDomain)) o.writeString(16, matchDomain);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(hubDomain)) s += computeStringSize(1, hubDomain);
      if (nz(pushDomain)) s += computeStringSize(2, pushDomain);
      if (nz(followDomain)) s += computeStringSize(3, followDomain);
      if (nz(reportDomain)) s += computeStringSize(4, reportDomain);
      if (nz(uploadDomain)) s += computeStringSize(5, uploadDomain);
      if (nz(helpDomain)) s += computeStringSize(6, helpDomain);
      if (nz(anchorlistDomain)) s += computeStringSize(7, anchorlistDomain);
      if (nz(anchorvideoDomain)) s += computeStringSize(8, anchorvideoDomain);
      if (nz(centerPubsubDomain)) s += computeStringSize(9, centerPubsubDomain);
      if (nz(helpNode)) s += computeStringSize(10, helpNode);
      if (nz(giftDomain)) s += computeStringSize(11, giftDomain);
      if (nz(uploadEjabberdFileDomain)) s += computeStringSize(12, uploadEjabberdFileDomain);
      if (nz(payHelpDomain)) s += computeStringSize(13, payHelpDomain);
      if (nz(userListDomain)) s += computeStringSize(14, userListDomain);
      if (nz(trumpetNode)) s += computeStringSize(15, trumpetNode);
      if (nz(matchDomain)) s += computeStringSize(16, matchDomain);
      return s;
    }
    @Override public ComponentInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: hubDomain = in.readString(); break;
          case 18: pushDomain = in.readString(); break;
          case 26: followDomain = in.readString(); break;
          case 34: reportDomain = in.readString(); break;
          case 42: uploadDomain = in.readString(); break;
          case 50: helpDomain = in.readString(); break;
          case 58: anchorlistDomain = in.readString(); break;
          case 66: anchorvideoDomain = in.readString(); break;
          case 74: centerPubsubDomain = in.readString(); break;
          case 82: helpNode = in.readString(); break;
          case 90: giftDomain = in.readString(); break;
          case 98: uploadEjabberdFileDomain = in.readString(); break;
          case 106: payHelpDomain = in.readString(); break;
          case 114: userListDomain = in.readString(); break;
          case 122: trumpetNode = in.readString(); break;
          case 130: matchDomain = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ComponentInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ComponentInfo(), data); }
  }

  public static final class DailyCheckInReward extends ParcelableMessageNano {
    public static final Parcelable.Creator<DailyCheckInReward> CREATOR = new ParcelableMessageCreator<DailyCheckInReward>(DailyCheckInReward.class);
    private static volatile DailyCheckInReward[] _emptyArray;
    public static DailyCheckInReward[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new DailyCheckInReward[0]; }
      return _emptyArray;
    }
    public int rewardType;
    public int rewardNum;
    public int status;
    public DailyCheckInReward() { clear(); }
    public DailyCheckInReward clear() {
      rewardType = 0; rewardNum = 0; status = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (rewardType != 0) o.writeInt32(1, rewardType);
      if (rewardNum != 0) o.writeInt32(2, rewardNum);
      if (status != 0) o.writeInt32(3, status);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (rewardType != 0) s += computeInt32Size(1, rewardType);
      if (rewardNum != 0) s += computeInt32Size(2, rewardNum);
      if (status != 0) s += computeInt32Size(3, status);
      return s;
    }
    @Override public DailyCheckInReward mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: rewardType = in.readInt32(); break;
          case 16: rewardNum = in.readInt32(); break;
          case 24: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static DailyCheckInReward parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new DailyCheckInReward(), data); }
  }

  public static final class DailyCheckInRewardListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<DailyCheckInRewardListRequest> CREATOR = new ParcelableMessageCreator<DailyCheckInRewardListRequest>(DailyCheckInRewardListRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public DailyCheckInRewardListRequest() { clear(); }
    public DailyCheckInRewardListRequest clear() {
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
    @Override public DailyCheckInRewardListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static DailyCheckInRewardListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new DailyCheckInRewardListRequest(), data); }
  }

  public static final class DailyCheckInRewardListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<DailyCheckInRewardListResponse> CREATOR = new ParcelableMessageCreator<DailyCheckInRewardListResponse>(DailyCheckInRewardListResponse.class);
    public int status;
    public DailyCheckInReward[] rewards;
    public DailyCheckInRewardListResponse() { clear(); }
    public DailyCheckInRewardListResponse clear() {
      status = 0; rewards = DailyCheckInReward.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (rewards != null) for (DailyCheckInReward e : rewards) if (e != null) o.writeMessage(2, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (rewards != null) for (DailyCheckInReward e : rewards) if (e != null) s += computeMessageSize(2, e);
      return s;
    }
    @Override public DailyCheckInRewardListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: rewards = add(rewards, new DailyCheckInReward(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static DailyCheckInRewardListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new DailyCheckInRewardListResponse(), data); }
  }

  public static final class DeleteStroyRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<DeleteStroyRequest> CREATOR = new ParcelableMessageCreator<DeleteStroyRequest>(DeleteStroyRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String storyId;
    public DeleteStroyRequest() { clear(); }
    public DeleteStroyRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; storyId = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(storyId)) o.writeString(4, storyId);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(storyId)) s += computeStringSize(4, storyId);
      return s;
    }
    @Override public DeleteStroyRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: storyId = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static DeleteStroyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new DeleteStroyRequest(), data); }
  }

  public static final class DeleteStroyResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<DeleteStroyResponse> CREATOR = new ParcelableMessageCreator<DeleteStroyResponse>(DeleteStroyResponse.class);
    public int status;
    public DeleteStroyResponse() { clear(); }
    public DeleteStroyResponse clear() {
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
    @Override public DeleteStroyResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static DeleteStroyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new DeleteStroyResponse(), data); }
  }

  public static final class DeviceInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new ParcelableMessageCreator<DeviceInfo>(DeviceInfo.class);
    public String osName;
    public String androidId;
    public String deviceCountry;
    public String networkCountry;
    public String configLanguage;
    public String deviceModel;
    public String deviceVendor;
    public String fingerprint;
    public String localLanguage;
    public int sdkInt;
    public String imei;
    public String timezoneId;
    public int timezoneOffset;
    public String gpCurrency;
    public float density;
    public int screenHeight;
    public int screenWidth;
    public String gaid;
    public String appInstanceId;
    public DeviceInfo() { clear(); }
    public DeviceInfo clear() {
      osName = ""; androidId = ""; deviceCountry = ""; networkCountry = ""; configLanguage = "";
      deviceModel = ""; deviceVendor = ""; fingerprint = ""; localLanguage = ""; sdkInt = 0; imei = "";
      timezoneId = ""; timezoneOffset = 0; gpCurrency = ""; density = 0F; screenHeight = 0; screenWidth = 0;
      gaid = ""; appInstanceId = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(osName)) o.writeString(1, osName);
      if (nz(androidId)) o.writeString(2, androidId);
      if (nz(deviceCountry)) o.writeString(3, deviceCountry);
      if (nz(networkCountry)) o.writeString(4, networkCountry);
      if (nz(configLanguage)) o.writeString(5, configLanguage);
      if (nz(deviceModel)) o.writeString(6, deviceModel);
      if (nz(deviceVendor)) o.writeString(7, deviceVendor);
      if (nz(fingerprint)) o.writeString(8, fingerprint);
      if (nz(localLanguage)) o.writeString(9, localLanguage);
      if (sdkInt != 0) o.writeInt32(10, sdkInt);
      if (nz(imei)) o.writeString(11, imei);
      if (nz(timezoneId)) o.writeString(12, timezoneId);
      if (timezoneOffset != 0) o.writeInt32(13, timezoneOffset);
      if (nz(gpCurrency)) o.writeString(14, gpCurrency);
      if (Float.floatToIntBits(density) != 0) o.writeFloat(15, density);
      if (screenHeight != 0) o.writeInt32(16, screenHeight);
      if (screenWidth != 0) o.writeInt32(17, screenWidth);
      if (nz(gaid)) o.writeString(18, gaid);
      if (nz(appInstanceId)) o.writeString(19, appInstanceId);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(osName)) s += computeStringSize(1, osName);
      if (nz(androidId)) s += computeStringSize(2, androidId);
      if (nz(deviceCountry)) s += computeStringSize(3, deviceCountry);
      if (nz(networkCountry)) s += computeStringSize(4, networkCountry);
      if (nz(configLanguage)) s += computeStringSize(5, configLanguage);
      if (nz(deviceModel)) s += computeStringSize(6, deviceModel);
      if (nz(deviceVendor)) s += computeStringSize(7, deviceVendor);
      if (nz(fingerprint)) s += computeStringSize(8, fingerprint);
      if (nz(localLanguage)) s += computeStringSize(9, localLanguage);
      if (sdkInt != 0) s += computeInt32Size(10, sdkInt);
      if (nz(imei)) s += computeStringSize(11, imei);
      if (nz(timezoneId)) s += computeStringSize(12, timezoneId);
      if (timezoneOffset != 0) s += computeInt32Size(13, timezoneOffset);
      if (nz(gpCurrency)) s += computeStringSize(14, gpCurrency);
      if (Float.floatToIntBits(density) != 0) s += computeFloatSize(15, density);
      if (screenHeight != 0) s += computeInt32Size(16, screenHeight);
      if (screenWidth != 0) s += computeInt32Size(17, screenWidth);
      if (nz(gaid)) s += computeStringSize(18, gaid);
      if (nz(appInstanceId)) s += computeStringSize(19, appInstanceId);
      return s;
    }
    @Override public DeviceInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: osName = in.readString(); break;
          case 18: androidId = in.readString(); break;
          case 26: deviceCountry = in.readString(); break;
          case 34: networkCountry = in.readString(); break;
          case 42: configLanguage = in.readString(); break;
          case 50: deviceModel = in.readString(); break;
          case 58: deviceVendor = in.readString(); break;
          case 66: fingerprint = in.readString(); break;
          case 74: localLanguage = in.readString(); break;
          case 80: sdkInt = in.readInt32(); break;
          case 90: imei = in.readString(); break;
          case 98: timezoneId = in.readString(); break;
          case 104: timezoneOffset = in.readInt32(); break;
          case 114: gpCurrency = in.readString(); break;
          case 125: density = in.readFloat(); break;
          case 128: screenHeight = in.readInt32(); break;
          case 136: screenWidth = in.readInt32(); break;
          case 146: gaid = in.readString(); break;
          case 154: appInstanceId = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new DeviceInfo(), data); }
  }

  public static final class EvaluateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<EvaluateRequest> CREATOR = new ParcelableMessageCreator<EvaluateRequest>(EvaluateRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String tagJid;
    public boolean isLike;
    public EvaluateRequest() { clear(); }
    public EvaluateRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; tagJid = ""; isLike = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(tagJid)) o.writeString(4, tagJid);
      if (isLike) o.writeBool(5, isLike);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(tagJid)) s += computeStringSize(4, tagJid);
      if (isLike) s += computeBoolSize(5, isLike);
      return s;
    }
    @Override public EvaluateRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: tagJid = in.readString(); break;
          case 40: isLike = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static EvaluateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new EvaluateRequest(), data); }
  }

  public static final class EvaluateResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<EvaluateResponse> CREATOR = new ParcelableMessageCreator<EvaluateResponse>(EvaluateResponse.class);
    public int status;
    public EvaluateResponse() { clear(); }
    public EvaluateResponse clear() {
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
    @Override public EvaluateResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static EvaluateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new EvaluateResponse(), data); }
  }

  public static final class EventsControlRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<EventsControlRequest> CREATOR = new ParcelableMessageCreator<EventsControlRequest>(EventsControlRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public EventsControlRequest() { clear(); }
    public EventsControlRequest clear() {
      clientInfo = null; deviceInfo = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      return s;
    }
    @Override public EventsControlRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static EventsControlRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new EventsControlRequest(), data); }
  }

  public static final class EventsControlResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<EventsControlResponse> CREATOR = new ParcelableMessageCreator<EventsControlResponse>(EventsControlResponse.class);
    public int status;
    public boolean enable;
    public String[] events;
    public EventsControlResponse() { clear(); }
    public EventsControlResponse clear() {
      status = 0; enable = false; events = WireFormatNano.EMPTY_STRING_ARRAY; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (enable) o.writeBool(2, enable);
      if (events != null) for (String e : events) if (e != null) o.writeString(3, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (enable) s += computeBoolSize(2, enable);
      if (events != null) for (String e : events) if (e != null) s += computeStringSize(3, e);
      return s;
    }
    @Override public EventsControlResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: enable = in.readBool(); break;
          case 26: events = add(events, in.readString()); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static EventsControlResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new EventsControlResponse(), data); }
  }

  public static final class ExchangePropForStoryRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<ExchangePropForStoryRequest> CREATOR = new ParcelableMessageCreator<ExchangePropForStoryRequest>(ExchangePropForStoryRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public PropForStory propForStory;
    public int amount;
    public ExchangePropForStoryRequest() { clear(); }
    public ExchangePropForStoryRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; propForStory = null; amount = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (propForStory != null) o.writeMessage(4, propForStory);
      if (amount != 0) o.writeInt32(5, amount);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (propForStory != null) s += computeMessageSize(4, propForStory);
      if (amount != 0) s += computeInt32Size(5, amount);
      return s;
    }
    @Override public ExchangePropForStoryRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: if (propForStory == null) propForStory = new PropForStory(); in.readMessage(propForStory); break;
          case 40: amount = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ExchangePropForStoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ExchangePropForStoryRequest(), data); }
  }

  public static final class ExchangePropForStoryResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<ExchangePropForStoryResponse> CREATOR = new ParcelableMessageCreator<ExchangePropForStoryResponse>(ExchangePropForStoryResponse.class);
    public int status;
    public ExchangePropForStoryResponse() { clear(); }
    public ExchangePropForStoryResponse clear() {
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
    @Override public ExchangePropForStoryResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ExchangePropForStoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ExchangePropForStoryResponse(), data); }
  }

  public static final class FillUserInfoPageConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<FillUserInfoPageConfig> CREATOR = new ParcelableMessageCreator<FillUserInfoPageConfig>(FillUserInfoPageConfig.class);
    public String url;
    public boolean isMandatory;
    public FillUserInfoPageConfig() { clear(); }
    public FillUserInfoPageConfig clear() {
      url = ""; isMandatory = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(url)) o.writeString(1, url);
      if (isMandatory) o.writeBool(2, isMandatory);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(url)) s += computeStringSize(1, url);
      if (isMandatory) s += computeBoolSize(2, isMandatory);
      return s;
    }
    @Override public FillUserInfoPageConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: url = in.readString(); break;
          case 16: isMandatory = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static FillUserInfoPageConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new FillUserInfoPageConfig(), data); }
  }

  public static final class FilterInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<FilterInfo> CREATOR = new ParcelableMessageCreator<FilterInfo>(FilterInfo.class);
    public String gender;
    public int startAge;
    public int endAge;
    public String[] language;
    public String videoType;
    public FilterInfo() { clear(); }
    public FilterInfo clear() {
      gender = ""; startAge = 0; endAge = 0; language = WireFormatNano.EMPTY_STRING_ARRAY; videoType = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(gender)) o.writeString(1, gender);
      if (startAge != 0) o.writeInt32(2, startAge);
      if (endAge != 0) o.writeInt32(3, endAge);
      if (language != null) for (String e : language) if (e != null) o.writeString(4, e);
      if (nz(videoType)) o.writeString(5, videoType);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(gender)) s += computeStringSize(1, gender);
      if (startAge != 0) s += computeInt32Size(2, startAge);
      if (endAge != 0) s += computeInt32Size(3, endAge);
      if (language != null) for (String e : language) if (e != null) s += computeStringSize(4, e);
      if (nz(videoType)) s += computeStringSize(5, videoType);
      return s;
    }
    @Override public FilterInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: gender = in.readString(); break;
          case 16: startAge = in.readInt32(); break;
          case 24: endAge = in.readInt32(); break;
          case 34: language = add(language, in.readString()); break;
          case 42: videoType = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static FilterInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new FilterInfo(), data); }
  }

  public static final class FreeCallInfoV2Request extends ParcelableMessageNano {
    public static final Parcelable.Creator<FreeCallInfoV2Request> CREATOR = new ParcelableMessageCreator<FreeCallInfoV2Request>(FreeCallInfoV2Request.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public FreeCallInfoV2Request() { clear(); }
    public FreeCallInfoV2Request clear() {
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
    @Override public FreeCallInfoV2Request mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static FreeCallInfoV2Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new FreeCallInfoV2Request(), data); }
  }

  public static final class FreeUserInfoV2Response extends ParcelableMessageNano {
    public static final Parcelable.Creator<FreeUserInfoV2Response> CREATOR = new ParcelableMessageCreator<FreeUserInfoV2Response>(FreeUserInfoV2Response.class);
    public int status;
    public boolean isFreeNonMatchCall;
    public boolean isFreeMatchCall;
    public FreeUserInfoV2Response() { clear(); }
    public FreeUserInfoV2Response clear() {
      status = 0; isFreeNonMatchCall = false; isFreeMatchCall = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (isFreeNonMatchCall) o.writeBool(2, isFreeNonMatchCall);
      if (isFreeMatchCall) o.writeBool(3, isFreeMatchCall);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (isFreeNonMatchCall) s += computeBoolSize(2, isFreeNonMatchCall);
      if (isFreeMatchCall) s += computeBoolSize(3, isFreeMatchCall);
      return s;
    }
    @Override public FreeUserInfoV2Response mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: isFreeNonMatchCall = in.readBool(); break;
          case 24: isFreeMatchCall = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static FreeUserInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new FreeUserInfoV2Response(), data); }
  }

  public static final class GetAttributionResultRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetAttributionResultRequest> CREATOR = new ParcelableMessageCreator<GetAttributionResultRequest>(GetAttributionResultRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public boolean firstOpen;
    public GetAttributionResultRequest() { clear(); }
    public GetAttributionResultRequest clear() {
      clientInfo = null; deviceInfo = null; firstOpen = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (firstOpen) o.writeBool(3, firstOpen);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (firstOpen) s += computeBoolSize(3, firstOpen);
      return s;
    }
    @Override public GetAttributionResultRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 24: firstOpen = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetAttributionResultRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetAttributionResultRequest(), data); }
  }

  public static final class GetAttributionResultResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetAttributionResultResponse> CREATOR = new ParcelableMessageCreator<GetAttributionResultResponse>(GetAttributionResultResponse.class);
    public int status;
    public GetAttributionResultResponse() { clear(); }
    public GetAttributionResultResponse clear() {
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
    @Override public GetAttributionResultResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetAttributionResultResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetAttributionResultResponse(), data); }
  }

  public static final class GetDailyCheckInRewardRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetDailyCheckInRewardRequest> CREATOR = new ParcelableMessageCreator<GetDailyCheckInRewardRequest>(GetDailyCheckInRewardRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public GetDailyCheckInRewardRequest() { clear(); }
    public GetDailyCheckInRewardRequest clear() {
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
    @Override public GetDailyCheckInRewardRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetDailyCheckInRewardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetDailyCheckInRewardRequest(), data); }
  }

  public static final class GetDailyCheckInRewardResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetDailyCheckInRewardResponse> CREATOR = new ParcelableMessageCreator<GetDailyCheckInRewardResponse>(GetDailyCheckInRewardResponse.class);
    public int status;
    public GetDailyCheckInRewardResponse() { clear(); }
    public GetDailyCheckInRewardResponse clear() {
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
    @Override public GetDailyCheckInRewardResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetDailyCheckInRewardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetDailyCheckInRewardResponse(), data); }
  }

  public static final class GetManualPersonalInfoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetManualPersonalInfoRequest> CREATOR = new ParcelableMessageCreator<GetManualPersonalInfoRequest>(GetManualPersonalInfoRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public GetManualPersonalInfoRequest() { clear(); }
    public GetManualPersonalInfoRequest clear() {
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
    @Override public GetManualPersonalInfoRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetManualPersonalInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetManualPersonalInfoRequest(), data); }
  }

  public static final class GetManualPersonalInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetManualPersonalInfoResponse> CREATOR = new ParcelableMessageCreator<GetManualPersonalInfoResponse>(GetManualPersonalInfoResponse.class);
    public int status;
    public GetManualPersonalInfoResponse() { clear(); }
    public GetManualPersonalInfoResponse clear() {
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
    @Override public GetManualPersonalInfoResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetManualPersonalInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetManualPersonalInfoResponse(), data); }
  }

  public static final class GetManualPersonalInfoV2Request extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetManualPersonalInfoV2Request> CREATOR = new ParcelableMessageCreator<GetManualPersonalInfoV2Request>(GetManualPersonalInfoV2Request.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public GetManualPersonalInfoV2Request() { clear(); }
    public GetManualPersonalInfoV2Request clear() {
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
    @Override public GetManualPersonalInfoV2Request mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetManualPersonalInfoV2Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetManualPersonalInfoV2Request(), data); }
  }

  public static final class GetManualPersonalInfoV2Response extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetManualPersonalInfoV2Response> CREATOR = new ParcelableMessageCreator<GetManualPersonalInfoV2Response>(GetManualPersonalInfoV2Response.class);
    public int status;
    public String nickName;
    public String avatarUrl;
    public String birthday;
    public int gender;
    public int avatarUrlStatus;
    public int nickNameStatus;
    public String nickname;
    public int type;
    public GetManualPersonalInfoV2Response() { clear(); }
    public GetManualPersonalInfoV2Response clear() {
      status = 0; nickName = ""; avatarUrl = ""; birthday = ""; gender = 0; avatarUrlStatus = 0;
      nickNameStatus = 0; nickname = ""; type = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (nz(nickName)) o.writeString(2, nickName);
      if (nz(avatarUrl)) o.writeString(3, avatarUrl);
      if (nz(birthday)) o.writeString(4, birthday);
      if (gender != 0) o.writeInt32(5, gender);
      if (avatarUrlStatus != 0) o.writeInt32(6, avatarUrlStatus);
      if (nickNameStatus != 0) o.writeInt32(7, nickNameStatus);
      if (nz(nickname)) o.writeString(8, nickname);
      if (type != 0) o.writeInt32(9, type);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (nz(nickName)) s += computeStringSize(2, nickName);
      if (nz(avatarUrl)) s += computeStringSize(3, avatarUrl);
      if (nz(birthday)) s += computeStringSize(4, birthday);
      if (gender != 0) s += computeInt32Size(5, gender);
      if (avatarUrlStatus != 0) s += computeInt32Size(6, avatarUrlStatus);
      if (nickNameStatus != 0) s += computeInt32Size(7, nickNameStatus);
      if (nz(nickname)) s += computeStringSize(8, nickname);
      if (type != 0) s += computeInt32Size(9, type);
      return s;
    }
    @Override public GetManualPersonalInfoV2Response mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: nickName = in.readString(); break;
          case 26: avatarUrl = in.readString(); break;
          case 34: birthday = in.readString(); break;
          case 40: gender = in.readInt32(); break;
          case 48: avatarUrlStatus = in.readInt32(); break;
          case 56: nickNameStatus = in.readInt32(); break;
          case 66: nickname = in.readString(); break;
          case 72: type = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetManualPersonalInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetManualPersonalInfoV2Response(), data); }
  }

  public static final class GetMatchCountRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetMatchCountRequest> CREATOR = new ParcelableMessageCreator<GetMatchCountRequest>(GetMatchCountRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public GetMatchCountRequest() { clear(); }
    public GetMatchCountRequest clear() {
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
    @Override public GetMatchCountRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetMatchCountRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetMatchCountRequest(), data); }
  }

  public static final class GetMatchCountResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetMatchCountResponse> CREATOR = new ParcelableMessageCreator<GetMatchCountResponse>(GetMatchCountResponse.class);
    public int status;
    public int receiveCount;
    public int surplusCount;
    public GetMatchCountResponse() { clear(); }
    public GetMatchCountResponse clear() {
      status = 0; receiveCount = 0; surplusCount = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (receiveCount != 0) o.writeInt32(2, receiveCount);
      if (surplusCount != 0) o.writeInt32(3, surplusCount);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (receiveCount != 0) s += computeInt32Size(2, receiveCount);
      if (surplusCount != 0) s += computeInt32Size(3, surplusCount);
      return s;
    }
    @Override public GetMatchCountResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: receiveCount = in.readInt32(); break;
          case 24: surplusCount = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetMatchCountResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetMatchCountResponse(), data); }
  }

  public static final class GetMigrateCodeRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetMigrateCodeRequest> CREATOR = new ParcelableMessageCreator<GetMigrateCodeRequest>(GetMigrateCodeRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public GetMigrateCodeRequest() { clear(); }
    public GetMigrateCodeRequest clear() {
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
    @Override public GetMigrateCodeRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetMigrateCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetMigrateCodeRequest(), data); }
  }

  public static final class GetMigrateCodeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetMigrateCodeResponse> CREATOR = new ParcelableMessageCreator<GetMigrateCodeResponse>(GetMigrateCodeResponse.class);
    public int status;
    public String migrateCode;
    public int channel;
    public boolean doLogin;
    public GetMigrateCodeResponse() { clear(); }
    public GetMigrateCodeResponse clear() {
      status = 0; migrateCode = ""; channel = 0; doLogin = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (nz(migrateCode)) o.writeString(2, migrateCode);
      if (channel != 0) o.writeInt32(3, channel);
      if (doLogin) o.writeBool(4, doLogin);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (nz(migrateCode)) s += computeStringSize(2, migrateCode);
      if (channel != 0) s += computeInt32Size(3, channel);
      if (doLogin) s += computeBoolSize(4, doLogin);
      return s;
    }
    @Override public GetMigrateCodeResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: migrateCode = in.readString(); break;
          case 24: channel = in.readInt32(); break;
          case 32: doLogin = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetMigrateCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetMigrateCodeResponse(), data); }
  }

  public static final class GetMultiOnlineStatusRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetMultiOnlineStatusRequest> CREATOR = new ParcelableMessageCreator<GetMultiOnlineStatusRequest>(GetMultiOnlineStatusRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String[] userJids;
    public String[] anchorJids;
    public int requestType;
    public GetMultiOnlineStatusRequest() { clear(); }
    public GetMultiOnlineStatusRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; userJids = WireFormatNano.EMPTY_STRING_ARRAY;
      anchorJids = WireFormatNano.EMPTY_STRING_ARRAY; requestType = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (userJids != null) for (String e : userJids) if (e != null) o.writeString(4, e);
      if (anchorJids != null) for (String e : anchorJids) if (e != null) o.writeString(5, e);
      if (requestType != 0) o.writeInt32(6, requestType);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (userJids != null) for (String e : userJids) if (e != null) s += computeStringSize(4, e);
      if (anchorJids != null) for (String e : anchorJids) if (e != null) s += computeStringSize(5, e);
      if (requestType != 0) s += computeInt32Size(6, requestType);
      return s;
    }
    @Override public GetMultiOnlineStatusRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: userJids = add(userJids, in.readString()); break;
          case 42: anchorJids = add(anchorJids, in.readString()); break;
          case 48: requestType = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetMultiOnlineStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetMultiOnlineStatusRequest(), data); }
  }

  public static final class GetMultiOnlineStatusResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<GetMultiOnlineStatusResponse> CREATOR = new ParcelableMessageCreator<GetMultiOnlineStatusResponse>(GetMultiOnlineStatusResponse.class);
    public int status;
    public OnlineStatusInfo[] onlineStatusInfo;
    public GetMultiOnlineStatusResponse() { clear(); }
    public GetMultiOnlineStatusResponse clear() {
      status = 0; onlineStatusInfo = OnlineStatusInfo.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (onlineStatusInfo != null) for (OnlineStatusInfo e : onlineStatusInfo) if (e != null) o.writeMessage(2, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (onlineStatusInfo != null) for (OnlineStatusInfo e : onlineStatusInfo) if (e != null) s += computeMessageSize(2, e);
      return s;
    }
    @Override public GetMultiOnlineStatusResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: onlineStatusInfo = add(onlineStatusInfo, new OnlineStatusInfo(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetMultiOnlineStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetMultiOnlineStatusResponse(), data); }
  }

  public static final class IABVerifyRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<IABVerifyRequest> CREATOR = new ParcelableMessageCreator<IABVerifyRequest>(IABVerifyRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String sku;
    public String type;
    public String purchaseToken;
    public int action;
    public String sourceType;
    public String sid;
    public IABVerifyRequest() { clear(); }
    public IABVerifyRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; sku = ""; type = ""; purchaseToken = "";
      action = 0; sourceType = ""; sid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(sku)) o.writeString(4, sku);
      if (nz(type)) o.writeString(5, type);
      if (nz(purchaseToken)) o.writeString(6, purchaseToken);
      if (action != 0) o.writeInt32(7, action);
      if (nz(sourceType)) o.writeString(8, sourceType);
      if (nz(sid)) o.writeString(9, sid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(sku)) s += computeStringSize(4, sku);
      if (nz(type)) s += computeStringSize(5, type);
      if (nz(purchaseToken)) s += computeStringSize(6, purchaseToken);
      if (action != 0) s += computeInt32Size(7, action);
      if (nz(sourceType)) s += computeStringSize(8, sourceType);
      if (nz(sid)) s += computeStringSize(9, sid);
      return s;
    }
    @Override public IABVerifyRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: sku = in.readString(); break;
          case 42: type = in.readString(); break;
          case 50: purchaseToken = in.readString(); break;
          case 56: action = in.readInt32(); break;
          case 66: sourceType = in.readString(); break;
          case 74: sid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static IABVerifyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new IABVerifyRequest(), data); }
  }

  public static final class IABVerifyResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<IABVerifyResponse> CREATOR = new ParcelableMessageCreator<IABVerifyResponse>(IABVerifyResponse.class);
    public int status;
    public AccountInfo accountInfo;
    public int ownerType;
    public IABVerifyResponse() { clear(); }
    public IABVerifyResponse clear() {
      status = 0; accountInfo = null; ownerType = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (accountInfo != null) o.writeMessage(2, accountInfo);
      if (ownerType != 0) o.writeInt32(3, ownerType);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (accountInfo != null) s += computeMessageSize(2, accountInfo);
      if (ownerType != 0) s += computeInt32Size(3, ownerType);
      return s;
    }
    @Override public IABVerifyResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: if (accountInfo == null) accountInfo = new AccountInfo(); in.readMessage(accountInfo); break;
          case 24: ownerType = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static IABVerifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new IABVerifyResponse(), data); }
  }

  public static final class IabSku extends ParcelableMessageNano {
    public static final Parcelable.Creator<IabSku> CREATOR = new ParcelableMessageCreator<IabSku>(IabSku.class);
    private static volatile IabSku[] _emptyArray;
    public static IabSku[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new IabSku[0]; }
      return _emptyArray;
    }
    public String sku;
    public String type;
    public int placement;
    public String title;
    public int counts;
    public int rewardCounts;
    public int months;
    public int days;
    public int rewardVipMonths;
    public String price;
    public long priceMicros;
    public String currency;
    public float discount;
    public float logPurchaseDiscount;
    public int priority;
    public boolean active;
    public IabSku() { clear(); }
    public IabSku clear() {
      sku = ""; type = ""; placement = 0; title = ""; counts = 0; rewardCounts = 0; months = 0; days = 0; rewardVipMonths = 0; price = ""; priceMicros = 0; currency = ""; discount = 0f; logPurchaseDiscount = 0f; priority = 0; active = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(sku)) o.writeString(1, sku);
      if (nz(type)) o.writeString(2, type);
      if (placement != 0) o.writeInt32(3, placement);
      if (nz(title)) o.writeString(4, title);
      if (counts != 0) o.writeInt32(5, counts);
      if (rewardCounts != 0) o.writeInt32(6, rewardCounts);
      if (months != 0) o.writeInt32(7, months);
      if (days != 0) o.writeInt32(8, days);
      if (rewardVipMonths != 0) o.writeInt32(9, rewardVipMonths);
      if (nz(price)) o.writeString(10, price);
      if (priceMicros != 0) o.writeInt64(11, priceMicros);
      if (nz(currency)) o.writeString(12, currency);
      if (Float.floatToIntBits(discount) != 0) o.writeFloat(13, discount);
      if (Float.floatToIntBits(logPurchaseDiscount) != 0) o.writeFloat(14, logPurchaseDiscount);
      if (priority != 0) o.writeInt32(15, priority);
      if (active) o.writeBool(16, active);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(sku)) s += computeStringSize(1, sku);
      if (nz(type)) s += computeStringSize(2, type);
      if (placement != 0) s += computeInt32Size(3, placement);
      if (nz(title)) s += computeStringSize(4, title);
      if (counts != 0) s += computeInt32Size(5, counts);
      if (rewardCounts != 0) s += computeInt32Size(6, rewardCounts);
      if (months != 0) s += computeInt32Size(7, months);
      if (days != 0) s += computeInt32Size(8, days);
      if (rewardVipMonths != 0) s += computeInt32Size(9, rewardVipMonths);
      if (nz(price)) s += computeStringSize(10, price);
      if (priceMicros != 0) s += computeInt64Size(11, priceMicros);
      if (nz(currency)) s += computeStringSize(12, currency);
      if (Float.floatToIntBits(discount) != 0) s += computeFloatSize(13, discount);
      if (Float.floatToIntBits(logPurchaseDiscount) != 0) s += computeFloatSize(14, logPurchaseDiscount);
      if (priority != 0) s += computeInt32Size(15, priority);
      if (active) s += computeBoolSize(16, active);
      return s;
    }
    @Override public IabSku mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: sku = in.readString(); break;
          case 18: type = in.readString(); break;
          case 24: placement = in.readInt32(); break;
          case 34: title = in.readString(); break;
          case 40: counts = in.readInt32(); break;
          case 48: rewardCounts = in.readInt32(); break;
          case 56: months = in.readInt32(); break;
          case 64: days = in.readInt32(); break;
          case 72: rewardVipMonths = in.readInt32(); break;
          case 82: price = in.readString(); break;
          case 88: priceMicros = in.readInt64(); break;
          case 98: currency = in.readString(); break;
          case 109: discount = in.readFloat(); break;
          case 117: logPurchaseDiscount = in.readFloat(); break;
          case 120: priority = in.readInt32(); break;
          case 128: active = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static IabSku parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new IabSku(), data); }
  }

  public static final class InstalledAppInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<InstalledAppInfo> CREATOR = new ParcelableMessageCreator<InstalledAppInfo>(InstalledAppInfo.class);
    private static volatile InstalledAppInfo[] _emptyArray;
    public static InstalledAppInfo[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new InstalledAppInfo[0]; }
      return _emptyArray;
    }
    public String pkgName;
    public int versionCode;
    public String versionName;
    public InstalledAppInfo() { clear(); }
    public InstalledAppInfo clear() {
      pkgName = ""; versionCode = 0; versionName = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(pkgName)) o.writeString(1, pkgName);
      if (versionCode != 0) o.writeInt32(2, versionCode);
      if (nz(versionName)) o.writeString(3, versionName);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(pkgName)) s += computeStringSize(1, pkgName);
      if (versionCode != 0) s += computeInt32Size(2, versionCode);
      if (nz(versionName)) s += computeStringSize(3, versionName);
      return s;
    }
    @Override public InstalledAppInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: pkgName = in.readString(); break;
          case 16: versionCode = in.readInt32(); break;
          case 26: versionName = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static InstalledAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new InstalledAppInfo(), data); }
  }

  public static final class IntentConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<IntentConfig> CREATOR = new ParcelableMessageCreator<IntentConfig>(IntentConfig.class);
    public String[] appBlockList;
    public String uRI;
    public int pendingTimeOut;
    public int startActivityType;
    public IntentConfig() { clear(); }
    public IntentConfig clear() {
      appBlockList = WireFormatNano.EMPTY_STRING_ARRAY; uRI = ""; pendingTimeOut = 0; startActivityType = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (appBlockList != null) for (String e : appBlockList) if (e != null) o.writeString(1, e);
      if (nz(uRI)) o.writeString(2, uRI);
      if (pendingTimeOut != 0) o.writeInt32(3, pendingTimeOut);
      if (startActivityType != 0) o.writeInt32(4, startActivityType);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (appBlockList != null) for (String e : appBlockList) if (e != null) s += computeStringSize(1, e);
      if (nz(uRI)) s += computeStringSize(2, uRI);
      if (pendingTimeOut != 0) s += computeInt32Size(3, pendingTimeOut);
      if (startActivityType != 0) s += computeInt32Size(4, startActivityType);
      return s;
    }
    @Override public IntentConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: appBlockList = add(appBlockList, in.readString()); break;
          case 18: uRI = in.readString(); break;
          case 24: pendingTimeOut = in.readInt32(); break;
          case 32: startActivityType = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static IntentConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new IntentConfig(), data); }
  }

  public static final class LanguageInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<LanguageInfo> CREATOR = new ParcelableMessageCreator<LanguageInfo>(LanguageInfo.class);
    private static volatile LanguageInfo[] _emptyArray;
    public static LanguageInfo[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new LanguageInfo[0]; }
      return _emptyArray;
    }
    public String language;
    public TabInfo[] tabInfo;
    public LanguageInfo() { clear(); }
    public LanguageInfo clear() {
      language = ""; tabInfo = TabInfo.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(language)) o.writeString(1, language);
      if (tabInfo != null) for (TabInfo e : tabInfo) if (e != null) o.writeMessage(2, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(language)) s += computeStringSize(1, language);
      if (tabInfo != null) for (TabInfo e : tabInfo) if (e != null) s += computeMessageSize(2, e);
      return s;
    }
    @Override public LanguageInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: language = in.readString(); break;
          case 18: tabInfo = add(tabInfo, new TabInfo(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LanguageInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new LanguageInfo(), data); }
  }

  public static final class TabInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<TabInfo> CREATOR = new ParcelableMessageCreator<TabInfo>(TabInfo.class);
    private static volatile TabInfo[] _emptyArray;
    public static TabInfo[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new TabInfo[0]; }
      return _emptyArray;
    }
    public String key;
    public String title;
    public TabInfo() { clear(); }
    public TabInfo clear() {
      key = ""; title = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(key)) o.writeString(1, key);
      if (nz(title)) o.writeString(2, title);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(key)) s += computeStringSize(1, key);
      if (nz(title)) s += computeStringSize(2, title);
      return s;
    }
    @Override public TabInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: key = in.readString(); break;
          case 18: title = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static TabInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new TabInfo(), data); }
  }

  public static final class LikeStroyRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<LikeStroyRequest> CREATOR = new ParcelableMessageCreator<LikeStroyRequest>(LikeStroyRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int operate;
    public String storyId;
    public LikeStroyRequest() { clear(); }
    public LikeStroyRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; operate = 0; storyId = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (operate != 0) o.writeInt32(4, operate);
      if (nz(storyId)) o.writeString(5, storyId);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (operate != 0) s += computeInt32Size(4, operate);
      if (nz(storyId)) s += computeStringSize(5, storyId);
      return s;
    }
    @Override public LikeStroyRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: operate = in.readInt32(); break;
          case 42: storyId = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LikeStroyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new LikeStroyRequest(), data); }
  }

  public static final class LikeStroyResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<LikeStroyResponse> CREATOR = new ParcelableMessageCreator<LikeStroyResponse>(LikeStroyResponse.class);
    public int status;
    public LikeStroyResponse() { clear(); }
    public LikeStroyResponse clear() {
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
    @Override public LikeStroyResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LikeStroyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new LikeStroyResponse(), data); }
  }

  public static final class LoginRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<LoginRequest> CREATOR = new ParcelableMessageCreator<LoginRequest>(LoginRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public String openId;
    public String token;
    public int channel;
    public String jid;
    public LoginRequest() { clear(); }
    public LoginRequest clear() {
      clientInfo = null; deviceInfo = null; openId = ""; token = ""; channel = 0; jid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (nz(openId)) o.writeString(3, openId);
      if (nz(token)) o.writeString(4, token);
      if (channel != 0) o.writeInt32(5, channel);
      if (nz(jid)) o.writeString(6, jid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (nz(openId)) s += computeStringSize(3, openId);
      if (nz(token)) s += computeStringSize(4, token);
      if (channel != 0) s += computeInt32Size(5, channel);
      if (nz(jid)) s += computeStringSize(6, jid);
      return s;
    }
    @Override public LoginRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: openId = in.readString(); break;
          case 34: token = in.readString(); break;
          case 40: channel = in.readInt32(); break;
          case 50: jid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new LoginRequest(), data); }
  }

  public static final class LoginResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<LoginResponse> CREATOR = new ParcelableMessageCreator<LoginResponse>(LoginResponse.class);
    public int status;
    public boolean sight;
    public boolean enableVip;
    public boolean enableManualPersonalInfo;
    public boolean enableUpdateUserLanguage;
    public String[] tabList;
    public UserStatus userStatus;
    public UserInfo userInfo;
    public boolean completeUserInfoCheck;
    public LanguageInfo[] languageInfo;
    public ComponentInfo componentInfo;
    public LoginResponse() { clear(); }
    public LoginResponse clear() {
      status = 0; sight = false; enableVip = false; enableManualPersonalInfo = false;
      enableUpdateUserLanguage = false; tabList = WireFormatNano.EMPTY_STRING_ARRAY; userStatus = null;
      userInfo = null; completeUserInfoCheck = false; languageInfo = LanguageInfo.emptyArray();
      componentInfo = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (sight) o.writeBool(2, sight);
      if (enableVip) o.writeBool(3, enableVip);
      if (enableManualPersonalInfo) o.writeBool(4, enableManualPersonalInfo);
      if (enableUpdateUserLanguage) o.writeBool(5, enableUpdateUserLanguage);
      if (tabList != null) for (String e : tabList) if (e != null) o.writeString(6, e);
      if (userStatus != null) o.writeMessage(7, userStatus);
      if (userInfo != null) o.writeMessage(8, userInfo);
      if (completeUserInfoCheck) o.writeBool(9, completeUserInfoCheck);
      if (languageInfo != null) for (LanguageInfo e : languageInfo) if (e != null) o.writeMessage(10, e);
      if (componentInfo != null) o.writeMessage(11, componentInfo);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (sight) s += computeBoolSize(2, sight);
      if (enableVip) s += computeBoolSize(3, enableVip);
      if (enableManualPersonalInfo) s += computeBoolSize(4, enableManualPersonalInfo);
      if (enableUpdateUserLanguage) s += computeBoolSize(5, enableUpdateUserLanguage);
      if (tabList != null) for (String e : tabList) if (e != null) s += computeStringSize(6, e);
      if (userStatus != null) s += computeMessageSize(7, userStatus);
      if (userInfo != null) s += computeMessageSize(8, userInfo);
      if (completeUserInfoCheck) s += computeBoolSize(9, completeUserInfoCheck);
      if (languageInfo != null) for (LanguageInfo e : languageInfo) if (e != null) s += computeMessageSize(10, e);
      if (componentInfo != null) s += computeMessageSize(11, componentInfo);
      return s;
    }
    @Override public LoginResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: sight = in.readBool(); break;
          case 24: enableVip = in.readBool(); break;
          case 32: enableManualPersonalInfo = in.readBool(); break;
          case 40: enableUpdateUserLanguage = in.readBool(); break;
          case 50: tabList = add(tabList, in.readString()); break;
          case 58: if (userStatus == null) userStatus = new UserStatus(); in.readMessage(userStatus); break;
          case 66: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 72: completeUserInfoCheck = in.readBool(); break;
          case 82: languageInfo = add(languageInfo, new LanguageInfo(), in); break;
          case 90: if (componentInfo == null) componentInfo = new ComponentInfo(); in.readMessage(componentInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new LoginResponse(), data); }
  }

  public static final class UserStatus extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserStatus> CREATOR = new ParcelableMessageCreator<UserStatus>(UserStatus.class);
    public boolean isApplyDeleteAccount;
    public int deleteAccountTime;
    public UserStatus() { clear(); }
    public UserStatus clear() {
      isApplyDeleteAccount = false; deleteAccountTime = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (isApplyDeleteAccount) o.writeBool(1, isApplyDeleteAccount);
      if (deleteAccountTime != 0) o.writeInt32(2, deleteAccountTime);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (isApplyDeleteAccount) s += computeBoolSize(1, isApplyDeleteAccount);
      if (deleteAccountTime != 0) s += computeInt32Size(2, deleteAccountTime);
      return s;
    }
    @Override public UserStatus mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: isApplyDeleteAccount = in.readBool(); break;
          case 16: deleteAccountTime = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UserStatus(), data); }
  }

  public static final class LoginTypeRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<LoginTypeRequest> CREATOR = new ParcelableMessageCreator<LoginTypeRequest>(LoginTypeRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public LoginTypeRequest() { clear(); }
    public LoginTypeRequest clear() {
      clientInfo = null; deviceInfo = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      return s;
    }
    @Override public LoginTypeRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LoginTypeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new LoginTypeRequest(), data); }
  }

  public static final class LoginTypeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<LoginTypeResponse> CREATOR = new ParcelableMessageCreator<LoginTypeResponse>(LoginTypeResponse.class);
    public int status;
    public boolean enableAccount;
    public boolean enableFacebook;
    public boolean enableGoogle;
    public boolean enableVistor;
    public LoginTypeResponse() { clear(); }
    public LoginTypeResponse clear() {
      status = 0; enableAccount = false; enableFacebook = false; enableGoogle = false; enableVistor = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (enableAccount) o.writeBool(2, enableAccount);
      if (enableFacebook) o.writeBool(3, enableFacebook);
      if (enableGoogle) o.writeBool(4, enableGoogle);
      if (enableVistor) o.writeBool(5, enableVistor);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (enableAccount) s += computeBoolSize(2, enableAccount);
      if (enableFacebook) s += computeBoolSize(3, enableFacebook);
      if (enableGoogle) s += computeBoolSize(4, enableGoogle);
      if (enableVistor) s += computeBoolSize(5, enableVistor);
      return s;
    }
    @Override public LoginTypeResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: enableAccount = in.readBool(); break;
          case 24: enableFacebook = in.readBool(); break;
          case 32: enableGoogle = in.readBool(); break;
          case 40: enableVistor = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LoginTypeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new LoginTypeResponse(), data); }
  }

  public static final class LogoutRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<LogoutRequest> CREATOR = new ParcelableMessageCreator<LogoutRequest>(LogoutRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String fcmToken;
    public LogoutRequest() { clear(); }
    public LogoutRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; fcmToken = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(fcmToken)) o.writeString(4, fcmToken);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(fcmToken)) s += computeStringSize(4, fcmToken);
      return s;
    }
    @Override public LogoutRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: fcmToken = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LogoutRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new LogoutRequest(), data); }
  }

  public static final class LogoutResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<LogoutResponse> CREATOR = new ParcelableMessageCreator<LogoutResponse>(LogoutResponse.class);
    public int status;
    public LogoutResponse() { clear(); }
    public LogoutResponse clear() {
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
    @Override public LogoutResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static LogoutResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new LogoutResponse(), data); }
  }

  public static final class MainInfoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MainInfoRequest> CREATOR = new ParcelableMessageCreator<MainInfoRequest>(MainInfoRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public MainInfoRequest() { clear(); }
    public MainInfoRequest clear() {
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
    @Override public MainInfoRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MainInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MainInfoRequest(), data); }
  }

  public static final class MainInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MainInfoResponse> CREATOR = new ParcelableMessageCreator<MainInfoResponse>(MainInfoResponse.class);
    public int status;
    public String clientIp;
    public BlockInfo blockInfo;
    public CommonConfig commonConfig;
    public boolean enableStoryMSGTip;
    public WorkInfo workInfo;
    public MatchInfo matchInfo;
    public AccountInfo accountInfo;
    public ComponentInfo componentInfo;
    public boolean sight;
    public boolean enableVip;
    public long showRecommendVipPage;
    public LanguageInfo[] languageInfo;
    public AutoReport autoReport;
    public int ttl;
    public long serverTime;
    public boolean enableUnlockMessage;
    public boolean enableVipChat;
    public IabSku[] iabSkus;
    public String[] logPurchaseBlackList;
    public boolean logPurchaseVerify;
    public boolean manualRechargeEnable;
    public MaterialCategory[] materialCategories;
    public String paymentHistoryUrl;
    public PropCategory[] propCategories;
    public PropForStory[] propsForStory;
    public SensitiveInfo sensitiveInfo;
    public boolean thirdPartyPayment;
    public boolean logOtherPurchase;
    public int logPurchaseType;
    public RatingInfo ratingInfo;
    public Rule rule;
    public int userFreeCallTime;
    public boolean enableCallback;
    public boolean specialCallRatePeriod;
    public String[] detectPkgNames;
    public MainInfoResponse() { clear(); }
    public MainInfoResponse clear() {
      status = 0; clientIp = ""; blockInfo = null; commonConfig = null; enableStoryMSGTip = false;
      workInfo = null; matchInfo = null; accountInfo = null; componentInfo = null; sight = false;
      enableVip = false; showRecommendVipPage = 0L; languageInfo = LanguageInfo.emptyArray();
      autoReport = null; ttl = 0; serverTime = 0L; enableUnlockMessage = false; enableVipChat = false;
      iabSkus = IabSku.emptyArray(); logPurchaseBlackList = WireFormatNano.EMPTY_STRING_ARRAY;
      logPurchaseVerify = false; manualRechargeEnable = false;
      materialCategories = MaterialCategory.emptyArray(); paymentHistoryUrl = "";
      propCategories = PropCategory.emptyArray(); propsForStory = PropForStory.emptyArray();
      sensitiveInfo = null; thirdPartyPayment = false; logOtherPurchase = false; logPurchaseType = 0;
      ratingInfo = null; rule = null; userFreeCallTime = 0; enableCallback = false; specialCallRatePeriod = false;
      detectPkgNames = WireFormatNano.EMPTY_STRING_ARRAY; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (nz(clientIp)) o.writeString(2, clientIp);
      if (blockInfo != null) o.writeMessage(3, blockInfo);
      if (commonConfig != null) o.writeMessage(4, commonConfig);
      if (enableStoryMSGTip) o.writeBool(5, enableStoryMSGTip);
      if (workInfo != null) o.writeMessage(6, workInfo);
      if (matchInfo != null) o.writeMessage(7, matchInfo);
      if (accountInfo != null) o.writeMessage(8, accountInfo);
      if (componentInfo != null) o.writeMessage(9, componentInfo);
      if (sight) o.writeBool(10, sight);
      if (enableVip) o.writeBool(11, enableVip);
      if (showRecommendVipPage != 0) o.writeInt64(12, showRecommendVipPage);
      if (languageInfo != null) for (LanguageInfo e : languageInfo) if (e != null) o.writeMessage(13, e);
      if (autoReport != null) o.writeMessage(14, autoReport);
      if (ttl != 0) o.writeInt32(15, ttl);
      if (serverTime != 0) o.writeInt64(16, serverTime);
      if (enableUnlockMessage) o.writeBool(17, enableUnlockMessage);
      if (enableVipChat) o.writeBool(18, enableVipChat);
      if (iabSkus != null) for (IabSku e : iabSkus) if (e != null) o.writeMessage(19, e);
      if (logPurchaseBlackList != null) for (String e : logPurchaseBlackList) if (e != null) o.writeString(20, e);
      if (logPurchaseVerify) o.writeBool(21, logPurchaseVerify);
      if (manualRechargeEnable) o.writeBool(22, manualRechargeEnable);
      if (materialCategories != null) for (MaterialCategory e : materialCategories) if (e != null) o.writeMessage(23, e);
      if (nz(paymentHistoryUrl)) o.writeString(24, paymentHistoryUrl);
      if (propCategories != null) for (PropCategory e : propCategories) if (e != null) o.writeMessage(25, e);
      if (propsForStory != null) for (PropForStory e : propsForStory) if (e != null) o.writeMessage(26, e);
      if (sensitiveInfo != null) o.writeMessage(27, sensitiveInfo);
      if (thirdPartyPayment) o.writeBool(28, thirdPartyPayment);
      if (logOtherPurchase) o.writeBool(29, logOtherPurchase);
      if (logPurchaseType != 0) o.writeInt32(30, logPurchaseType);
      if (ratingInfo != null) o.writeMessage(31, ratingInfo);
      if (rule != null) o.writeMessage(32, rule);
      if (userFreeCallTime != 0) o.writeInt32(33, userFreeCallTime);
      if (enableCallback) o.writeBool(34, enableCallback);
      if (specialCallRatePeriod) o.writeBool(35, specialCallRatePeriod);
      if (detectPkgNames != null) for (String e : detectPkgNames) if (e != null) o.writeString(36, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (nz(clientIp)) s += computeStringSize(2, clientIp);
      if (blockInfo != null) s += computeMessageSize(3, blockInfo);
      if (commonConfig != null) s += computeMessageSize(4, commonConfig);
      if (enableStoryMSGTip) s += computeBoolSize(5, enableStoryMSGTip);
      if (workInfo != null) s += computeMessageSize(6, workInfo);
      if (matchInfo != null) s += computeMessageSize(7, matchInfo);
      if (accountInfo != null) s += computeMessageSize(8, accountInfo);
      if (componentInfo != null) s += computeMessageSize(9, componentInfo);
      if (sight) s += computeBoolSize(10, sight);
      if (enableVip) s += computeBoolSize(11, enableVip);
      if (showRecommendVipPage != 0) s += computeInt64Size(12, showRecommendVipPage);
      if (languageInfo != null) for (LanguageInfo e : languageInfo) if (e != null) s += computeMessageSize(13, e);
      if (autoReport != null) s += computeMessageSize(14, autoReport);
      if (ttl != 0) s += computeInt32Size(15, ttl);
      if (serverTime != 0) s += computeInt64Size(16, serverTime);
      if (enableUnlockMessage) s += computeBoolSize(17, enableUnlockMessage);
      if (enableVipChat) s += computeBoolSize(18, enableVipChat);
      if (iabSkus != null) for (IabSku e : iabSkus) if (e != null) s += computeMessageSize(19, e);
      if (logPurchaseBlackList != null) for (String e : logPurchaseBlackList) if (e != null) s += computeStringSize(20, e);
      if (logPurchaseVerify) s += computeBoolSize(21, logPurchaseVerify);
      if (manualRechargeEnable) s += computeBoolSize(22, manualRechargeEnable);
      if (materialCategories != null) for (MaterialCategory e : materialCategories) if (e != null) s += computeMessageSize(23, e);
      if (nz(paymentHistoryUrl)) s += computeStringSize(24, paymentHistoryUrl);
      if (propCategories != null) for (PropCategory e : propCategories) if (e != null) s += computeMessageSize(25, e);
      if (propsForStory != null) for (PropForStory e : propsForStory) if (e != null) s += computeMessageSize(26, e);
      if (sensitiveInfo != null) s += computeMessageSize(27, sensitiveInfo);
      if (thirdPartyPayment) s += computeBoolSize(28, thirdPartyPayment);
      if (logOtherPurchase) s += computeBoolSize(29, logOtherPurchase);
      if (logPurchaseType != 0) s += computeInt32Size(30, logPurchaseType);
      if (ratingInfo != null) s += computeMessageSize(31, ratingInfo);
      if (rule != null) s += computeMessageSize(32, rule);
      if (userFreeCallTime != 0) s += computeInt32Size(33, userFreeCallTime);
      if (enableCallback) s += computeBoolSize(34, enableCallback);
      if (specialCallRatePeriod) s += computeBoolSize(35, specialCallRatePeriod);
      if (detectPkgNames != null) for (String e : detectPkgNames) if (e != null) s += computeStringSize(36, e);
      return s;
    }
    @Override public MainInfoResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: clientIp = in.readString(); break;
          case 26: if (blockInfo == null) blockInfo = new BlockInfo(); in.readMessage(blockInfo); break;
          case 34: if (commonConfig == null) commonConfig = new CommonConfig(); in.readMessage(commonConfig); break;
          case 40: enableStoryMSGTip = in.readBool(); break;
          case 50: if (workInfo == null) workInfo = new WorkInfo(); in.readMessage(workInfo); break;
          case 58: if (matchInfo == null) matchInfo = new MatchInfo(); in.readMessage(matchInfo); break;
          case 66: if (accountInfo == null) accountInfo = new AccountInfo(); in.readMessage(accountInfo); break;
          case 74: if (componentInfo == null) componentInfo = new ComponentInfo(); in.readMessage(componentInfo); break;
          case 80: sight = in.readBool(); break;
          case 88: enableVip = in.readBool(); break;
          case 96: showRecommendVipPage = in.readInt64(); break;
          case 106: languageInfo = add(languageInfo, new LanguageInfo(), in); break;
          case 114: if (autoReport == null) autoReport = new AutoReport(); in.readMessage(autoReport); break;
          case 120: ttl = in.readInt32(); break;
          case 128: serverTime = in.readInt64(); break;
          case 136: enableUnlockMessage = in.readBool(); break;
          case 144: enableVipChat = in.readBool(); break;
          case 154: iabSkus = add(iabSkus, new IabSku(), in); break;
          case 162: logPurchaseBlackList = add(logPurchaseBlackList, in.readString()); break;
          case 168: logPurchaseVerify = in.readBool(); break;
          case 176: manualRechargeEnable = in.readBool(); break;
          case 186: materialCategories = add(materialCategories, new MaterialCategory(), in); break;
          case 194: paymentHistoryUrl = in.readString(); break;
          case 202: propCategories = add(propCategories, new PropCategory(), in); break;
          case 210: propsForStory = add(propsForStory, new PropForStory(), in); break;
          case 218: if (sensitiveInfo == null) sensitiveInfo = new SensitiveInfo(); in.readMessage(sensitiveInfo); break;
          case 224: thirdPartyPayment = in.readBool(); break;
          case 232: logOtherPurchase = in.readBool(); break;
          case 240: logPurchaseType = in.readInt32(); break;
          case 250: if (ratingInfo == null) ratingInfo = new RatingInfo(); in.readMessage(ratingInfo); break;
          case 258: if (rule == null) rule = new Rule(); in.readMessage(rule); break;
          case 264: userFreeCallTime = in.readInt32(); break;
          case 272: enableCallback = in.readBool(); break;
          case 280: specialCallRatePeriod = in.readBool(); break;
          case 290: detectPkgNames = add(detectPkgNames, in.readString()); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MainInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MainInfoResponse(), data); }
  }

  public static final class BlockInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<BlockInfo> CREATOR = new ParcelableMessageCreator<BlockInfo>(BlockInfo.class);
    public boolean isBlocked;
    public String title;
    public String content;
    public int countDown;
    public BlockInfo() { clear(); }
    public BlockInfo clear() {
      isBlocked = false; title = ""; content = ""; countDown = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (isBlocked) o.writeBool(1, isBlocked);
      if (nz(title)) o.writeString(2, title);
      if (nz(content)) o.writeString(3, content);
      if (countDown != 0) o.writeInt32(4, countDown);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (isBlocked) s += computeBoolSize(1, isBlocked);
      if (nz(title)) s += computeStringSize(2, title);
      if (nz(content)) s += computeStringSize(3, content);
      if (countDown != 0) s += computeInt32Size(4, countDown);
      return s;
    }
    @Override public BlockInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: isBlocked = in.readBool(); break;
          case 18: title = in.readString(); break;
          case 26: content = in.readString(); break;
          case 32: countDown = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static BlockInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new BlockInfo(), data); }
  }

  public static final class WorkInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<WorkInfo> CREATOR = new ParcelableMessageCreator<WorkInfo>(WorkInfo.class);
    public String managerJid;
    public WorkInfo() { clear(); }
    public WorkInfo clear() {
      managerJid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(managerJid)) o.writeString(1, managerJid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(managerJid)) s += computeStringSize(1, managerJid);
      return s;
    }
    @Override public WorkInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: managerJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static WorkInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new WorkInfo(), data); }
  }

  public static final class AutoReport extends ParcelableMessageNano {
    public static final Parcelable.Creator<AutoReport> CREATOR = new ParcelableMessageCreator<AutoReport>(AutoReport.class);
    public boolean enable;
    public int interval;
    public int quality;
    public int firstFrame;
    public AutoReport() { clear(); }
    public AutoReport clear() {
      enable = false; interval = 0; quality = 0; firstFrame = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (enable) o.writeBool(1, enable);
      if (interval != 0) o.writeInt32(2, interval);
      if (quality != 0) o.writeInt32(3, quality);
      if (firstFrame != 0) o.writeInt32(4, firstFrame);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (enable) s += computeBoolSize(1, enable);
      if (interval != 0) s += computeInt32Size(2, interval);
      if (quality != 0) s += computeInt32Size(3, quality);
      if (firstFrame != 0) s += computeInt32Size(4, firstFrame);
      return s;
    }
    @Override public AutoReport mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: enable = in.readBool(); break;
          case 16: interval = in.readInt32(); break;
          case 24: quality = in.readInt32(); break;
          case 32: firstFrame = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static AutoReport parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new AutoReport(), data); }
  }

  public static final class MaintananceStatusRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MaintananceStatusRequest> CREATOR = new ParcelableMessageCreator<MaintananceStatusRequest>(MaintananceStatusRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public MaintananceStatusRequest() { clear(); }
    public MaintananceStatusRequest clear() {
      clientInfo = null; deviceInfo = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      return s;
    }
    @Override public MaintananceStatusRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MaintananceStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MaintananceStatusRequest(), data); }
  }

  public static final class MaintananceStatusResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MaintananceStatusResponse> CREATOR = new ParcelableMessageCreator<MaintananceStatusResponse>(MaintananceStatusResponse.class);
    public int status;
    public int maintananceStatus;
    public String title;
    public String description;
    public MaintananceStatusResponse() { clear(); }
    public MaintananceStatusResponse clear() {
      status = 0; maintananceStatus = 0; title = ""; description = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (maintananceStatus != 0) o.writeInt32(2, maintananceStatus);
      if (nz(title)) o.writeString(3, title);
      if (nz(description)) o.writeString(4, description);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (maintananceStatus != 0) s += computeInt32Size(2, maintananceStatus);
      if (nz(title)) s += computeStringSize(3, title);
      if (nz(description)) s += computeStringSize(4, description);
      return s;
    }
    @Override public MaintananceStatusResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: maintananceStatus = in.readInt32(); break;
          case 26: title = in.readString(); break;
          case 34: description = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MaintananceStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MaintananceStatusResponse(), data); }
  }

  public static final class MatchAnchorItem extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatchAnchorItem> CREATOR = new ParcelableMessageCreator<MatchAnchorItem>(MatchAnchorItem.class);
    private static volatile MatchAnchorItem[] _emptyArray;
    public static MatchAnchorItem[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new MatchAnchorItem[0]; }
      return _emptyArray;
    }
    public String jid;
    public VCard vcard;
    public String qcVideoUrl;
    public String pullUrl;
    public boolean isLikeUser;
    public int superstar;
    public int videoChatPrice;
    public int privateChatPrice;
    public int flashChatPrice;
    public int vipChatPrice;
    public int status;
    public MatchAnchorItem() { clear(); }
    public MatchAnchorItem clear() {
      jid = ""; vcard = null; qcVideoUrl = ""; pullUrl = ""; isLikeUser = false; superstar = 0;
      videoChatPrice = 0; privateChatPrice = 0; flashChatPrice = 0; vipChatPrice = 0; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(jid)) o.writeString(1, jid);
      if (vcard != null) o.writeMessage(2, vcard);
      if (nz(qcVideoUrl)) o.writeString(3, qcVideoUrl);
      if (nz(pullUrl)) o.writeString(4, pullUrl);
      if (isLikeUser) o.writeBool(5, isLikeUser);
      if (superstar != 0) o.writeInt32(6, superstar);
      if (videoChatPrice != 0) o.writeInt32(7, videoChatPrice);
      if (privateChatPrice != 0) o.writeInt32(8, privateChatPrice);
      if (flashChatPrice != 0) o.writeInt32(9, flashChatPrice);
      if (vipChatPrice != 0) o.writeInt32(10, vipChatPrice);
      if (status != 0) o.writeInt32(11, status);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(jid)) s += computeStringSize(1, jid);
      if (vcard != null) s += computeMessageSize(2, vcard);
      if (nz(qcVideoUrl)) s += computeStringSize(3, qcVideoUrl);
      if (nz(pullUrl)) s += computeStringSize(4, pullUrl);
      if (isLikeUser) s += computeBoolSize(5, isLikeUser);
      if (superstar != 0) s += computeInt32Size(6, superstar);
      if (videoChatPrice != 0) s += computeInt32Size(7, videoChatPrice);
      if (privateChatPrice != 0) s += computeInt32Size(8, privateChatPrice);
      if (flashChatPrice != 0) s += computeInt32Size(9, flashChatPrice);
      if (vipChatPrice != 0) s += computeInt32Size(10, vipChatPrice);
      if (status != 0) s += computeInt32Size(11, status);
      return s;
    }
    @Override public MatchAnchorItem mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: jid = in.readString(); break;
          case 18: if (vcard == null) vcard = new VCard(); in.readMessage(vcard); break;
          case 26: qcVideoUrl = in.readString(); break;
          case 34: pullUrl = in.readString(); break;
          case 40: isLikeUser = in.readBool(); break;
          case 48: superstar = in.readInt32(); break;
          case 56: videoChatPrice = in.readInt32(); break;
          case 64: privateChatPrice = in.readInt32(); break;
          case 72: flashChatPrice = in.readInt32(); break;
          case 80: vipChatPrice = in.readInt32(); break;
          case 88: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MatchAnchorItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MatchAnchorItem(), data); }
  }

  public static final class MatchAnchorListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatchAnchorListRequest> CREATOR = new ParcelableMessageCreator<MatchAnchorListRequest>(MatchAnchorListRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int size;
    public FilterInfo filterInfo;
    public MatchAnchorListRequest() { clear(); }
    public MatchAnchorListRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; size = 0; filterInfo = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (size != 0) o.writeInt32(4, size);
      if (filterInfo != null) o.writeMessage(5, filterInfo);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (size != 0) s += computeInt32Size(4, size);
      if (filterInfo != null) s += computeMessageSize(5, filterInfo);
      return s;
    }
    @Override public MatchAnchorListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: size = in.readInt32(); break;
          case 42: if (filterInfo == null) filterInfo = new FilterInfo(); in.readMessage(filterInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MatchAnchorListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MatchAnchorListRequest(), data); }
  }

  public static final class MatchAnchorListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatchAnchorListResponse> CREATOR = new ParcelableMessageCreator<MatchAnchorListResponse>(MatchAnchorListResponse.class);
    public int status;
    public MatchAnchorItem[] anchorInfo;
    public MatchAnchorListResponse() { clear(); }
    public MatchAnchorListResponse clear() {
      status = 0; anchorInfo = MatchAnchorItem.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (anchorInfo != null) for (MatchAnchorItem e : anchorInfo) if (e != null) o.writeMessage(2, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (anchorInfo != null) for (MatchAnchorItem e : anchorInfo) if (e != null) s += computeMessageSize(2, e);
      return s;
    }
    @Override public MatchAnchorListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: anchorInfo = add(anchorInfo, new MatchAnchorItem(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MatchAnchorListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MatchAnchorListResponse(), data); }
  }

  public static final class MatchInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatchInfo> CREATOR = new ParcelableMessageCreator<MatchInfo>(MatchInfo.class);
    public boolean isShowAcceptStep;
    public int autoHangUpTime;
    public boolean isAutoHangUp;
    public int matchTimeOut;
    public int remainingTime;
    public boolean autoTransformFlashVideo;
    public MatchInfo() { clear(); }
    public MatchInfo clear() {
      isShowAcceptStep = false; autoHangUpTime = 0; isAutoHangUp = false; matchTimeOut = 0; remainingTime = 0;
      autoTransformFlashVideo = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (isShowAcceptStep) o.writeBool(1, isShowAcceptStep);
      if (autoHangUpTime != 0) o.writeInt32(2, autoHangUpTime);
      if (isAutoHangUp) o.writeBool(3, isAutoHangUp);
      if (matchTimeOut != 0) o.writeInt32(4, matchTimeOut);
      if (remainingTime != 0) o.writeInt32(5, remainingTime);
      if (autoTransformFlashVideo) o.writeBool(6, autoTransformFlashVideo);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (isShowAcceptStep) s += computeBoolSize(1, isShowAcceptStep);
      if (autoHangUpTime != 0) s += computeInt32Size(2, autoHangUpTime);
      if (isAutoHangUp) s += computeBoolSize(3, isAutoHangUp);
      if (matchTimeOut != 0) s += computeInt32Size(4, matchTimeOut);
      if (remainingTime != 0) s += computeInt32Size(5, remainingTime);
      if (autoTransformFlashVideo) s += computeBoolSize(6, autoTransformFlashVideo);
      return s;
    }
    @Override public MatchInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: isShowAcceptStep = in.readBool(); break;
          case 16: autoHangUpTime = in.readInt32(); break;
          case 24: isAutoHangUp = in.readBool(); break;
          case 32: matchTimeOut = in.readInt32(); break;
          case 40: remainingTime = in.readInt32(); break;
          case 48: autoTransformFlashVideo = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MatchInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MatchInfo(), data); }
  }

  public static final class MatchTypeCheckRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatchTypeCheckRequest> CREATOR = new ParcelableMessageCreator<MatchTypeCheckRequest>(MatchTypeCheckRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public MatchTypeCheckRequest() { clear(); }
    public MatchTypeCheckRequest clear() {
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
    @Override public MatchTypeCheckRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MatchTypeCheckRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MatchTypeCheckRequest(), data); }
  }

  public static final class MatchTypeCheckResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MatchTypeCheckResponse> CREATOR = new ParcelableMessageCreator<MatchTypeCheckResponse>(MatchTypeCheckResponse.class);
    public int status;
    public int type;
    public MatchTypeCheckResponse() { clear(); }
    public MatchTypeCheckResponse clear() {
      status = 0; type = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (type != 0) o.writeInt32(2, type);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (type != 0) s += computeInt32Size(2, type);
      return s;
    }
    @Override public MatchTypeCheckResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: type = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MatchTypeCheckResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MatchTypeCheckResponse(), data); }
  }

  public static final class Material extends ParcelableMessageNano {
    public static final Parcelable.Creator<Material> CREATOR = new ParcelableMessageCreator<Material>(Material.class);
    private static volatile Material[] _emptyArray;
    public static Material[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new Material[0]; }
      return _emptyArray;
    }
    public String id;
    public String name;
    public String thumbUrl;
    public String downloadUrl;
    public int priority;
    public Material() { clear(); }
    public Material clear() {
      id = ""; name = ""; thumbUrl = ""; downloadUrl = ""; priority = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(id)) o.writeString(1, id);
      if (nz(name)) o.writeString(2, name);
      if (nz(thumbUrl)) o.writeString(3, thumbUrl);
      if (nz(downloadUrl)) o.writeString(4, downloadUrl);
      if (priority != 0) o.writeInt32(5, priority);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(id)) s += computeStringSize(1, id);
      if (nz(name)) s += computeStringSize(2, name);
      if (nz(thumbUrl)) s += computeStringSize(3, thumbUrl);
      if (nz(downloadUrl)) s += computeStringSize(4, downloadUrl);
      if (priority != 0) s += computeInt32Size(5, priority);
      return s;
    }
    @Override public Material mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: id = in.readString(); break;
          case 18: name = in.readString(); break;
          case 26: thumbUrl = in.readString(); break;
          case 34: downloadUrl = in.readString(); break;
          case 40: priority = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static Material parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new Material(), data); }
  }

  public static final class MaterialCategory extends ParcelableMessageNano {
    public static final Parcelable.Creator<MaterialCategory> CREATOR = new ParcelableMessageCreator<MaterialCategory>(MaterialCategory.class);
    private static volatile MaterialCategory[] _emptyArray;
    public static MaterialCategory[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new MaterialCategory[0]; }
      return _emptyArray;
    }
    public int categoryId;
    public String categoryName;
    public String categoryIcon;
    public int categoryType;
    public Material[] materials;
    public String packageUrl;
    public int price;
    public MaterialCategory() { clear(); }
    public MaterialCategory clear() {
      categoryId = 0; categoryName = ""; categoryIcon = ""; categoryType = 0;
      materials = Material.emptyArray(); packageUrl = ""; price = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (categoryId != 0) o.writeInt32(1, categoryId);
      if (nz(categoryName)) o.writeString(2, categoryName);
      if (nz(categoryIcon)) o.writeString(3, categoryIcon);
      if (categoryType != 0) o.writeInt32(4, categoryType);
      if (materials != null) for (Material e : materials) if (e != null) o.writeMessage(5, e);
      if (nz(packageUrl)) o.writeString(6, packageUrl);
      if (price != 0) o.writeInt32(7, price);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (categoryId != 0) s += computeInt32Size(1, categoryId);
      if (nz(categoryName)) s += computeStringSize(2, categoryName);
      if (nz(categoryIcon)) s += computeStringSize(3, categoryIcon);
      if (categoryType != 0) s += computeInt32Size(4, categoryType);
      if (materials != null) for (Material e : materials) if (e != null) s += computeMessageSize(5, e);
      if (nz(packageUrl)) s += computeStringSize(6, packageUrl);
      if (price != 0) s += computeInt32Size(7, price);
      return s;
    }
    @Override public MaterialCategory mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: categoryId = in.readInt32(); break;
          case 18: categoryName = in.readString(); break;
          case 26: categoryIcon = in.readString(); break;
          case 32: categoryType = in.readInt32(); break;
          case 42: materials = add(materials, new Material(), in); break;
          case 50: packageUrl = in.readString(); break;
          case 56: price = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MaterialCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MaterialCategory(), data); }
  }

  public static final class MessageWebJumpInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<MessageWebJumpInfo> CREATOR = new ParcelableMessageCreator<MessageWebJumpInfo>(MessageWebJumpInfo.class);
    public String webUrl;
    public String imageUrl;
    public String messageTitle;
    public String messageText;
    public MessageWebJumpInfo() { clear(); }
    public MessageWebJumpInfo clear() {
      webUrl = ""; imageUrl = ""; messageTitle = ""; messageText = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(webUrl)) o.writeString(1, webUrl);
      if (nz(imageUrl)) o.writeString(2, imageUrl);
      if (nz(messageTitle)) o.writeString(3, messageTitle);
      if (nz(messageText)) o.writeString(4, messageText);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(webUrl)) s += computeStringSize(1, webUrl);
      if (nz(imageUrl)) s += computeStringSize(2, imageUrl);
      if (nz(messageTitle)) s += computeStringSize(3, messageTitle);
      if (nz(messageText)) s += computeStringSize(4, messageText);
      return s;
    }
    @Override public MessageWebJumpInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: webUrl = in.readString(); break;
          case 18: imageUrl = in.readString(); break;
          case 26: messageTitle = in.readString(); break;
          case 34: messageText = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MessageWebJumpInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MessageWebJumpInfo(), data); }
  }

  public static final class MigrateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MigrateRequest> CREATOR = new ParcelableMessageCreator<MigrateRequest>(MigrateRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public String migrateCode;
    public String openId;
    public String token;
    public int channel;
    public MigrateRequest() { clear(); }
    public MigrateRequest clear() {
      clientInfo = null; deviceInfo = null; migrateCode = ""; openId = ""; token = ""; channel = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (nz(migrateCode)) o.writeString(3, migrateCode);
      if (nz(openId)) o.writeString(4, openId);
      if (nz(token)) o.writeString(5, token);
      if (channel != 0) o.writeInt32(6, channel);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (nz(migrateCode)) s += computeStringSize(3, migrateCode);
      if (nz(openId)) s += computeStringSize(4, openId);
      if (nz(token)) s += computeStringSize(5, token);
      if (channel != 0) s += computeInt32Size(6, channel);
      return s;
    }
    @Override public MigrateRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: migrateCode = in.readString(); break;
          case 34: openId = in.readString(); break;
          case 42: token = in.readString(); break;
          case 48: channel = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MigrateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MigrateRequest(), data); }
  }

  public static final class MigrateResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MigrateResponse> CREATOR = new ParcelableMessageCreator<MigrateResponse>(MigrateResponse.class);
    public int status;
    public boolean sight;
    public boolean enableVip;
    public String[] tabList;
    public UserInfo userInfo;
    public ComponentInfo componentInfo;
    public LanguageInfo[] languageInfo;
    public MigrateResponse() { clear(); }
    public MigrateResponse clear() {
      status = 0; sight = false; enableVip = false; tabList = WireFormatNano.EMPTY_STRING_ARRAY;
      userInfo = null; componentInfo = null; languageInfo = LanguageInfo.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (sight) o.writeBool(2, sight);
      if (enableVip) o.writeBool(3, enableVip);
      if (tabList != null) for (String e : tabList) if (e != null) o.writeString(4, e);
      if (userInfo != null) o.writeMessage(5, userInfo);
      if (componentInfo != null) o.writeMessage(6, componentInfo);
      if (languageInfo != null) for (LanguageInfo e : languageInfo) if (e != null) o.writeMessage(7, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (sight) s += computeBoolSize(2, sight);
      if (enableVip) s += computeBoolSize(3, enableVip);
      if (tabList != null) for (String e : tabList) if (e != null) s += computeStringSize(4, e);
      if (userInfo != null) s += computeMessageSize(5, userInfo);
      if (componentInfo != null) s += computeMessageSize(6, componentInfo);
      if (languageInfo != null) for (LanguageInfo e : languageInfo) if (e != null) s += computeMessageSize(7, e);
      return s;
    }
    @Override public MigrateResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: sight = in.readBool(); break;
          case 24: enableVip = in.readBool(); break;
          case 34: tabList = add(tabList, in.readString()); break;
          case 42: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 50: if (componentInfo == null) componentInfo = new ComponentInfo(); in.readMessage(componentInfo); break;
          case 58: languageInfo = add(languageInfo, new LanguageInfo(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MigrateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MigrateResponse(), data); }
  }

  public static final class MsgAutoGreetInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<MsgAutoGreetInfo> CREATOR = new ParcelableMessageCreator<MsgAutoGreetInfo>(MsgAutoGreetInfo.class);
    private static volatile MsgAutoGreetInfo[] _emptyArray;
    public static MsgAutoGreetInfo[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new MsgAutoGreetInfo[0]; }
      return _emptyArray;
    }
    public String typeId;
    public String userMsg;
    public MsgAutoGreetInfo() { clear(); }
    public MsgAutoGreetInfo clear() {
      typeId = ""; userMsg = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(typeId)) o.writeString(1, typeId);
      if (nz(userMsg)) o.writeString(2, userMsg);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(typeId)) s += computeStringSize(1, typeId);
      if (nz(userMsg)) s += computeStringSize(2, userMsg);
      return s;
    }
    @Override public MsgAutoGreetInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: typeId = in.readString(); break;
          case 18: userMsg = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MsgAutoGreetInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MsgAutoGreetInfo(), data); }
  }

  public static final class MsgAutoGreetListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MsgAutoGreetListRequest> CREATOR = new ParcelableMessageCreator<MsgAutoGreetListRequest>(MsgAutoGreetListRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String language;
    public MsgAutoGreetListRequest() { clear(); }
    public MsgAutoGreetListRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; language = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(language)) o.writeString(4, language);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(language)) s += computeStringSize(4, language);
      return s;
    }
    @Override public MsgAutoGreetListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: language = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MsgAutoGreetListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MsgAutoGreetListRequest(), data); }
  }

  public static final class MsgAutoGreetListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MsgAutoGreetListResponse> CREATOR = new ParcelableMessageCreator<MsgAutoGreetListResponse>(MsgAutoGreetListResponse.class);
    public int status;
    public MsgAutoGreetInfo[] msgGreetInfo;
    public MsgAutoGreetListResponse() { clear(); }
    public MsgAutoGreetListResponse clear() {
      status = 0; msgGreetInfo = MsgAutoGreetInfo.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (msgGreetInfo != null) for (MsgAutoGreetInfo e : msgGreetInfo) if (e != null) o.writeMessage(2, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (msgGreetInfo != null) for (MsgAutoGreetInfo e : msgGreetInfo) if (e != null) s += computeMessageSize(2, e);
      return s;
    }
    @Override public MsgAutoGreetListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: msgGreetInfo = add(msgGreetInfo, new MsgAutoGreetInfo(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MsgAutoGreetListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MsgAutoGreetListResponse(), data); }
  }

  public static final class MsgAutoGreetReplyRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<MsgAutoGreetReplyRequest> CREATOR = new ParcelableMessageCreator<MsgAutoGreetReplyRequest>(MsgAutoGreetReplyRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String typeId;
    public String anchorJid;
    public MsgAutoGreetReplyRequest() { clear(); }
    public MsgAutoGreetReplyRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; typeId = ""; anchorJid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(typeId)) o.writeString(4, typeId);
      if (nz(anchorJid)) o.writeString(5, anchorJid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(typeId)) s += computeStringSize(4, typeId);
      if (nz(anchorJid)) s += computeStringSize(5, anchorJid);
      return s;
    }
    @Override public MsgAutoGreetReplyRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: typeId = in.readString(); break;
          case 42: anchorJid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MsgAutoGreetReplyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MsgAutoGreetReplyRequest(), data); }
  }

  public static final class MsgAutoGreetReplyResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<MsgAutoGreetReplyResponse> CREATOR = new ParcelableMessageCreator<MsgAutoGreetReplyResponse>(MsgAutoGreetReplyResponse.class);
    public int status;
    public int msgFlag;
    public MsgAutoGreetReplyResponse() { clear(); }
    public MsgAutoGreetReplyResponse clear() {
      status = 0; msgFlag = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (msgFlag != 0) o.writeInt32(2, msgFlag);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (msgFlag != 0) s += computeInt32Size(2, msgFlag);
      return s;
    }
    @Override public MsgAutoGreetReplyResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: msgFlag = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MsgAutoGreetReplyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MsgAutoGreetReplyResponse(), data); }
  }

  public static final class NewUserRewardRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<NewUserRewardRequest> CREATOR = new ParcelableMessageCreator<NewUserRewardRequest>(NewUserRewardRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int action;
    public NewUserRewardRequest() { clear(); }
    public NewUserRewardRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; action = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (action != 0) o.writeInt32(4, action);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (action != 0) s += computeInt32Size(4, action);
      return s;
    }
    @Override public NewUserRewardRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: action = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static NewUserRewardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new NewUserRewardRequest(), data); }
  }

  public static final class NewUserRewardResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<NewUserRewardResponse> CREATOR = new ParcelableMessageCreator<NewUserRewardResponse>(NewUserRewardResponse.class);
    public int status;
    public NewUserRewardResponse() { clear(); }
    public NewUserRewardResponse clear() {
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
    @Override public NewUserRewardResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static NewUserRewardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new NewUserRewardResponse(), data); }
  }

  public static final class OnlineStatusInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<OnlineStatusInfo> CREATOR = new ParcelableMessageCreator<OnlineStatusInfo>(OnlineStatusInfo.class);
    private static volatile OnlineStatusInfo[] _emptyArray;
    public static OnlineStatusInfo[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new OnlineStatusInfo[0]; }
      return _emptyArray;
    }
    public int onlineStatus;
    public long offlineTime;
    public String jid;
    public boolean waitMode;
    public OnlineStatusInfo() { clear(); }
    public OnlineStatusInfo clear() {
      onlineStatus = 0; offlineTime = 0L; jid = ""; waitMode = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (onlineStatus != 0) o.writeInt32(1, onlineStatus);
      if (offlineTime != 0) o.writeInt64(2, offlineTime);
      if (nz(jid)) o.writeString(3, jid);
      if (waitMode) o.writeBool(4, waitMode);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (onlineStatus != 0) s += computeInt32Size(1, onlineStatus);
      if (offlineTime != 0) s += computeInt64Size(2, offlineTime);
      if (nz(jid)) s += computeStringSize(3, jid);
      if (waitMode) s += computeBoolSize(4, waitMode);
      return s;
    }
    @Override public OnlineStatusInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: onlineStatus = in.readInt32(); break;
          case 16: offlineTime = in.readInt64(); break;
          case 26: jid = in.readString(); break;
          case 32: waitMode = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static OnlineStatusInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new OnlineStatusInfo(), data); }
  }

  public static final class OrderDetail extends ParcelableMessageNano {
    public static final Parcelable.Creator<OrderDetail> CREATOR = new ParcelableMessageCreator<OrderDetail>(OrderDetail.class);
    public String orderId;
    public String currency;
    public String amount;
    public long payTime;
    public long userId;
    public OrderDetail() { clear(); }
    public OrderDetail clear() {
      orderId = ""; currency = ""; amount = ""; payTime = 0L; userId = 0L; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(orderId)) o.writeString(1, orderId);
      if (nz(currency)) o.writeString(2, currency);
      if (nz(amount)) o.writeString(3, amount);
      if (payTime != 0) o.writeInt64(4, payTime);
      if (userId != 0) o.writeInt64(5, userId);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(orderId)) s += computeStringSize(1, orderId);
      if (nz(currency)) s += computeStringSize(2, currency);
      if (nz(amount)) s += computeStringSize(3, amount);
      if (payTime != 0) s += computeInt64Size(4, payTime);
      if (userId != 0) s += computeInt64Size(5, userId);
      return s;
    }
    @Override public OrderDetail mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: orderId = in.readString(); break;
          case 18: currency = in.readString(); break;
          case 26: amount = in.readString(); break;
          case 32: payTime = in.readInt64(); break;
          case 40: userId = in.readInt64(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static OrderDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new OrderDetail(), data); }
  }

  public static final class PayInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<PayInfo> CREATOR = new ParcelableMessageCreator<PayInfo>(PayInfo.class);
    private static volatile PayInfo[] _emptyArray;
    public static PayInfo[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new PayInfo[0]; }
      return _emptyArray;
    }
    public int counts;
    public String sku;
    public PayInfo() { clear(); }
    public PayInfo clear() {
      counts = 0; sku = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (counts != 0) o.writeInt32(1, counts);
      if (nz(sku)) o.writeString(2, sku);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (counts != 0) s += computeInt32Size(1, counts);
      if (nz(sku)) s += computeStringSize(2, sku);
      return s;
    }
    @Override public PayInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: counts = in.readInt32(); break;
          case 18: sku = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PayInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PayInfo(), data); }
  }

  public static final class PaymentChannel extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentChannel> CREATOR = new ParcelableMessageCreator<PaymentChannel>(PaymentChannel.class);
    private static volatile PaymentChannel[] _emptyArray;
    public static PaymentChannel[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new PaymentChannel[0]; }
      return _emptyArray;
    }
    public String channelType;
    public String channelName;
    public String icon;
    public PayInfo[] payInfos;
    public IntentConfig intentConfig;
    public String icon2;
    public String description;
    public int displayMode;
    public boolean isDetectIntentConfigURI;
    public PaymentChannel[] backUpChannels;
    public FillUserInfoPageConfig fuipc;
    public PaymentChannel() { clear(); }
    public PaymentChannel clear() {
      channelType = ""; channelName = ""; icon = ""; payInfos = PayInfo.emptyArray(); intentConfig = null;
      icon2 = ""; description = ""; displayMode = 0; isDetectIntentConfigURI = false;
      backUpChannels = PaymentChannel.emptyArray(); fuipc = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(channelType)) o.writeString(1, channelType);
      if (nz(channelName)) o.writeString(2, channelName);
      if (nz(icon)) o.writeString(3, icon);
      if (payInfos != null) for (PayInfo e : payInfos) if (e != null) o.writeMessage(4, e);
      if (intentConfig != null) o.writeMessage(5, intentConfig);
      if (nz(icon2)) o.writeString(6, icon2);
      if (nz(description)) o.writeString(7, description);
      if (displayMode != 0) o.writeInt32(8, displayMode);
      if (isDetectIntentConfigURI) o.writeBool(9, isDetectIntentConfigURI);
      if (backUpChannels != null) for (PaymentChannel e : backUpChannels) if (e != null) o.writeMessage(10, e);
      if (fuipc != null) o.writeMessage(11, fuipc);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(channelType)) s += computeStringSize(1, channelType);
      if (nz(channelName)) s += computeStringSize(2, channelName);
      if (nz(icon)) s += computeStringSize(3, icon);
      if (payInfos != null) for (PayInfo e : payInfos) if (e != null) s += computeMessageSize(4, e);
      if (intentConfig != null) s += computeMessageSize(5, intentConfig);
      if (nz(icon2)) s += computeStringSize(6, icon2);
      if (nz(description)) s += computeStringSize(7, description);
      if (displayMode != 0) s += computeInt32Size(8, displayMode);
      if (isDetectIntentConfigURI) s += computeBoolSize(9, isDetectIntentConfigURI);
      if (backUpChannels != null) for (PaymentChannel e : backUpChannels) if (e != null) s += computeMessageSize(10, e);
      if (fuipc != null) s += computeMessageSize(11, fuipc);
      return s;
    }
    @Override public PaymentChannel mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: channelType = in.readString(); break;
          case 18: channelName = in.readString(); break;
          case 26: icon = in.readString(); break;
          case 34: payInfos = add(payInfos, new PayInfo(), in); break;
          case 42: if (intentConfig == null) intentConfig = new IntentConfig(); in.readMessage(intentConfig); break;
          case 50: icon2 = in.readString(); break;
          case 58: description = in.readString(); break;
          case 64: displayMode = in.readInt32(); break;
          case 72: isDetectIntentConfigURI = in.readBool(); break;
          case 82: backUpChannels = add(backUpChannels, new PaymentChannel(), in); break;
          case 90: if (fuipc == null) fuipc = new FillUserInfoPageConfig(); in.readMessage(fuipc); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentChannel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PaymentChannel(), data); }
  }

  public static final class PaymentChannelsV2Request extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentChannelsV2Request> CREATOR = new ParcelableMessageCreator<PaymentChannelsV2Request>(PaymentChannelsV2Request.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public InstalledAppInfo[] installedAppInfos;
    public boolean isSupportUpiSchema;
    public PaymentChannelsV2Request() { clear(); }
    public PaymentChannelsV2Request clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      installedAppInfos = InstalledAppInfo.emptyArray(); isSupportUpiSchema = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (installedAppInfos != null) for (InstalledAppInfo e : installedAppInfos) if (e != null) o.writeMessage(4, e);
      if (isSupportUpiSchema) o.writeBool(5, isSupportUpiSchema);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (installedAppInfos != null) for (InstalledAppInfo e : installedAppInfos) if (e != null) s += computeMessageSize(4, e);
      if (isSupportUpiSchema) s += computeBoolSize(5, isSupportUpiSchema);
      return s;
    }
    @Override public PaymentChannelsV2Request mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: installedAppInfos = add(installedAppInfos, new InstalledAppInfo(), in); break;
          case 40: isSupportUpiSchema = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentChannelsV2Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PaymentChannelsV2Request(), data); }
  }

  public static final class PaymentChannelsV2Response extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentChannelsV2Response> CREATOR = new ParcelableMessageCreator<PaymentChannelsV2Response>(PaymentChannelsV2Response.class);
    public int status;
    public PaymentChannel[] channels;
    public PaymentChannelsV2Response() { clear(); }
    public PaymentChannelsV2Response clear() {
      status = 0; channels = PaymentChannel.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (channels != null) for (PaymentChannel e : channels) if (e != null) o.writeMessage(2, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (channels != null) for (PaymentChannel e : channels) if (e != null) s += computeMessageSize(2, e);
      return s;
    }
    @Override public PaymentChannelsV2Response mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: channels = add(channels, new PaymentChannel(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentChannelsV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PaymentChannelsV2Response(), data); }
  }

  public static final class PaymentHistoryTokenRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentHistoryTokenRequest> CREATOR = new ParcelableMessageCreator<PaymentHistoryTokenRequest>(PaymentHistoryTokenRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public PaymentHistoryTokenRequest() { clear(); }
    public PaymentHistoryTokenRequest clear() {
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
    @Override public PaymentHistoryTokenRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentHistoryTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PaymentHistoryTokenRequest(), data); }
  }

  public static final class PaymentHistoryTokenResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentHistoryTokenResponse> CREATOR = new ParcelableMessageCreator<PaymentHistoryTokenResponse>(PaymentHistoryTokenResponse.class);
    public int status;
    public String token;
    public PaymentHistoryTokenResponse() { clear(); }
    public PaymentHistoryTokenResponse clear() {
      status = 0; token = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (nz(token)) o.writeString(2, token);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (nz(token)) s += computeStringSize(2, token);
      return s;
    }
    @Override public PaymentHistoryTokenResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: token = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentHistoryTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PaymentHistoryTokenResponse(), data); }
  }

  public static final class PaymentOrderRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentOrderRequest> CREATOR = new ParcelableMessageCreator<PaymentOrderRequest>(PaymentOrderRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String sku;
    public String channelType;
    public String channelName;
    public String intentApp;
    public AttributeInfo attributeInfo;
    public InstalledAppInfo[] installedAppInfos;
    public String source;
    public boolean isSupportUpiSchema;
    public PaymentOrderRequest() { clear(); }
    public PaymentOrderRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; sku = ""; channelType = ""; channelName = "";
      intentApp = ""; attributeInfo = null; installedAppInfos = InstalledAppInfo.emptyArray(); source = "";
      isSupportUpiSchema = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(sku)) o.writeString(4, sku);
      if (nz(channelType)) o.writeString(5, channelType);
      if (nz(channelName)) o.writeString(6, channelName);
      if (nz(intentApp)) o.writeString(7, intentApp);
      if (attributeInfo != null) o.writeMessage(8, attributeInfo);
      if (installedAppInfos != null) for (InstalledAppInfo e : installedAppInfos) if (e != null) o.writeMessage(9, e);
      if (nz(source)) o.writeString(10, source);
      if (isSupportUpiSchema) o.writeBool(11, isSupportUpiSchema);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(sku)) s += computeStringSize(4, sku);
      if (nz(channelType)) s += computeStringSize(5, channelType);
      if (nz(channelName)) s += computeStringSize(6, channelName);
      if (nz(intentApp)) s += computeStringSize(7, intentApp);
      if (attributeInfo != null) s += computeMessageSize(8, attributeInfo);
      if (installedAppInfos != null) for (InstalledAppInfo e : installedAppInfos) if (e != null) s += computeMessageSize(9, e);
      if (nz(source)) s += computeStringSize(10, source);
      if (isSupportUpiSchema) s += computeBoolSize(11, isSupportUpiSchema);
      return s;
    }
    @Override public PaymentOrderRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: sku = in.readString(); break;
          case 42: channelType = in.readString(); break;
          case 50: channelName = in.readString(); break;
          case 58: intentApp = in.readString(); break;
          case 66: if (attributeInfo == null) attributeInfo = new AttributeInfo(); in.readMessage(attributeInfo); break;
          case 74: installedAppInfos = add(installedAppInfos, new InstalledAppInfo(), in); break;
          case 82: source = in.readString(); break;
          case 88: isSupportUpiSchema = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentOrderRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PaymentOrderRequest(), data); }
  }

  public static final class PaymentOrderResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentOrderResponse> CREATOR = new ParcelableMessageCreator<PaymentOrderResponse>(PaymentOrderResponse.class);
    public int status;
    public String orderId;
    public String targetURL;
    public PaymentOrderResponse() { clear(); }
    public PaymentOrderResponse clear() {
      status = 0; orderId = ""; targetURL = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (nz(orderId)) o.writeString(2, orderId);
      if (nz(targetURL)) o.writeString(3, targetURL);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (nz(orderId)) s += computeStringSize(2, orderId);
      if (nz(targetURL)) s += computeStringSize(3, targetURL);
      return s;
    }
    @Override public PaymentOrderResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: orderId = in.readString(); break;
          case 26: targetURL = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentOrderResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PaymentOrderResponse(), data); }
  }

  public static final class PaymentReportRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentReportRequest> CREATOR = new ParcelableMessageCreator<PaymentReportRequest>(PaymentReportRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String sku;
    public String channelName;
    public String eventId;
    public String eventType;
    public String orderId;
    public String resultCode;
    public String resultMessage;
    public PaymentReportRequest() { clear(); }
    public PaymentReportRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; sku = ""; channelName = ""; eventId = "";
      eventType = ""; orderId = ""; resultCode = ""; resultMessage = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(sku)) o.writeString(4, sku);
      if (nz(channelName)) o.writeString(5, channelName);
      if (nz(eventId)) o.writeString(6, eventId);
      if (nz(eventType)) o.writeString(7, eventType);
      if (nz(orderId)) o.writeString(8, orderId);
      if (nz(resultCode)) o.writeString(9, resultCode);
      if (nz(resultMessage)) o.writeString(10, resultMessage);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(sku)) s += computeStringSize(4, sku);
      if (nz(channelName)) s += computeStringSize(5, channelName);
      if (nz(eventId)) s += computeStringSize(6, eventId);
      if (nz(eventType)) s += computeStringSize(7, eventType);
      if (nz(orderId)) s += computeStringSize(8, orderId);
      if (nz(resultCode)) s += computeStringSize(9, resultCode);
      if (nz(resultMessage)) s += computeStringSize(10, resultMessage);
      return s;
    }
    @Override public PaymentReportRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: sku = in.readString(); break;
          case 42: channelName = in.readString(); break;
          case 50: eventId = in.readString(); break;
          case 58: eventType = in.readString(); break;
          case 66: orderId = in.readString(); break;
          case 74: resultCode = in.readString(); break;
          case 82: resultMessage = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PaymentReportRequest(), data); }
  }

  public static final class PaymentReportResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentReportResponse> CREATOR = new ParcelableMessageCreator<PaymentReportResponse>(PaymentReportResponse.class);
    public int status;
    public PaymentReportResponse() { clear(); }
    public PaymentReportResponse clear() {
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
    @Override public PaymentReportResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PaymentReportResponse(), data); }
  }

  public static final class PaymentVerifyRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentVerifyRequest> CREATOR = new ParcelableMessageCreator<PaymentVerifyRequest>(PaymentVerifyRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String orderId;
    public String channelType;
    public String channelName;
    public String resultCode;
    public String resultData;
    public AttributeInfo attributeInfo;
    public PaymentVerifyRequest() { clear(); }
    public PaymentVerifyRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; orderId = ""; channelType = ""; channelName = "";
      resultCode = ""; resultData = ""; attributeInfo = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(orderId)) o.writeString(4, orderId);
      if (nz(channelType)) o.writeString(5, channelType);
      if (nz(channelName)) o.writeString(6, channelName);
      if (nz(resultCode)) o.writeString(7, resultCode);
      if (nz(resultData)) o.writeString(8, resultData);
      if (attributeInfo != null) o.writeMessage(9, attributeInfo);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(orderId)) s += computeStringSize(4, orderId);
      if (nz(channelType)) s += computeStringSize(5, channelType);
      if (nz(channelName)) s += computeStringSize(6, channelName);
      if (nz(resultCode)) s += computeStringSize(7, resultCode);
      if (nz(resultData)) s += computeStringSize(8, resultData);
      if (attributeInfo != null) s += computeMessageSize(9, attributeInfo);
      return s;
    }
    @Override public PaymentVerifyRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: orderId = in.readString(); break;
          case 42: channelType = in.readString(); break;
          case 50: channelName = in.readString(); break;
          case 58: resultCode = in.readString(); break;
          case 66: resultData = in.readString(); break;
          case 74: if (attributeInfo == null) attributeInfo = new AttributeInfo(); in.readMessage(attributeInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentVerifyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PaymentVerifyRequest(), data); }
  }

  public static final class PaymentVerifyResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<PaymentVerifyResponse> CREATOR = new ParcelableMessageCreator<PaymentVerifyResponse>(PaymentVerifyResponse.class);
    public int status;
    public String payStatus;
    public AccountInfo accountInfo;
    public OrderDetail orderDetail;
    public PaymentVerifyResponse() { clear(); }
    public PaymentVerifyResponse clear() {
      status = 0; payStatus = ""; accountInfo = null; orderDetail = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (nz(payStatus)) o.writeString(2, payStatus);
      if (accountInfo != null) o.writeMessage(3, accountInfo);
      if (orderDetail != null) o.writeMessage(4, orderDetail);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (nz(payStatus)) s += computeStringSize(2, payStatus);
      if (accountInfo != null) s += computeMessageSize(3, accountInfo);
      if (orderDetail != null) s += computeMessageSize(4, orderDetail);
      return s;
    }
    @Override public PaymentVerifyResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: payStatus = in.readString(); break;
          case 26: if (accountInfo == null) accountInfo = new AccountInfo(); in.readMessage(accountInfo); break;
          case 34: if (orderDetail == null) orderDetail = new OrderDetail(); in.readMessage(orderDetail); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PaymentVerifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PaymentVerifyResponse(), data); }
  }

  public static final class PhoneBindingRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<PhoneBindingRequest> CREATOR = new ParcelableMessageCreator<PhoneBindingRequest>(PhoneBindingRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String openId;
    public String phone;
    public String token;
    public PhoneBindingRequest() { clear(); }
    public PhoneBindingRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; openId = ""; phone = ""; token = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(openId)) o.writeString(4, openId);
      if (nz(phone)) o.writeString(5, phone);
      if (nz(token)) o.writeString(6, token);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(openId)) s += computeStringSize(4, openId);
      if (nz(phone)) s += computeStringSize(5, phone);
      if (nz(token)) s += computeStringSize(6, token);
      return s;
    }
    @Override public PhoneBindingRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: openId = in.readString(); break;
          case 42: phone = in.readString(); break;
          case 50: token = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PhoneBindingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PhoneBindingRequest(), data); }
  }

  public static final class PhoneBindingResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<PhoneBindingResponse> CREATOR = new ParcelableMessageCreator<PhoneBindingResponse>(PhoneBindingResponse.class);
    public int status;
    public PhoneBindingResponse() { clear(); }
    public PhoneBindingResponse clear() {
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
    @Override public PhoneBindingResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PhoneBindingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PhoneBindingResponse(), data); }
  }

  public static final class PropCategory extends ParcelableMessageNano {
    public static final Parcelable.Creator<PropCategory> CREATOR = new ParcelableMessageCreator<PropCategory>(PropCategory.class);
    private static volatile PropCategory[] _emptyArray;
    public static PropCategory[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new PropCategory[0]; }
      return _emptyArray;
    }
    public int categoryId;
    public String categoryName;
    public VPBProp[] vpbProps;
    public PropCategory() { clear(); }
    public PropCategory clear() {
      categoryId = 0; categoryName = ""; vpbProps = VPBProp.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (categoryId != 0) o.writeInt32(1, categoryId);
      if (nz(categoryName)) o.writeString(2, categoryName);
      if (vpbProps != null) for (VPBProp e : vpbProps) if (e != null) o.writeMessage(3, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (categoryId != 0) s += computeInt32Size(1, categoryId);
      if (nz(categoryName)) s += computeStringSize(2, categoryName);
      if (vpbProps != null) for (VPBProp e : vpbProps) if (e != null) s += computeMessageSize(3, e);
      return s;
    }
    @Override public PropCategory mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: categoryId = in.readInt32(); break;
          case 18: categoryName = in.readString(); break;
          case 26: vpbProps = add(vpbProps, new VPBProp(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PropCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PropCategory(), data); }
  }

  public static final class PropForStory extends ParcelableMessageNano {
    public static final Parcelable.Creator<PropForStory> CREATOR = new ParcelableMessageCreator<PropForStory>(PropForStory.class);
    private static volatile PropForStory[] _emptyArray;
    public static PropForStory[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new PropForStory[0]; }
      return _emptyArray;
    }
    public int coinsPrice;
    public PropForStory() { clear(); }
    public PropForStory clear() {
      coinsPrice = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (coinsPrice != 0) o.writeInt32(1, coinsPrice);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (coinsPrice != 0) s += computeInt32Size(1, coinsPrice);
      return s;
    }
    @Override public PropForStory mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: coinsPrice = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PropForStory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PropForStory(), data); }
  }

  public static final class QueryMatchRemainingRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<QueryMatchRemainingRequest> CREATOR = new ParcelableMessageCreator<QueryMatchRemainingRequest>(QueryMatchRemainingRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public QueryMatchRemainingRequest() { clear(); }
    public QueryMatchRemainingRequest clear() {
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
    @Override public QueryMatchRemainingRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static QueryMatchRemainingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new QueryMatchRemainingRequest(), data); }
  }

  public static final class QueryMatchRemainingResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<QueryMatchRemainingResponse> CREATOR = new ParcelableMessageCreator<QueryMatchRemainingResponse>(QueryMatchRemainingResponse.class);
    public int status;
    public QueryMatchRemainingResponse() { clear(); }
    public QueryMatchRemainingResponse clear() {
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
    @Override public QueryMatchRemainingResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static QueryMatchRemainingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new QueryMatchRemainingResponse(), data); }
  }

  public static final class RatingRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RatingRequest> CREATOR = new ParcelableMessageCreator<RatingRequest>(RatingRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String countryCode;
    public int rating;
    public String feedback;
    public RatingRequest() { clear(); }
    public RatingRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; countryCode = ""; rating = 0; feedback = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(countryCode)) o.writeString(4, countryCode);
      if (rating != 0) o.writeInt32(5, rating);
      if (nz(feedback)) o.writeString(6, feedback);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(countryCode)) s += computeStringSize(4, countryCode);
      if (rating != 0) s += computeInt32Size(5, rating);
      if (nz(feedback)) s += computeStringSize(6, feedback);
      return s;
    }
    @Override public RatingRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: countryCode = in.readString(); break;
          case 40: rating = in.readInt32(); break;
          case 50: feedback = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RatingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RatingRequest(), data); }
  }

  public static final class RatingResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RatingResponse> CREATOR = new ParcelableMessageCreator<RatingResponse>(RatingResponse.class);
    public int status;
    public RatingResponse() { clear(); }
    public RatingResponse clear() {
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
    @Override public RatingResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RatingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RatingResponse(), data); }
  }

  public static final class RecommendFriendListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RecommendFriendListRequest> CREATOR = new ParcelableMessageCreator<RecommendFriendListRequest>(RecommendFriendListRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public RecommendFriendListRequest() { clear(); }
    public RecommendFriendListRequest clear() {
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
    @Override public RecommendFriendListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RecommendFriendListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RecommendFriendListRequest(), data); }
  }

  public static final class RecommendFriendListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RecommendFriendListResponse> CREATOR = new ParcelableMessageCreator<RecommendFriendListResponse>(RecommendFriendListResponse.class);
    public int status;
    public AnchorInfo[] anchorInfo;
    public RecommendFriendListResponse() { clear(); }
    public RecommendFriendListResponse clear() {
      status = 0; anchorInfo = AnchorInfo.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (anchorInfo != null) for (AnchorInfo e : anchorInfo) if (e != null) o.writeMessage(2, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (anchorInfo != null) for (AnchorInfo e : anchorInfo) if (e != null) s += computeMessageSize(2, e);
      return s;
    }
    @Override public RecommendFriendListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: anchorInfo = add(anchorInfo, new AnchorInfo(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RecommendFriendListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RecommendFriendListResponse(), data); }
  }

  public static final class RecordModificationTimeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RecordModificationTimeResponse> CREATOR = new ParcelableMessageCreator<RecordModificationTimeResponse>(RecordModificationTimeResponse.class);
    public int status;
    public RecordModificationTimeResponse() { clear(); }
    public RecordModificationTimeResponse clear() {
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
    @Override public RecordModificationTimeResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RecordModificationTimeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RecordModificationTimeResponse(), data); }
  }

  public static final class RecordProfileUpdateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RecordProfileUpdateRequest> CREATOR = new ParcelableMessageCreator<RecordProfileUpdateRequest>(RecordProfileUpdateRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String infoType;
    public RecordProfileUpdateRequest() { clear(); }
    public RecordProfileUpdateRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; infoType = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(infoType)) o.writeString(4, infoType);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(infoType)) s += computeStringSize(4, infoType);
      return s;
    }
    @Override public RecordProfileUpdateRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: infoType = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RecordProfileUpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RecordProfileUpdateRequest(), data); }
  }

  public static final class ReduceCardVideoRemainingRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<ReduceCardVideoRemainingRequest> CREATOR = new ParcelableMessageCreator<ReduceCardVideoRemainingRequest>(ReduceCardVideoRemainingRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public ReduceCardVideoRemainingRequest() { clear(); }
    public ReduceCardVideoRemainingRequest clear() {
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
    @Override public ReduceCardVideoRemainingRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ReduceCardVideoRemainingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ReduceCardVideoRemainingRequest(), data); }
  }

  public static final class ReduceCardVideoRemainingResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<ReduceCardVideoRemainingResponse> CREATOR = new ParcelableMessageCreator<ReduceCardVideoRemainingResponse>(ReduceCardVideoRemainingResponse.class);
    public int status;
    public int remaining;
    public ReduceCardVideoRemainingResponse() { clear(); }
    public ReduceCardVideoRemainingResponse clear() {
      status = 0; remaining = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (remaining != 0) o.writeInt32(2, remaining);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (remaining != 0) s += computeInt32Size(2, remaining);
      return s;
    }
    @Override public ReduceCardVideoRemainingResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: remaining = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ReduceCardVideoRemainingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ReduceCardVideoRemainingResponse(), data); }
  }

  public static final class RewardForVipRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RewardForVipRequest> CREATOR = new ParcelableMessageCreator<RewardForVipRequest>(RewardForVipRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public RewardForVipRequest() { clear(); }
    public RewardForVipRequest clear() {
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
    @Override public RewardForVipRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RewardForVipRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RewardForVipRequest(), data); }
  }

  public static final class RewardForVipResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RewardForVipResponse> CREATOR = new ParcelableMessageCreator<RewardForVipResponse>(RewardForVipResponse.class);
    public int status;
    public RewardForVipResponse() { clear(); }
    public RewardForVipResponse clear() {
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
    @Override public RewardForVipResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RewardForVipResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RewardForVipResponse(), data); }
  }

  public static final class RewardRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RewardRequest> CREATOR = new ParcelableMessageCreator<RewardRequest>(RewardRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int rewardType;
    public RewardRequest() { clear(); }
    public RewardRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; rewardType = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (rewardType != 0) o.writeInt32(4, rewardType);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (rewardType != 0) s += computeInt32Size(4, rewardType);
      return s;
    }
    @Override public RewardRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: rewardType = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RewardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RewardRequest(), data); }
  }

  public static final class RewardResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RewardResponse> CREATOR = new ParcelableMessageCreator<RewardResponse>(RewardResponse.class);
    public int status;
    public int countDown;
    public RewardResponse() { clear(); }
    public RewardResponse clear() {
      status = 0; countDown = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (countDown != 0) o.writeInt32(2, countDown);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (countDown != 0) s += computeInt32Size(2, countDown);
      return s;
    }
    @Override public RewardResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: countDown = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RewardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RewardResponse(), data); }
  }

  public static final class RewardSMSStatusRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RewardSMSStatusRequest> CREATOR = new ParcelableMessageCreator<RewardSMSStatusRequest>(RewardSMSStatusRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String[] userJids;
    public RewardSMSStatusRequest() { clear(); }
    public RewardSMSStatusRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; userJids = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (userJids != null) for (String e : userJids) if (e != null) o.writeString(4, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (userJids != null) for (String e : userJids) if (e != null) s += computeStringSize(4, e);
      return s;
    }
    @Override public RewardSMSStatusRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: userJids = add(userJids, in.readString()); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RewardSMSStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RewardSMSStatusRequest(), data); }
  }

  public static final class RewardSMSUserRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RewardSMSUserRequest> CREATOR = new ParcelableMessageCreator<RewardSMSUserRequest>(RewardSMSUserRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String anchorJid;
    public int msgType;
    public String msgId;
    public RewardSMSUserRequest() { clear(); }
    public RewardSMSUserRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; anchorJid = ""; msgType = 0; msgId = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(anchorJid)) o.writeString(4, anchorJid);
      if (msgType != 0) o.writeInt32(5, msgType);
      if (nz(msgId)) o.writeString(6, msgId);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(anchorJid)) s += computeStringSize(4, anchorJid);
      if (msgType != 0) s += computeInt32Size(5, msgType);
      if (nz(msgId)) s += computeStringSize(6, msgId);
      return s;
    }
    @Override public RewardSMSUserRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          case 40: msgType = in.readInt32(); break;
          case 50: msgId = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RewardSMSUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RewardSMSUserRequest(), data); }
  }

  public static final class RewardSMSUserResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RewardSMSUserResponse> CREATOR = new ParcelableMessageCreator<RewardSMSUserResponse>(RewardSMSUserResponse.class);
    public int status;
    public RewardSMSUserResponse() { clear(); }
    public RewardSMSUserResponse clear() {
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
    @Override public RewardSMSUserResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RewardSMSUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RewardSMSUserResponse(), data); }
  }

  public static final class SearchAnchorRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<SearchAnchorRequest> CREATOR = new ParcelableMessageCreator<SearchAnchorRequest>(SearchAnchorRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String jid;
    public SearchAnchorRequest() { clear(); }
    public SearchAnchorRequest clear() {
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
    @Override public SearchAnchorRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: jid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SearchAnchorRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new SearchAnchorRequest(), data); }
  }

  public static final class SearchAnchorResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<SearchAnchorResponse> CREATOR = new ParcelableMessageCreator<SearchAnchorResponse>(SearchAnchorResponse.class);
    public int status;
    public String jid;
    public int onlineStatus;
    public VCard vcard;
    public SearchAnchorResponse() { clear(); }
    public SearchAnchorResponse clear() {
      status = 0; jid = ""; onlineStatus = 0; vcard = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (nz(jid)) o.writeString(2, jid);
      if (onlineStatus != 0) o.writeInt32(3, onlineStatus);
      if (vcard != null) o.writeMessage(4, vcard);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (nz(jid)) s += computeStringSize(2, jid);
      if (onlineStatus != 0) s += computeInt32Size(3, onlineStatus);
      if (vcard != null) s += computeMessageSize(4, vcard);
      return s;
    }
    @Override public SearchAnchorResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: jid = in.readString(); break;
          case 24: onlineStatus = in.readInt32(); break;
          case 34: if (vcard == null) vcard = new VCard(); in.readMessage(vcard); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SearchAnchorResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new SearchAnchorResponse(), data); }
  }

  public static final class SendPropForStoryRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<SendPropForStoryRequest> CREATOR = new ParcelableMessageCreator<SendPropForStoryRequest>(SendPropForStoryRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public PropForStory propForStory;
    public int amount;
    public String storyId;
    public SendPropForStoryRequest() { clear(); }
    public SendPropForStoryRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; propForStory = null; amount = 0; storyId = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (propForStory != null) o.writeMessage(4, propForStory);
      if (amount != 0) o.writeInt32(5, amount);
      if (nz(storyId)) o.writeString(6, storyId);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (propForStory != null) s += computeMessageSize(4, propForStory);
      if (amount != 0) s += computeInt32Size(5, amount);
      if (nz(storyId)) s += computeStringSize(6, storyId);
      return s;
    }
    @Override public SendPropForStoryRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: if (propForStory == null) propForStory = new PropForStory(); in.readMessage(propForStory); break;
          case 40: amount = in.readInt32(); break;
          case 50: storyId = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SendPropForStoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new SendPropForStoryRequest(), data); }
  }

  public static final class SendPropForStoryResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<SendPropForStoryResponse> CREATOR = new ParcelableMessageCreator<SendPropForStoryResponse>(SendPropForStoryResponse.class);
    public int status;
    public String thankfulText;
    public SendPropForStoryResponse() { clear(); }
    public SendPropForStoryResponse clear() {
      status = 0; thankfulText = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (nz(thankfulText)) o.writeString(2, thankfulText);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (nz(thankfulText)) s += computeStringSize(2, thankfulText);
      return s;
    }
    @Override public SendPropForStoryResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: thankfulText = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SendPropForStoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new SendPropForStoryResponse(), data); }
  }

  public static final class SensitiveInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<SensitiveInfo> CREATOR = new ParcelableMessageCreator<SensitiveInfo>(SensitiveInfo.class);
    public int versionCode;
    public String downloadUrl;
    public String checkSum;
    public String pornFileName;
    public String discardFileName;
    public String offlineFileName;
    public float discardProbability;
    public SensitiveInfo() { clear(); }
    public SensitiveInfo clear() {
      versionCode = 0; downloadUrl = ""; checkSum = ""; pornFileName = ""; discardFileName = "";
      offlineFileName = ""; discardProbability = 0F; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (versionCode != 0) o.writeInt32(1, versionCode);
      if (nz(downloadUrl)) o.writeString(2, downloadUrl);
      if (nz(checkSum)) o.writeString(3, checkSum);
      if (nz(pornFileName)) o.writeString(4, pornFileName);
      if (nz(discardFileName)) o.writeString(5, discardFileName);
      if (nz(offlineFileName)) o.writeString(6, offlineFileName);
      if (Float.floatToIntBits(discardProbability) != 0) o.writeFloat(7, discardProbability);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (versionCode != 0) s += computeInt32Size(1, versionCode);
      if (nz(downloadUrl)) s += computeStringSize(2, downloadUrl);
      if (nz(checkSum)) s += computeStringSize(3, checkSum);
      if (nz(pornFileName)) s += computeStringSize(4, pornFileName);
      if (nz(discardFileName)) s += computeStringSize(5, discardFileName);
      if (nz(offlineFileName)) s += computeStringSize(6, offlineFileName);
      if (Float.floatToIntBits(discardProbability) != 0) s += computeFloatSize(7, discardProbability);
      return s;
    }
    @Override public SensitiveInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: versionCode = in.readInt32(); break;
          case 18: downloadUrl = in.readString(); break;
          case 26: checkSum = in.readString(); break;
          case 34: pornFileName = in.readString(); break;
          case 42: discardFileName = in.readString(); break;
          case 50: offlineFileName = in.readString(); break;
          case 61: discardProbability = in.readFloat(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SensitiveInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new SensitiveInfo(), data); }
  }

  public static final class ShowRemainingActionRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<ShowRemainingActionRequest> CREATOR = new ParcelableMessageCreator<ShowRemainingActionRequest>(ShowRemainingActionRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public ShowRemainingActionRequest() { clear(); }
    public ShowRemainingActionRequest clear() {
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
    @Override public ShowRemainingActionRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ShowRemainingActionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ShowRemainingActionRequest(), data); }
  }

  public static final class ShowRemainingActionResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<ShowRemainingActionResponse> CREATOR = new ParcelableMessageCreator<ShowRemainingActionResponse>(ShowRemainingActionResponse.class);
    public int status;
    public ShowRemainingActionResponse() { clear(); }
    public ShowRemainingActionResponse clear() {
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
    @Override public ShowRemainingActionResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ShowRemainingActionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ShowRemainingActionResponse(), data); }
  }

  public static final class SkuDetails extends ParcelableMessageNano {
    public static final Parcelable.Creator<SkuDetails> CREATOR = new ParcelableMessageCreator<SkuDetails>(SkuDetails.class);
    public SkuDetails() { clear(); }
    public SkuDetails clear() {
      cachedSize = -1;
      return this;
    }
    @Override public SkuDetails mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SkuDetails parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new SkuDetails(), data); }
  }

  public static final class StoryContent extends ParcelableMessageNano {
    public static final Parcelable.Creator<StoryContent> CREATOR = new ParcelableMessageCreator<StoryContent>(StoryContent.class);
    public String storyId;
    public String text;
    public boolean isLike;
    public int likeNum;
    public long timeStamp;
    public StoryVideo[] storyVideos;
    public String[] images;
    public int propNum;
    public int commentNum;
    public RotationMessage[] rotationMessage;
    public StoryContent() { clear(); }
    public StoryContent clear() {
      storyId = ""; text = ""; isLike = false; likeNum = 0; timeStamp = 0L;
      storyVideos = StoryVideo.emptyArray(); images = WireFormatNano.EMPTY_STRING_ARRAY; propNum = 0;
      commentNum = 0; rotationMessage = RotationMessage.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(storyId)) o.writeString(1, storyId);
      if (nz(text)) o.writeString(2, text);
      if (isLike) o.writeBool(3, isLike);
      if (likeNum != 0) o.writeInt32(4, likeNum);
      if (timeStamp != 0) o.writeInt64(5, timeStamp);
      if (storyVideos != null) for (StoryVideo e : storyVideos) if (e != null) o.writeMessage(6, e);
      if (images != null) for (String e : images) if (e != null) o.writeString(7, e);
      if (propNum != 0) o.writeInt32(8, propNum);
      if (commentNum != 0) o.writeInt32(9, commentNum);
      if (rotationMessage != null) for (RotationMessage e : rotationMessage) if (e != null) o.writeMessage(10, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(storyId)) s += computeStringSize(1, storyId);
      if (nz(text)) s += computeStringSize(2, text);
      if (isLike) s += computeBoolSize(3, isLike);
      if (likeNum != 0) s += computeInt32Size(4, likeNum);
      if (timeStamp != 0) s += computeInt64Size(5, timeStamp);
      if (storyVideos != null) for (StoryVideo e : storyVideos) if (e != null) s += computeMessageSize(6, e);
      if (images != null) for (String e : images) if (e != null) s += computeStringSize(7, e);
      if (propNum != 0) s += computeInt32Size(8, propNum);
      if (commentNum != 0) s += computeInt32Size(9, commentNum);
      if (rotationMessage != null) for (RotationMessage e : rotationMessage) if (e != null) s += computeMessageSize(10, e);
      return s;
    }
    @Override public StoryContent mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: storyId = in.readString(); break;
          case 18: text = in.readString(); break;
          case 24: isLike = in.readBool(); break;
          case 32: likeNum = in.readInt32(); break;
          case 40: timeStamp = in.readInt64(); break;
          case 50: storyVideos = add(storyVideos, new StoryVideo(), in); break;
          case 58: images = add(images, in.readString()); break;
          case 64: propNum = in.readInt32(); break;
          case 72: commentNum = in.readInt32(); break;
          case 82: rotationMessage = add(rotationMessage, new RotationMessage(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StoryContent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new StoryContent(), data); }
  }

  public static final class StoryInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<StoryInfo> CREATOR = new ParcelableMessageCreator<StoryInfo>(StoryInfo.class);
    private static volatile StoryInfo[] _emptyArray;
    public static StoryInfo[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new StoryInfo[0]; }
      return _emptyArray;
    }
    public int onlineStatus;
    public String publisher;
    public VCard card;
    public StoryContent storyContent;
    public StoryInfo() { clear(); }
    public StoryInfo clear() {
      onlineStatus = 0; publisher = ""; card = null; storyContent = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (onlineStatus != 0) o.writeInt32(1, onlineStatus);
      if (nz(publisher)) o.writeString(2, publisher);
      if (card != null) o.writeMessage(3, card);
      if (storyContent != null) o.writeMessage(4, storyContent);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (onlineStatus != 0) s += computeInt32Size(1, onlineStatus);
      if (nz(publisher)) s += computeStringSize(2, publisher);
      if (card != null) s += computeMessageSize(3, card);
      if (storyContent != null) s += computeMessageSize(4, storyContent);
      return s;
    }
    @Override public StoryInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: onlineStatus = in.readInt32(); break;
          case 18: publisher = in.readString(); break;
          case 26: if (card == null) card = new VCard(); in.readMessage(card); break;
          case 34: if (storyContent == null) storyContent = new StoryContent(); in.readMessage(storyContent); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StoryInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new StoryInfo(), data); }
  }

  public static final class StoryVideo extends ParcelableMessageNano {
    public static final Parcelable.Creator<StoryVideo> CREATOR = new ParcelableMessageCreator<StoryVideo>(StoryVideo.class);
    private static volatile StoryVideo[] _emptyArray;
    public static StoryVideo[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new StoryVideo[0]; }
      return _emptyArray;
    }
    public String coverUrl;
    public String videoUrl;
    public StoryVideo() { clear(); }
    public StoryVideo clear() {
      coverUrl = ""; videoUrl = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(coverUrl)) o.writeString(1, coverUrl);
      if (nz(videoUrl)) o.writeString(2, videoUrl);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(coverUrl)) s += computeStringSize(1, coverUrl);
      if (nz(videoUrl)) s += computeStringSize(2, videoUrl);
      return s;
    }
    @Override public StoryVideo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: coverUrl = in.readString(); break;
          case 18: videoUrl = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StoryVideo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new StoryVideo(), data); }
  }

  public static final class StorylineTiggerRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<StorylineTiggerRequest> CREATOR = new ParcelableMessageCreator<StorylineTiggerRequest>(StorylineTiggerRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String anchorJid;
    public int scene;
    public StorylineTiggerRequest() { clear(); }
    public StorylineTiggerRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; anchorJid = ""; scene = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(anchorJid)) o.writeString(4, anchorJid);
      if (scene != 0) o.writeInt32(5, scene);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(anchorJid)) s += computeStringSize(4, anchorJid);
      if (scene != 0) s += computeInt32Size(5, scene);
      return s;
    }
    @Override public StorylineTiggerRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          case 40: scene = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StorylineTiggerRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new StorylineTiggerRequest(), data); }
  }

  public static final class StorylineTiggerResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<StorylineTiggerResponse> CREATOR = new ParcelableMessageCreator<StorylineTiggerResponse>(StorylineTiggerResponse.class);
    public int status;
    public StorylineTiggerResponse() { clear(); }
    public StorylineTiggerResponse clear() {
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
    @Override public StorylineTiggerResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StorylineTiggerResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new StorylineTiggerResponse(), data); }
  }

  public static final class StroyListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<StroyListRequest> CREATOR = new ParcelableMessageCreator<StroyListRequest>(StroyListRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String queryType;
    public String targetJid;
    public String[] latestStoryIds;
    public StroyListRequest() { clear(); }
    public StroyListRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; queryType = ""; targetJid = "";
      latestStoryIds = WireFormatNano.EMPTY_STRING_ARRAY; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(queryType)) o.writeString(4, queryType);
      if (nz(targetJid)) o.writeString(5, targetJid);
      if (latestStoryIds != null) for (String e : latestStoryIds) if (e != null) o.writeString(6, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(queryType)) s += computeStringSize(4, queryType);
      if (nz(targetJid)) s += computeStringSize(5, targetJid);
      if (latestStoryIds != null) for (String e : latestStoryIds) if (e != null) s += computeStringSize(6, e);
      return s;
    }
    @Override public StroyListRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: queryType = in.readString(); break;
          case 42: targetJid = in.readString(); break;
          case 50: latestStoryIds = add(latestStoryIds, in.readString()); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StroyListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new StroyListRequest(), data); }
  }

  public static final class StroyListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<StroyListResponse> CREATOR = new ParcelableMessageCreator<StroyListResponse>(StroyListResponse.class);
    public int status;
    public StoryInfo[] storyInfos;
    public StroyListResponse() { clear(); }
    public StroyListResponse clear() {
      status = 0; storyInfos = StoryInfo.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (storyInfos != null) for (StoryInfo e : storyInfos) if (e != null) o.writeMessage(2, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (storyInfos != null) for (StoryInfo e : storyInfos) if (e != null) s += computeMessageSize(2, e);
      return s;
    }
    @Override public StroyListResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: storyInfos = add(storyInfos, new StoryInfo(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StroyListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new StroyListResponse(), data); }
  }

  public static final class TranslateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<TranslateRequest> CREATOR = new ParcelableMessageCreator<TranslateRequest>(TranslateRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String targetLang;
    public String sourceText;
    public TranslateRequest() { clear(); }
    public TranslateRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; targetLang = ""; sourceText = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(targetLang)) o.writeString(4, targetLang);
      if (nz(sourceText)) o.writeString(5, sourceText);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(targetLang)) s += computeStringSize(4, targetLang);
      if (nz(sourceText)) s += computeStringSize(5, sourceText);
      return s;
    }
    @Override public TranslateRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: targetLang = in.readString(); break;
          case 42: sourceText = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static TranslateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new TranslateRequest(), data); }
  }

  public static final class TranslateResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<TranslateResponse> CREATOR = new ParcelableMessageCreator<TranslateResponse>(TranslateResponse.class);
    public int status;
    public String translatedText;
    public TranslateResponse() { clear(); }
    public TranslateResponse clear() {
      status = 0; translatedText = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (nz(translatedText)) o.writeString(2, translatedText);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (nz(translatedText)) s += computeStringSize(2, translatedText);
      return s;
    }
    @Override public TranslateResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: translatedText = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static TranslateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new TranslateResponse(), data); }
  }

  public static final class UnitPrice extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnitPrice> CREATOR = new ParcelableMessageCreator<UnitPrice>(UnitPrice.class);
    public int videoChatPrice;
    public int privateChatPrice;
    public int vipChatPrice;
    public int flashChatPrice;
    public int msgChatPrice;
    public UnitPrice() { clear(); }
    public UnitPrice clear() {
      videoChatPrice = 0; privateChatPrice = 0; vipChatPrice = 0; flashChatPrice = 0; msgChatPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (videoChatPrice != 0) o.writeInt32(1, videoChatPrice);
      if (privateChatPrice != 0) o.writeInt32(2, privateChatPrice);
      if (vipChatPrice != 0) o.writeInt32(3, vipChatPrice);
      if (flashChatPrice != 0) o.writeInt32(4, flashChatPrice);
      if (msgChatPrice != 0) o.writeInt32(5, msgChatPrice);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (videoChatPrice != 0) s += computeInt32Size(1, videoChatPrice);
      if (privateChatPrice != 0) s += computeInt32Size(2, privateChatPrice);
      if (vipChatPrice != 0) s += computeInt32Size(3, vipChatPrice);
      if (flashChatPrice != 0) s += computeInt32Size(4, flashChatPrice);
      if (msgChatPrice != 0) s += computeInt32Size(5, msgChatPrice);
      return s;
    }
    @Override public UnitPrice mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: videoChatPrice = in.readInt32(); break;
          case 16: privateChatPrice = in.readInt32(); break;
          case 24: vipChatPrice = in.readInt32(); break;
          case 32: flashChatPrice = in.readInt32(); break;
          case 40: msgChatPrice = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UnitPrice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UnitPrice(), data); }
  }

  public static final class UnitPriceRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnitPriceRequest> CREATOR = new ParcelableMessageCreator<UnitPriceRequest>(UnitPriceRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public UnitPriceRequest() { clear(); }
    public UnitPriceRequest clear() {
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
    @Override public UnitPriceRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UnitPriceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UnitPriceRequest(), data); }
  }

  public static final class UnitPriceResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnitPriceResponse> CREATOR = new ParcelableMessageCreator<UnitPriceResponse>(UnitPriceResponse.class);
    public int status;
    public UnitPriceResponse() { clear(); }
    public UnitPriceResponse clear() {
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
    @Override public UnitPriceResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UnitPriceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UnitPriceResponse(), data); }
  }

  public static final class UnlockPrivateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnlockPrivateRequest> CREATOR = new ParcelableMessageCreator<UnlockPrivateRequest>(UnlockPrivateRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int price;
    public String msgId;
    public String targetJid;
    public String resourceUrl;
    public String category;
    public UnlockPrivateRequest() { clear(); }
    public UnlockPrivateRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; price = 0; msgId = ""; targetJid = "";
      resourceUrl = ""; category = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (price != 0) o.writeInt32(4, price);
      if (nz(msgId)) o.writeString(5, msgId);
      if (nz(targetJid)) o.writeString(6, targetJid);
      if (nz(resourceUrl)) o.writeString(7, resourceUrl);
      if (nz(category)) o.writeString(8, category);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (price != 0) s += computeInt32Size(4, price);
      if (nz(msgId)) s += computeStringSize(5, msgId);
      if (nz(targetJid)) s += computeStringSize(6, targetJid);
      if (nz(resourceUrl)) s += computeStringSize(7, resourceUrl);
      if (nz(category)) s += computeStringSize(8, category);
      return s;
    }
    @Override public UnlockPrivateRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: price = in.readInt32(); break;
          case 42: msgId = in.readString(); break;
          case 50: targetJid = in.readString(); break;
          case 58: resourceUrl = in.readString(); break;
          case 66: category = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UnlockPrivateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UnlockPrivateRequest(), data); }
  }

  public static final class UnlockPrivateResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UnlockPrivateResponse> CREATOR = new ParcelableMessageCreator<UnlockPrivateResponse>(UnlockPrivateResponse.class);
    public int status;
    public UnlockPrivateResponse() { clear(); }
    public UnlockPrivateResponse clear() {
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
    @Override public UnlockPrivateResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UnlockPrivateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UnlockPrivateResponse(), data); }
  }

  public static final class UpdateManualPersonalInfoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateManualPersonalInfoRequest> CREATOR = new ParcelableMessageCreator<UpdateManualPersonalInfoRequest>(UpdateManualPersonalInfoRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String nickName;
    public int gender;
    public String birthday;
    public String avatarUrl;
    public UpdateManualPersonalInfoRequest() { clear(); }
    public UpdateManualPersonalInfoRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; nickName = ""; gender = 0; birthday = "";
      avatarUrl = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(nickName)) o.writeString(4, nickName);
      if (gender != 0) o.writeInt32(5, gender);
      if (nz(birthday)) o.writeString(6, birthday);
      if (nz(avatarUrl)) o.writeString(7, avatarUrl);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(nickName)) s += computeStringSize(4, nickName);
      if (gender != 0) s += computeInt32Size(5, gender);
      if (nz(birthday)) s += computeStringSize(6, birthday);
      if (nz(avatarUrl)) s += computeStringSize(7, avatarUrl);
      return s;
    }
    @Override public UpdateManualPersonalInfoRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: nickName = in.readString(); break;
          case 40: gender = in.readInt32(); break;
          case 50: birthday = in.readString(); break;
          case 58: avatarUrl = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateManualPersonalInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UpdateManualPersonalInfoRequest(), data); }
  }

  public static final class UpdateManualPersonalInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateManualPersonalInfoResponse> CREATOR = new ParcelableMessageCreator<UpdateManualPersonalInfoResponse>(UpdateManualPersonalInfoResponse.class);
    public int status;
    public UpdateManualPersonalInfoResponse() { clear(); }
    public UpdateManualPersonalInfoResponse clear() {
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
    @Override public UpdateManualPersonalInfoResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateManualPersonalInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UpdateManualPersonalInfoResponse(), data); }
  }

  public static final class UpdateManualPersonalInfoV2Request extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateManualPersonalInfoV2Request> CREATOR = new ParcelableMessageCreator<UpdateManualPersonalInfoV2Request>(UpdateManualPersonalInfoV2Request.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String nickName;
    public String avatarUrl;
    public int gender;
    public String birthday;
    public UpdateManualPersonalInfoV2Request() { clear(); }
    public UpdateManualPersonalInfoV2Request clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; nickName = ""; avatarUrl = ""; gender = 0;
      birthday = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(nickName)) o.writeString(4, nickName);
      if (nz(avatarUrl)) o.writeString(5, avatarUrl);
      if (gender != 0) o.writeInt32(6, gender);
      if (nz(birthday)) o.writeString(7, birthday);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(nickName)) s += computeStringSize(4, nickName);
      if (nz(avatarUrl)) s += computeStringSize(5, avatarUrl);
      if (gender != 0) s += computeInt32Size(6, gender);
      if (nz(birthday)) s += computeStringSize(7, birthday);
      return s;
    }
    @Override public UpdateManualPersonalInfoV2Request mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: nickName = in.readString(); break;
          case 42: avatarUrl = in.readString(); break;
          case 48: gender = in.readInt32(); break;
          case 58: birthday = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateManualPersonalInfoV2Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UpdateManualPersonalInfoV2Request(), data); }
  }

  public static final class UpdateManualPersonalInfoV2Response extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateManualPersonalInfoV2Response> CREATOR = new ParcelableMessageCreator<UpdateManualPersonalInfoV2Response>(UpdateManualPersonalInfoV2Response.class);
    public int status;
    public UpdateManualPersonalInfoV2Response() { clear(); }
    public UpdateManualPersonalInfoV2Response clear() {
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
    @Override public UpdateManualPersonalInfoV2Response mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateManualPersonalInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UpdateManualPersonalInfoV2Response(), data); }
  }

  public static final class UpdateRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateRequest> CREATOR = new ParcelableMessageCreator<UpdateRequest>(UpdateRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public UpdateRequest() { clear(); }
    public UpdateRequest clear() {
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
    @Override public UpdateRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UpdateRequest(), data); }
  }

  public static final class UpdateResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateResponse> CREATOR = new ParcelableMessageCreator<UpdateResponse>(UpdateResponse.class);
    public int status;
    public SelfUpdate selfUpdate;
    public MigrateInfo migrateInfo;
    public boolean isMigrate;
    public UpdateResponse() { clear(); }
    public UpdateResponse clear() {
      status = 0; selfUpdate = null; migrateInfo = null; isMigrate = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (selfUpdate != null) o.writeMessage(2, selfUpdate);
      if (migrateInfo != null) o.writeMessage(3, migrateInfo);
      if (isMigrate) o.writeBool(4, isMigrate);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (selfUpdate != null) s += computeMessageSize(2, selfUpdate);
      if (migrateInfo != null) s += computeMessageSize(3, migrateInfo);
      if (isMigrate) s += computeBoolSize(4, isMigrate);
      return s;
    }
    @Override public UpdateResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: if (selfUpdate == null) selfUpdate = new SelfUpdate(); in.readMessage(selfUpdate); break;
          case 26: if (migrateInfo == null) migrateInfo = new MigrateInfo(); in.readMessage(migrateInfo); break;
          case 32: isMigrate = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UpdateResponse(), data); }
  }

  public static final class SelfUpdate extends ParcelableMessageNano {
    public static final Parcelable.Creator<SelfUpdate> CREATOR = new ParcelableMessageCreator<SelfUpdate>(SelfUpdate.class);
    public String versionName;
    public int versionCode;
    public String title;
    public String description;
    public int downloadSize;
    public String downloadURL;
    public int displayType;
    public boolean ifForceUpgrade;
    public SelfUpdate() { clear(); }
    public SelfUpdate clear() {
      versionName = ""; versionCode = 0; title = ""; description = ""; downloadSize = 0; downloadURL = "";
      displayType = 0; ifForceUpgrade = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(versionName)) o.writeString(1, versionName);
      if (versionCode != 0) o.writeInt32(2, versionCode);
      if (nz(title)) o.writeString(3, title);
      if (nz(description)) o.writeString(4, description);
      if (downloadSize != 0) o.writeInt32(5, downloadSize);
      if (nz(downloadURL)) o.writeString(6, downloadURL);
      if (displayType != 0) o.writeInt32(7, displayType);
      if (ifForceUpgrade) o.writeBool(8, ifForceUpgrade);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(versionName)) s += computeStringSize(1, versionName);
      if (versionCode != 0) s += computeInt32Size(2, versionCode);
      if (nz(title)) s += computeStringSize(3, title);
      if (nz(description)) s += computeStringSize(4, description);
      if (downloadSize != 0) s += computeInt32Size(5, downloadSize);
      if (nz(downloadURL)) s += computeStringSize(6, downloadURL);
      if (displayType != 0) s += computeInt32Size(7, displayType);
      if (ifForceUpgrade) s += computeBoolSize(8, ifForceUpgrade);
      return s;
    }
    @Override public SelfUpdate mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: versionName = in.readString(); break;
          case 16: versionCode = in.readInt32(); break;
          case 26: title = in.readString(); break;
          case 34: description = in.readString(); break;
          case 40: downloadSize = in.readInt32(); break;
          case 50: downloadURL = in.readString(); break;
          case 56: displayType = in.readInt32(); break;
          case 64: ifForceUpgrade = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static SelfUpdate parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new SelfUpdate(), data); }
  }

  public static final class MigrateInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<MigrateInfo> CREATOR = new ParcelableMessageCreator<MigrateInfo>(MigrateInfo.class);
    public String pkgName;
    public String appName;
    public String schemes;
    public String downloadURL;
    public String description;
    public MigrateInfo() { clear(); }
    public MigrateInfo clear() {
      pkgName = ""; appName = ""; schemes = ""; downloadURL = ""; description = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(pkgName)) o.writeString(1, pkgName);
      if (nz(appName)) o.writeString(2, appName);
      if (nz(schemes)) o.writeString(3, schemes);
      if (nz(downloadURL)) o.writeString(4, downloadURL);
      if (nz(description)) o.writeString(5, description);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(pkgName)) s += computeStringSize(1, pkgName);
      if (nz(appName)) s += computeStringSize(2, appName);
      if (nz(schemes)) s += computeStringSize(3, schemes);
      if (nz(downloadURL)) s += computeStringSize(4, downloadURL);
      if (nz(description)) s += computeStringSize(5, description);
      return s;
    }
    @Override public MigrateInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: pkgName = in.readString(); break;
          case 18: appName = in.readString(); break;
          case 26: schemes = in.readString(); break;
          case 34: downloadURL = in.readString(); break;
          case 42: description = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static MigrateInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MigrateInfo(), data); }
  }

  public static final class UpdateUserLanguageRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateUserLanguageRequest> CREATOR = new ParcelableMessageCreator<UpdateUserLanguageRequest>(UpdateUserLanguageRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public UserLanguageInfo[] userLanguageInfos;
    public UpdateUserLanguageRequest() { clear(); }
    public UpdateUserLanguageRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      userLanguageInfos = UserLanguageInfo.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (userLanguageInfos != null) for (UserLanguageInfo e : userLanguageInfos) if (e != null) o.writeMessage(4, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (userLanguageInfos != null) for (UserLanguageInfo e : userLanguageInfos) if (e != null) s += computeMessageSize(4, e);
      return s;
    }
    @Override public UpdateUserLanguageRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: userLanguageInfos = add(userLanguageInfos, new UserLanguageInfo(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateUserLanguageRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UpdateUserLanguageRequest(), data); }
  }

  public static final class UpdateUserLanguageResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateUserLanguageResponse> CREATOR = new ParcelableMessageCreator<UpdateUserLanguageResponse>(UpdateUserLanguageResponse.class);
    public int status;
    public UpdateUserLanguageResponse() { clear(); }
    public UpdateUserLanguageResponse clear() {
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
    @Override public UpdateUserLanguageResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateUserLanguageResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UpdateUserLanguageResponse(), data); }
  }

  public static final class UpdateVCardRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateVCardRequest> CREATOR = new ParcelableMessageCreator<UpdateVCardRequest>(UpdateVCardRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public VCard vCard;
    public UpdateVCardRequest() { clear(); }
    public UpdateVCardRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; vCard = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (vCard != null) o.writeMessage(4, vCard);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (vCard != null) s += computeMessageSize(4, vCard);
      return s;
    }
    @Override public UpdateVCardRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: if (vCard == null) vCard = new VCard(); in.readMessage(vCard); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateVCardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UpdateVCardRequest(), data); }
  }

  public static final class UpdateVCardResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpdateVCardResponse> CREATOR = new ParcelableMessageCreator<UpdateVCardResponse>(UpdateVCardResponse.class);
    public int status;
    public UpdateVCardResponse() { clear(); }
    public UpdateVCardResponse clear() {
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
    @Override public UpdateVCardResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpdateVCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UpdateVCardResponse(), data); }
  }

  public static final class UploadStoryCommentRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UploadStoryCommentRequest> CREATOR = new ParcelableMessageCreator<UploadStoryCommentRequest>(UploadStoryCommentRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String storyId;
    public String content;
    public UploadStoryCommentRequest() { clear(); }
    public UploadStoryCommentRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; storyId = ""; content = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(storyId)) o.writeString(4, storyId);
      if (nz(content)) o.writeString(5, content);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(storyId)) s += computeStringSize(4, storyId);
      if (nz(content)) s += computeStringSize(5, content);
      return s;
    }
    @Override public UploadStoryCommentRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: storyId = in.readString(); break;
          case 42: content = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UploadStoryCommentRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UploadStoryCommentRequest(), data); }
  }

  public static final class UploadStoryCommentResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UploadStoryCommentResponse> CREATOR = new ParcelableMessageCreator<UploadStoryCommentResponse>(UploadStoryCommentResponse.class);
    public int status;
    public UploadStoryCommentResponse() { clear(); }
    public UploadStoryCommentResponse clear() {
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
    @Override public UploadStoryCommentResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UploadStoryCommentResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UploadStoryCommentResponse(), data); }
  }

  public static final class UploadStroyRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UploadStroyRequest> CREATOR = new ParcelableMessageCreator<UploadStroyRequest>(UploadStroyRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String text;
    public String[] images;
    public StoryVideo[] storyVideos;
    public UploadStroyRequest() { clear(); }
    public UploadStroyRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; text = "";
      images = WireFormatNano.EMPTY_STRING_ARRAY; storyVideos = StoryVideo.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(text)) o.writeString(4, text);
      if (images != null) for (String e : images) if (e != null) o.writeString(5, e);
      if (storyVideos != null) for (StoryVideo e : storyVideos) if (e != null) o.writeMessage(6, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(text)) s += computeStringSize(4, text);
      if (images != null) for (String e : images) if (e != null) s += computeStringSize(5, e);
      if (storyVideos != null) for (StoryVideo e : storyVideos) if (e != null) s += computeMessageSize(6, e);
      return s;
    }
    @Override public UploadStroyRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: text = in.readString(); break;
          case 42: images = add(images, in.readString()); break;
          case 50: storyVideos = add(storyVideos, new StoryVideo(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UploadStroyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UploadStroyRequest(), data); }
  }

  public static final class UploadStroyResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UploadStroyResponse> CREATOR = new ParcelableMessageCreator<UploadStroyResponse>(UploadStroyResponse.class);
    public int status;
    public UploadStroyResponse() { clear(); }
    public UploadStroyResponse clear() {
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
    @Override public UploadStroyResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UploadStroyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UploadStroyResponse(), data); }
  }

  public static final class UserAccount extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserAccount> CREATOR = new ParcelableMessageCreator<UserAccount>(UserAccount.class);
    public long gemsBalance;
    public boolean isVip;
    public boolean paid;
    public int[] purchasedEmojis;
    public int freeMsgsBalance;
    public boolean isLifetimeVip;
    public UserAccount() { clear(); }
    public UserAccount clear() {
      gemsBalance = 0L; isVip = false; paid = false; purchasedEmojis = WireFormatNano.EMPTY_INT_ARRAY;
      freeMsgsBalance = 0; isLifetimeVip = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (gemsBalance != 0) o.writeInt64(1, gemsBalance);
      if (isVip) o.writeBool(2, isVip);
      if (paid) o.writeBool(3, paid);
      if (purchasedEmojis != null) for (int e : purchasedEmojis) o.writeInt32(4, e);
      if (freeMsgsBalance != 0) o.writeInt32(5, freeMsgsBalance);
      if (isLifetimeVip) o.writeBool(6, isLifetimeVip);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (gemsBalance != 0) s += computeInt64Size(1, gemsBalance);
      if (isVip) s += computeBoolSize(2, isVip);
      if (paid) s += computeBoolSize(3, paid);
      if (purchasedEmojis != null) for (int e : purchasedEmojis) s += computeInt32Size(4, e);
      if (freeMsgsBalance != 0) s += computeInt32Size(5, freeMsgsBalance);
      if (isLifetimeVip) s += computeBoolSize(6, isLifetimeVip);
      return s;
    }
    @Override public UserAccount mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: gemsBalance = in.readInt64(); break;
          case 16: isVip = in.readBool(); break;
          case 24: paid = in.readBool(); break;
          case 32: purchasedEmojis = add(purchasedEmojis, in.readInt32()); break;
          case 34: { int l = in.pushLimit(in.readRawVarint32()); while (in.getBytesUntilLimit() > 0) purchasedEmojis = add(purchasedEmojis, in.readInt32()); in.popLimit(l); break; }
          case 40: freeMsgsBalance = in.readInt32(); break;
          case 48: isLifetimeVip = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserAccount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UserAccount(), data); }
  }

  public static final class UserClickLikeRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserClickLikeRequest> CREATOR = new ParcelableMessageCreator<UserClickLikeRequest>(UserClickLikeRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String anchorJid;
    public boolean isLikeUser;
    public String source;
    public boolean notAddFriend;
    public UserClickLikeRequest() { clear(); }
    public UserClickLikeRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; anchorJid = ""; isLikeUser = false; source = "";
      notAddFriend = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(anchorJid)) o.writeString(4, anchorJid);
      if (isLikeUser) o.writeBool(5, isLikeUser);
      if (nz(source)) o.writeString(6, source);
      if (notAddFriend) o.writeBool(7, notAddFriend);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(anchorJid)) s += computeStringSize(4, anchorJid);
      if (isLikeUser) s += computeBoolSize(5, isLikeUser);
      if (nz(source)) s += computeStringSize(6, source);
      if (notAddFriend) s += computeBoolSize(7, notAddFriend);
      return s;
    }
    @Override public UserClickLikeRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: anchorJid = in.readString(); break;
          case 40: isLikeUser = in.readBool(); break;
          case 50: source = in.readString(); break;
          case 56: notAddFriend = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserClickLikeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UserClickLikeRequest(), data); }
  }

  public static final class UserClickLikeResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserClickLikeResponse> CREATOR = new ParcelableMessageCreator<UserClickLikeResponse>(UserClickLikeResponse.class);
    public int status;
    public boolean waitMode;
    public UserClickLikeResponse() { clear(); }
    public UserClickLikeResponse clear() {
      status = 0; waitMode = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (waitMode) o.writeBool(2, waitMode);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (waitMode) s += computeBoolSize(2, waitMode);
      return s;
    }
    @Override public UserClickLikeResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: waitMode = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserClickLikeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UserClickLikeResponse(), data); }
  }

  public static final class UserInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserInfo> CREATOR = new ParcelableMessageCreator<UserInfo>(UserInfo.class);
    public String jid;
    public String vcToken;
    public int role;
    public String phone;
    public String id;
    public UserInfo() { clear(); }
    public UserInfo clear() {
      jid = ""; vcToken = ""; role = 0; phone = ""; id = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(jid)) o.writeString(1, jid);
      if (nz(vcToken)) o.writeString(2, vcToken);
      if (role != 0) o.writeInt32(3, role);
      if (nz(phone)) o.writeString(4, phone);
      if (nz(id)) o.writeString(5, id);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(jid)) s += computeStringSize(1, jid);
      if (nz(vcToken)) s += computeStringSize(2, vcToken);
      if (role != 0) s += computeInt32Size(3, role);
      if (nz(phone)) s += computeStringSize(4, phone);
      if (nz(id)) s += computeStringSize(5, id);
      return s;
    }
    @Override public UserInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: jid = in.readString(); break;
          case 18: vcToken = in.readString(); break;
          case 24: role = in.readInt32(); break;
          case 34: phone = in.readString(); break;
          case 42: id = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UserInfo(), data); }
  }

  public static final class UserLanguageInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserLanguageInfo> CREATOR = new ParcelableMessageCreator<UserLanguageInfo>(UserLanguageInfo.class);
    private static volatile UserLanguageInfo[] _emptyArray;
    public static UserLanguageInfo[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new UserLanguageInfo[0]; }
      return _emptyArray;
    }
    public String key;
    public String content;
    public boolean selected;
    public UserLanguageInfo() { clear(); }
    public UserLanguageInfo clear() {
      key = ""; content = ""; selected = false; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(key)) o.writeString(1, key);
      if (nz(content)) o.writeString(2, content);
      if (selected) o.writeBool(3, selected);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(key)) s += computeStringSize(1, key);
      if (nz(content)) s += computeStringSize(2, content);
      if (selected) s += computeBoolSize(3, selected);
      return s;
    }
    @Override public UserLanguageInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: key = in.readString(); break;
          case 18: content = in.readString(); break;
          case 24: selected = in.readBool(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserLanguageInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UserLanguageInfo(), data); }
  }

  public static final class UserLanguageRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserLanguageRequest> CREATOR = new ParcelableMessageCreator<UserLanguageRequest>(UserLanguageRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public UserLanguageRequest() { clear(); }
    public UserLanguageRequest clear() {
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
    @Override public UserLanguageRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserLanguageRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UserLanguageRequest(), data); }
  }

  public static final class UserLanguageResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserLanguageResponse> CREATOR = new ParcelableMessageCreator<UserLanguageResponse>(UserLanguageResponse.class);
    public int status;
    public UserLanguageInfo[] userLanguageInfos;
    public int maxChoices;
    public UserLanguageResponse() { clear(); }
    public UserLanguageResponse clear() {
      status = 0; userLanguageInfos = UserLanguageInfo.emptyArray(); maxChoices = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (userLanguageInfos != null) for (UserLanguageInfo e : userLanguageInfos) if (e != null) o.writeMessage(2, e);
      if (maxChoices != 0) o.writeInt32(3, maxChoices);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (userLanguageInfos != null) for (UserLanguageInfo e : userLanguageInfos) if (e != null) s += computeMessageSize(2, e);
      if (maxChoices != 0) s += computeInt32Size(3, maxChoices);
      return s;
    }
    @Override public UserLanguageResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: userLanguageInfos = add(userLanguageInfos, new UserLanguageInfo(), in); break;
          case 24: maxChoices = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserLanguageResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UserLanguageResponse(), data); }
  }

  public static final class UserPwdLoginRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserPwdLoginRequest> CREATOR = new ParcelableMessageCreator<UserPwdLoginRequest>(UserPwdLoginRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public String uid;
    public String passwd;
    public UserPwdLoginRequest() { clear(); }
    public UserPwdLoginRequest clear() {
      clientInfo = null; deviceInfo = null; uid = ""; passwd = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (nz(uid)) o.writeString(3, uid);
      if (nz(passwd)) o.writeString(4, passwd);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (nz(uid)) s += computeStringSize(3, uid);
      if (nz(passwd)) s += computeStringSize(4, passwd);
      return s;
    }
    @Override public UserPwdLoginRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: uid = in.readString(); break;
          case 34: passwd = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserPwdLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UserPwdLoginRequest(), data); }
  }

  public static final class UserPwdLoginResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<UserPwdLoginResponse> CREATOR = new ParcelableMessageCreator<UserPwdLoginResponse>(UserPwdLoginResponse.class);
    public int status;
    public boolean sight;
    public boolean enableVip;
    public boolean enableUpdateUserLanguage;
    public String[] tabList;
    public UserStatus userStatus;
    public UserInfo userInfo;
    public boolean completeUserInfoCheck;
    public ComponentInfo componentInfo;
    public LanguageInfo[] languageInfo;
    public UserPwdLoginResponse() { clear(); }
    public UserPwdLoginResponse clear() {
      status = 0; sight = false; enableVip = false; enableUpdateUserLanguage = false;
      tabList = WireFormatNano.EMPTY_STRING_ARRAY; userStatus = null; userInfo = null;
      completeUserInfoCheck = false; componentInfo = null; languageInfo = LanguageInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (sight) o.writeBool(2, sight);
      if (enableVip) o.writeBool(3, enableVip);
      if (enableUpdateUserLanguage) o.writeBool(4, enableUpdateUserLanguage);
      if (tabList != null) for (String e : tabList) if (e != null) o.writeString(5, e);
      if (userStatus != null) o.writeMessage(6, userStatus);
      if (userInfo != null) o.writeMessage(7, userInfo);
      if (completeUserInfoCheck) o.writeBool(8, completeUserInfoCheck);
      if (componentInfo != null) o.writeMessage(9, componentInfo);
      if (languageInfo != null) for (LanguageInfo e : languageInfo) if (e != null) o.writeMessage(10, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (sight) s += computeBoolSize(2, sight);
      if (enableVip) s += computeBoolSize(3, enableVip);
      if (enableUpdateUserLanguage) s += computeBoolSize(4, enableUpdateUserLanguage);
      if (tabList != null) for (String e : tabList) if (e != null) s += computeStringSize(5, e);
      if (userStatus != null) s += computeMessageSize(6, userStatus);
      if (userInfo != null) s += computeMessageSize(7, userInfo);
      if (completeUserInfoCheck) s += computeBoolSize(8, completeUserInfoCheck);
      if (componentInfo != null) s += computeMessageSize(9, componentInfo);
      if (languageInfo != null) for (LanguageInfo e : languageInfo) if (e != null) s += computeMessageSize(10, e);
      return s;
    }
    @Override public UserPwdLoginResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: sight = in.readBool(); break;
          case 24: enableVip = in.readBool(); break;
          case 32: enableUpdateUserLanguage = in.readBool(); break;
          case 42: tabList = add(tabList, in.readString()); break;
          case 50: if (userStatus == null) userStatus = new UserStatus(); in.readMessage(userStatus); break;
          case 58: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 64: completeUserInfoCheck = in.readBool(); break;
          case 74: if (componentInfo == null) componentInfo = new ComponentInfo(); in.readMessage(componentInfo); break;
          case 82: languageInfo = add(languageInfo, new LanguageInfo(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UserPwdLoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UserPwdLoginResponse(), data); }
  }

  public static final class VCard extends ParcelableMessageNano {
    public static final Parcelable.Creator<VCard> CREATOR = new ParcelableMessageCreator<VCard>(VCard.class);
    public String nickName;
    public String avatarUrl;
    public String coverUrl;
    public int gender;
    public String dateOfBirth;
    public String countryCode;
    public String about;
    public String talent;
    public String welcome;
    public String[] albums;
    public PublicVideo[] publicVideos;
    public VCard() { clear(); }
    public VCard clear() {
      nickName = ""; avatarUrl = ""; coverUrl = ""; gender = 0; dateOfBirth = ""; countryCode = "";
      about = ""; talent = ""; welcome = ""; albums = WireFormatNano.EMPTY_STRING_ARRAY;
      publicVideos = PublicVideo.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(nickName)) o.writeString(1, nickName);
      if (nz(avatarUrl)) o.writeString(2, avatarUrl);
      if (nz(coverUrl)) o.writeString(3, coverUrl);
      if (gender != 0) o.writeInt32(4, gender);
      if (nz(dateOfBirth)) o.writeString(5, dateOfBirth);
      if (nz(countryCode)) o.writeString(6, countryCode);
      if (nz(about)) o.writeString(7, about);
      if (nz(talent)) o.writeString(8, talent);
      if (nz(welcome)) o.writeString(9, welcome);
      if (albums != null) for (String e : albums) if (e != null) o.writeString(10, e);
      if (publicVideos != null) for (PublicVideo e : publicVideos) if (e != null) o.writeMessage(11, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(nickName)) s += computeStringSize(1, nickName);
      if (nz(avatarUrl)) s += computeStringSize(2, avatarUrl);
      if (nz(coverUrl)) s += computeStringSize(3, coverUrl);
      if (gender != 0) s += computeInt32Size(4, gender);
      if (nz(dateOfBirth)) s += computeStringSize(5, dateOfBirth);
      if (nz(countryCode)) s += computeStringSize(6, countryCode);
      if (nz(about)) s += computeStringSize(7, about);
      if (nz(talent)) s += computeStringSize(8, talent);
      if (nz(welcome)) s += computeStringSize(9, welcome);
      if (albums != null) for (String e : albums) if (e != null) s += computeStringSize(10, e);
      if (publicVideos != null) for (PublicVideo e : publicVideos) if (e != null) s += computeMessageSize(11, e);
      return s;
    }
    @Override public VCard mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: nickName = in.readString(); break;
          case 18: avatarUrl = in.readString(); break;
          case 26: coverUrl = in.readString(); break;
          case 32: gender = in.readInt32(); break;
          case 42: dateOfBirth = in.readString(); break;
          case 50: countryCode = in.readString(); break;
          case 58: about = in.readString(); break;
          case 66: talent = in.readString(); break;
          case 74: welcome = in.readString(); break;
          case 82: albums = add(albums, in.readString()); break;
          case 90: publicVideos = add(publicVideos, new PublicVideo(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new VCard(), data); }
  }

  public static final class PublicVideo extends ParcelableMessageNano {
    public static final Parcelable.Creator<PublicVideo> CREATOR = new ParcelableMessageCreator<PublicVideo>(PublicVideo.class);
    private static volatile PublicVideo[] _emptyArray;
    public static PublicVideo[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new PublicVideo[0]; }
      return _emptyArray;
    }
    public String thumbnailUrl;
    public String videoUrl;
    public String checkSum;
    public PublicVideo() { clear(); }
    public PublicVideo clear() {
      thumbnailUrl = ""; videoUrl = ""; checkSum = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(thumbnailUrl)) o.writeString(1, thumbnailUrl);
      if (nz(videoUrl)) o.writeString(2, videoUrl);
      if (nz(checkSum)) o.writeString(3, checkSum);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(thumbnailUrl)) s += computeStringSize(1, thumbnailUrl);
      if (nz(videoUrl)) s += computeStringSize(2, videoUrl);
      if (nz(checkSum)) s += computeStringSize(3, checkSum);
      return s;
    }
    @Override public PublicVideo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: thumbnailUrl = in.readString(); break;
          case 18: videoUrl = in.readString(); break;
          case 26: checkSum = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static PublicVideo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new PublicVideo(), data); }
  }

  public static final class VCardRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<VCardRequest> CREATOR = new ParcelableMessageCreator<VCardRequest>(VCardRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public VCardRequest() { clear(); }
    public VCardRequest clear() {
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
    @Override public VCardRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VCardRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new VCardRequest(), data); }
  }

  public static final class VCardResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<VCardResponse> CREATOR = new ParcelableMessageCreator<VCardResponse>(VCardResponse.class);
    public int status;
    public VCardResponse() { clear(); }
    public VCardResponse clear() {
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
    @Override public VCardResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new VCardResponse(), data); }
  }

  public static final class VPBDealRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<VPBDealRequest> CREATOR = new ParcelableMessageCreator<VPBDealRequest>(VPBDealRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String id;
    public int action;
    public String targetJid;
    public int dealCounts;
    public VPBDealRequest() { clear(); }
    public VPBDealRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; id = ""; action = 0; targetJid = "";
      dealCounts = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(id)) o.writeString(4, id);
      if (action != 0) o.writeInt32(5, action);
      if (nz(targetJid)) o.writeString(6, targetJid);
      if (dealCounts != 0) o.writeInt32(7, dealCounts);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(id)) s += computeStringSize(4, id);
      if (action != 0) s += computeInt32Size(5, action);
      if (nz(targetJid)) s += computeStringSize(6, targetJid);
      if (dealCounts != 0) s += computeInt32Size(7, dealCounts);
      return s;
    }
    @Override public VPBDealRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: id = in.readString(); break;
          case 40: action = in.readInt32(); break;
          case 50: targetJid = in.readString(); break;
          case 56: dealCounts = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VPBDealRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new VPBDealRequest(), data); }
  }

  public static final class VPBDealResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<VPBDealResponse> CREATOR = new ParcelableMessageCreator<VPBDealResponse>(VPBDealResponse.class);
    public int status;
    public VPBDealResponse() { clear(); }
    public VPBDealResponse clear() {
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
    @Override public VPBDealResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VPBDealResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new VPBDealResponse(), data); }
  }

  public static final class VPBProp extends ParcelableMessageNano {
    public static final Parcelable.Creator<VPBProp> CREATOR = new ParcelableMessageCreator<VPBProp>(VPBProp.class);
    private static volatile VPBProp[] _emptyArray;
    public static VPBProp[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new VPBProp[0]; }
      return _emptyArray;
    }
    public String id;
    public String title;
    public int gemsPrice;
    public int obtainMethod;
    public String animateUrl;
    public String svgaUrl;
    public boolean isActive;
    public int priority;
    public String iconUrl;
    public VPBProp() { clear(); }
    public VPBProp clear() {
      id = ""; title = ""; gemsPrice = 0; obtainMethod = 0; animateUrl = ""; svgaUrl = ""; isActive = false;
      priority = 0; iconUrl = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(id)) o.writeString(1, id);
      if (nz(title)) o.writeString(2, title);
      if (gemsPrice != 0) o.writeInt32(3, gemsPrice);
      if (obtainMethod != 0) o.writeInt32(4, obtainMethod);
      if (nz(animateUrl)) o.writeString(5, animateUrl);
      if (nz(svgaUrl)) o.writeString(6, svgaUrl);
      if (isActive) o.writeBool(7, isActive);
      if (priority != 0) o.writeInt32(8, priority);
      if (nz(iconUrl)) o.writeString(9, iconUrl);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(id)) s += computeStringSize(1, id);
      if (nz(title)) s += computeStringSize(2, title);
      if (gemsPrice != 0) s += computeInt32Size(3, gemsPrice);
      if (obtainMethod != 0) s += computeInt32Size(4, obtainMethod);
      if (nz(animateUrl)) s += computeStringSize(5, animateUrl);
      if (nz(svgaUrl)) s += computeStringSize(6, svgaUrl);
      if (isActive) s += computeBoolSize(7, isActive);
      if (priority != 0) s += computeInt32Size(8, priority);
      if (nz(iconUrl)) s += computeStringSize(9, iconUrl);
      return s;
    }
    @Override public VPBProp mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: id = in.readString(); break;
          case 18: title = in.readString(); break;
          case 24: gemsPrice = in.readInt32(); break;
          case 32: obtainMethod = in.readInt32(); break;
          case 42: animateUrl = in.readString(); break;
          case 50: svgaUrl = in.readString(); break;
          case 56: isActive = in.readBool(); break;
          case 64: priority = in.readInt32(); break;
          case 74: iconUrl = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VPBProp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new VPBProp(), data); }
  }

  public static final class VideoHistoryItem extends ParcelableMessageNano {
    public static final Parcelable.Creator<VideoHistoryItem> CREATOR = new ParcelableMessageCreator<VideoHistoryItem>(VideoHistoryItem.class);
    public VideoHistoryItem() { clear(); }
    public VideoHistoryItem clear() {
      cachedSize = -1;
      return this;
    }
    @Override public VideoHistoryItem mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VideoHistoryItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new VideoHistoryItem(), data); }
  }

  public static final class VideoShowRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<VideoShowRequest> CREATOR = new ParcelableMessageCreator<VideoShowRequest>(VideoShowRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int size;
    public VideoShowRequest() { clear(); }
    public VideoShowRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; size = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (size != 0) o.writeInt32(4, size);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (size != 0) s += computeInt32Size(4, size);
      return s;
    }
    @Override public VideoShowRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 32: size = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VideoShowRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new VideoShowRequest(), data); }
  }

  public static final class VideoShowResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<VideoShowResponse> CREATOR = new ParcelableMessageCreator<VideoShowResponse>(VideoShowResponse.class);
    public int status;
    public int duration;
    public MatchAnchorItem[] anchorInfo;
    public VideoShowResponse() { clear(); }
    public VideoShowResponse clear() {
      status = 0; duration = 0; anchorInfo = MatchAnchorItem.emptyArray(); cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (duration != 0) o.writeInt32(2, duration);
      if (anchorInfo != null) for (MatchAnchorItem e : anchorInfo) if (e != null) o.writeMessage(3, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (duration != 0) s += computeInt32Size(2, duration);
      if (anchorInfo != null) for (MatchAnchorItem e : anchorInfo) if (e != null) s += computeMessageSize(3, e);
      return s;
    }
    @Override public VideoShowResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 16: duration = in.readInt32(); break;
          case 26: anchorInfo = add(anchorInfo, new MatchAnchorItem(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static VideoShowResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new VideoShowResponse(), data); }
  }

  public static final class WebJumpInfoRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<WebJumpInfoRequest> CREATOR = new ParcelableMessageCreator<WebJumpInfoRequest>(WebJumpInfoRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public WebJumpInfoRequest() { clear(); }
    public WebJumpInfoRequest clear() {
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
    @Override public WebJumpInfoRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static WebJumpInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new WebJumpInfoRequest(), data); }
  }

  public static final class WebJumpInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<WebJumpInfoResponse> CREATOR = new ParcelableMessageCreator<WebJumpInfoResponse>(WebJumpInfoResponse.class);
    public int status;
    public MessageWebJumpInfo info;
    public WebJumpInfoResponse() { clear(); }
    public WebJumpInfoResponse clear() {
      status = 0; info = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      if (info != null) o.writeMessage(2, info);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (info != null) s += computeMessageSize(2, info);
      return s;
    }
    @Override public WebJumpInfoResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          case 18: if (info == null) info = new MessageWebJumpInfo(); in.readMessage(info); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static WebJumpInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new WebJumpInfoResponse(), data); }
  }

  public static final class WebrtcLogCollectionProperty extends ParcelableMessageNano {
    public static final Parcelable.Creator<WebrtcLogCollectionProperty> CREATOR = new ParcelableMessageCreator<WebrtcLogCollectionProperty>(WebrtcLogCollectionProperty.class);
    public long interval;
    public WebrtcLogCollectionProperty() { clear(); }
    public WebrtcLogCollectionProperty clear() {
      interval = 0L; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (interval != 0) o.writeInt64(1, interval);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (interval != 0) s += computeInt64Size(1, interval);
      return s;
    }
    @Override public WebrtcLogCollectionProperty mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: interval = in.readInt64(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static WebrtcLogCollectionProperty parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new WebrtcLogCollectionProperty(), data); }
  }

  public static final class WebrtcLogCollectionRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<WebrtcLogCollectionRequest> CREATOR = new ParcelableMessageCreator<WebrtcLogCollectionRequest>(WebrtcLogCollectionRequest.class);
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String fileUrl;
    public long eventTime;
    public String caller;
    public String callee;
    public String sid;
    public WebrtcLogCollectionRequest() { clear(); }
    public WebrtcLogCollectionRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; fileUrl = ""; eventTime = 0L; caller = "";
      callee = ""; sid = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      if (userInfo != null) o.writeMessage(3, userInfo);
      if (nz(fileUrl)) o.writeString(4, fileUrl);
      if (eventTime != 0) o.writeInt64(5, eventTime);
      if (nz(caller)) o.writeString(6, caller);
      if (nz(callee)) o.writeString(7, callee);
      if (nz(sid)) o.writeString(8, sid);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      if (userInfo != null) s += computeMessageSize(3, userInfo);
      if (nz(fileUrl)) s += computeStringSize(4, fileUrl);
      if (eventTime != 0) s += computeInt64Size(5, eventTime);
      if (nz(caller)) s += computeStringSize(6, caller);
      if (nz(callee)) s += computeStringSize(7, callee);
      if (nz(sid)) s += computeStringSize(8, sid);
      return s;
    }
    @Override public WebrtcLogCollectionRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); in.readMessage(userInfo); break;
          case 34: fileUrl = in.readString(); break;
          case 40: eventTime = in.readInt64(); break;
          case 50: caller = in.readString(); break;
          case 58: callee = in.readString(); break;
          case 66: sid = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static WebrtcLogCollectionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new WebrtcLogCollectionRequest(), data); }
  }

  public static final class WebrtcLogCollectionResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<WebrtcLogCollectionResponse> CREATOR = new ParcelableMessageCreator<WebrtcLogCollectionResponse>(WebrtcLogCollectionResponse.class);
    public int status;
    public WebrtcLogCollectionResponse() { clear(); }
    public WebrtcLogCollectionResponse clear() {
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
    @Override public WebrtcLogCollectionResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static WebrtcLogCollectionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new WebrtcLogCollectionResponse(), data); }
  }

  public static final class UlpConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<UlpConfig> CREATOR = new ParcelableMessageCreator<UlpConfig>(UlpConfig.class);
    public int anchorList;
    public int show;
    public UlpConfig() { clear(); }
    public UlpConfig clear() {
      anchorList = 0; show = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (anchorList != 0) o.writeInt32(1, anchorList);
      if (show != 0) o.writeInt32(2, show);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (anchorList != 0) s += computeInt32Size(1, anchorList);
      if (show != 0) s += computeInt32Size(2, show);
      return s;
    }
    @Override public UlpConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: anchorList = in.readInt32(); break;
          case 16: show = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UlpConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UlpConfig(), data); }
  }

  public static final class InsufficientGemsAlarmConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<InsufficientGemsAlarmConfig> CREATOR = new ParcelableMessageCreator<InsufficientGemsAlarmConfig>(InsufficientGemsAlarmConfig.class);
    public int startAlarmTime;
    public String sku;
    public InsufficientGemsAlarmConfig() { clear(); }
    public InsufficientGemsAlarmConfig clear() {
      startAlarmTime = 0; sku = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (startAlarmTime != 0) o.writeInt32(1, startAlarmTime);
      if (nz(sku)) o.writeString(2, sku);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (startAlarmTime != 0) s += computeInt32Size(1, startAlarmTime);
      if (nz(sku)) s += computeStringSize(2, sku);
      return s;
    }
    @Override public InsufficientGemsAlarmConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: startAlarmTime = in.readInt32(); break;
          case 18: sku = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static InsufficientGemsAlarmConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new InsufficientGemsAlarmConfig(), data); }
  }

  public static final class UpiIntentSchema extends ParcelableMessageNano {
    public static final Parcelable.Creator<UpiIntentSchema> CREATOR = new ParcelableMessageCreator<UpiIntentSchema>(UpiIntentSchema.class);
    public String upiIntentSchema;
    public String[] appBlockList;
    public UpiIntentSchema() { clear(); }
    public UpiIntentSchema clear() {
      upiIntentSchema = ""; appBlockList = WireFormatNano.EMPTY_STRING_ARRAY; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (nz(upiIntentSchema)) o.writeString(1, upiIntentSchema);
      if (appBlockList != null) for (String e : appBlockList) if (e != null) o.writeString(2, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (nz(upiIntentSchema)) s += computeStringSize(1, upiIntentSchema);
      if (appBlockList != null) for (String e : appBlockList) if (e != null) s += computeStringSize(2, e);
      return s;
    }
    @Override public UpiIntentSchema mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: upiIntentSchema = in.readString(); break;
          case 18: appBlockList = add(appBlockList, in.readString()); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static UpiIntentSchema parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UpiIntentSchema(), data); }
  }

  public static final class RotationMessage extends ParcelableMessageNano {
    public static final Parcelable.Creator<RotationMessage> CREATOR = new ParcelableMessageCreator<RotationMessage>(RotationMessage.class);
    private static volatile RotationMessage[] _emptyArray;
    public static RotationMessage[] emptyArray() {
      if (_emptyArray == null) synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new RotationMessage[0]; }
      return _emptyArray;
    }
    public long timeStamp;
    public String avatarUrl;
    public int messageId;
    public int messageType;
    public String content;
    public RotationMessage() { clear(); }
    public RotationMessage clear() {
      timeStamp = 0L; avatarUrl = ""; messageId = 0; messageType = 0; content = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (timeStamp != 0) o.writeInt64(1, timeStamp);
      if (nz(avatarUrl)) o.writeString(2, avatarUrl);
      if (messageId != 0) o.writeInt32(3, messageId);
      if (messageType != 0) o.writeInt32(4, messageType);
      if (nz(content)) o.writeString(5, content);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (timeStamp != 0) s += computeInt64Size(1, timeStamp);
      if (nz(avatarUrl)) s += computeStringSize(2, avatarUrl);
      if (messageId != 0) s += computeInt32Size(3, messageId);
      if (messageType != 0) s += computeInt32Size(4, messageType);
      if (nz(content)) s += computeStringSize(5, content);
      return s;
    }
    @Override public RotationMessage mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: timeStamp = in.readInt64(); break;
          case 18: avatarUrl = in.readString(); break;
          case 24: messageId = in.readInt32(); break;
          case 32: messageType = in.readInt32(); break;
          case 42: content = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RotationMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RotationMessage(), data); }
  }

  public static final class RatingInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<RatingInfo> CREATOR = new ParcelableMessageCreator<RatingInfo>(RatingInfo.class);
    public int swipeLeftCount;
    public int plan;
    public int delayTime;
    public RatingInfo() { clear(); }
    public RatingInfo clear() {
      swipeLeftCount = 0; plan = 0; delayTime = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (swipeLeftCount != 0) o.writeInt32(1, swipeLeftCount);
      if (plan != 0) o.writeInt32(2, plan);
      if (delayTime != 0) o.writeInt32(3, delayTime);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (swipeLeftCount != 0) s += computeInt32Size(1, swipeLeftCount);
      if (plan != 0) s += computeInt32Size(2, plan);
      if (delayTime != 0) s += computeInt32Size(3, delayTime);
      return s;
    }
    @Override public RatingInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: swipeLeftCount = in.readInt32(); break;
          case 16: plan = in.readInt32(); break;
          case 24: delayTime = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RatingInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RatingInfo(), data); }
  }

  public static final class Rule extends ParcelableMessageNano {
    public static final Parcelable.Creator<Rule> CREATOR = new ParcelableMessageCreator<Rule>(Rule.class);
    public int count;
    public int intervalTime;
    public Rule() { clear(); }
    public Rule clear() {
      count = 0; intervalTime = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (count != 0) o.writeInt32(1, count);
      if (intervalTime != 0) o.writeInt32(2, intervalTime);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (count != 0) s += computeInt32Size(1, count);
      if (intervalTime != 0) s += computeInt32Size(2, intervalTime);
      return s;
    }
    @Override public Rule mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: count = in.readInt32(); break;
          case 16: intervalTime = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static Rule parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new Rule(), data); }
  }

  public static final class StoryConfig extends ParcelableMessageNano {
    public static final Parcelable.Creator<StoryConfig> CREATOR = new ParcelableMessageCreator<StoryConfig>(StoryConfig.class);
    public int maxTextLength;
    public int maxVideoSize;
    public int maxVideoDuration;
    public int minVideoDuration;
    public int maxImageSize;
    public StoryConfig() { clear(); }
    public StoryConfig clear() {
      maxTextLength = 0; maxVideoSize = 0; maxVideoDuration = 0; minVideoDuration = 0; maxImageSize = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (maxTextLength != 0) o.writeInt32(1, maxTextLength);
      if (maxVideoSize != 0) o.writeInt32(2, maxVideoSize);
      if (maxVideoDuration != 0) o.writeInt32(3, maxVideoDuration);
      if (minVideoDuration != 0) o.writeInt32(4, minVideoDuration);
      if (maxImageSize != 0) o.writeInt32(5, maxImageSize);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (maxTextLength != 0) s += computeInt32Size(1, maxTextLength);
      if (maxVideoSize != 0) s += computeInt32Size(2, maxVideoSize);
      if (maxVideoDuration != 0) s += computeInt32Size(3, maxVideoDuration);
      if (minVideoDuration != 0) s += computeInt32Size(4, minVideoDuration);
      if (maxImageSize != 0) s += computeInt32Size(5, maxImageSize);
      return s;
    }
    @Override public StoryConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: maxTextLength = in.readInt32(); break;
          case 16: maxVideoSize = in.readInt32(); break;
          case 24: maxVideoDuration = in.readInt32(); break;
          case 32: minVideoDuration = in.readInt32(); break;
          case 40: maxImageSize = in.readInt32(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static StoryConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new StoryConfig(), data); }
  }

  public static final class SentGift extends ParcelableMessageNano {
    public static final Parcelable.Creator<SentGift> CREATOR = new ParcelableMessageCreator<SentGift>(SentGift.class);
    public SentGift() { cachedSize = -1; }
    @Override public SentGift mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        if (tag == 0 || !WireFormatNano.parseUnknownField(in, tag)) return this;
      }
    }
  }
}
