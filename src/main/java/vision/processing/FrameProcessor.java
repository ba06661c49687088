/*
 * A two-method contract: deliver takes one detected frame, and start takes no arguments.
 */
package vision.processing;

public interface FrameProcessor {

    void deliver(DetectedFrame frame);

    void start();
}
