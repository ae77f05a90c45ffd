/*
 * Spawns an enemy rocket as a sensor body that drifts at a constant velocity chosen by the map
 * object's direction property, with a flame sprite kept centered on it. Shooter builds, updates
 * and renders these rockets. onHit only sets a flag; the next update destroys the body and marks
 * the rocket destroyed, after which render draws nothing.
 */
package com.landero.tankvsrocket.Sprites.TileObjects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Tools.Final;

/***
 * the attank rockets
 *
 */
public class Rocket extends TileObject {

    public boolean setToDestroy = false;
    public boolean isDestroyed = false;
    private int direction;
    private Sprite fire;

    public Rocket(PlayScreen screen, MapObject object) {
        super(screen, object);
        // The property must be present, because the Integer is unboxed into an int.
        direction = object.getProperties().get("direction", Integer.class);
        bodyDef();
        spriteDef();
    }

    @Override
    public void bodyDef() {
        createBody(BodyDef.BodyType.DynamicBody);
        body.setGravityScale(0);
        fixture.setSensor(true);
        // Category 4 with mask 11: Ground (1), the tank (2) and bombs (8).
        setCategoryFilter(Final.ROCKET_BIT, Final.GROUND_BIT | Final.TANK_BIT | Final.BOMBE_BIT);
    }

    @Override
    public void spriteDef() {
        // Picks the texture region rocket1 or rocket2 at random.
        createSprite("sprites","rocket"+ MathUtils.random(1,2));

        fire = new Sprite();
      // The flame is half the body's width and height and is centered on its position.
      createSprite(fire, body,new Vector2(WIDTH/2, HEIGHT/2), "sprites","fire");

       // Direction 1 moves right, 2 left, 3 up and 4 down, at 1.8 units per second. Horizontal
       // directions rotate the sprite a quarter turn, and 2 and 4 flip it vertically. Any other
       // value leaves the body still.
       switch(direction) {
           case 1:
               body.setLinearVelocity(1.8f,0);
               rotate90(true);
               break;
           case 2:
               body.setLinearVelocity(-1.8f,0);
               rotate90(true);
               setFlip(false,true);
               break;
           case 3:
               body.setLinearVelocity(0,1.8f);
               break;
           case 4:
               body.setLinearVelocity(0,-1.8f);
               setFlip(false,true);
               break;
       }
    }

    @Override
    public void update(float dt) {
        // Setting isDestroyed here lets Shooter remove this rocket in the same update pass.
        if (setToDestroy){
            isDestroyed = true;
            world.destroyBody(body);
        }else {
            updateSprite();
            updateSprite(fire);
        }
    }

    @Override
    public void render(Batch batch) {
        if (!isDestroyed) {
            // The flame is drawn first so the rocket sprite covers it.
            fire.draw(batch);
            super.draw(batch);

        }
    }

    @Override
    public void onHit() {
        setToDestroy = true;
    }

}
