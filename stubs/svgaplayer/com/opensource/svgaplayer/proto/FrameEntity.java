// Stand-in for SVGAPlayer's protobuf message com.opensource.svgaplayer.proto.FrameEntity: the
// fields its readers use. Unset optional fields are null; shapes is never null.
package com.opensource.svgaplayer.proto;

import java.util.Collections;
import java.util.List;

public final class FrameEntity {
    public final Float alpha;
    public final Layout layout;
    public final Transform transform;
    public final String clipPath;
    public final List<ShapeEntity> shapes;

    public FrameEntity(Float alpha, Layout layout, Transform transform, String clipPath, List<ShapeEntity> shapes) {
        this.alpha = alpha;
        this.layout = layout;
        this.transform = transform;
        this.clipPath = clipPath;
        this.shapes = shapes == null ? Collections.<ShapeEntity>emptyList() : shapes;
    }
}
