/*
 * Loads word-filter lists from a zip kept in the app's files directory. loadWordFilterCache checks
 * the saved path and MD5 from PreferenceStore and, only when the file exists and matches, reads
 * three named entries into static lists of PrefsStore together with the version and discard
 * probability; otherwise, unless info is null, it stores version 0. requestWordFilter passes the
 * SensitiveInfo to ApiDispatchCallback through an RxJava stream, and the path helpers and
 * deleteRecursively manage files under the wordfilter directory.
 */
package com.rendanex.video.live.chat.utility;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import app.chat.actions.ResponseConsumer;
import prefs.PreferenceStore;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.cachekey.CommonUtils;
import wordfilter.PrefsStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class WordFilterLoader {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void requestWordFilter(VCProto.SensitiveInfo info) {
        // ApiDispatchCallback runs as the map step only once the stream is subscribed; results go
        // to ResponseConsumer and errors to the second handler.
        ObservableMap create = new ObservableMap<>(
                Observable.just(""),
                new ApiDispatchCallback(info, 3));
        CommonUtils.subscribeWithErrorHandler(create,
                new ResponseConsumer(15),
                new com.facebook.w_2(12));
    }

    /**
     * Deletes children before the parent, since File.delete cannot remove a non-empty directory; a
     * null listFiles result or a failed delete is passed over silently.
     */
    public static void deleteRecursively(File f) {
        if (!f.exists())
            return;

        if (f.isDirectory()) {
            File[] arr = f.listFiles();
            if (arr != null) {
                for (File file : arr) {
                    if (file == null) {
                        continue;
                    }
                    deleteRecursively(file);
                }
            }
        }
        f.delete();
    }

    public static String getWordFilterDir() {
        String path = MiApp.instance.getFilesDir().getPath();
        return androidx.activity.q_2.b(new StringBuilder().append(path), File.separator, "wordfilter");
    }

    public static String getWordFilterPath(int version) {
        // For version 5 this gives the wordfilter directory plus wordfilter5.zip.
        return getWordFilterDir() + File.separator + "wordfilter" + version + ".zip";
    }

    // Reads every line of the given entry inside the zip archive.
    public static ArrayList readWordFilterEntries(File file, String entryName) {
        // Lines are read with the platform default charset; any exception is printed and the lines
        // gathered so far are returned, possibly none, after the reader, stream and zip are
        // closed.
        ArrayList arrayList = new ArrayList();
        InputStream in = null;
        BufferedReader bd = null;
        ZipFile zf = null;
        try {
            zf = new ZipFile(file);
            ZipEntry ze = zf.getEntry(entryName);
            in = zf.getInputStream(ze);
            bd = new BufferedReader(new InputStreamReader(in));
            String str = "";
            while ((str = bd.readLine())!= null){
                arrayList.add(str);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            ByteCacheStore.closeQuietly(bd);
            ByteCacheStore.closeQuietly(in);
            if (zf != null) {
                try {
                    zf.close();
                } catch (Exception ignored) {
                }
            }
        }
        return arrayList;
    }


    public static void loadWordFilterCache(VCProto.SensitiveInfo info) {
        if (info == null)
            return;
        String path = PreferenceStore.getInstance().getString("wordfilter_path");
        String md5 = PreferenceStore.getInstance().getString("wordfilter_md5");
        // A missing path or MD5, a missing file or a checksum mismatch each reset the stored
        // version to 0 and leave PrefsStore untouched.
        if (path == null || md5 == null)
            PreferenceStore.getInstance().putInt(0, "wordfilter_version");
        else {
            File file = new File(path);
            if (!file.exists())
                PreferenceStore.getInstance().putInt(0, "wordfilter_version");
            else {
                String calcMd5 = DimensionUtils.getFileMd5(file);
                // Checksums compare case-insensitively, so upper- and lowercase hex digests both
                // match.
                if (calcMd5 == null || !calcMd5.equalsIgnoreCase(md5))
                    PreferenceStore.getInstance().putInt(0, "wordfilter_version");
                else {
                    // Entry names and the version come from info, not from the stored preferences.
                    PrefsStore.pornWords = readWordFilterEntries(file, info.pornFileName);
                    PrefsStore.discardWords = readWordFilterEntries(file, info.discardFileName);
                    PrefsStore.chatOfflineWords = readWordFilterEntries(file, info.offlineFileName);
                    PrefsStore.wordFilterVer = info.versionCode;
                    PrefsStore.wordFilterDiscardProb = info.discardProbability;
                }
            }
        }
    }
}
