/*
 * Holds a sprite's image key and its ordered frames, built from JSON or from a SpriteEntity. While
 * frames are built, a frame whose first shape has type keep takes the previous frame's shape list.
 * A chain of keep frames therefore resolves to the last frame that had real shapes.
 */
package svga.parse

import com.opensource.svgaplayer.proto.SpriteEntity
import org.json.JSONObject

class SpriteModel {
    val imageKey: String?
    val frames: List<FrameModel>

    constructor(withSvgaInfo: JSONObject) {
        // optString returns an empty string for a missing key, so this path never yields null. The
        // proto path can.
        imageKey = withSvgaInfo.optString("imageKey")
        val framesTmp: MutableList<FrameModel> = mutableListOf()
        withSvgaInfo.optJSONArray("frames")?.let { framesInfo ->
            for (i in 0 until framesInfo.length()) {
                // For example, frames A (rect shapes), B (keep) and C (keep) end with B and C both
                // sharing A's list. A keep frame that comes first keeps its own shapes.
                framesInfo.optJSONObject(i)?.let { frameInfo ->
                    FrameModel(withSvgaInfo = frameInfo).also { frame ->
                        if (frame.shapes.isNotEmpty() && frame.shapes.first().type == ShapeModel.Type.keep && framesTmp.size > 0) {
                            //将上一帧的shape赋给当前帧
                            frame.shapes = framesTmp.last().shapes
                        }
                        framesTmp.add(frame)
                    }
                }
            }
        }
        // A missing frames array gives an empty list.
        frames = framesTmp.toList()
    }

    constructor(withSvgaEntity: SpriteEntity) {
        imageKey = withSvgaEntity.imageKey
        frames = withSvgaEntity.frames?.let { entityFrames ->
            val framesTmp = ArrayList<FrameModel>(entityFrames.size)
            var lastFrame: FrameModel? = null
            entityFrames.forEach { frameEntity ->
                FrameModel(withSvgaEntity = frameEntity).also { frame ->
                    if (frame.shapes.isNotEmpty() && frame.shapes.first().type == ShapeModel.Type.keep) {
                        lastFrame?.let {
                            //将上一帧的shape赋给当前帧
                            frame.shapes = it.shapes
                        }
                    }
                    framesTmp.add(frame)
                    // lastFrame plays the role that framesTmp.last() plays in the JSON
                    // constructor.
                    lastFrame = frame
                }
            }
            // A null proto frames list gives an empty list.
            framesTmp
        } ?: emptyList()

    }
}
