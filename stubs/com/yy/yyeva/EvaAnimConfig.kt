// Stand-in for YY EVA's EvaAnimConfig (com.yy.yyeva): the frame count and rate the stand-in player plays.
package com.yy.yyeva

class EvaAnimConfig(val totalFrames: Int, val fps: Int)
