// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.util.ParserUtils;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;

import java.io.IOException;

/** A call-back request: the anchor jid and the resource (call id) to answer to. */
public class CallbackIQ extends IQ {

    public static final String ELEMENT = "callback";
    public static final String NAMESPACE = "urn:xmpp:chatsdk:callback";

    private final String jid;
    private final String resourceName;

    public CallbackIQ(String jid, String resourceName) {
        super(ELEMENT, NAMESPACE);
        this.jid = jid;
        this.resourceName = resourceName;
    }

    public String getJid() {
        return jid;
    }

    public String getResourceName() {
        return resourceName;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("jid", jid).optAttribute("resource", resourceName);
        xml.setEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<CallbackIQ> {
        @Override
        public CallbackIQ parse(XmlPullParser parser, int initialDepth, XmlEnvironment env)
                throws XmlPullParserException, IOException {
            CallbackIQ iq = new CallbackIQ(parser.getAttributeValue("", "jid"), parser.getAttributeValue("", "resource"));
            ParserUtils.forwardToEndTagOfDepth(parser, initialDepth);
            return iq;
        }
    }
}
