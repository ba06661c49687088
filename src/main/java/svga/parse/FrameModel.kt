/*
 * Holds one animation frame: its alpha, layout size, 2D affine transform, optional clip path and
 * shapes. It is built either from a JSON object or from a FrameEntity. Both constructors use the
 * same defaults: alpha 0, size (0, 0), an identity matrix, a null clip path and no shapes.
 */
package svga.parse

import android.graphics.Matrix
import com.opensource.svgaplayer.proto.FrameEntity
import org.json.JSONObject

class FrameModel {
    /**
     * Defaults to 0.0 when the source has no alpha.
     */
    val alpha: Double
    /** Width and height of the frame's layout. */
    var layoutSize: Pair<Double, Double> = Pair(0.0, 0.0)
    /**
     * Stays the identity matrix unless a transform is present.
     */
    val transformMatrix = Matrix()
    /** The clip path's SVG path data. */
    var clipPath: String? = null
    var shapes: List<ShapeModel> = emptyList()

    constructor(withSvgaInfo: JSONObject) {
        alpha = withSvgaInfo.optDouble("alpha", 0.0)
        withSvgaInfo.optJSONObject("layout")?.let { layoutInfo ->
            val x = layoutInfo.optDouble("x", 0.0)
            val y = layoutInfo.optDouble("y", 0.0)
            val w = layoutInfo.optDouble("width", 0.0)
            val h = layoutInfo.optDouble("height", 0.0)
            // Only width and height are kept. The position is not stored.
            layoutSize = Pair(w, h)
        }
        withSvgaInfo.optJSONObject("transform")?.let { transformInfo ->
            val a: Double = transformInfo.optDouble("a", 1.0)
            val b: Double = transformInfo.optDouble("b", 0.0)
            val c: Double = transformInfo.optDouble("c", 0.0)
            val d: Double = transformInfo.optDouble("d", 1.0)
            val tx: Double = transformInfo.optDouble("tx", 0.0)
            val ty: Double = transformInfo.optDouble("ty", 0.0)
            // The values are a row-major 3x3 matrix, so a point (x, y) maps to (a*x + c*y + tx,
            // b*x + d*y + ty). For example, with a=2, d=1, tx=5 and the rest 0, the point (1, 1)
            // maps to (7, 1).
            transformMatrix.setValues(floatArrayOf(a.toFloat(), c.toFloat(), tx.toFloat(), b.toFloat(), d.toFloat(), ty.toFloat(), 0.0f, 0.0f, 1.0f))
        }
        // optString returns an empty string for a missing key, so clipPath stays null unless the
        // path is non-empty.
        withSvgaInfo.optString("clipPath").let {
            if (it.length > 0) {
                clipPath = it
            }
        }
        withSvgaInfo.optJSONArray("shapes")?.let { shapesInfo ->
            val shapesTmp: MutableList<ShapeModel> = mutableListOf()
            for (i in 0 until shapesInfo.length()) {
                // Array entries that are not JSON objects are skipped.
                shapesInfo.optJSONObject(i)?.let { shapeInfo ->
                    shapesTmp.add(ShapeModel(withSvgaInfo = shapeInfo))
                }
            }
            shapes = shapesTmp.toList()
        }
    }

    constructor(withSvgaEntity: FrameEntity) {
        // A null proto alpha becomes 0.0.
        alpha = withSvgaEntity.alpha?.toDouble() ?: 0.0
        withSvgaEntity.layout?.let { layoutInfo ->
            val x = layoutInfo.x?.toDouble() ?: 0.0
            val y = layoutInfo.y?.toDouble() ?: 0.0
            val w = layoutInfo.width?.toDouble() ?: 0.0
            val h = layoutInfo.height?.toDouble() ?: 0.0
            layoutSize = Pair(w, h)
        }
        withSvgaEntity.transform?.let { transformInfo ->
            val a = transformInfo.a ?: 1.0f
            val b = transformInfo.b ?: 0.0f
            val c = transformInfo.c ?: 0.0f
            val d = transformInfo.d ?: 1.0f
            val tx = transformInfo.tx ?: 0.0f
            val ty = transformInfo.ty ?: 0.0f
            // Uses the same matrix layout as the JSON constructor.
            transformMatrix.setValues(floatArrayOf(a, c, tx, b, d, ty, 0.0f, 0.0f, 1.0f))
        }
        withSvgaEntity.clipPath?.let {
            if (it.isNotEmpty()) {
                clipPath = it
            }
        }
        // Each proto shape maps to exactly one ShapeModel, in order.
        shapes = withSvgaEntity.shapes.map { ShapeModel(it) }
    }
}
