package images;

/** Told when an image has finished loading. */
public interface ImageLoadListener {
    void onFinished();
}
