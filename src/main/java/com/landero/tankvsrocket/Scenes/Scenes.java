/*
 * Gives each overlay of the play screen a stage on the 288x480 FitViewport, drawing with the
 * game's shared batch, plus a table for subclasses to fill. The constructor sizes the viewport to
 * the current window and adds the stage to the play screen's input multiplexer. The screen then
 * calls update, draw, resize and dispose. Touch-downs reach the stage only while the screen's
 * scenes field refers to this object.
 */
package com.landero.tankvsrocket.Scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Screens.Screens;
import com.landero.tankvsrocket.Tank;

/**
 * Base of the play screen's overlays: a stage of the menu's size with one fill-parent table.
 */
public class Scenes implements Disposable {
    protected Tank game;
    protected Stage stage;
    protected Table table;

    public Scenes(final PlayScreen screen) {
        this.game = screen.getGame();
        stage = new Stage(new FitViewport(Screens.WIDTH, Screens.HEIGHT), game.batch) {
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // Every scene's stage stays in the multiplexer; only the one on show takes touches.
                return screen.scenes == Scenes.this && super.touchDown(screenX, screenY, pointer, button);
            }
        };
        table = new Table();
        table.setFillParent(true);
        stage.addActor(table);
        // Built during play, so it takes the screen's size now.
        resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        screen.inputMultiplexer.addProcessor(stage);
    }

    public void update(float dt) {
        stage.act(dt);
    }

    public void draw() {
        // The viewport is applied before drawing because other stages apply different viewports in
        // the same frame.
        stage.getViewport().apply();
        stage.draw();
    }

    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        // The batch was passed in, so the stage does not own it, and disposing the stage leaves
        // the batch to the game.
        stage.dispose();
    }
}
