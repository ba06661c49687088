package app.chat.model;

/**
 * Kinds of chat rows and of chat events. A row code's tens give the content (1 text, 2 voice,
 * 3 video call, 4 picture, 5 short video, 6 sticker, 7 gift, 8 friendship, 9 video chat invite,
 * 10 demanded gift, 11 gift picture), its last digit 1 received, 2 sent; event codes start at 1000.
 */
public enum MessageType {
    Load(1), Divider(2),
    ReceivedText(11), SentText(12),
    ReceivedVoice(21), SentVoice(22),
    ReceivedVideoCall(31), SentVideoCall(32),
    ReceivedPicture(41), SentPicture(42),
    SentShortVideo(51), ReceivedShortVideo(52),
    ReceivedSticker(61), SentSticker(62),
    ReceivedGift(71), SentGift(72),
    ReceivedFriendShip(81), SentFriendShip(82),
    ReceivedInviteVideoChat(91), SentInviteVideoChat(92),
    ReceivedDemandGift(101), SendDemandGift(102),
    ReceivedPicAskforGift(111),
    MessageAdded(1000), ThreadAdded(1001), ThreadUpdated(1002), UserUpdated(1003),
    Connected(1010), Disconnected(1011), FirstLogin(1012), Logout(1013),
    Authenticated(1014), connectionClosed(1015), Reconnecting(1016), ConnectConflict(1017), ReconnectNotAuthorized(1018),
    ReCharge(1020), Trumpet(1021), MatchResult(1022), DiscardMessage(1023);

    private final int code;

    MessageType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Whether a row type is one the current user sent (the list shows it on the sender's side). */
    public boolean isSent() {
        return this == SentShortVideo || (code > 10 && code < 1000 && code % 10 == 2 && this != ReceivedShortVideo);
    }
}
