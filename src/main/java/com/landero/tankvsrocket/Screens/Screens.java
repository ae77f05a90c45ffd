/*
 * Builds the stage every menu screen shares, on the 288x480 FitViewport and the game's batch. Two
 * fill-parent tables lie over it: table1 centres its content and table2 keeps a row 15 units above
 * the bottom. show gives all input to this stage, and render clears to black, steps the actors,
 * then draws; pause, resume and hide do nothing.
 */
package com.landero.tankvsrocket.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.landero.tankvsrocket.Tank;

/**
 * Base of the menu screens: one stage with a centre table and a bottom row.
 */
public class Screens implements Screen {
    // menu size, scaled to fit the screen
    public static final float WIDTH = 288, HEIGHT = 480;

    protected Tank game;
    protected Stage stage;
    protected Table table1, table2;

    public Screens(Tank game) {
        this.game = game;
        stage = new Stage(new FitViewport(WIDTH, HEIGHT), game.batch);

        table1 = new Table().center();
        table1.setFillParent(true);
        stage.addActor(table1);

        table2 = new Table().bottom().padBottom(15);
        table2.setFillParent(true);
        stage.addActor(table2);
    }

    @Override
    public void show() {
        // This replaces any earlier processor, so only the screen shown last takes input.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.getViewport().apply();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Centring the camera keeps the 288x480 area in the middle of the letterboxed window.
        stage.getViewport().update(width, height, true);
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
        stage.dispose();
    }
}
