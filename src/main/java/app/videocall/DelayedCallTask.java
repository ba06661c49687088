/*
 * Runnable that carries the arguments of a call rejection and replays them into
 * VideoCallFragment.handleReject when it runs later.
 */
package app.videocall;

public final class DelayedCallTask implements Runnable {
    public final VideoCallFragment owner;
    public final String aSid;
    public final String bSid;
    public final String aDetail;
    public final String rejectType;
    public final long startTime;

    public DelayedCallTask(VideoCallFragment videoCallFragment, String aSid, String bSid, String aDetail, String rejectType, long startTime) {
        this.owner = videoCallFragment;
        this.aSid = aSid;
        this.bSid = bSid;
        this.aDetail = aDetail;
        this.rejectType = rejectType;
        this.startTime = startTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Skipped when the fragment is no longer added, so a delayed post that outlives the
        // fragment does nothing.
        if (this.owner.isAdded()) {
            VideoCallFragment.handleReject(this.owner, this.aSid, this.bSid, this.aDetail, this.rejectType, this.startTime);
        }
    }
}
