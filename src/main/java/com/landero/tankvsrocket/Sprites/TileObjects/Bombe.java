/*
 * Moves a tank shell in a straight line at a fixed angle and speed until something hits it. Its
 * sensor body ignores gravity and only meets ground and rockets. onHit just sets a flag; the next
 * update destroys the body and marks the bomb destroyed, so its owner can drop it and render stops
 * drawing it.
 */
package com.landero.tankvsrocket.Sprites.TileObjects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Tools.Final;

/***
 * bomb for tank
 *
 */
public class Bombe extends TileObject {

    private boolean setToDestroy;
    private boolean isDestroyed;
    private float angle;
    private float speed;

    public Bombe(PlayScreen screen, MapObject object, float angle, float speed){
        super(screen,object);
        this.angle   = angle;
        this.speed   = speed;
        bodyDef();
        spriteDef();
    }

    public boolean  isDestroyed(){ return isDestroyed; }

    @Override
    public void bodyDef() {
        createBody(BodyDef.BodyType.DynamicBody);
        body.setGravityScale(0);
        fixture.setSensor(true);
        setCategoryFilter(Final.BOMBE_BIT, Final.GROUND_BIT | Final.ROCKET_BIT);
    }

    @Override
    public void spriteDef() {
        createSprite("sprites","rocket"+1);
    }

    @Override
    public void update(float dt) {
        if (setToDestroy){
            world.destroyBody(body);
            isDestroyed = true;
        }else {
            // The position advances by speed·dt along the angle in radians; with speed 6 and dt
            // 1/60, each frame moves 0.1 units.
            float x = body.getPosition().x + speed * dt * MathUtils.cos(angle);
            float y = body.getPosition().y + speed * dt * MathUtils.sin(angle);
            // Setting the transform directly also resets the body angle to 0 every frame.
            body.setTransform(x,y,0);
            updateSprite();
        }
    }

    @Override
    public void render(Batch batch) {
        if (!isDestroyed)
        super.draw(batch);
    }

    @Override
    public void onHit() {
        setToDestroy = true;
    }

}
