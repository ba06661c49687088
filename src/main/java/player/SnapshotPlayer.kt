package player

/** A muted preview player whose current frame can be taken. */
interface SnapshotPlayer {
    fun play(path: String?, listener: PlayerCallback?)
    fun getSnapshot(callback: SnapshotCallback?)
    fun finish()
    fun isStart(): Boolean
}
