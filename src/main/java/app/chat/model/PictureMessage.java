package app.chat.model;

/** A row showing a picture. */
public class PictureMessage extends ChatMessageModel {

    public String pictureUrl;
    public String thumbUrl;
}
