/*
 * Defines the remote config message and its XMPP domain entries as hand-written javanano
 * MessageNano classes. In each class, clear sets the defaults, writeTo and computeSerializedSize
 * apply the same checks, so the computed size matches the bytes written, and mergeFrom reads tag
 * by tag until the input ends. A RemoteConfig holds two URLs and any number of XmppDomain entries,
 * each pairing an old and a new domain with a port.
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
 * The remote config file's message (control center and event URLs, XMPP domain mappings), in the
 * same javanano form as {@link VCProto}. Field numbers follow declaration order.
 */
public final class BackUp {
  /**
   * Only a holder for the nested message classes.
   */
  private BackUp() {}

  public static final class XmppDomain extends MessageNano {
    public String oldDomain;
    public String newDomain;
    public int port;
    public XmppDomain() { clear(); }
    public XmppDomain clear() {
      // cachedSize -1 marks the serialized size as not yet computed, so the next getSerializedSize
      // call recomputes it.
      oldDomain = ""; newDomain = ""; port = 0; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (VCProto.nz(oldDomain)) o.writeString(1, oldDomain);
      if (VCProto.nz(newDomain)) o.writeString(2, newDomain);
      // A port of 0 is not written and reads back as 0.
      if (port != 0) o.writeInt32(3, port);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (VCProto.nz(oldDomain)) s += computeStringSize(1, oldDomain);
      if (VCProto.nz(newDomain)) s += computeStringSize(2, newDomain);
      if (port != 0) s += computeInt32Size(3, port);
      return s;
    }
    @Override public XmppDomain mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        // A tag is the field number times 8 plus the wire type: 10 is field 1 length-delimited
        // (1*8+2), and 24 is field 3 varint (3*8+0).
        int tag = in.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input.
          case 0: return this;
          case 10: oldDomain = in.readString(); break;
          case 18: newDomain = in.readString(); break;
          case 24: port = in.readInt32(); break;
          // Unknown fields are skipped; parseUnknownField returns false on an end-group tag, which
          // ends this message.
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static XmppDomain parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new XmppDomain(), data); }
  }

  public static final class RemoteConfig extends MessageNano {
    public String ccUrl;
    public String biUrl;
    public XmppDomain[] xmppDomain;
    public RemoteConfig() { clear(); }
    public RemoteConfig clear() {
      ccUrl = ""; biUrl = ""; xmppDomain = new XmppDomain[0]; cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano o) throws IOException {
      if (VCProto.nz(ccUrl)) o.writeString(1, ccUrl);
      if (VCProto.nz(biUrl)) o.writeString(2, biUrl);
      // Null elements are skipped here and in computeSerializedSize alike, which keeps size and
      // output in step.
      if (xmppDomain != null) for (XmppDomain e : xmppDomain) if (e != null) o.writeMessage(3, e);
      super.writeTo(o);
    }
    @Override protected int computeSerializedSize() {
      int s = super.computeSerializedSize();
      if (VCProto.nz(ccUrl)) s += computeStringSize(1, ccUrl);
      if (VCProto.nz(biUrl)) s += computeStringSize(2, biUrl);
      if (xmppDomain != null) for (XmppDomain e : xmppDomain) if (e != null) s += computeMessageSize(3, e);
      return s;
    }
    @Override public RemoteConfig mergeFrom(CodedInputByteBufferNano in) throws IOException {
      while (true) {
        int tag = in.readTag();
        switch (tag) {
          case 0: return this;
          case 10: ccUrl = in.readString(); break;
          case 18: biUrl = in.readString(); break;
          // Tag 26 is field 3 length-delimited; each such record is one entry passed to
          // VCProto.add together with the current array.
          case 26: xmppDomain = VCProto.add(xmppDomain, new XmppDomain(), in); break;
          default: if (!WireFormatNano.parseUnknownField(in, tag)) return this;
        }
      }
    }
    public static RemoteConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new RemoteConfig(), data); }
  }
}
