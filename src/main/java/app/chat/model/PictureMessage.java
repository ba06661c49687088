package app.chat.model;

/** A row showing a picture. */
public class PictureMessage extends ChatMessageModel {

    public String pictureUrl;
    public String thumbUrl;
    /** The picture on this device, once there. */
    public String localPath;
    /** As a paid row: its message id, the paid content's remote id and extra data (to unlock it). */
    public String msgId;
    public String remoteId;
    public String extra;
}
