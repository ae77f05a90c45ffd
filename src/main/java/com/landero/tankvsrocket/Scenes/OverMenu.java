/*
 * Game-over overlay: it pauses the play screen, folds the hud score into the saved best and total
 * scores, and shows the new, best and total scores, a rank label and home and replay buttons. The
 * score panel starts fully transparent and is tweened into view. Both buttons show an ad, dispose
 * the play screen, set a new MenuScreen or PlayScreen, and dispose this menu last.
 */
package com.landero.tankvsrocket.Scenes;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.landero.tankvsrocket.Animation.ActorAccessor;
import com.landero.tankvsrocket.Screens.MenuScreen;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Tank;
import com.landero.tankvsrocket.Tools.Final;
import com.landero.tankvsrocket.Tools.Ui;

public class OverMenu extends Scenes {
    public OverMenu(final PlayScreen screen) {
        super(screen);

        screen.isPaused=true;

        // Saving comes before the labels are built, so the best and total shown below already
        // include this round's score.
        game.updatePrefs.updateBestScore(screen.hud.score);
        game.updatePrefs.updateTotalScore(screen.hud.score);

        Button restartButton = Ui.setButton("replay",Final.SIZE_MUIDEM,null, new Runnable() {
            @Override
            public void run() {
                game.showAds();
                // The old screen is disposed before the new one is set, and this menu's own
                // dispose runs only after the switch.
                screen.dispose();
                game.setScreen(new PlayScreen(game));
                dispose();
            }
        });

        Button quitButton = Ui.setButton("home", Final.SIZE_MUIDEM, null, new Runnable() {
            @Override
            public void run() {
                game.showAds();
                screen.dispose();
                game.setScreen(new MenuScreen(game));
                dispose();
            }
        });

        Table contener = new Table().padBottom(-20);
        contener.setSkin(Ui.skin);
        // Alpha 0 hides the panel at first; the ALPHA tween below fades it up to 1.
        contener.setColor(1,1,1,0);

        Table tab1 = new Table();

        Ui.add(tab1, Ui.setLabe("text2",Final.SIZE_LAB,"New Score")).expandX().row();
        Ui.add(tab1, Ui.setLabe("text",Final.SIZE_LAB,String.valueOf(screen.hud.score))).expandX().row();
        Ui.add(tab1, Ui.setLabe("text2",Final.SIZE_LAB,"Best Score")).expandX().row();
        Ui.add(tab1, Ui.setLabe("text",Final.SIZE_LAB,String.valueOf(game.updatePrefs.getBestScoree()))).expandX().row();
        Ui.add(tab1, Ui.setLabe("text2",Final.SIZE_LAB,"Total Score")).expandX().row();
        Ui.add(tab1, Ui.setLabe("text",Final.SIZE_LAB,String.valueOf(game.updatePrefs.getTotalScore()))).expandX().row();
        Ui.add(tab1, Ui.setLabe("text2",Final.SIZE_LAB,"Rank")).expandX().row();
        // The rank label is the fixed text "1" and is not read from preferences.
        Ui.add(tab1, Ui.setLabe("text",Final.SIZE_LAB,"1")).expandX().row();

        Table tab2 = new Table();
        Ui.add(tab2,quitButton).padRight(8);
        Ui.add(tab2,restartButton).padLeft(8);

        contener.add(tab1);
        contener.row();
        contener.add(tab2);

        table.add(contener).expandX();

        // Two tweens run in parallel: Y goes to 100 over 0.4s with elastic ease, and ALPHA goes to 1
        // over 0.3s.
        Timeline.createSequence()
                .push(Timeline.createParallel()
                        .push(Tween.to(contener, ActorAccessor.Y, 0.4f).target(100).ease(TweenEquations.easeOutElastic))
                        .push(Tween.to(contener, ActorAccessor.ALPHA, 0.3f).target(1)))
                .start(Tank.tweenManager);
    }
}
