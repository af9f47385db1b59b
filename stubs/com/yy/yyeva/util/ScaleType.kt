// Stand-in for YY EVA's ScaleType (com.yy.yyeva.util): how the animation is scaled into the view.
package com.yy.yyeva.util

enum class ScaleType {
    FIT_CENTER,
    CENTER_CROP,
}
