/*
 * Checks single rules directly, most on a level started with seed 28. quietLevel takes the Shooter
 * sprites out, so only rockets a test creates fly. shooter finds the map object with a given
 * direction property to build those rockets from.
 */
package com.landero.tankvsrocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.maps.MapObject;
import com.landero.tankvsrocket.Dj.Dj;
import com.landero.tankvsrocket.Scenes.OverMenu;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Sprites.TileObjects.Rocket;
import com.landero.tankvsrocket.Sprites.TileObjects.Shooter;
import com.landero.tankvsrocket.Sprites.TileObjects.TankObj;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the jobs rest on: stored scores and level, the tank's grid, swipes, hits, the HUD, bombs,
 * the spin sound.
 */
public class RulesTest extends GameTest {

    @Test
    public void bestKeepsTheHighestTotalAddsUpLevelOnlyRises() {
        // Best keeps the maximum, so 5 then 3 leaves 5 and 9 raises it; total adds, 5 + 3 = 8;
        // level starts at 1 and only rises, so 2 after 3 leaves 3.
        game.updatePrefs.updateBestScore(5);
        game.updatePrefs.updateBestScore(3);
        assertEquals(5, (int) game.updatePrefs.getBestScoree());
        game.updatePrefs.updateBestScore(9);
        assertEquals(9, (int) game.updatePrefs.getBestScoree());
        game.updatePrefs.updateTotalScore(5);
        game.updatePrefs.updateTotalScore(3);
        assertEquals(8, (int) game.updatePrefs.getTotalScore());
        assertEquals(1, game.updatePrefs.getLevel());
        game.updatePrefs.updateLevel(3);
        game.updatePrefs.updateLevel(2);
        assertEquals(3, game.updatePrefs.getLevel());
        assertEquals(3, Tank.level_now);
    }

    @Test
    public void tankStaysInsideItsThreeByThreeGrid() throws Exception {
        TankObj tank = play(28).sprites.player;
        float x = tank.getX(), y = tank.getY();
        // left, right, up, down three times each, and codes that are no direction
        int[][] moves = {{1, -1, 0}, {1, -1, 0}, {1, -1, 0}, {2, 0, 0}, {2, 1, 0}, {2, 1, 0},
                {3, 1, 1}, {3, 1, 1}, {4, 1, 0}, {4, 1, -1}, {4, 1, -1}, {0, 1, -1}, {5, 1, -1}};
        // Each row is a code and the expected x and y offset in cells from the start. Three lefts
        // give -1 each time, so the tank starts in the middle column and stops after one cell;
        // codes 0 and 5 leave it at 1, -1.
        for (int[] move : moves) {
            tank.move(move[0]);
            // 0.4 s lets each move finish before the position is read.
            host.waitFor(0.4f);
            assertEquals(x + move[1] * CELL, tank.getX(), 0.01f);
            assertEquals(y + move[2] * CELL, tank.getY(), 0.01f);
        }
    }

    @Test
    public void aSwipesMainAxisPicksTheDirection() throws Exception {
        TankObj tank = play(28).sprites.player;
        float x = tank.getX(), y = tank.getY();
        // x dominates in 200, -120, so the tank goes right one cell; y dominates in -80, 200 and,
        // with view y pointing down, takes it down one cell.
        host.swipe(200, -120);
        host.waitFor(0.4f);
        assertEquals(x + CELL, tank.getX(), 0.01f);
        assertEquals(y, tank.getY(), 0.01f);
        host.swipe(-80, 200);
        host.waitFor(0.4f);
        assertEquals(x + CELL, tank.getX(), 0.01f);
        assertEquals(y - CELL, tank.getY(), 0.01f);
    }

    @Test
    public void aRocketOnTheGroundCountsOnceInThreeDigits() throws Exception {
        PlayScreen screen = quietLevel();
        // The rocket from the direction 1 shooter must land within five seconds; three more
        // seconds show the landing counted once.
        new Rocket(screen, shooter(screen, 1));
        host.waitFor(5);
        assertEquals(1, (int) screen.hud.score);
        host.waitFor(3);
        assertEquals(1, (int) screen.hud.score);
        // format pads to three digits, so 1 reads 001, while 1234 keeps all four.
        assertEquals("001", screen.hud.format(screen.hud.score));
        assertEquals("1234", screen.hud.format(1234));
    }

    @Test
    public void rocketsHittingTheTankTogetherEndTheLevelOnce() throws Exception {
        PlayScreen screen = quietLevel();
        // Score 2 is set first; two rockets from the direction 2 shooter strike together, and best
        // and total both being 2, not 4, show the game over ran once.
        screen.hud.addScore(2);
        new Rocket(screen, shooter(screen, 2));
        new Rocket(screen, shooter(screen, 2));
        until(OverMenu.class, 3);
        assertEquals(2, (int) game.updatePrefs.getBestScoree());
        assertEquals(2, (int) game.updatePrefs.getTotalScore());
    }

    @Test
    public void aBombFliesToARocketAndDestroysIt() throws Exception {
        PlayScreen screen = quietLevel();
        Rocket rocket = new Rocket(screen, shooter(screen, 2));
        // The bomb is aimed at the rocket's centre, half its width and height from its corner.
        screen.sprites.player.fire(rocket.getX() + rocket.getWidth() / 2, rocket.getY() + rocket.getHeight() / 2);
        // long before the rocket could reach the tank
        host.waitFor(0.5f);
        assertTrue(rocket.setToDestroy);
    }

    @Test
    public void theSpinSoundLoopsOnceAndStopsWithTheLevel() throws Exception {
        host.waitFor(2);
        tap(SOUND);
        PlayScreen screen = play(28);
        List<String> calls = new ArrayList<>();
        Field sound = Dj.class.getDeclaredField("soundSpn");
        sound.setAccessible(true);
        // The proxy records each Sound method called; methods returning long, such as loop, get 1
        // as an id, and the rest get null.
        sound.set(screen.dj, Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[]{Sound.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getReturnType() == long.class ? 1L : null;
                }));
        screen.dj.playSoundSpn(1);
        screen.dj.playSoundSpn(1.5f);
        // Two calls give one loop and then only a pitch change, so the sound starts once and is
        // then retuned; leaving the level adds stop.
        assertEquals(Arrays.asList("loop", "setPitch"), calls);
        tap(PAUSE);
        tap(PAUSE_HOME);
        assertEquals(Arrays.asList("loop", "setPitch", "stop"), calls);
    }

    /** A level whose shooters don't fire, so a test's own rockets are the only ones. */
    private PlayScreen quietLevel() throws Exception {
        PlayScreen screen = play(28);
        // The map's shooter objects stay, so shooter() can still read them.
        screen.sprites.sprite.removeIf(sprite -> sprite instanceof Shooter);
        return screen;
    }

    private static MapObject shooter(PlayScreen screen, int direction) {
        for (MapObject object : screen.getMap().getLayers().get("shooter").getObjects())
            if (object.getProperties().get("direction", Integer.class) == direction)
                return object;
        throw new AssertionError("no shooter with direction " + direction);
    }
}
