package paging

/** Whether a paged list has more pages to load. */
class PagingHelper {
    @JvmField
    var hasMore = true
}
