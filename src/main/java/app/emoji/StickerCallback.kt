/*
 * A callback for sticker picks, reported either by name or by an integer.
 */
package app.emoji

interface StickerCallback {

    fun onStickerNamed(name: String)

    fun onStickerSelected(sticker: Int)
}
