/*
 * Lets the Tween Engine read and write five actor properties chosen by the int constants.
 * getValues copies the current values into the engine's array and returns how many it filled.
 * setValues writes the interpolated values back in the same order, with x before y wherever a type
 * has two values. FONT_SCALE_XY casts the target to Label, so it may only be used on labels.
 */
package com.landero.tankvsrocket.Animation;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Tween Animations for scene2d actors
 */
public class ActorAccessor implements TweenAccessor<Actor> {

    public static final int SCALE_XY = 3;
    public static final int ALPHA = 4;
    public static final int Y = 6;
    public static final int X = 8;
    // font scale of a Label (x,y)
    public static final int FONT_SCALE_XY = 10;

    @Override
    public int getValues(Actor target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case SCALE_XY:
                returnValues[0] = target.getScaleX();
                returnValues[1] = target.getScaleY();
                // The returned count tells the engine how many slots to interpolate, here 2 for
                // the x and y scale.
                return 2;
            case ALPHA:
                // Alpha lives in the actor's own Color object, so setValues changes it in place
                // rather than setting a new colour.
                returnValues[0] = target.getColor().a;
                return 1;
            case Y:
                returnValues[0] = target.getY();
                return 1;
            case X:
                returnValues[0] = target.getX();
                return 1;
            case FONT_SCALE_XY:
                returnValues[0] = ((Label) target).getFontScaleX();
                returnValues[1] = ((Label) target).getFontScaleY();
                return 2;
            default:
                // An unknown type fails the assertion when assertions are on and otherwise returns
                // -1; setValues simply ignores such a type.
                assert false;
                return -1;
        }
    }

    @Override
    public void setValues(Actor target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case SCALE_XY:
                target.setScale(newValues[0], newValues[1]);
                break;
            case ALPHA:
                target.getColor().a = newValues[0];
                break;
            case Y:
                target.setY(newValues[0]);
                break;
            case X:
                target.setX(newValues[0]);
                break;
            case FONT_SCALE_XY:
                ((Label) target).setFontScale(newValues[0], newValues[1]);
                break;
        }
    }
}
