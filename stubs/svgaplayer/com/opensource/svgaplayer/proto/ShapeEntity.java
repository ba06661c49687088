// Stand-in for SVGAPlayer's protobuf message com.opensource.svgaplayer.proto.ShapeEntity. Only its
// type is referenced so far (svga.parse.ShapeModel, which reads it, is not in the tree yet).
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
}
