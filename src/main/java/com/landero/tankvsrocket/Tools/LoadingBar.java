/*
 * The current frame is drawn at its region's own size; the actor's size, scale, rotation, colour
 * and parentAlpha are not applied, and the animation only advances while the stage calls act.
 */
package com.landero.tankvsrocket.Tools;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor that plays an animation's frames, looping by its state time, at its position.
 */
public class LoadingBar extends Actor {
    private Animation<TextureRegion> anim;
    private float stateTime;

    public LoadingBar(Animation<TextureRegion> anim) {
        this.anim = anim;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        stateTime += delta;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(anim.getKeyFrame(stateTime, true), getX(), getY());
    }
}
