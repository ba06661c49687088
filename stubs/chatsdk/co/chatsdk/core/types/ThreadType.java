// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.types;

/** Thread type bits, as the stand-in's one-to-one threads carry them (XMPPThreadHandler sets 2). */
public final class ThreadType {
    public static final int Private1to1 = 2;

    private ThreadType() {
    }
}
