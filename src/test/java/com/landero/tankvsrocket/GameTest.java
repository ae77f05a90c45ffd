/*
 * Each test starts from a new GameHost, whose launcher creates the game, and from emptied
 * preferences, so stored scores, level and switches begin at their defaults. The helpers tap a
 * button by its coordinate pair, seed the random source and press play, step frames until the
 * current PlayScreen shows a given scene, and count interstitial log lines.
 */
package com.landero.tankvsrocket;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.MathUtils;
import com.landero.tankvsrocket.Screens.PlayScreen;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches a fresh game on the device stand-in for each test; the buttons' places are in view
 * pixels as the README lists them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    /**
     * Each pair is x, y in the 576x960 view; PLAY at 288, 480 is its centre.
     */
    static final float[] PLAY = {288, 480}, MUSIC = {71, 895}, SOUND = {215, 895}, RATE = {359, 895},
            EXIT = {503, 895}, PAUSE = {535, 41}, RESUME = {297, 481}, PAUSE_REPLAY = {387, 481},
            PAUSE_HOME = {207, 481}, OVER_HOME = {237, 765}, OVER_REPLAY = {339, 765}, NEXT = {288, 412},
            WIN_REPLAY = {288, 548};
    // cell of the tank's grid, in world units
    static final float CELL = 64 / 60f;

    GameHost host;
    Tank game;

    @Before
    public void launch() throws Exception {
        host = new GameHost();
        game = host.game;
        game.updatePrefs.prefs.clear();
        game.updatePrefs.prefs.flush();
    }

    void tap(float[] button) throws Exception {
        host.tap(button[0], button[1]);
    }

    /** Seeds the rockets, waits for the menu and starts a level. */
    PlayScreen play(long seed) throws Exception {
        // Frames have a fixed length, so seeding here makes whatever draws on MathUtils.random
        // repeat from run to run.
        MathUtils.random.setSeed(seed);
        host.waitFor(2);
        tap(PLAY);
        return screen();
    }

    PlayScreen screen() {
        return (PlayScreen) game.getScreen();
    }

    /** Plays frames until the level shows that scene, at most the seconds given. */
    void until(Class<?> scene, float seconds) throws Exception {
        for (int frame = 0; !scene.isInstance(screen().scenes); frame++) {
            // At 60 frames a second, 20 seconds allows 1200 frames before the test fails.
            assertTrue("no " + scene.getSimpleName() + " in " + seconds + " s", frame < seconds * 60);
            host.frame();
        }
    }

    Music music() {
        return game.mg.manger.get("music/music.ogg", Music.class);
    }

    int interstitials() {
        return (int) ShadowLog.getLogsForTag("Admob").stream().filter(log -> log.msg.contains("interstitial")).count();
    }
}
