package media

/** The kinds of media file kept in the cache, with their file name extension. */
enum class ResourceFormat(val extension: String) {
    SVGA(".svga"), WEBP(".webp"), PNG(".png")
}
