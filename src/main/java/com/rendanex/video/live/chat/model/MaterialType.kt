package com.rendanex.video.live.chat.model

/** Kind of a material category of main info, matched on its categoryType (stickers are 0). */
enum class MaterialType(private val value: Int) {
    EMOJI(1);

    fun getValue(): Int = value
}
