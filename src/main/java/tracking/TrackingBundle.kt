/*
 * Copies eight TrackingParams fields into a Bundle once, at construction, so later changes to the
 * params are not seen. Some keys differ from field names: storyId is stored as story_id.
 * sourceType and sid default to empty strings, and the other fields default to null.
 */
package tracking

import android.os.Bundle

class TrackingBundle(params: TrackingParams) {
    val bundle = Bundle().apply {
        putString("source", params.source)
        putString("targetJid", params.targetJid)
        putString("story_id", params.storyId)
        putString("step", params.step)
        putString("root", params.root)
        putString("source_type", params.sourceType)
        putString("activityName", params.activityName)
        putString("sid", params.sid)
    }

    class TrackingParams {
        var source: String? = null
        var targetJid: String? = null
        var storyId: String? = null
        var step: String? = null
        var root: String? = null
        var activityName: String? = null
        var sourceType: String? = ""
        var sid: String? = ""


    }

}
