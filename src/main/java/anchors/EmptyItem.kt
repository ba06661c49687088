package anchors

/** The head row of the empty anchor list, shown above the recommended anchors. */
class EmptyItem
