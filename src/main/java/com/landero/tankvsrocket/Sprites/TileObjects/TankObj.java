/*
 * Controls the player's tank: a static body in the tank category that meets only rockets, a turret
 * sprite centered on it and a list of the bombs it has fired. move tweens the body one fixed step
 * at a time within three positions per axis, and fire aims a bomb at a given point. Each update
 * rotates the turret on a touch, makes both sprites follow the body and prunes destroyed bombs.
 * Building a tank registers it as the screen's player and adds it to the sprite list.
 */
package com.landero.tankvsrocket.Sprites.TileObjects;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.landero.tankvsrocket.Animation.BodyAccessor;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Tank;
import com.landero.tankvsrocket.Tools.Final;

import java.util.ArrayList;
import java.util.List;

public class TankObj extends TileObject {

    private Sprite shooter;
    private List<Bombe> bombes;
    private int nbr_h;
    private int nbr_v;
    private final int TOTAL_MOVE = 2;
    private Tween tween;

    public TankObj(PlayScreen screen, MapObject object) {
        super(screen, object);
        bodyDef();
        spriteDef();
        // Registering the Body accessor lets the tween in moveTo drive the body's position.
        Tween.registerAccessor(Body.class,new BodyAccessor());
        bombes = new ArrayList<Bombe>();
        screen.sprites.player = this;
        screen.sprites.sprite.add(screen.sprites.player);
    }

    @Override
    public void bodyDef() {
        createBody(BodyDef.BodyType.StaticBody);
        body.setGravityScale(0);
        setCategoryFilter(Final.TANK_BIT, Final.ROCKET_BIT);
    }

    @Override
    public void spriteDef() {
        createSprite("sprites","body");

        shooter = new Sprite();
        createSprite(shooter, body,new Vector2(WIDTH/2, HEIGHT/2), "sprites","rock");
    }

    @Override
    public void update(float dt) {
        if (Gdx.input.justTouched())
            shooter.rotate(10);

        updateSprite();
        updateSprite(shooter);

        for (Bombe bombe : bombes)
            bombe.update(dt);

        // step back after a removal so the next bomb is not skipped
        for (int i = 0; i < bombes.size(); i ++)
            if(bombes.get(i).isDestroyed())
                bombes.remove(i--);
    }

    @Override
    public void render(Batch batch) {
        for (Bombe bombe : bombes)
            bombe.render(batch);

        // Bombs are drawn under the hull, and the turret is drawn last, on top.
        super.draw(batch);
        shooter.draw(batch);
    }

    @Override
    public void onHit() {
        // A rocket hit hands control to the screen's checkGame.
        screen.checkGame();
    }

    public void move(int direction){
        screen.hud.stopAnimation();
        Vector2 pos = body.getPosition();
        // Direction 1 moves left, 2 right, 3 up and 4 down, by TOTAL_MOVE / 1.875 (about 1.07
        // units), each only if isIn accepts the step.
        switch (direction){
            case 1:
                if(isIn(true,-1))
                    moveTo(pos.x - (TOTAL_MOVE / 1.875f), pos.y);
                break;
            case 2:
                if(isIn(true,1))
                    moveTo(pos.x + (TOTAL_MOVE / 1.875f), pos.y);
                break;
            case 3:
                if(isIn(false,1))
                    moveTo(pos.x, pos.y + (TOTAL_MOVE / 1.875f));
                break;
            case 4:
                if(isIn(false,-1))
                    moveTo(pos.x, pos.y - (TOTAL_MOVE /1.875f));
                break;
        }
    }

    private boolean isIn(boolean isH, int m){
        // The counter changes only when the step stays strictly between -TOTAL_MOVE and
        // TOTAL_MOVE, so each axis holds -1, 0 or 1. From nbr_h 1, another right step would give
        // 2, so it fails and the tank stays put; a left step returns it to 0.
        boolean is = true;
        if (isH)
            if (nbr_h + m < TOTAL_MOVE && nbr_h + m > -TOTAL_MOVE) nbr_h += m;
            else is = false;
        else
            if (nbr_v + m < TOTAL_MOVE && nbr_v + m > -TOTAL_MOVE) nbr_v += m;
            else is = false;
        return is;
    }

    private void moveTo(float x, float y){
        // The body eases to the target over 0.3 seconds, driven by the game's shared tween
        // manager.
        Tween.to(body, BodyAccessor.POS_XY, 0.3f).target(x,y)
                .ease(TweenEquations.easeOutExpo).start(Tank.tweenManager);
    }

    public void fire(float x, float y){
        // Bombs start from the tank's map object shape and travel at speed 6.
        bombes.add(new Bombe(screen,object,toRad(getAngle(x,y)),6));
    }

    private float getAngle(float x,float y) {
        // Flipping the y difference and then negating the result gives the direction from the body
        // to (x, y). A point straight above gives 90 degrees, which fire converts back to radians
        // for Bombe.
        float mouseangle = MathUtils.atan2((body.getPosition().y - y), (x - body.getPosition().x));
        return  -toDeg(mouseangle);
    }

    private float toRad(float degriangle) {
        return MathUtils.degreesToRadians * degriangle;

    }

    private float toDeg(float radangle) {
        return MathUtils.radiansToDegrees * radangle;
    }

}
