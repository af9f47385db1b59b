// Stand-in for android-youtube-player custom-ui's PlayerUiController
// (com.pierfrancescosoffritti.androidyoutubeplayer.core.customui): the controls a player UI offers.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.menu.YouTubePlayerMenu;

public interface PlayerUiController {
    PlayerUiController showUi(boolean show);

    PlayerUiController showPlayPauseButton(boolean show);

    PlayerUiController enableLiveVideoUi(boolean enable);

    PlayerUiController showVideoTitle(boolean show);

    PlayerUiController setVideoTitle(String videoTitle);

    PlayerUiController showYouTubeButton(boolean show);

    PlayerUiController showFullscreenButton(boolean show);

    PlayerUiController setFullscreenButtonClickListener(View.OnClickListener customFullscreenButtonClickListener);

    PlayerUiController showMenuButton(boolean show);

    PlayerUiController setMenuButtonClickListener(View.OnClickListener customMenuButtonClickListener);

    PlayerUiController showCurrentTime(boolean show);

    PlayerUiController showDuration(boolean show);

    PlayerUiController showSeekBar(boolean show);

    PlayerUiController showBufferingProgress(boolean show);

    PlayerUiController showCustomAction1(boolean show);

    PlayerUiController showCustomAction2(boolean show);

    PlayerUiController setCustomAction1(Drawable icon, View.OnClickListener clickListener);

    PlayerUiController setCustomAction2(Drawable icon, View.OnClickListener clickListener);

    PlayerUiController addView(View view);

    PlayerUiController removeView(View view);

    YouTubePlayerMenu getMenu();
}
