/*
 * Checks the app's HTTP wire format and API calls without Robolectric: one local API server is
 * started for the class and stopped after it. The converter tests encode and decode messages
 * through ProtoConverterFactory, whose bodies are zipped and AES-encrypted as ProtoUtils does. The
 * other tests call VSApi through ApiRepository with full URLs on the local server: visitor login,
 * main info, a bad token, and orders and purchases that must not credit. The last test checks that
 * ServerHosts rewrites configured hosts to the local server only while its system property is set.
 */
package com.rendanex.video.live.chat.module.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;
import com.google.protobuf.nano.MessageNano;
import com.rendanex.video.live.chat.module.api.converter.ProtoConverterFactory;
import com.rendanex.video.live.chat.module.api.protocol.ProtoUtils;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import config.server.ServerHosts;
import java.lang.annotation.Annotation;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** The wire format (zip, Base64, AES) through the app's converters, and VSApi against the API stand-in. */
public class ApiProtocolTest {
    private static String origin;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
        origin = ApiServer.origin();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void converters_roundTripThroughTheProtocolEncryption() throws Exception {
        // Retrofit requires a base URL to build, but the converters never contact it.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        // The same key is given for both arguments, so bodies written by one side can be read by
        // the other.
        ProtoConverterFactory factory = ProtoConverterFactory.Companion.create(ProtoUtils.SERVER_KEY, ProtoUtils.SERVER_KEY);
        VCProto.LoginRequest request = new VCProto.LoginRequest();
        request.openId = "device-a";
        request.channel = 4;
        Converter<VCProto.LoginRequest, RequestBody> out = (Converter<VCProto.LoginRequest, RequestBody>)
                factory.requestBodyConverter(VCProto.LoginRequest.class, new Annotation[0], new Annotation[0], retrofit);
        Buffer sent = new Buffer();
        out.convert(request).writeTo(sent);
        byte[] wire = sent.readByteArray();
        // What goes out is ciphertext: whole AES blocks, not the message bytes.
        assertEquals(0, wire.length % 16);
        // Decrypting and unzipping the wire bytes with the same key must give back exactly the
        // message's serialized bytes.
        assertArrayEquals(MessageNano.toByteArray(request), ProtoUtils.decryptAndUnzip(wire, ProtoUtils.SERVER_KEY));

        VCProto.LoginResponse answer = new VCProto.LoginResponse();
        answer.status = 1;
        answer.userInfo = new VCProto.UserInfo();
        answer.userInfo.jid = "u1@x";
        Converter<ResponseBody, ?> in = factory.responseBodyConverter(VCProto.LoginResponse.class, new Annotation[0], retrofit);
        // The response body is made the way the server sends it, zipAndEncrypt over the message
        // bytes, and the converter must undo both steps.
        VCProto.LoginResponse back = (VCProto.LoginResponse) in.convert(ResponseBody.create(
                ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(answer), ProtoUtils.SERVER_KEY), MediaType.parse("application/octet-stream")));
        assertEquals(1, back.status);
        assertEquals("u1@x", back.userInfo.jid);
    }

    @Test
    public void responseConverter_readsAnAllDefaultMessage() throws Exception {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        Converter<ResponseBody, ?> in = ProtoConverterFactory.Companion.create(ProtoUtils.SERVER_KEY, ProtoUtils.SERVER_KEY)
                .responseBodyConverter(VCProto.LogoutResponse.class, new Annotation[0], retrofit);
        // A message with every field at its default serializes to zero bytes; the encrypted empty
        // body must still decode, with status reading 0.
        byte[] empty = ProtoUtils.zipAndEncrypt(new byte[0], ProtoUtils.SERVER_KEY);
        assertEquals(0, ((VCProto.LogoutResponse) in.convert(ResponseBody.create(empty, null))).status);
    }

    @Test
    public void visitorLogin_thenMainInfo_throughVSApi() {
        VSApi api = ApiRepository.getApi();
        VCProto.LoginRequest login = new VCProto.LoginRequest();
        login.openId = "device-b";
        login.channel = 4;
        // blockingFirst waits for the call's first emission, so each request finishes before the
        // next step.
        VCProto.LoginResponse session = api.requestLogin(origin + "/api/login", login).blockingFirst();
        assertEquals(1, session.status);
        assertTrue(session.userInfo.jid.endsWith("@" + apiserver.ServerState.XMPP_DOMAIN));
        // The same device logs in to the same account.
        assertEquals(session.userInfo.jid, api.requestLogin(origin + "/api/login", login).blockingFirst().userInfo.jid);

        VCProto.MainInfoRequest main = new VCProto.MainInfoRequest();
        // The login's userInfo, including its token, is what the server checks to answer main
        // info.
        main.userInfo = session.userInfo;
        VCProto.MainInfoResponse info = api.requestMainInfo(origin + "/api/main_info", main).blockingFirst();
        assertEquals(1, info.status);
        assertEquals(session.userInfo.jid, info.accountInfo.jid);
        assertTrue(info.accountInfo.userAccount.gemsBalance > 0);
    }

    @Test
    public void badToken_isRefused() {
        VCProto.MainInfoRequest main = new VCProto.MainInfoRequest();
        main.userInfo = new VCProto.UserInfo();
        main.userInfo.jid = "u1001@" + apiserver.ServerState.XMPP_DOMAIN;
        // A wrong vcToken for a known-looking jid gives status 0 in the response, not an
        // exception.
        main.userInfo.vcToken = "not-the-token";
        assertEquals(0, ApiRepository.getApi().requestMainInfo(origin + "/api/main_info", main).blockingFirst().status);
    }

    @Test
    public void unpaidOrder_isNotCredited_andPlayPurchasesAreRefused() {
        VSApi api = ApiRepository.getApi();
        VCProto.LoginRequest login = new VCProto.LoginRequest();
        login.openId = "device-c";
        login.channel = 4;
        VCProto.UserInfo me = api.requestLogin(origin + "/api/login", login).blockingFirst().userInfo;
        VCProto.PaymentOrderRequest order = new VCProto.PaymentOrderRequest();
        order.userInfo = me;
        order.sku = "coins_500";
        // Creating an order only records it and returns its orderId; nothing is paid.
        VCProto.PaymentOrderResponse created = api.requestPaymentOrder(origin + "/api/create_order", order).blockingFirst();
        assertEquals(1, created.status);

        VCProto.PaymentVerifyRequest verify = new VCProto.PaymentVerifyRequest();
        verify.userInfo = me;
        verify.orderId = created.orderId;
        VCProto.PaymentVerifyResponse verified = api.requestPaymentVerify(origin + "/api/confirm", verify).blockingFirst();
        // The unpaid order does not report TXN_SUCCESS, and the gems balance is still 100, so
        // nothing was credited.
        assertTrue(!"TXN_SUCCESS".equals(verified.payStatus));
        assertEquals(100, verified.accountInfo.userAccount.gemsBalance);
        verify.orderId = "o-unknown";
        // An orderId the server never issued is refused with status 0.
        assertEquals(0, api.requestPaymentVerify(origin + "/api/confirm", verify).blockingFirst().status);

        VCProto.IABVerifyRequest iab = new VCProto.IABVerifyRequest();
        iab.userInfo = me;
        iab.sku = "coins_500";
        iab.purchaseToken = "token";
        // A made-up purchase token for the Play purchase check is refused with status 0.
        assertEquals(0, api.requestIabVerify(origin + "/api/iab_verify", iab).blockingFirst().status);
    }

    @Test
    public void serverSetting_movesConfiguredHostsToTheStandIn() {
        // The property is saved and restored in finally so other tests in the same JVM see it as
        // before.
        String saved = System.getProperty(ServerHosts.PROPERTY);
        try {
            System.clearProperty(ServerHosts.PROPERTY);
            // With the property cleared, ServerHosts.url returns the configured URL unchanged.
            assertEquals("https://config.example/a/b.info?x=1", ServerHosts.url("https://config.example/a/b.info?x=1"));
            System.setProperty(ServerHosts.PROPERTY, origin + "/");
            assertEquals(origin + "/a/b.info?x=1", ServerHosts.url("https://config.example/a/b.info?x=1"));
            assertEquals(origin + "/", ServerHosts.getBaseUrl());
        } finally {
            if (saved == null) System.clearProperty(ServerHosts.PROPERTY); else System.setProperty(ServerHosts.PROPERTY, saved);
        }
    }
}
