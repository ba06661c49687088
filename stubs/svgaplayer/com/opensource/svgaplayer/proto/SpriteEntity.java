// Stand-in for SVGAPlayer's protobuf message com.opensource.svgaplayer.proto.SpriteEntity (the
// SVGAPlayer library is not served by a registry): the fields its readers use.
package com.opensource.svgaplayer.proto;

import java.util.List;

public final class SpriteEntity {
    public final String imageKey;
    public final List<FrameEntity> frames;

    public SpriteEntity(String imageKey, List<FrameEntity> frames) {
        this.imageKey = imageKey;
        this.frames = frames;
    }
}
