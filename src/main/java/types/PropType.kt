package types

/** The file kinds a prop animation comes in. */
enum class PropType {
    SVGA, WEBP
}
