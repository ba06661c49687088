/*
 * Defines the control center's request and response messages as hand-written javanano classes.
 * GetApisRequest nests a ClientInfo describing the app build and a DeviceInfo describing the
 * device. GetApisResponse returns a status, the API directory as raw bytes and a sign byte array.
 * Those bytes are an ApiGroupList, parsed separately with ApiGroupList.parseFrom, which nests
 * ApiGroup entries that each hold name and URL pairs. Every class keeps one pattern: clear sets
 * defaults, writeTo and computeSerializedSize apply the same field checks, and mergeFrom reads tag
 * by tag until the input ends.
 */
package com.rendanex.video.live.chat.module.api.protocol.nano;

import static com.google.protobuf.nano.CodedOutputByteBufferNano.*;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Messages of the control center, which hands out the signed API directory (api name to URL), in the
 * same javanano form as {@link VCProto}. Field numbers follow declaration order.
 */
public final class ControlCenter {
  /**
   * Only a holder for the nested message classes.
   */
  private ControlCenter() {}

  /**
   * Describes the app build making the request. Each string is written only when VCProto.nz
   * accepts it, and versionCode only when it is non-zero.
   */
  public static final class ClientInfo extends MessageNano {
    public String channel;
    public String pkgName;
    public String fileMD5;
    public String signatureMD5;
    public int versionCode;
    public String versionName;
    public ClientInfo() { clear(); }
    public ClientInfo clear() {
      // cachedSize -1 marks the size as not yet computed, which forces getSerializedSize to
      // recompute it.
      channel = ""; pkgName = ""; fileMD5 = ""; signatureMD5 = ""; versionCode = 0; versionName = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      // Fields are written in field-number order, 1 through 6.
      if (VCProto.nz(channel)) o.writeString(1, channel);
      if (VCProto.nz(pkgName)) o.writeString(2, pkgName);
      if (VCProto.nz(fileMD5)) o.writeString(3, fileMD5);
      if (VCProto.nz(signatureMD5)) o.writeString(4, signatureMD5);
      // A versionCode of 5, for example, is written as tag 40 followed by the varint 5; a
      // versionCode of 0 writes nothing.
      if (versionCode != 0) o.writeInt32(5, versionCode);
      if (VCProto.nz(versionName)) o.writeString(6, versionName);
      super.writeTo(o);
    }
    /**
     * Must test the same conditions as writeTo. If it does not, a buffer sized from this result
     * will not match the output.
     */
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (VCProto.nz(channel)) s += computeStringSize(1, channel);
      if (VCProto.nz(pkgName)) s += computeStringSize(2, pkgName);
      if (VCProto.nz(fileMD5)) s += computeStringSize(3, fileMD5);
      if (VCProto.nz(signatureMD5)) s += computeStringSize(4, signatureMD5);
      if (versionCode != 0) s += computeInt32Size(5, versionCode);
      if (VCProto.nz(versionName)) s += computeStringSize(6, versionName);
      return s;
    }
    /**
     * Each tag is the field number times 8 plus the wire type. Tags 10, 18, 26, 34 and 50 are
     * length-delimited strings for fields 1, 2, 3, 4 and 6, and tag 40 is field 5 as a varint.
     */
    @Override public ClientInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          // readTag returns 0 once the input is used up, which ends the message.
          case 0: return this;
          case 10: channel = in.readString(); break;
          case 18: pkgName = in.readString(); break;
          case 26: fileMD5 = in.readString(); break;
          case 34: signatureMD5 = in.readString(); break;
          case 40: versionCode = in.readInt32(); break;
          case 50: versionName = in.readString(); break;
          // Unknown tags are skipped, so fields this class lacks do not stop parsing;
          // parseUnknownField returns false only on an end-group tag.
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ClientInfo(), data); }
  }

  /**
   * Holds the fourteen device fields, numbered 1 to 14 in declaration order, with names matching
   * the values DeviceInfoCache reads from the platform.
   */
  public static final class DeviceInfo extends MessageNano {
    public String localLanguage;
    public String androidId;
    public String configLanguage;
    public String deviceCountry;
    public String fingerprint;
    public String imei;
    public String netCarrier;
    public String model;
    public String networkCountry;
    public String networkType;
    public int sdkInt;
    public String vendor;
    public String mac;
    public String product;
    public DeviceInfo() { clear(); }
    public DeviceInfo clear() {
      // Every string starts empty and sdkInt starts at 0; none of them is null.
      localLanguage = ""; androidId = ""; configLanguage = ""; deviceCountry = ""; fingerprint = ""; imei = "";
      netCarrier = ""; model = ""; networkCountry = ""; networkType = ""; sdkInt = 0; vendor = ""; mac = "";
      product = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (VCProto.nz(localLanguage)) o.writeString(1, localLanguage);
      if (VCProto.nz(androidId)) o.writeString(2, androidId);
      if (VCProto.nz(configLanguage)) o.writeString(3, configLanguage);
      if (VCProto.nz(deviceCountry)) o.writeString(4, deviceCountry);
      if (VCProto.nz(fingerprint)) o.writeString(5, fingerprint);
      if (VCProto.nz(imei)) o.writeString(6, imei);
      if (VCProto.nz(netCarrier)) o.writeString(7, netCarrier);
      if (VCProto.nz(model)) o.writeString(8, model);
      if (VCProto.nz(networkCountry)) o.writeString(9, networkCountry);
      if (VCProto.nz(networkType)) o.writeString(10, networkType);
      // sdkInt is the only integer here. It is written as field 11, a varint, with tag 88
      // (11*8+0), and 0 is left off.
      if (sdkInt != 0) o.writeInt32(11, sdkInt);
      if (VCProto.nz(vendor)) o.writeString(12, vendor);
      if (VCProto.nz(mac)) o.writeString(13, mac);
      if (VCProto.nz(product)) o.writeString(14, product);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (VCProto.nz(localLanguage)) s += computeStringSize(1, localLanguage);
      if (VCProto.nz(androidId)) s += computeStringSize(2, androidId);
      if (VCProto.nz(configLanguage)) s += computeStringSize(3, configLanguage);
      if (VCProto.nz(deviceCountry)) s += computeStringSize(4, deviceCountry);
      if (VCProto.nz(fingerprint)) s += computeStringSize(5, fingerprint);
      if (VCProto.nz(imei)) s += computeStringSize(6, imei);
      if (VCProto.nz(netCarrier)) s += computeStringSize(7, netCarrier);
      if (VCProto.nz(model)) s += computeStringSize(8, model);
      if (VCProto.nz(networkCountry)) s += computeStringSize(9, networkCountry);
      if (VCProto.nz(networkType)) s += computeStringSize(10, networkType);
      if (sdkInt != 0) s += computeInt32Size(11, sdkInt);
      if (VCProto.nz(vendor)) s += computeStringSize(12, vendor);
      if (VCProto.nz(mac)) s += computeStringSize(13, mac);
      if (VCProto.nz(product)) s += computeStringSize(14, product);
      return s;
    }
    /**
     * String tags are 8 times the field number plus 2, from 10 for field 1 to 114 for field 14;
     * tag 88 is sdkInt, field 11 as a varint.
     */
    @Override public DeviceInfo mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: localLanguage = in.readString(); break;
          case 18: androidId = in.readString(); break;
          case 26: configLanguage = in.readString(); break;
          case 34: deviceCountry = in.readString(); break;
          case 42: fingerprint = in.readString(); break;
          case 50: imei = in.readString(); break;
          case 58: netCarrier = in.readString(); break;
          case 66: model = in.readString(); break;
          case 74: networkCountry = in.readString(); break;
          case 82: networkType = in.readString(); break;
          case 88: sdkInt = in.readInt32(); break;
          case 98: vendor = in.readString(); break;
          case 106: mac = in.readString(); break;
          case 114: product = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    /**
     * Parses a standalone DeviceInfo; inside GetApisRequest the same fields are read through
     * readMessage instead.
     */
    public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new DeviceInfo(), data); }
  }

  /**
   * The directory request. Both parts default to null rather than empty instances, and a null part
   * is not written.
   */
  public static final class GetApisRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public GetApisRequest() { clear(); }
    public GetApisRequest clear() {
      clientInfo = null; deviceInfo = null; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      // Each part is written as a length-delimited nested message: field 1 with tag 10, and field
      // 2 with tag 18.
      if (clientInfo != null) o.writeMessage(1, clientInfo);
      if (deviceInfo != null) o.writeMessage(2, deviceInfo);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      // computeMessageSize counts the tag, the length prefix and the nested message's own
      // serialized size.
      int s = super.computeSerializedSize();
      if (clientInfo != null) s += computeMessageSize(1, clientInfo);
      if (deviceInfo != null) s += computeMessageSize(2, deviceInfo);
      return s;
    }
    @Override public GetApisRequest mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // A repeated tag 10 merges into the ClientInfo already read instead of replacing it,
          // which is the protobuf rule for singular message fields; the same holds for deviceInfo.
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); in.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); in.readMessage(deviceInfo); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetApisRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetApisRequest(), data); }
  }

  /** The API directory as served: status 1 on success, and the ApiGroupList's bytes with their signature. */
  public static final class GetApisResponse extends MessageNano {
    /**
     * Read from tag 8, field 1 as a varint; a status of 0 is left off the wire and reads back as
     * 0.
     */
    public int status;
    /**
     * The ApiGroupList is kept here as serialized bytes and not parsed, so the exact bytes
     * received stay available next to sign.
     */
    public byte[] apiGroupListBytes;
    public byte[] sign;
    public GetApisResponse() { clear(); }
    public GetApisResponse clear() {
      // Both arrays start as the shared empty array, never null. writeTo and computeSerializedSize
      // read their length directly, so both must stay non-null.
      status = 0; apiGroupListBytes = WireFormatNano.EMPTY_BYTES; sign = WireFormatNano.EMPTY_BYTES; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (status != 0) o.writeInt32(1, status);
      // Empty arrays are left off the wire and read back empty.
      if (apiGroupListBytes.length > 0) o.writeBytes(2, apiGroupListBytes);
      if (sign.length > 0) o.writeBytes(3, sign);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (status != 0) s += computeInt32Size(1, status);
      if (apiGroupListBytes.length > 0) s += computeBytesSize(2, apiGroupListBytes);
      if (sign.length > 0) s += computeBytesSize(3, sign);
      return s;
    }
    @Override public GetApisResponse mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 8: status = in.readInt32(); break;
          // Tag 18 is field 2 length-delimited; readBytes returns the raw bytes without parsing
          // them.
          case 18: apiGroupListBytes = in.readBytes(); break;
          case 26: sign = in.readBytes(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static GetApisResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetApisResponse(), data); }
  }

  /**
   * One directory entry: an API name and the URL it maps to.
   */
  public static final class Api extends MessageNano {
    public String name;
    public String url;
    public Api() { clear(); }
    public Api clear() {
      name = ""; url = ""; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (VCProto.nz(name)) o.writeString(1, name);
      if (VCProto.nz(url)) o.writeString(2, url);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (VCProto.nz(name)) s += computeStringSize(1, name);
      if (VCProto.nz(url)) s += computeStringSize(2, url);
      return s;
    }
    @Override public Api mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // Tag 10 is the name (field 1) and tag 18 is the url (field 2); both are strings.
          case 10: name = in.readString(); break;
          case 18: url = in.readString(); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static Api parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new Api(), data); }
  }

  /**
   * A group of Api entries. A group with three apis arrives as three separate tag-10 records, and
   * each is passed to VCProto.add.
   */
  public static final class ApiGroup extends MessageNano {
    public Api[] apis;
    public ApiGroup() { clear(); }
    public ApiGroup clear() {
      // Starts as an empty array, so an empty group has zero apis, never null.
      apis = new Api[0]; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      // Null elements are skipped here and in computeSerializedSize alike, which keeps size and
      // output in step.
      if (apis != null) for (Api e : apis) if (e != null) o.writeMessage(1, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (apis != null) for (Api e : apis) if (e != null) s += computeMessageSize(1, e);
      return s;
    }
    @Override public ApiGroup mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: apis = VCProto.add(apis, new Api(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static ApiGroup parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ApiGroup(), data); }
  }

  /**
   * The top of the directory, decoded from GetApisResponse.apiGroupListBytes: groups of named API
   * URLs.
   */
  public static final class ApiGroupList extends MessageNano {
    public ApiGroup[] groups;
    public ApiGroupList() { clear(); }
    public ApiGroupList clear() {
      // clear resets groups to an empty array, dropping any groups merged before.
      groups = new ApiGroup[0]; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      // Each non-null group is written as its own field 1 record, in array order.
      if (groups != null) for (ApiGroup e : groups) if (e != null) o.writeMessage(1, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (groups != null) for (ApiGroup e : groups) if (e != null) s += computeMessageSize(1, e);
      return s;
    }
    @Override public ApiGroupList mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          // Each tag 10 record is one ApiGroup, which in turn holds its Api records; it is passed
          // to VCProto.add.
          case 10: groups = VCProto.add(groups, new ApiGroup(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    /**
     * Throws InvalidProtocolBufferNanoException when data is not a well-formed message, such as
     * truncated bytes.
     */
    public static ApiGroupList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ApiGroupList(), data); }
  }
}
