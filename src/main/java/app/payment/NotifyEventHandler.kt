/*
 * Gson calls create for each type. It returns a Bundle adapter for Bundle types and null for all
 * others, so Gson uses its own adapters for them. write emits one JSON object per bundle, and read
 * builds one Bundle per JSON object. Both recurse into nested bundles.
 */
package app.payment

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Lets Gson write a stored order's Bundle as a JSON object and read it back: strings, booleans,
 * numbers (read back as Long or Double) and nested bundles.
 */
class NotifyEventHandler : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // isAssignableFrom also accepts Bundle subclasses, but read always builds a plain Bundle.
        if (!Bundle::class.java.isAssignableFrom(type.rawType)) return null
        @Suppress("UNCHECKED_CAST")
        return BundleAdapter() as TypeAdapter<T>
    }

    private class BundleAdapter : TypeAdapter<Bundle>() {
        override fun write(out: JsonWriter, bundle: Bundle?) {
            if (bundle == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            for (key in bundle.keySet()) {
                out.name(key)
                // Values that are not null, a Bundle, a Boolean or a Number, such as arrays or
                // lists, are written as their toString text and come back as strings.
                when (val value = bundle.get(key)) {
                    null -> out.nullValue()
                    is Bundle -> write(out, value)
                    is Boolean -> out.value(value)
                    is Number -> out.value(value)
                    else -> out.value(value.toString())
                }
            }
            out.endObject()
        }

        override fun read(reader: JsonReader): Bundle? {
            // A JSON null where a bundle is expected becomes a null Bundle instead of an error.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val bundle = Bundle()
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                when (reader.peek()) {
                    JsonToken.NULL -> {
                        reader.nextNull()
                        // A JSON null is stored as a null string, so the key still exists after
                        // the round trip.
                        bundle.putString(key, null)
                    }
                    JsonToken.BEGIN_OBJECT -> bundle.putBundle(key, read(reader))
                    JsonToken.BOOLEAN -> bundle.putBoolean(key, reader.nextBoolean())
                    JsonToken.NUMBER -> {
                        // Reading the number as text lets it be tried as a Long first. 42 becomes
                        // a Long, while 4.2 or 1e3 fails toLongOrNull and becomes a Double.
                        val text = reader.nextString()
                        val number = text.toLongOrNull()
                        // An Int 5 written by write therefore reads back as Long 5, so getInt on
                        // that key returns its default.
                        if (number != null) bundle.putLong(key, number) else bundle.putDouble(key, text.toDouble())
                    }
                    else -> bundle.putString(key, reader.nextString())
                }
            }
            reader.endObject()
            return bundle
        }
    }
}
