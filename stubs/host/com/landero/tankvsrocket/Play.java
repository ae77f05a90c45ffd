/*
 * Runs the game under Robolectric from a ";"-separated script in the "steps" system property
 * (default "wait 2"), driving a GameHost step by step; after each step it prints one line of
 * screen, scene, score, time, tank position, saved progress, banner, toast and started-activity
 * state, while blank steps print nothing and unknown ones throw.
 */
package com.landero.tankvsrocket;

import com.badlogic.gdx.math.MathUtils;
import com.landero.tankvsrocket.Screens.PlayScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import java.util.Locale;

/**
 * The start: runs the game on the device stand-in through the steps given as -Dsteps="..."
 * (";"-separated: wait S, tap X Y, swipe left|right|up|down, back, seed N) and prints one line
 * after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    @Test
    public void play() throws Exception {
        GameHost host = new GameHost();
        for (String step : System.getProperty("steps", "wait 2").split(";")) {
            String[] word = step.trim().split("\\s+");
            switch (word[0]) {
                case "wait": host.waitFor(Float.parseFloat(word[1])); break;
                case "tap": host.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2])); break;
                case "swipe": host.swipe(word[1]); break;
                case "back": host.back(); break;
                case "seed": MathUtils.random.setSeed(Long.parseLong(word[1])); break;
                case "": continue;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            System.out.println("step " + step.trim() + ": " + state(host));
        }
    }

    private static String state(GameHost host) {
        Tank game = host.game;
        StringBuilder line = new StringBuilder("screen=").append(game.getScreen().getClass().getSimpleName());
        if (game.getScreen() instanceof PlayScreen) {
            PlayScreen screen = (PlayScreen) game.getScreen();
            line.append(" scene=").append(screen.scenes.getClass().getSimpleName())
                    .append(" score=").append(screen.hud.score)
                    .append(" time=").append(screen.hud.timeLeft)
                    .append(String.format(Locale.ENGLISH, " tank=%.2f,%.2f",
                            screen.sprites.player.getX(), screen.sprites.player.getY()));
        } else {
            line.append(" scene=- score=- time=- tank=-");
        }
        Intent started = org.robolectric.Shadows.shadowOf(host.activity).peekNextStartedActivity();
        String toast = ShadowToast.getTextOfLatestToast();
        return line.append(" best=").append(game.updatePrefs.getBestScoree())
                .append(" total=").append(game.updatePrefs.getTotalScore())
                .append(" level=").append(game.updatePrefs.getLevel())
                .append(" banner=").append(host.bannerShown() ? "on" : "off")
                .append(" toast=").append(toast == null ? "-" : toast)
                .append(" finishing=").append(host.activity.isFinishing())
                .append(" started=").append(started == null ? "-" : started.getAction() + " " + started.getData())
                .toString();
    }
}
