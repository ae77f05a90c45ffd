/*
 * Keeps its own stage on a ScreenViewport, which maps one unit to one pixel, so the tiled drawable
 * repeats at its native size and fills any window; the owner calls resize, draw and dispose.
 */
package com.landero.tankvsrocket.Scenes;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.landero.tankvsrocket.Tools.Ui;

/**
 * A skin drawable tiled over the whole screen, on its own viewport.
 */
public class Background implements Disposable {
    private Stage stage;

    public Background(String name) {
        stage = new Stage(new ScreenViewport());
        Image image = new Image(Ui.skin.getTiledDrawable(name));
        image.setFillParent(true);
        stage.addActor(image);
    }

    public void draw() {
        // Applied first, with its camera centred, because other stages draw with their own
        // viewports.
        stage.getViewport().apply(true);
        stage.draw();
    }

    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
