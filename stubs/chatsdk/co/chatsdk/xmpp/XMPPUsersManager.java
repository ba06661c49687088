// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.User;

import io.reactivex.Single;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.UnparsedIQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

import java.util.ArrayList;
import java.util.List;

/**
 * Users by jid, from the local store (an unknown jid becomes a stored user with that entity id), their
 * profile brought up to date from their vCard on the chat server while connected.
 */
public class XMPPUsersManager {

    public Single<User> loadUserFromJid(Jid jid) {
        return Single.fromCallable(() -> {
            String entityID = jid.asBareJid().toString();
            User user = DaoCore.userWithEntityID(entityID);
            if (user == null) {
                user = new User();
                user.setEntityID(entityID);
                DaoCore.createEntity(user);
            }
            return withVCard(user);
        });
    }

    /**
     * The user with the profile of its vCard (vcard-temp) on the chat server, stored; as stored when
     * not connected or the server has no card for it.
     */
    public User withVCard(User user) {
        XMPPTCPConnection c = XMPPManager.shared().getConnection();
        if (c == null || !c.isAuthenticated()) {
            return user;
        }
        try {
            IQ get = new IQ("vCard", "vcard-temp") {
                @Override
                protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
                    xml.setEmptyElement();
                    return xml;
                }
            };
            get.setTo(JidCreate.bareFrom(user.getEntityID()));
            IQ answer = c.sendIqRequestAndWaitForResponse(get);
            XmlPullParser p = PacketParserUtils.getParserFor(((UnparsedIQ) answer).getContent().toString());
            List<String> albums = new ArrayList<>();
            for (XmlPullParser.Event ev = p.next(); ev != XmlPullParser.Event.END_DOCUMENT; ev = p.next()) {
                String name = ev == XmlPullParser.Event.START_ELEMENT ? p.getName() : "";
                switch (name) {
                    case "NICKNAME": user.setName(p.nextText()); break;
                    case "EXTVAL": user.setAvatarURL(p.nextText()); break;
                    case "BDAY": user.setDateOfBirth(p.nextText()); break;
                    case "GENDER": user.setGender(Integer.parseInt(p.nextText())); break;
                    case "CTRY": user.setCountryCode(p.nextText()); break;
                    case "X-ALBUM": albums.add(p.nextText()); break;
                    default: break;
                }
            }
            user.setAlbums(albums);
        } catch (Exception noCard) {
            return user;
        }
        return DaoCore.updateEntity(user);
    }
}
