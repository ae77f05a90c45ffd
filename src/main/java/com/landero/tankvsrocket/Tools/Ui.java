/*
 * Static factory helpers that build scene2d widgets from one shared skin and give buttons and
 * checkboxes a press effect. Each pressable widget shrinks by MIN on both axes on touch down and
 * returns to its given size on touch up. Text buttons and checkboxes run their callback on
 * release, while plain buttons can also run one on press. The skin is loaded once, when the class
 * first loads, so file access must be ready by then.
 */
package com.landero.tankvsrocket.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

public class Ui {
    public static Skin skin= new Skin(Gdx.files.internal("ui/menuSkin.json"),new TextureAtlas(Gdx.files.internal("sprites/button.atlas")));
    /**
     * Pixels removed from width and height while pressed: a 60 × 60 button shows at 54 × 54.
     */
    private final static int MIN=6;
    public static Button setButton(final String name, final Vector2 size, final Runnable down, final Runnable up){
        final Button mybutton=new Button(skin,name);
        mybutton.setSize(size.x,size.y);
        // The origin is set to the centre so any scaling or rotation pivots there; setSize does
        // not move it afterwards.
        mybutton.setOrigin(size.x/2,size.y/2);
        mybutton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mybutton.setSize(size.x-MIN,size.y-MIN);
                if(down!=null)down.run();
                // Returning true claims the touch, so this listener also receives the matching
                // touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mybutton.setSize(size.x,size.y);
                // Runs on every release, even if the pointer has moved off the button.
                if(up!=null)up.run();
            }
        });
        return mybutton;
    }
    public static TextButton setTextButton(String text, final String name, final Vector2 size, final Runnable onClick){
        final TextButton mybutton=new TextButton(text,skin,name);
        mybutton.setSize(size.x,size.y);
        mybutton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The label shrinks to 0.18 scale while pressed and is reset to 1 on release, so
                // any other font scale set on the label is lost after one press.
                mybutton.getLabel().setFontScale(0.18f);
                mybutton.setSize(size.x-MIN,size.y-MIN);

                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mybutton.setSize(size.x,size.y);
                mybutton.getLabel().setFontScale(1);
                if(onClick!=null)onClick.run();
            }
        });
        return mybutton;
    }
    public static CheckBox setCheckBox(final String name, final Vector2 size,boolean isCheck, final Runnable down){
        final CheckBox checkBox =new CheckBox(skin,name,isCheck);
        checkBox.setSize(size.x,size.y);
        checkBox.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                checkBox.setSize(size.x-MIN,size.y-MIN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                checkBox.setSize(size.x,size.y);
                // The state is flipped and the drawable swapped before the callback runs, so the
                // callback sees the new value through isChecked.
                checkBox.setValue(skin,name,!checkBox.isChecked());
                if(down!=null)down.run();
            }
        });
        return checkBox;
    }
    public static Cell<Actor> add(Table table,Actor actor){
        // The cell is sized to the actor's current width and height, so the actor must be sized
        // before it is added.
        return table .add(actor).size(actor.getWidth(),actor.getHeight()).center();
    }
    public static Image setImg(String name,Vector2 size){
        Image image=new Image(skin,name);
        image.setSize(size.x,size.y);
        return image;
    }
    public static Label setLabe(String name,Vector2 size,String value){
        final Label label=new Label(value,skin,name);
        label.setSize(size.x,size.y);
        label.setAlignment(Align.center);
        label.setOrigin(size.x/2,size.y/2);
        label.setFontScale(0.6f);
        return label;
    }
    public static ProgressBar setProgressBar(String name,Vector2 size,float value,float step){
        // The range runs from 0 to value in steps of step; the true argument makes the bar
        // vertical.
        final ProgressBar bar=new ProgressBar(0,value,step,true,skin,name);
        bar.setSize(size.x,size.y);
        bar.setAnimateDuration(0.2f);
        return bar;
    }
    public static ScrollPane setScroll(Table table){
        final ScrollPane pane=new ScrollPane(table);
        // The pane is sized to its parent when laid out.
        pane.setFillParent(true);
        pane.setSmoothScrolling(true);
        pane.setSize(100,100);
        return pane;
    }
}
