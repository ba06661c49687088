package media.gif;

import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;

import app.image.ImageLoader;
import settings.LoadOptions;
import player.animation.FrameSequencePlayer;

public final class FileGifLoader implements ImageLoader.ImageTarget
{
    public final File file;

    public final LoadOptions callback;

    public FileGifLoader(final File file, final LoadOptions callback)
    {
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void show(final ImageView view)
    {
        final LoadOptions callback = this.callback;

        // Any exception while opening, decoding or attaching the GIF is reported through onFailed,
        // and onLoaded is called only after the drawable is already on the view.
        try
        {
            final FrameSequence sequence;
            try (FileInputStream stream = new FileInputStream(this.file))
            {
                sequence = FrameSequence.decodeStream(stream);
            }

            final FrameSequenceDrawable drawable = new FrameSequenceDrawable(sequence);

            view.setImageDrawable(drawable);

            // The player is given the same drawable and sequence that the view shows.
            callback.onLoaded(new FrameSequencePlayer(drawable, sequence));
        }
        catch (Exception e)
        {
            callback.onFailed();
        }
    }
}
