package stats

import org.json.JSONException
import org.json.JSONObject

/** Takes stats text; validJson passes on only text that parses as a JSON object. */
interface StatsConsumer<T> {
    fun accept(stats: T)

    fun onFailure(throwable: Exception)

    @Suppress("UNCHECKED_CAST")
    fun validJson(json: String) {
        try {
            JSONObject(json)
            accept(json as T)
        } catch (e: JSONException) {
            onFailure(e)
        }
    }
}
