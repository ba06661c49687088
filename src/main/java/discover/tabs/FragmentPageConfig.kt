package discover.tabs

import base.BaseBindingFragment
import functions.ResultFunction

/**
 * idToLabel and labelToId convert between tab index and tab label in opposite directions.
 */
class FragmentPageConfig(fragments: ArrayList<BaseBindingFragment<*>>, val tabRanges: TabRangeSource, override val listener: PageEventListener, val idToLabel: ResultFunction<Int, String?>, val labelToId: ResultFunction<String, Int>) : PageEventProvider {
    /**
     * Exposed read-only but not copied, so later changes to the passed list show through.
     */
    val fragments: List<BaseBindingFragment<*>> = fragments
}
