package svga.parse

import com.opensource.svgaplayer.proto.ShapeEntity
import org.json.JSONObject

/** One shape of an SVGA frame; a keep shape means the frame reuses the previous frame's shapes. */
class ShapeModel {
    enum class Type { shape, rect, ellipse, keep }

    val type: Type

    constructor(withSvgaInfo: JSONObject) {
        type = when (withSvgaInfo.optString("type")) {
            "rect" -> Type.rect
            "ellipse" -> Type.ellipse
            "keep" -> Type.keep
            else -> Type.shape
        }
    }

    constructor(withSvgaEntity: ShapeEntity) {
        type = when (withSvgaEntity.type) {
            ShapeEntity.ShapeType.RECT -> Type.rect
            ShapeEntity.ShapeType.ELLIPSE -> Type.ellipse
            ShapeEntity.ShapeType.KEEP -> Type.keep
            else -> Type.shape
        }
    }
}
