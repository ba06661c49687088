/*
 * Immutable value holder for a track's duration, error reason and source.
 */
package cache

data class TrackCache(
    val duration: Long,
    val errorReason: String,
    val source: String
)
