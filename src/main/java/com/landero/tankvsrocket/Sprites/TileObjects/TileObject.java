/*
 * Provides the shared base for map-driven game objects. A subclass first calls createBody to make
 * a Box2D body and fixture from its Tiled map shape, then createSprite to size its texture and
 * place it on that body, then updateSprite each frame so the sprite follows the body. Pixel sizes
 * from the map are divided by PPM to get world units. Sprites are placed by their lower-left
 * corner, so a sprite's position is the body center minus half its size. setCategoryFilter sets
 * the collision bits and links the fixture back to the object.
 */
package com.landero.tankvsrocket.Sprites.TileObjects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.EllipseMapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Tools.Final;

/**
 * to creating orb body
 * the sprite
 * and some methodes
 *
 */
 public abstract class TileObject extends Sprite {

    protected World world;
    protected PlayScreen screen;
    protected TiledMap map;
    protected MapObject object;
    protected Body body;
    protected Fixture fixture;
    protected final float PPM = Final.PPM;

    public abstract void bodyDef();
    public abstract void spriteDef();
    public abstract void onHit();
    public abstract void update(float dt);
    public abstract void render(Batch batch);

    protected float density = 1;
    /**
     * Size in world units and position; after createBody the position holds the body center, and
     * after updateXY it holds the sprite's lower-left corner.
     */
    protected float WIDTH,HEIGHT, POS_X, POS_Y;

    public TileObject(PlayScreen screen, MapObject object){
        this.object = object;
        this.screen = screen;
        this.world = screen.getWorld();
        this.map = screen.getMap();
    }

    /**
     * create body for tile and rigidbody
     * @param bodyType boddy requaierd
     */
    void createBody(BodyDef.BodyType bodyType){
        //define body
        BodyDef bdef = new BodyDef();
        bdef.type = bodyType;// determinate body

        //determine shape
        FixtureDef fdef = new FixtureDef();
        // Every shape branch uses the density field, so a subclass can change it before calling
        // createBody.
        fdef.density = density;

        //if object have rectangle shape
        if (object instanceof RectangleMapObject) {
            Rectangle bounds = ((RectangleMapObject) object).getRectangle();
            // Rectangle and ellipse bounds give both the size and a centered body position.
            // Polygon and polyline branches set neither, so those bodies sit at the current POS_X,
            // POS_Y, with their vertices in world coordinates.
            boundsBody(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
            //define his shape
            PolygonShape rect = new PolygonShape();
            rect.setAsBox(WIDTH / 2, HEIGHT / 2);
            fdef.shape = rect;
        //if object have circle or elips shape
        }else if (object instanceof EllipseMapObject) {
            Ellipse circle = ((EllipseMapObject) object).getEllipse();
            boundsBody(circle.x, circle.y, circle.width, circle.height);
            //define his shape
            CircleShape circleShape = new CircleShape();
            // Only the width sets the radius, so an ellipse becomes a circle.
            circleShape.setRadius(WIDTH / 2);
            fdef.shape = circleShape;
        //if object have polygon shape
        }else if (object instanceof PolygonMapObject){
            PolygonShape polygon = new PolygonShape();
            polygon.set(getPolygon());
            fdef.shape = polygon;
        //if object have polyline shape
        }else if (object instanceof PolylineMapObject){
            ChainShape chainShape = new ChainShape();
            chainShape.createChain(getPoints());
            fdef.shape = chainShape;
        }
        bdef.position.set(POS_X,POS_Y);
        // create bodie
        body = world.createBody(bdef);
        // attache tile shape
        fixture = body.createFixture(fdef);
        // The fixture keeps its own copy of the shape, so the shape can be released right after.
        fdef.shape.dispose();
    }

    /**
     * For example, if PPM were 100, a 50 by 20 rectangle at (200, 100) would give WIDTH 0.5,
     * HEIGHT 0.2 and a center at (2.25, 1.1).
     */
    private void boundsBody(float x , float y, float width, float height){
        WIDTH      = width  / PPM;
        HEIGHT     = height / PPM;
         POS_X     = (x / PPM) + (WIDTH / 2);
         POS_Y     = (y / PPM) + (HEIGHT/ 2);
     }

    /**
     * for creating object sprite
     */
    void createSprite(String nameAtlas, String nameRegion){
        // Needs the body from createBody, because updateXY turns the body's center into the
        // lower-left corner used for placement.
        updateXY();
        setBounds(getX(), getY(), WIDTH, HEIGHT);
        // Centering the origin makes rotations and flips act around the middle of the sprite.
        setOriginCenter();
        setRegion(screen.getRegion(nameAtlas, nameRegion));
        setPosition(POS_X,POS_Y);
    }

    protected void createSprite(Sprite sprite, Body body,Vector2 size,String nameAtlas, String nameRegion){
        // Places a second sprite of the given size centered on the body's position, as the tank
        // turret and the rocket flame do.
        sprite.setBounds(getX(), getY(), size.x,size.y);
        sprite.setOriginCenter();
        sprite.setRegion(screen.getRegion(nameAtlas, nameRegion));
        sprite.setPosition(body.getPosition().x -size.x/2, body.getPosition().y -size.y/2);
    }


    private float[] getPolygon(){
        float[] vertices = ((PolygonMapObject) object).getPolygon().getTransformedVertices();

        // Scales each map coordinate into world units, inside the array the polygon returns.
        for (int i = 0; i < vertices.length; i ++){
            vertices[i] /= PPM;
        }

        return vertices;
    }

    protected float[] getPoints(){
        float[] vertices = ((PolylineMapObject) object).getPolyline().getTransformedVertices();

        for (int x = 0; x < vertices.length; x ++) {
            vertices[x] /= PPM;
        }

        return vertices;
    }

    protected float getBodyAngle(Body myBody){
        return (float) Math.toDegrees(myBody.getAngle());
    }

    /**
     * to convert to get boddy
     */
    protected float getDensity(int mass){
        Ellipse circle = ((EllipseMapObject) object).getEllipse();
        float r = ((circle.width/2)/ PPM );
        // Spreads a mass over the circle's area, using 3.14 for pi; a mass of 2 on a radius of 1
        // world unit gives about 0.64. Only ellipse objects work here, because of the cast.
        return mass / (3.14f * r * r);
    }

    /**
     * asign category
     */
    protected void setCategoryFilter(short filterBit ){
        Filter filter = new Filter();
        // The mask keeps Filter's default, so this fixture can collide with every category.
        filter.categoryBits = filterBit;

        fixture.setFilterData(filter);
        // Storing this object as user data lets code holding the fixture, such as contact
        // handling, get back to the TileObject.
        fixture.setUserData(this);
    }

    protected void setCategoryFilter(short filterBit, int filerMask ){
        Filter filter = new Filter();
        filter.categoryBits = filterBit;
        // The int mask is narrowed to short to fit the Box2D filter field.
        filter.maskBits = (short) filerMask;

        fixture.setFilterData(filter);
        fixture.setUserData(this);
    }

    protected TiledMapTileLayer.Cell getCell(String index){
        TiledMapTileLayer Layer = (TiledMapTileLayer) map.getLayers().get(index);
        // Converts the body center to pixels and divides by the tile size to get the cell's column
        // and row, truncated toward zero.
        return Layer.getCell((int) (((body.getPosition().x * PPM ) / Final.T_WIDHT)), (int) (((body.getPosition().y * PPM ) / Final.T_HEIGHT)));
    }

    protected void updateXY(){
        POS_X = body.getPosition().x - WIDTH / 2;
        POS_Y = body.getPosition().y - HEIGHT/ 2;
    }

    protected void updateSprite(){
        updateXY();
        setPosition(POS_X, POS_Y);
    }

    protected void updateSprite(Sprite sprite){
        // Keeps the given sprite centered on the body, whatever the sprite's own size.
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);
    }

    protected void activate(){
        // Wakes an inactive body only while the screen's isPlaying flag is set.
        if (!body.isActive() && screen.isPlaying)
            body.setActive(true);
    }

    boolean isSelect(String key){
        // The property must exist, since the Boolean is unboxed to a boolean.
        return object.getProperties().get(key, Boolean.class);
    }

    Animation<TextureRegion> getAnim(int num, String name){
        Array<TextureRegion> frames = new Array<TextureRegion>();
        frames.clear();
        // Frames are looked up as name1 through name<num> in the sprites atlas; num 3 gives three
        // frames shown 0.1 s each, so one cycle takes 0.3 s.
        for (int x = 1; x <= num; x ++)
            frames.add(screen.getRegion("sprites", name +x));

        return new Animation<TextureRegion>(0.1f,frames);
    }
}
