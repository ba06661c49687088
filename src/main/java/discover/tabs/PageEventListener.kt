package discover.tabs

interface PageEventListener {
    /**
     * tabPosition picks the tab through the label mapper; pageIndex is the sub-page index within
     * that tab.
     */
    fun onPageEvent(tabPosition: Int, pageIndex: Int)
}
