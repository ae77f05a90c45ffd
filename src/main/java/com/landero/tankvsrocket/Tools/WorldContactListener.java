/*
 * Registered with the physics world, it acts only when two fixtures start touching: it scores
 * through the play screen's hud and notifies both fixtures' objects. Ending, pre-solve and
 * post-solve contacts are ignored.
 */
package com.landero.tankvsrocket.Tools;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Sprites.TileObjects.Rocket;
import com.landero.tankvsrocket.Sprites.TileObjects.TileObject;

/**
 * Each fixture's TileObject gets onHit at the start of a contact; a rocket that reaches the
 * ground has been dodged and scores a point.
 */
public class WorldContactListener implements ContactListener {
    private PlayScreen screen;

    public WorldContactListener(PlayScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beginContact(Contact contact) {
        Fixture a = contact.getFixtureA(), b = contact.getFixtureB();
        // Both orders are tried because Box2D may put either fixture first; a contact adds at most
        // 1 even if both orders match.
        if (isDodged(a, b) || isDodged(b, a))
            screen.hud.addScore(1);
        // Both fixtures are notified even when the contact scored, so a rocket that lands also
        // gets its onHit.
        hit(a);
        hit(b);
    }

    private boolean isDodged(Fixture rocket, Fixture ground) {
        // The whole category mask is compared, so only a fixture whose categoryBits equal
        // GROUND_BIT exactly counts as ground.
        return rocket.getUserData() instanceof Rocket && ground.getFilterData().categoryBits == Final.GROUND_BIT;
    }

    private void hit(Fixture fixture) {
        if (fixture.getUserData() instanceof TileObject)
            ((TileObject) fixture.getUserData()).onHit();
    }

    @Override
    public void endContact(Contact contact) {
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
    }
}
