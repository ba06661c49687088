package discover.tabs

import java.util.LinkedHashMap

class TabRangeMap(tabRanges: LinkedHashMap<String, Pair<Int, Int>>) : TabRangeSource {
    /**
     * Held as the passed LinkedHashMap, so iteration follows insertion order.
     */
    override val tabRanges: Map<String, Pair<Int, Int>> = tabRanges
}
