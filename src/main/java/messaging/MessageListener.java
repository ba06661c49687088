/*
 * Callback contract that receives one chat message per call.
 */
package messaging;

import co.chatsdk.core.dao.Message;

public interface MessageListener {
    void onMessage(Message message);
}
