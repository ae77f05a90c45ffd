/*
 * Lets the tween engine animate a Box2D body's position: getValues reads the current x and y into
 * the tween, and setValues writes interpolated values back through setTransform.
 */
package com.landero.tankvsrocket.Animation;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Tween Animations for body
 */
public class BodyAccessor implements TweenAccessor<Body> {

    // position values (x,y tween)
    public static final int POS_XY = 1;

    @Override
    public int getValues(Body target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case POS_XY:
                returnValues[0] = target.getPosition().x;
                returnValues[1] = target.getPosition().y;
                // The return value tells the engine how many slots were filled.
                return 2;

            default:
                assert false;
                return -1;
        }
    }


    @Override
    public void setValues(Body target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case POS_XY:
                // Each step also sets the body's angle to 0.
                target.setTransform(newValues[0], newValues[1], 0);
                break;
        }
    }
}
