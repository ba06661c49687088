// Stand-in for SVGAPlayer's protobuf message com.opensource.svgaplayer.proto.ShapeEntity: the
// field its reader (svga.parse.ShapeModel) uses. An unset type is null.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
    public enum ShapeType {
        SHAPE, RECT, ELLIPSE, KEEP
    }

    public final ShapeType type;

    public ShapeEntity(ShapeType type) {
        this.type = type;
    }
}
