// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp.webrtc.iq;

import co.chatsdk.xmpp.webrtc.xmpp.Call;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.util.ParserUtils;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A call signalling IQ: &lt;rtc xmlns="urn:xmpp:chatsdk:rtc" action=".." sid=".." .../&gt;, every
 * field an attribute (transmit params as one JSON attribute).
 */
public class BaseRtcInfo extends IQ {

    public static final String ELEMENT = "rtc";
    public static final String NAMESPACE = "urn:xmpp:chatsdk:rtc";

    private final Map<String, String> attrs = new LinkedHashMap<>();

    public BaseRtcInfo(Call call, String action) {
        this(action);
        setType(Type.set);
        put("sid", call.getSid());
        put("callType", call.getCallType().name());
        put("streams", call.getStreams().name());
        put("caller", call.getCaller());
        put("callee", call.getCallee());
        put("matchId", call.getMatchId());
        put("phoneSource", call.getPhoneSource());
        put("source", call.getSource());
        put("special", String.valueOf(call.isSpecialCall()));
        put("category", call.getCallCategory());
        put("params", new JSONObject(call.getTransmitParam()).toString());
    }

    public BaseRtcInfo(String action) {
        super(ELEMENT, NAMESPACE);
        put("action", action);
    }

    public String get(String key) {
        return attrs.get(key);
    }

    public BaseRtcInfo put(String key, String value) {
        if (value == null) {
            attrs.remove(key);
        } else {
            attrs.put(key, value);
        }
        return this;
    }

    public void setSid(String sid) {
        put("sid", sid);
    }

    public void setOsType(String osType) {
        put("osType", osType);
    }

    public void setVersionCode(String versionCode) {
        put("versionCode", versionCode);
    }

    public void setPkgName(String pkgName) {
        put("pkgName", pkgName);
    }

    public void setSpecialCall(boolean specialCall) {
        put("special", String.valueOf(specialCall));
    }

    public void setCallCategory(String callCategory) {
        put("category", callCategory);
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        for (Map.Entry<String, String> e : attrs.entrySet()) {
            xml.attribute(e.getKey(), e.getValue());
        }
        xml.setEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<BaseRtcInfo> {
        @Override
        public BaseRtcInfo parse(XmlPullParser parser, int initialDepth, XmlEnvironment env)
                throws XmlPullParserException, IOException {
            BaseRtcInfo info = new BaseRtcInfo((String) null);
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                info.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            ParserUtils.forwardToEndTagOfDepth(parser, initialDepth);
            return info;
        }
    }
}
