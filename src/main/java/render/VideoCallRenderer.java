package render;

/** The call's video renderer events. */
public final class VideoCallRenderer {
    private VideoCallRenderer() {
    }

    /** Told once the first video frame has been drawn. */
    public interface FirstFrameListener {
        void onFirstFrameRendered();
    }
}
