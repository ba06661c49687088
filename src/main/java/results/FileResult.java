package results;

import java.io.File;
import java.util.List;

import svga.parse.SpriteModel;

/**
 * An SVGA file read for display: the file and its sprites. Both are null when there is nothing to show.
 */
public final class FileResult {
    public final File file;
    public final List<SpriteModel> sprites;

    public FileResult(File file, List<SpriteModel> sprites) {
        this.file = file;
        this.sprites = sprites;
    }
}
