// Stand-in for SVGAPlayer's SVGADynamicEntity (com.opensource.svgaplayer): keeps the images and texts the
// app puts into named slots of an animation (texts in the order they were set).
package com.opensource.svgaplayer;

import android.text.TextPaint;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SVGADynamicEntity {
    final Map<String, String> dynamicImages = new HashMap<>();
    final Map<String, String> dynamicTexts = new LinkedHashMap<>();
    final Map<String, TextPaint> dynamicTextPaints = new HashMap<>();

    public void setDynamicImage(String url, String forKey) {
        dynamicImages.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
        dynamicTextPaints.put(forKey, textPaint);
    }
}
