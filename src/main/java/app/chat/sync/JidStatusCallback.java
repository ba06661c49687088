/*
 * Callback contract pairing a JID with notifications of its integer status changes.
 */
package app.chat.sync;

public interface JidStatusCallback {

    String getJid();

    void onStatusChanged(int status);
}
