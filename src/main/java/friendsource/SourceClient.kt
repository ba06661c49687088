package friendsource

/** A source of friend events the friend manager listens to. */
interface SourceClient {
    fun setListener(listener: SourceEventListener?)
}
