/*
 * Drives the game only through the host, with taps at view coordinates, swipes, frames and the
 * back key. It checks what a player would get: window flags and banner, screens and scenes, the
 * HUD's score and clock, saved preferences, music, started intents, toasts and logged
 * interstitials. The tests expect seed 28 to last until the win and seed 34 to end in game over.
 */
package com.landero.tankvsrocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.landero.tankvsrocket.Scenes.HudMenu;
import com.landero.tankvsrocket.Scenes.OverMenu;
import com.landero.tankvsrocket.Scenes.PauseMenu;
import com.landero.tankvsrocket.Scenes.Scenes;
import com.landero.tankvsrocket.Scenes.WinMenu;
import com.landero.tankvsrocket.Screens.LoadingScreen;
import com.landero.tankvsrocket.Screens.MenuScreen;
import com.landero.tankvsrocket.Screens.PlayScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** One test for each of the game's jobs, as a player sees them. */
public class JobsTest extends GameTest {

    @Test
    public void startOpensTheGameFullScreenWithTheBanner() {
        // FLAG_FULLSCREEN is one bit of the window flags, so it is masked rather than compared.
        assertTrue((host.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The GL view must be the layout's first child, which puts the banner, added later, on top
        // of it.
        assertSame(((AndroidGraphics) host.activity.getGraphics()).getView(), host.layout().getChildAt(0));
        assertTrue(host.bannerShown());
    }

    @Test
    public void loadingLoadsEveryAssetThenShowsTheMenu() throws Exception {
        // No frame has run yet, so every asset must already be loaded during start-up; the first
        // frame then swaps in the menu.
        assertTrue(game.getScreen() instanceof LoadingScreen);
        for (String asset : new String[]{"sprites/loading.atlas", "sprites/button.atlas", "sprites/sprites.atlas",
                "music/music.ogg", "music/spn_1.ogg", "music/spn_2.ogg", "music/spn_3.ogg", "music/hand.ogg"})
            assertTrue(asset, game.mg.manger.isLoaded(asset));
        host.frame();
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void menuFlipsAndSavesTheBoxesRatesAndExits() throws Exception {
        // Two seconds of frames let the menu take over from the loading screen before any tap.
        host.waitFor(2);
        assertTrue(host.bannerShown());
        // Cleared preferences leave both switches off, so one tap each turns them on, and a second
        // music tap turns it off again.
        tap(MUSIC);
        tap(SOUND);
        assertTrue(game.updatePrefs.isMusicAllow());
        assertTrue(game.updatePrefs.isSoundAllow());
        tap(MUSIC);
        assertFalse(game.updatePrefs.isMusicAllow());
        tap(RATE);
        // Robolectric records the started intent instead of opening it; its id parameter must be
        // this app's own package name.
        Intent store = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(host.activity.getPackageName(), store.getData().getQueryParameter("id"));
        assertFalse(host.activity.isFinishing());
        tap(EXIT);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void playBuildsTheLevelAndCountsDodgedRocketsAndSeconds() throws Exception {
        PlayScreen screen = play(28);
        assertFalse(host.bannerShown());
        assertTrue(screen.scenes instanceof HudMenu);
        // Music stays silent because the cleared preferences leave it off.
        assertFalse(music().isPlaying());
        host.waitFor(12);
        // timeLeft counts up: 720 frames of 1/60 s make 12.
        assertEquals(12, (int) screen.hud.timeLeft);
        assertTrue(screen.hud.score > 0);
        // ground, tank and six shooters stand; every rocket left is inside the frame
        Array<Body> bodies = new Array<>();
        screen.getWorld().getBodies(bodies);
        int statics = 0;
        for (Body body : bodies) {
            if (body.getType() == BodyDef.BodyType.StaticBody) statics++;
            else assertTrue(body.getPosition().x > 0 && body.getPosition().x < 9.6f
                    && body.getPosition().y > 0 && body.getPosition().y < 16);
        }
        assertEquals(8, statics);
        // the camera's bounds: the level's size less half the 9.6 x 16 view
        assertEquals(4.8f, screen.width, 0.001f);
        assertEquals(8, screen.height, 0.001f);
    }

    @Test
    public void swipeMovesTheTankOneCellAndStopsTheHint() throws Exception {
        PlayScreen screen = play(28);
        // hand is private, so reflection reads it; its x changing within half a second shows the
        // hint moving.
        Field field = HudMenu.class.getDeclaredField("hand");
        field.setAccessible(true);
        Image hand = (Image) field.get(screen.hud);
        float handX = hand.getX();
        host.waitFor(0.5f);
        assertNotEquals(handX, hand.getX(), 0);
        float x = screen.sprites.player.getX(), y = screen.sprites.player.getY();
        host.swipe("left");
        host.waitFor(0.5f);
        // One left swipe moves one CELL on x and none on y, once the half second has let the move
        // finish.
        assertEquals(x - CELL, screen.sprites.player.getX(), 0.01f);
        assertEquals(y, screen.sprites.player.getY(), 0.01f);
        assertFalse(hand.isVisible());
        host.swipe("left");
        host.waitFor(0.5f);
        // A second left swipe changes nothing, so one cell left of the start is already the edge.
        assertEquals(x - CELL, screen.sprites.player.getX(), 0.01f);
    }

    @Test
    public void pauseStopsPlayAndResumesReplaysOrGoesHome() throws Exception {
        PlayScreen screen = play(28);
        host.waitFor(3);
        tap(PAUSE);
        assertTrue(screen.scenes instanceof PauseMenu);
        int time = screen.hud.timeLeft, score = screen.hud.score;
        host.waitFor(2);
        assertEquals(time, (int) screen.hud.timeLeft);
        tap(RESUME);
        assertSame(screen.hud, screen.scenes);
        host.waitFor(1.1f);
        // 1.1 s leaves the clock room to tick once, and only once, after resuming.
        assertEquals(time + 1, (int) screen.hud.timeLeft);
        assertEquals(score, (int) screen.hud.score);
        // the pause menu is gone: its buttons take no more taps
        tap(PAUSE_HOME);
        assertSame(screen, screen());
        tap(PAUSE);
        tap(PAUSE_REPLAY);
        // Replay builds a new PlayScreen whose clock starts again at 0.
        assertNotSame(screen, screen());
        assertEquals(0, (int) screen().hud.timeLeft);
        tap(PAUSE);
        tap(PAUSE_HOME);
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void gameOverSavesTheScoresAndShowsAnAdBeforeReplayAndHome() throws Exception {
        PlayScreen screen = play(34);
        // With empty preferences, the first game's score becomes both best and total.
        until(OverMenu.class, 20);
        int first = screen.hud.score;
        assertTrue(first > 0);
        assertEquals(first, (int) game.updatePrefs.getBestScoree());
        assertEquals(first, (int) game.updatePrefs.getTotalScore());
        host.waitFor(1);
        tap(OVER_REPLAY);
        // Each button from game over shows one interstitial, so replay brings the count to 1 and
        // home to 2.
        assertEquals(1, interstitials());
        screen = screen();
        assertTrue(screen.scenes instanceof HudMenu);
        until(OverMenu.class, 20);
        int second = screen.hud.score;
        // After the second game, best is the larger score and total the sum, e.g. scores 7 and 4
        // give best 7 and total 11.
        assertEquals(Math.max(first, second), (int) game.updatePrefs.getBestScoree());
        assertEquals(first + second, (int) game.updatePrefs.getTotalScore());
        host.waitFor(1);
        tap(OVER_HOME);
        assertEquals(2, interstitials());
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void lastingTwentySecondsWinsOnceAndNextShowsAnAd() throws Exception {
        PlayScreen screen = play(28);
        // 21 s leaves a second over the twenty; the win leaves timeLeft at screen.TIME and raises
        // the stored level from 1 to 2.
        until(WinMenu.class, 21);
        Scenes win = screen.scenes;
        assertEquals(screen.TIME, (int) screen.hud.timeLeft);
        assertEquals(2, game.updatePrefs.getLevel());
        host.waitFor(2);
        // The same WinMenu two seconds later shows the win fires only once.
        assertSame(win, screen.scenes);
        tap(NEXT);
        assertEquals(1, interstitials());
        assertNotSame(screen, screen());
        // Next shows an interstitial, then opens level 2 in a new PlayScreen.
        assertEquals(2, screen().level);
        // past the last level, next goes home
        game.updatePrefs.updateLevel(15);
        tap(PAUSE);
        tap(PAUSE_REPLAY);
        until(WinMenu.class, 21);
        tap(NEXT);
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void backClosesOnTheMenuAndOnlyToastsInPlay() throws Exception {
        play(28);
        // In play, back only toasts play and the activity keeps running; on the menu it toasts
        // menu and finishes.
        host.back();
        assertEquals("play", ShadowToast.getTextOfLatestToast());
        assertFalse(host.activity.isFinishing());
        tap(PAUSE);
        tap(PAUSE_HOME);
        host.back();
        assertEquals("menu", ShadowToast.getTextOfLatestToast());
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void musicLoopsInPlayLowersInPauseAndStopsAtTheEnd() throws Exception {
        host.waitFor(2);
        // Music is turned on from the menu first, since cleared preferences leave it off.
        tap(MUSIC);
        PlayScreen screen = play(28);
        assertTrue(music().isPlaying());
        assertTrue(music().isLooping());
        // Play loops the music at 0.5, pause lowers it to 0.1, resume restores 0.5, and the win
        // stops it.
        assertEquals(0.5f, music().getVolume(), 0);
        tap(PAUSE);
        assertEquals(0.1f, music().getVolume(), 0);
        tap(RESUME);
        assertEquals(0.5f, music().getVolume(), 0);
        until(WinMenu.class, 21);
        assertFalse(music().isPlaying());
        // replay plays the level's music again
        tap(WIN_REPLAY);
        assertNotSame(screen, screen());
        assertTrue(music().isPlaying());
    }
}
