/*
 * Turns a map shape into an immovable, invisible collision body in the ground category. It has no
 * sprite, ignores hits and does nothing per frame. Only bodyDef runs in the constructor, so
 * spriteDef is never called.
 */
package com.landero.tankvsrocket.Sprites.TileObjects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Tools.Final;

public class Ground extends TileObject{

    public Ground(PlayScreen screen, MapObject object) {
        super(screen, object);
        bodyDef();
    }

    @Override
    public void bodyDef() {
        createBody(BodyDef.BodyType.StaticBody);
        body.setGravityScale(0);
        setCategoryFilter(Final.GROUND_BIT);
    }

    @Override
    public void spriteDef() {

    }

    @Override
    public void onHit() {

    }

    @Override
    public void update(float dt) {

    }

    @Override
    public void render(Batch batch) {

    }
}
