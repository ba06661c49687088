/*
 * When the observable is subscribed, this scans the zip entries for movie.spec and parses its JSON
 * sprites array into SpriteModels. It emits exactly one FileResult for the file, then completes.
 */
package svga;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import results.FileResult;
import svga.parse.SpriteModel;

/**
 * Reads a downloaded SVGA file (a zip holding movie.spec) and emits it as one FileResult.
 * A file that can't be read gives a FileResult without sprites.
 */
public final class SvgaSource implements ObservableOnSubscribe<FileResult> {
    public final Context context;
    public final File file;

    public SvgaSource(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    @Override
    public final void subscribe(ObservableEmitter<FileResult> emitter) throws Exception {
        List<SpriteModel> sprites = null;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            // Entries are read in zip order, and anything other than movie.spec is skipped. The
            // loop stops after the first match.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (!"movie.spec".equals(entry.getName())) {
                    continue;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reading stops at the current entry's end, so out holds only movie.spec's bytes,
                // decoded as UTF-8 below.
                for (int n; (n = zip.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONArray array = new JSONObject(out.toString("UTF-8")).optJSONArray("sprites");
                sprites = new ArrayList<>();
                // A missing sprites array leaves an empty list rather than null, and items that
                // are not objects are skipped.
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject sprite = array.optJSONObject(i);
                    if (sprite != null) {
                        sprites.add(new SpriteModel(sprite));
                    }
                }
                break;
            }
        } catch (Exception e) {
            // Any failure, including bad JSON after some sprites were parsed, discards the partial
            // list; a zip without movie.spec also ends with null.
            sprites = null;
        }
        emitter.onNext(new FileResult(file, sprites));
        emitter.onComplete();
    }
}
