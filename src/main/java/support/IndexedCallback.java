/*
 * Reads cursor rows into the map passed in as target, running as a database function; every kind
 * takes the same branch, so target must be that map and the argument a Cursor.
 */
package support;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import persistence.ImageSaver;

/** A cursor reader chosen by number. 3: event_metadata rows (event_id, name, value) into a map of event id to its Metadata set. */
public final class IndexedCallback implements ImageSaver.DatabaseFunction {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 3:
            default: {
                Map<Long, Set<ImageSaver.Metadata>> map = (Map<Long, Set<ImageSaver.Metadata>>) target;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // Rows with the same event id go into one set, which is created the first time
                    // that id is seen.
                    Set<ImageSaver.Metadata> set = map.get(eventId);
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(eventId, set);
                    }
                    set.add(new ImageSaver.Metadata(cursor.getString(1), cursor.getString(2)));
                }
                // Results land in target, and the return value is always null.
                return null;
            }
        }
    }
}
