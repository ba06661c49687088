package com.rendanex.video.live.chat.ui.widgets

/** The item-click callback under the name the adapters use. */
typealias ItemClickListener<D> = ItemClickCallback<D>
