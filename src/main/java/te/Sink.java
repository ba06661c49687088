package te;

/** Receives decoded or encoded frames. */
public interface Sink {
    void write(Frame frame);
}
