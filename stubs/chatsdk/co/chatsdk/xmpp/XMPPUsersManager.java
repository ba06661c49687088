// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.User;

import io.reactivex.Single;

import org.jxmpp.jid.Jid;

/** Users by jid, from the local store; an unknown jid becomes a stored user with that entity id. */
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
            return user;
        });
    }
}
