package storage;

/** The chat's message folders: the root, the signed-in user's folder and its send/receive folders per media kind. */
public final class MessageStorage {
    public String rootDir;
    public String userDir;
    public String downloadDir;
    public String voiceSendDir;
    public String voiceReceiveDir;
    public String pictureSendDir;
    public String pictureReceiveDir;
    public String thumbnailSendDir;
    public String thumbnailReceiveDir;
}
