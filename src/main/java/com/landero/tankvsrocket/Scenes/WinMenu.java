/*
 * Win overlay: it saves the next level number to preferences as soon as it is built, then stacks
 * next and replay buttons vertically, each at its own size. Next shows an ad, disposes the play
 * screen and opens a new PlayScreen while that number is within Final.AllLevel, otherwise the menu
 * screen; replay opens a new PlayScreen with no ad.
 */
package com.landero.tankvsrocket.Scenes;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.landero.tankvsrocket.Screens.MenuScreen;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Tools.Final;
import com.landero.tankvsrocket.Tools.Ui;

public class WinMenu extends Scenes {

    public WinMenu(final PlayScreen screen){
        super(screen);

        // Winning level 3 stores 4; the value is final so the next button's Runnable can read it.
        final int level=screen.level+1;
        game.updatePrefs.updateLevel(level);

        //------------ Next --------------
        Button nextButton = Ui.setButton("next",Final.SIZE_BUTTON,null, new Runnable() {
            @Override
            public void run() {
                game.showAds();
                screen.dispose();
                // Past level 15 there is no next level, so it goes home.
                if (level<=Final.AllLevel)
                    game.setScreen(new PlayScreen(game));
                else
                    game.setScreen(new MenuScreen(game));
                dispose();
            }
        });
        //------------ restart ------------
        Button restartButton = Ui.setButton("replay",Final.SIZE_BUTTON,null, new Runnable() {
            @Override
            public void run() {
                screen.dispose();
                game.setScreen(new PlayScreen(game));
                dispose();
            }
        });

        table.clear();
        table.row();
        table.add(nextButton).size(nextButton.getWidth(), nextButton.getHeight()).pad(4);
        table.row();
        table.add(restartButton).size(restartButton.getWidth(), restartButton.getHeight()).pad(4);
        stage.addActor(table);
    }
}
