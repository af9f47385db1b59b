// Stand-in for YY EVA's IEvaAnimListener (com.yy.yyeva.inter): playback events of an EvaAnimViewV3.
package com.yy.yyeva.inter;

import com.yy.yyeva.EvaAnimConfig;

public interface IEvaAnimListener {
    default boolean onVideoConfigReady(EvaAnimConfig config) {
        return true;
    }

    void onVideoStart(boolean isRestart);

    void onVideoRestart();

    void onVideoRender(int frameIndex, EvaAnimConfig config);

    void onVideoComplete(boolean lastFrame);

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
