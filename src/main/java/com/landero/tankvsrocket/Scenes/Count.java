/*
 * Shows a number that counts 1, 2, 3 once per second after showCount, then hides itself. Traced:
 * time is 1 at the start, 2 after one second, 3 after two and 4 after three; draw stops at 4, and
 * the next update clears isShow.
 */
package com.landero.tankvsrocket.Scenes;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.landero.tankvsrocket.Screens.PlayScreen;
import com.landero.tankvsrocket.Tools.Ui;

public class  Count extends Scenes {
    private int time=1;
    private float timeCount;
    private Label count;
    public boolean isShow;

    public Count(final PlayScreen screen) {
        super(screen);
        count=new Label(""+time, Ui.skin,"count");
        table.add(count);
        stage.addActor(table);
    }


    @Override
    public void update(float dt) {
        if(isShow){
            if (time<=3){
                timeCount+=dt;
                if (timeCount>=1) {
                    // Resetting to 0 rather than subtracting 1 drops the overshoot, so each step
                    // lasts at least a full second.
                    timeCount=0;
                    time++;
                    count.setText(""+time);
                }
            }
            else
                terminateShow();
        }
    }

    public void showCount(){
        isShow=true;
        time=1;
        count.setText(""+time);
        timeCount=0;
    }

    private void terminateShow(){
          isShow=false;
    }

    @Override
    public void draw(){
        if(isShow ){
            if (time<=3)
                super.draw();
        }
    }
}
