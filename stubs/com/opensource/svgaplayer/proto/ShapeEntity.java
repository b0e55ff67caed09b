// Stand-in for SVGAPlayer's ShapeEntity (the SVGA file's vector shape message; SVGAPlayer AAR not
// served here): the kinds of shape and the stroke's line cap and join.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
    public enum ShapeType {
        SHAPE,
        RECT,
        ELLIPSE,
        KEEP
    }

    public static final class ShapeStyle {
        public enum LineCap {
            LineCap_BUTT,
            LineCap_ROUND,
            LineCap_SQUARE
        }

        public enum LineJoin {
            LineJoin_MITER,
            LineJoin_ROUND,
            LineJoin_BEVEL
        }
    }
}
