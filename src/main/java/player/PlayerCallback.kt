package player

/** Playback events of a SnapshotPlayer: started, or finished with a reason ("onCompletion", an error message, "timeout"). */
interface PlayerCallback {
    fun onStart()
    fun onFinish(reason: String?)
}
