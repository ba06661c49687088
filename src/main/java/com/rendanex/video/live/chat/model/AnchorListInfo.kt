/*
 * Carries a list of anchor items together with a last value and a has-more flag.
 */
package com.rendanex.video.live.chat.model

import anchors.AnchorItem

class AnchorListInfo() {
    var last: Int = 0
    var isHasMore: Boolean = false
    var list: List<AnchorItem>? = null

    constructor(last: Int, isHasMore: Boolean, list: List<AnchorItem>?) : this() {
        this.last = last
        this.isHasMore = isHasMore
        this.list = list
    }
}
