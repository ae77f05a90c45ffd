/*
 * Keeps every registered list of game objects and passes the per-frame update and draw calls to
 * each object, list by list, in registration order. Shooter and TankObj add themselves to the
 * public sprite list when built, and TankObj also records itself as player.
 */
package com.landero.tankvsrocket.Sprites.Liste;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.landero.tankvsrocket.Sprites.TileObjects.TankObj;
import com.landero.tankvsrocket.Sprites.TileObjects.TileObject;

import java.util.ArrayList;

/***
 * Create List of dederent Sprites
 *
 */
public class Sprites {

    private ArrayList<ArrayList<TileObject>> sperites = new ArrayList<ArrayList<TileObject>>();
    public ArrayList<TileObject> sprite = new ArrayList<TileObject>();
    public TankObj player;

    public Sprites(){
        // Registering the public list here lets objects appended to it later be reached by update
        // and draw.
        add(sprite);
    }

    private void add(ArrayList<TileObject> sprite){
        sperites.add(sprite);
    }

    public void update(float dt){
        for (ArrayList<TileObject> s : sperites)
            for (TileObject sprites : s)
                sprites.update(dt);
    }

    public void draw(Batch batch){
        for (ArrayList<TileObject> s : sperites)
            for (TileObject sprites : s)
                sprites.render(batch);
    }
}
