/*
 * Acts as an invisible launcher that fires Rocket objects from its own map shape and direction at
 * random intervals. It registers itself in the screen's sprite list. Each frame it advances its
 * timer, updates every rocket it owns, drops the destroyed ones and renders the rest.
 */
package com.landero.tankvsrocket.Sprites.TileObjects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Tools.Final;

import java.util.ArrayList;
import java.util.List;

public class Shooter extends TileObject {

    private List<Rocket> rockets;
    private int direction;
    private float time;
    private float timeTOShoote;

    public Shooter(PlayScreen screen, MapObject object) {
        super(screen, object);
        direction = object.getProperties().get("direction", Integer.class);
        bodyDef();
        spriteDef();
        rockets = new ArrayList<Rocket>();
        screen.sprites.sprite.add(this);
        // MathUtils.random(int, int) gives a whole number from 2 to 8 inclusive, used as seconds.
        timeTOShoote = MathUtils.random(2,8);
    }

    @Override
    public void bodyDef() {
        createBody(BodyDef.BodyType.StaticBody);
        // With this category and the default mask, the launcher body matches no other object's
        // mask.
        setCategoryFilter(Final.NOTHING_BIT);
    }

    @Override
    public void spriteDef() {

    }

    @Override
    public void onHit() {

    }

    @Override
    public void update(float dt) {
        time += dt;
        if (time >= timeTOShoote){
            time = 0;
            timeTOShoote = MathUtils.random(2,8);
            // Only about half of the expired intervals launch a rocket; a 5 s wait may pass with
            // no rocket at all.
            if (MathUtils.randomBoolean())
            rockets.add(new Rocket(screen, object));
        }

        for (Rocket rocket : rockets)
            rocket.update(dt);

        // step back after a removal so the next rocket is not skipped
        for (int i = 0; i < rockets.size(); i ++)
            if(rockets.get(i).isDestroyed)
                rockets.remove(i--);

    }

    @Override
    public void render(Batch batch) {
        for (Rocket rocket : rockets)
            rocket.render(batch);
    }
}
