// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.dao;

import co.chatsdk.core.types.CallStatus;

/** One entry of the video call history. */
public class VideoHistoryInfo {

    private Long id;
    private String entityID;
    private String jId;
    private Long userId;
    private Integer videoType;
    private Long videoStartTime;
    private Long videoEndTime;
    private String source;
    private String callStatus;

    public Long getId() {
        return id;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public String getJId() {
        return jId;
    }

    public void setJId(String jId) {
        this.jId = jId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getVideoType() {
        return videoType == null ? 0 : videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public long getVideoStartTime() {
        return videoStartTime == null ? 0 : videoStartTime;
    }

    public void setVideoStartTime(long videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public long getVideoEndTime() {
        return videoEndTime == null ? 0 : videoEndTime;
    }

    public void setVideoEndTime(long videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public CallStatus getCallStatus() {
        return callStatus == null ? convertCallStatus(getVideoType()) : CallStatus.valueOf(callStatus);
    }

    public void setCallStatus(CallStatus callStatus) {
        this.callStatus = callStatus == null ? null : callStatus.name();
    }

    /**
     * The status a history type stands for: 1 and 2 answered (in, out), 3 unanswered out,
     * 4 cancelled by self, 5 missed in.
     */
    public static CallStatus convertCallStatus(int videoType) {
        switch (videoType) {
            case 1:
            case 2:
                return CallStatus.CONNECTED;
            case 3:
                return CallStatus.NO_ANSWER;
            case 4:
                return CallStatus.SELF_CANCEL;
            case 5:
                return CallStatus.MISSED;
            default:
                return CallStatus.NONE;
        }
    }

    public static class Builder {

        private final VideoHistoryInfo info = new VideoHistoryInfo();

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder withJId(String jId) {
            info.setJId(jId);
            return this;
        }

        public Builder withUserId(long userId) {
            info.setUserId(userId);
            return this;
        }

        public Builder withVideoType(int videoType) {
            info.setVideoType(videoType);
            return this;
        }

        public VideoHistoryInfo build() {
            return info;
        }
    }
}
