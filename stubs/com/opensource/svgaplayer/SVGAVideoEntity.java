// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer): a parsed animation. Nothing is
// decoded here; it keeps where it came from and plays for a nominal length.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    static final int FPS = 20;
    static final int FRAMES = 20;

    final String source;

    SVGAVideoEntity(String source) {
        this.source = source;
    }
}
