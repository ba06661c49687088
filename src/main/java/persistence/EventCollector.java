/*
 * Turns each row of an events query cursor into a PersistedEvent tied to the given transport
 * context and appends it to the caller's list. It is a DatabaseFunction, so ImageSaver.readCursor
 * can run it and then close the cursor.
 */
package persistence;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.List;

/** Reads rows of the events table (_id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, ...) into the list. */
public final class EventCollector implements ImageSaver.DatabaseFunction {
    public final ImageSaver saver;
    public final List events;
    public final TransportContext context;

    public EventCollector(ImageSaver saver, List events, TransportContext context) {
        this.saver = saver;
        this.events = events;
        this.context = context;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Columns are read by position, so the query must select _id, transport_name,
        // timestamp_ms, uptime_ms, payload_encoding, payload and code in that order.
        while (cursor.moveToNext()) {
            String encoding = cursor.getString(4);
            EventInternal.Builder builder = EventInternal.builder()
                    .setTransportName(cursor.getString(1))
                    .setEventMillis(cursor.getLong(2))
                    .setUptimeMillis(cursor.getLong(3))
                    .setEncodedPayload(new EncodedPayload(encoding == null ? ImageSaver.DEFAULT_ENCODING : Encoding.of(encoding), cursor.getBlob(5)));
            // A null code column leaves the event's code unset.
            if (!cursor.isNull(6)) {
                builder.setCode(cursor.getInt(6));
            }
            events.add(PersistedEvent.create(cursor.getLong(0), context, builder.build()));
        }
        // The rows go into events; the return value carries nothing.
        return null;
    }
}
