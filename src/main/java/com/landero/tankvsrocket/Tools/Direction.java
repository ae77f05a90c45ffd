/*
 * Builds a GestureDetector around a listener that reacts only to flings, mapping each to one of
 * four callbacks and passing on the signed velocity along the chosen axis.
 */
package com.landero.tankvsrocket.Tools;

import com.badlogic.gdx.input.GestureDetector;

/**
 * Turns a fling into one of four directions, by its main axis (screen y points down).
 */
public class Direction extends GestureDetector {

    public interface DirectionListener {
        void onLeft(float speed);

        void onRight(float speed);

        void onUp(float speed);

        void onDown(float speed);
    }

    public Direction(final DirectionListener directionListener) {
        super(new GestureAdapter() {
            @Override
            public boolean fling(float velocityX, float velocityY, int button) {
                // The larger magnitude wins, e.g. (200, -120) calls onRight(200) and (-80, 200)
                // calls onDown(200); equal magnitudes fall to the vertical branch.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    if (velocityX > 0) directionListener.onRight(velocityX);
                    else directionListener.onLeft(velocityX);
                } else {
                    if (velocityY > 0) directionListener.onDown(velocityY);
                    else directionListener.onUp(velocityY);
                }
                // Returning true marks every fling as handled.
                return true;
            }
        });
    }
}
