/*
 * Runs the game's frames on the test thread rather than a GL thread, and sends every touch
 * straight to the game view followed by one frame, so the queued input is handled.
 */
package com.landero.tankvsrocket;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import javax.microedition.khronos.opengles.GL10;

/**
 * Device stand-in: starts AndroidLauncher under Robolectric and does what Android's GL thread
 * would do (surface created, surface changed to 576x960, one onDrawFrame per frame), each frame
 * 1/60 s of game time. Touches are MotionEvents sent to the game view.
 */
public class GameHost {
    public static final int WIDTH = 576, HEIGHT = 960;
    private static final long FRAME = 1_000_000_000L / 60;

    public final AndroidLauncher activity;
    public final Tank game;
    private final AndroidGraphics graphics;
    private final GL10 gl10 = Renderer.gl10();
    private final Field lastFrameTime;

    public GameHost() throws Exception {
        ShadowLog.stream = System.out;
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        game = (Tank) activity.getApplicationListener();
        graphics = (AndroidGraphics) activity.getGraphics();
        lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
        lastFrameTime.setAccessible(true);
        graphics.setGL20(Renderer.gl20());
        graphics.onSurfaceCreated(gl10, null);
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
    }

    /** One frame of 1/60 s, then what the frame posted to the UI thread. */
    public void frame() throws Exception {
        // Backdating lastFrameTime makes AndroidGraphics compute a delta of exactly 1/60 s
        // whatever time really passed, unlike a device, where the delta is real time.
        lastFrameTime.setLong(graphics, System.nanoTime() - FRAME);
        graphics.onDrawFrame(gl10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void waitFor(float seconds) throws Exception {
        for (int i = Math.round(seconds * 60); i > 0; i--)
            frame();
    }

    /** x, y in view pixels, origin top left. */
    public void tap(float x, float y) throws Exception {
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x, y);
        touch(down, MotionEvent.ACTION_UP, x, y);
    }

    /** Across the middle of the view, 200 px that way. */
    public void swipe(String direction) throws Exception {
        switch (direction) {
            case "left": swipe(-200, 0); break;
            case "right": swipe(200, 0); break;
            case "up": swipe(0, -200); break;
            case "down": swipe(0, 200); break;
            default: throw new IllegalArgumentException("swipe " + direction);
        }
    }

    /** From the middle of the view by dx, dy pixels: down, four moves, up. */
    public void swipe(float dx, float dy) throws Exception {
        float x = WIDTH / 2f, y = HEIGHT / 2f;
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 4; i++)
            touch(down, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4);
        touch(down, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    public void back() throws Exception {
        activity.onBackPressed();
        frame();
    }

    /** The launcher's layout: the game view, then the ad stand-in's banner over it. */
    public ViewGroup layout() {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public boolean bannerShown() {
        return layout().getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private void touch(long down, int action, float x, float y) throws Exception {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
        frame();
    }
}
