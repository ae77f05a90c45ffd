/*
 * Play overlay: a score and a seconds counter padded to three digits along the top, a pause button
 * at the top right, and a centred hand image that slides sideways on a repeating tween until
 * stopAnimation kills it. update counts whole seconds up into timeLeft; addScore(int) refreshes
 * the score label and pulses its font scale. addTime and addScore() change only the fields, so the
 * time label shows the change at the next tick and the score label at the next addScore(int).
 */
package com.landero.tankvsrocket.Scenes;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.landero.tankvsrocket.Animation.ActorAccessor;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Tank;
import com.landero.tankvsrocket.Tools.Final;
import com.landero.tankvsrocket.Tools.Ui;

import java.util.Locale;

public class HudMenu extends Scenes {
    public Integer  score, timeLeft;
    private Label  score_value, timeLeft_value;
    private float timeLeft_count;
    private final Image hand;
    private Timeline handTween;

    public HudMenu(final PlayScreen screen) {
        super(screen);
        // The tween types used below are resolved by ActorAccessor, so it is registered before any
        // tween starts.
        Tween.registerAccessor(Actor.class, new ActorAccessor());

        timeLeft=score=0;

        score_value = Ui.setLabe("text",Final.SIZE_LAB,format(score));
        timeLeft_value = Ui.setLabe("text",Final.SIZE_LAB,format(timeLeft));

        table.top();
        Ui.add(table, score_value).padLeft(4);
        Ui.add(table, timeLeft_value).padLeft(4);


        Table table1 = new Table().top().right().pad(2.5f);
        table1.setFillParent(true);
        Ui.add(table1,Ui.setButton("pause",Final.SIZE_MUIDEM,null,new Runnable() {
            @Override
            public void run() {
                // Swapping screen.scenes for a new PauseMenu pauses the game and lowers the music,
                // since its constructor does both.
                screen.scenes = new PauseMenu(screen);
            }
        }));

        //----------- hand ---------
        hand = Ui.setImg("hand", new Vector2(22, 28));
        hand.setPosition(20, 0);
        // repeat(-1, 0.2f) replays the timeline forever with 0.2 s between cycles; each cycle
        // eases the hand's X to 220 over 1.5 s, driven by Tank.tweenManager.
        handTween = Timeline.createParallel()
                .repeat(-1, 0.2f)
                .push(Tween.to(hand, ActorAccessor.X, 1.5f).target(220).ease(TweenEquations.easeInOutCubic))
                .start(Tank.tweenManager);

        Table table2 = new Table().center();
        table2.setFillParent(true);
        Ui.add(table2,hand).row();
        //---------------------------
        stage.addActor(table1);
        stage.addActor(table2);
    }

    public void stopAnimation(){
        if (handTween.isStarted()){
            handTween.kill();
            hand.setVisible(false);
        }
    }

    public String format(Integer integer){
        // Locale.ENGLISH keeps ASCII digits on any device; 7 becomes "007", while 1234 is not cut
        // and stays "1234".
        return String.format(Locale.ENGLISH,"%03d",integer);
    }

    @Override
    public void update(float dt){
            //time Left
            timeLeft_count +=dt;
            if (timeLeft_count >=1){
                    timeLeft++;
                    timeLeft_value.setText(format(timeLeft));
                    timeLeft_count =0;
                }
        }

        public void addScore(int value){
            score+=value;
            score_value.setText(format(score));
            setLabelTween(score_value);
        }

    private void setLabelTween(Label label) {
        // A pulse lasting 0.5 s: the font scale grows to 0.8 over 0.2 s, holds for 0.1 s, then
        // eases to 0.6 over 0.2 s.
        Timeline.createSequence()
                .push(Timeline.createParallel()
                        .push(Tween.to(label, ActorAccessor.FONT_SCALE_XY, 0.2f).target(0.8f, 0.8f)))
                .pushPause(0.1f)
                .push(Timeline.createParallel()
                .push(Tween.to(label, ActorAccessor.FONT_SCALE_XY, 0.2f).target(0.6f, 0.6f))).start(Tank.tweenManager);
    }

    public void addTime(int value){
        timeLeft+=value;
    }

    public void addScore(){
        score++;
    }
}
