// Stand-in for android-youtube-player custom-ui's YouTubePlayerMenu
// (com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.menu): the player's menu type.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.menu;

public interface YouTubePlayerMenu {
}
