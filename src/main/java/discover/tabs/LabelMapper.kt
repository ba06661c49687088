package discover.tabs

import android.util.ArrayMap
import functions.ResultFunction

class LabelMapper(val labels: ArrayMap<Int, String>) : ResultFunction<Int, String?> {
    override fun apply(index: Int): String? {
        // A missing index yields "NONE" rather than null, so callers get a label that matches no
        // tab case.
        if (!labels.containsKey(index)) {
            return "NONE"
        }
        // A key present but mapped to null still returns null.
        return labels.get(index)
    }
}
