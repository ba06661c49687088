package discover.tabs

interface TabRangeSource {
   /**
    * Keyed by tab label; each pair holds two Int bounds for that tab.
    */
   val tabRanges : Map<String, Pair<Int, Int>>
}
