package requests

/** What to load for an animation: the file (a File) and its kind (a types.PropType). */
class ImageRequest(@JvmField val file: Any?, @JvmField val type: Any?)
