/*
 * Finds the physics fixture under a touch point. sendQuery stores the point and asks the world for
 * fixtures whose bounds overlap a small box around it. The callback then tests each fixture
 * exactly and hands the first match to doThis.
 */
package com.landero.tankvsrocket.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;

public class TouchMe {
    private World world;
    private Vector2 point;
    private QueryCallback callback= new QueryCallback() {
        @Override
        public boolean reportFixture(Fixture fixture) {
            // Returning false ends the query, so at most one fixture is handled per touch;
            // returning true keeps searching.
            if (fixture.testPoint(point.x,point.y)){
                doThis(fixture);
                return false;
            }else return true;

        }
    };
    public TouchMe(World world) {
        this.world = world;
        this.point=new Vector2();

    }
    private void doThis(Fixture fixture){
        Gdx.app.log("do this","");
        if(fixture.getFilterData().categoryBits==Final.ROCKET_BIT){

        }
    }
    public void sendQuery(Vector2 touch){
        point.set(touch);
        // The box is 0.2 units wide, centred on the point.
        world.QueryAABB(callback,point.x-0.1f,point.y-0.1f,point.x+0.1f,point.y+0.1f);
    }
}
