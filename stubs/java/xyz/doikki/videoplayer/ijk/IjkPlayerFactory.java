package xyz.doikki.videoplayer.ijk;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

// Stands in for DKPlayer's ijkplayer factory, whose native player can't be had here: videos play
// on Android's MediaPlayer through DKPlayer's own AndroidMediaPlayerFactory.
public class IjkPlayerFactory {

    public static AndroidMediaPlayerFactory create() {
        return AndroidMediaPlayerFactory.create();
    }
}
