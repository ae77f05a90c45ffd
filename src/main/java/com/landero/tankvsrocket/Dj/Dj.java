/*
 * Plays the level's background music and sound effects from the shared asset manager, gated by the
 * music and sound preferences read once in the constructor. The music starts looping at half
 * volume on construction; pausing and resuming only move its volume between 0.1 and 0.5, while
 * stopMusic and dispose halt it. The spn_3 sound runs as one looping instance whose pitch later
 * calls change. Every public method checks the matching flag first, since music and soundSpn stay
 * null when it is off.
 */
package com.landero.tankvsrocket.Dj;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;
import com.landero.tankvsrocket.Screens.PlayScreen;

public class Dj implements Disposable {
    private PlayScreen screen;
    private boolean isMusicAllow, isSoundAllow;
    private Music music;
    private Sound soundSpn;
    /**
     * -1 means no loop has started yet; the first playSoundSpn replaces it with the id that
     * Sound.loop returns.
     */
    private long spnId = -1;

    public Dj(PlayScreen screen) {
        this.screen = screen;
        isMusicAllow = screen.getGame().updatePrefs.isMusicAllow();
        isSoundAllow = screen.getGame().updatePrefs.isSoundAllow();
        intiMusic();
    }

    private void intiMusic() {
        if (isMusicAllow) {
            music = getmusic("music");
            music.setLooping(true);
            music.setVolume(0.5f);
            music.play();
        }

        if (isSoundAllow)
            soundSpn = getSound("spn_3");
    }

    public void playSound(String ch) {
        if (isSoundAllow)
            getSound(ch).play();
    }

    public void playSoundSpn(float pinch) {
        if (isSoundAllow) {
            // One looping instance: Sound.loop takes volume, pitch and pan, and later calls only
            // change its pitch to pinch.
            if (spnId == -1)
                spnId = soundSpn.loop(0.5f, pinch, 1f);
            else
                soundSpn.setPitch(spnId, pinch);
        }
    }

    public void pauseMusic() {
        if (isMusicAllow)
            music.setVolume(0.1f);
    }

    public void stopMusic() {
        if (isMusicAllow) {
            music.stop();
        }
    }

    public void playMusic() {
        if (isMusicAllow)
            music.setVolume(0.5f);
    }

    private Music getmusic(String ch) {
        return screen.getGame().mg.manger.get("music/" + ch + ".ogg", Music.class);
    }

    private Sound getSound(String ch) {
        return screen.getGame().mg.manger.get("music/" + ch + ".ogg", Sound.class);
    }

    @Override
    public void dispose() {
        // the asset manager owns the music, so the next level can play it again
        if (isMusicAllow)
            music.stop();
        if (isSoundAllow)
            soundSpn.stop();
    }
}
