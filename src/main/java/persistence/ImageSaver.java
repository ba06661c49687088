package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;

/** The SQLite store of transport events: its clock, its load settings and the cursor helpers its queries use. */
public final class ImageSaver {
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    /** A step run against the database or one of its cursors. */
    public interface DatabaseFunction {
        Object apply(Object obj);
    }

    public static final class Config {
        private final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int getLoadBatchSize() {
            return loadBatchSize;
        }
    }

    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public final Clock clock;
    public final Config config;

    public ImageSaver(Clock clock, Config config) {
        this.clock = clock;
        this.config = config;
    }

    /** The row id of the context's transport_contexts entry, or null when it has none. */
    public static Long getContextId(SQLiteDatabase db, TransportContext context) {
        StringBuilder where = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(context.getPriority())));
        if (context.getExtras() != null) {
            where.append(" and extras = ?");
            args.add(Base64.encodeToString(context.getExtras(), Base64.DEFAULT));
        } else {
            where.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where.toString(), args.toArray(new String[0]), null, null, null);
        return (Long) readCursor(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    /** Applies the function to the cursor and closes it. */
    public static Object readCursor(Cursor cursor, DatabaseFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
