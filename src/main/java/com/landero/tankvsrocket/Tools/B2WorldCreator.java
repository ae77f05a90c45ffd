/*
 * Builds game objects from the object layers of a Tiled map when it is constructed. It handles
 * three named layers. For each one it picks the objects of one map-object type and creates one
 * instance of the matching TileObject subclass per object, by reflection, passing the screen and
 * that map object. The map is read from the screen, so the map must be loaded before this runs.
 */
package com.landero.tankvsrocket.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Sprites.TileObjects.Ground;
import com.landero.tankvsrocket.Sprites.TileObjects.Shooter;
import com.landero.tankvsrocket.Sprites.TileObjects.TankObj;
import com.landero.tankvsrocket.Sprites.TileObjects.TileObject;

public class B2WorldCreator {
    private PlayScreen screen;
    private TiledMap map;

    public B2WorldCreator(PlayScreen screen) {
        this.screen = screen;
        this.map=screen.getMap();
        // Layers are processed in this order: ground polylines, then tank rectangles, then shooter
        // rectangles.
        createBodyOf("ground",Ground.class,PolylineMapObject.class);
        createBodyOf("tank", TankObj.class,RectangleMapObject.class);
        createBodyOf("shooter", Shooter.class,RectangleMapObject.class);

    }

    /**
     * Objects of any other type in the layer are skipped, and a missing layer is only logged. The
     * subclass needs a public (PlayScreen, MapObject) constructor, because getConstructor finds
     * only public ones. The new instance is not stored here.
     */
    private void createBodyOf(String nameObject, Class<? extends TileObject> nameClass, Class<? extends MapObject> type) {
        if (map.getLayers().get(nameObject)!=null ) {
            for (MapObject object : map.getLayers().get(nameObject).getObjects().getByType(type)) {
                try {
                    nameClass.getConstructor(PlayScreen.class, MapObject.class).newInstance(screen, object);
                } catch (Exception e) {
                    e.getCause().printStackTrace();
                        Gdx.app.log(nameObject, "failed");
                }
            }
        }
        else Gdx.app.log(nameObject," is missing !");
    }
}
