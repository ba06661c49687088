package decoded;

import android.widget.ImageView;

import app.image.ImageLoader;
import results.FileResult;
import settings.LoadOptions;
import vision.processing.DetectedFrame;
import vision.processing.FrameProcessor;

/**
 * An SVGA FileResult ready for an ImageView: reports itself as the player when the file had sprites,
 * otherwise reports failure.
 */
public final class DecodedImage implements ImageLoader.ImageTarget, FrameProcessor {
    public final FileResult result;
    public final LoadOptions options;
    public DetectedFrame frame;

    public DecodedImage(FileResult result, LoadOptions options) {
        this.result = result;
        this.options = options;
    }

    @Override
    public final void show(ImageView imageView) {
        if (result.sprites == null || result.sprites.isEmpty()) {
            options.onFailed();
        } else {
            options.onLoaded(this);
        }
    }

    @Override
    public final void deliver(DetectedFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void start() {
    }
}
