/*
 * Runs one round of the game. initi loads the level map, sets a 9.6 by 16 unit view, and builds
 * the Box2D world, its contact listener, the sprites, the sound and the HUD. Each frame first
 * updates physics, the current scene and the sprites unless the game is paused, then draws the
 * background, the map, the sprites and the scene on top. scenes starts as the HUD and is swapped
 * for a lose or win menu; winning also sets isPaused, which stops all further updates.
 */
package com.landero.tankvsrocket.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.landero.tankvsrocket.Dj.Dj;
import com.landero.tankvsrocket.Scenes.Background;
import com.landero.tankvsrocket.Scenes.HudMenu;
import com.landero.tankvsrocket.Scenes.OverMenu;
import com.landero.tankvsrocket.Scenes.Scenes;
import com.landero.tankvsrocket.Scenes.WinMenu;
import com.landero.tankvsrocket.Sprites.Liste.Sprites;
import com.landero.tankvsrocket.Tank;
import com.landero.tankvsrocket.Tools.B2WorldCreator;
import com.landero.tankvsrocket.Tools.Direction;
import com.landero.tankvsrocket.Tools.Final;
import com.landero.tankvsrocket.Tools.TouchMe;
import com.landero.tankvsrocket.Tools.WorldContactListener;

// Screen

public class PlayScreen implements Screen {
    // camera and level bounds
    public float startX, startY, width, height, x, y;
    // GAME screen
    public boolean isPlaying, isPaused;
    /**
     * level copies Tank.level_now at start-up; TIME is the hud.timeLeft value at which the round
     * is won, set to 20 in initi.
     */
    public int level, TIME;
    private Tank game;
    public HudMenu hud;
    public Scenes scenes;
    private final Color clearColor = new Color(622928639);
    private Background background;
    // map nd box2d
    private TiledMap map;
    private OrthogonalTiledMapRenderer renderer;
    private World world;
    public OrthographicCamera gameCam;
    public Viewport gamePort;
    private Box2DDebugRenderer b2dr;
    //InputMultiplexer
    public InputMultiplexer inputMultiplexer;
    public TouchMe touchMe;
    //Son anim..
    public Dj dj;
    public Sprites sprites;

    public Tank getGame() {
        return game;
    }

    /**
     * Looks up the atlas by name through the game's asset helper; findRegion returns null when the
     * atlas has no region with that name.
     */
    public TextureRegion getRegion(String nameAtlas, String nameRegion){
        return getGame().mg.getAtlas(nameAtlas).findRegion(nameRegion);
    }

    public World getWorld() {
        return world;
    }

    public TiledMap getMap() {
        return map;
    }

    public PlayScreen(Tank game) {

        this.game = game;
        initi();

    }

    private void initi() {
        //background
        background = new Background("tile2");
        //chargement de la map
        map = new TmxMapLoader().load("level/level1.tmx");
        MapProperties properties = map.getProperties();
        //affichage du monde
        gameCam = new OrthographicCamera();
        gamePort = new FitViewport(9.6f, 16f, gameCam);
        //rendher
        renderer = new OrthogonalTiledMapRenderer(map, 1 / Final.PPM);
        //position et dimension de tiledmap
        int levelWidth = properties.get("width", Integer.class);
        int levelHeight = properties.get("height", Integer.class);
        startX = gamePort.getWorldWidth() / 2;
        startY = gamePort.getWorldHeight() / 2;
        // width and height are the map size in world units minus half the view, where a centred
        // camera would reach the map's edge. For example, if PPM were 100 and T_WIDHT were 32, a
        // map 30 tiles wide would give (960 - 480) / 100 = 4.8.
        width = ((levelWidth * Final.T_WIDHT) - startX * Final.PPM) / Final.PPM;
        height = ((levelHeight * Final.T_HEIGHT) - startY * Final.PPM) / Final.PPM;
        //Inputmultiplexer
        inputMultiplexer = new InputMultiplexer();
        //creation box2d world
        world = new World(new Vector2(0, -9.8f), true);
        b2dr = new Box2DDebugRenderer();
        //liste
        touchMe = new TouchMe(world);
        sprites = new Sprites();
        //B2WorldCreator
        new B2WorldCreator(this);
        //Listener world
        world.setContactListener(new WorldContactListener(this));
        //SON
        dj = new Dj(this);
        //temper
        TIME = 20;
        level = Tank.level_now;
        //event du mouvement
        Direction direction = new Direction(new Direction.DirectionListener() {
					@Override
					public void onLeft(float speed) {
						// Each direction becomes a move code: 1 for left, 2 for right, 3 for up
						// and 4 for down.
						sprites.player.move(1);
					}
					@Override
					public void onRight(float speed) {
						sprites.player.move(2);
					}
					@Override
					public void onUp(float speed) {
						sprites.player.move(3);
					}
					@Override
					public void onDown(float speed) {
						sprites.player.move(4);
					}
				});
        //add event
        inputMultiplexer.addProcessor(direction);
        //stage avec hud
        hud = new HudMenu(this);
        // scenes and hud start as the same object; scenes is later replaced by a menu, while hud
        // stays available for the time check in update.
        scenes = hud;
        //event
        Gdx.input.setInputProcessor(inputMultiplexer);
    }

    private void lose(){
        dj.stopMusic();
        scenes = new OverMenu(this);
    }

    private void won(){
        dj.stopMusic();
        // Setting isPaused stops update, so physics, sprites and scenes all stop changing behind
        // the win menu.
        isPaused = true;
        scenes = new WinMenu(this);
    }

    public void checkGame() {
        // a second hit in the same step finds the game already over
        if (!isPaused)
            lose();

    }

    private void cameraUpdate() {
    }

    private void update(float dt) {
        if (!isPaused) {
            // Physics advances a fixed 1/60 s per frame whatever dt is, using 6 velocity and 2
            // position iterations.
            world.step(1 / 60f, 6, 2);
            scenes.update(dt);
            if (hud.timeLeft >= TIME)
                won();
            sprites.update(dt);
            cameraUpdate();
            renderer.setView(gameCam);

        }

    }


    @Override
    public void render(float delta) {
        update(delta);
        Gdx.gl.glClearColor(clearColor.r, clearColor.g, clearColor.b, clearColor.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        background.draw();
        // apply(true) sets the GL viewport and centres the camera at (startX, startY), that is
        // (4.8, 8), before the map is drawn.
        gamePort.apply(true);
        renderer.render();

        game.batch.setProjectionMatrix(gameCam.combined);
        game.batch.begin();

        sprites.draw(game.batch);

        game.batch.end();

        scenes.draw();
        
        // Asks for another frame while the game runs; when continuous rendering is off, a paused
        // screen then redraws only on events.
        if (!isPaused)
            Gdx.graphics.requestRendering();



    }

    @Override
    public void show() {

    }

    @Override
    public void resize(int width, int height) {
        gamePort.update(width, height);
        scenes.resize(width, height);
        background.resize(width, height);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        map.dispose();
        renderer.dispose();
        world.dispose();
        scenes.dispose();
        dj.dispose();
        b2dr.dispose();
        hud.dispose();
        background.dispose();
    }

}
