/*
 * Pause overlay: on creation it drops the music to 0.1 volume and marks the play screen paused,
 * then lays out home, resume and replay buttons in one row. Resume undoes both and hands
 * screen.scenes back to the existing hud, so score and time carry on. Replay and home dispose the
 * play screen and switch screens without showing an ad.
 */
package com.landero.tankvsrocket.Scenes;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.landero.tankvsrocket.Screens.MenuScreen;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Tools.Final;
import com.landero.tankvsrocket.Tools.Ui;

public class PauseMenu extends Scenes {
    public PauseMenu(final PlayScreen screen) {
        super(screen);

        screen.dj.pauseMusic();
        screen.isPaused=true;
        //------------ resume --------------
        Button playButton = Ui.setButton("play", Final.SIZE_MUIDEM, null, new Runnable() {
            @Override
            public void run() {
                screen.isPaused = false;
                screen.dj.playMusic();
                screen.scenes=screen.hud;
            }
        });
        //------------ restart ------------
        Button restartButton = Ui.setButton("replay",Final.SIZE_MUIDEM,null, new Runnable() {
            @Override
            public void run() {
                   screen.dispose();
                   game.setScreen(new PlayScreen(game));
                   dispose();
            }
        });

        Button quitButton = Ui.setButton("home",Final.SIZE_MUIDEM,null, new Runnable() {
            @Override
            public void run() {
                screen.dispose();
                game.setScreen(new MenuScreen(game));
                dispose();
            }
        });

        // Clearing first leaves only the three buttons in the inherited table.
        table.clear();

        Ui.add(table,quitButton).padLeft(10);
        Ui.add(table,playButton).padLeft(10);
        Ui.add(table,restartButton).padLeft(10);
    }
}
