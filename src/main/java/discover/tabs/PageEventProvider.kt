package discover.tabs

interface PageEventProvider {
    /**
     * Exposes the listener that receives page events for these tabs.
     */
    val listener: PageEventListener
}
