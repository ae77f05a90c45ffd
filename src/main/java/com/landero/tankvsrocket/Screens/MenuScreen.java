/*
 * Builds the main menu on the stage inherited from Screens: a pulsing title, a play button that
 * starts a new PlayScreen, rate and exit buttons, and music and sound check boxes bound to the
 * saved preferences. The tweens run on the shared Tank.tweenManager and move only while that
 * manager is updated. The ad banner is shown in the constructor and hidden again in dispose, which
 * also frees the title texture.
 */
package com.landero.tankvsrocket.Screens;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.landero.tankvsrocket.Animation.ActorAccessor;
import com.landero.tankvsrocket.Tank;
import com.landero.tankvsrocket.Tools.CheckBox;
import com.landero.tankvsrocket.Tools.Final;
import com.landero.tankvsrocket.Tools.Ui;

public class MenuScreen extends Screens {
	

	 /**
	  * These are fields because each check box's runnable reads the box that the same call
	  * returns, and a local variable cannot be read inside its own initializer.
	  */
	 private CheckBox music, sound;
	 private Texture titleTexture;

	public MenuScreen(Tank game) {
		super(game);
		game.showBanner(true);
		
		
        // Lets Tween drive any Actor through the tween types used below.
        Tween.registerAccessor(Actor.class, new ActorAccessor());
      
        titleTexture = new Texture("images/title.png");
        Image title = new Image(titleTexture);
        title.setSize(220,80);
        title.setOrigin(title.getWidth()/2, title.getHeight()/2);

 		// Endless loop: scale to 1.2 over 0.7 s, hold for 0.1 s, then return to 1 over 0.7 s; that
 		// is 1.5 s per pass, or 1.6 s with the 0.1 s gap between repeats.
 		Timeline.createSequence().repeat(-1,0.1f)
 		   .push(Tween.to(title, ActorAccessor.SCALE_XY, 0.7f).target(1.2f,1.2f))
		   .pushPause(0.1f)
		   .push(Tween.to(title, ActorAccessor.SCALE_XY, 0.7f).target(1,1))
		   .start(Tank.tweenManager);


       
       

		Button play = Ui.setButton("play",Final.SIZE_BUTTON, null,  new Runnable() {
			@Override
			public void run() { 
				game.setScreen(new PlayScreen(game));
				// Disposing after setScreen hides the banner and frees the title texture once the
				// play screen has taken over.
				dispose();

			}

		
			
    	});

 		// Plays once: after a 1 s delay the button grows to 1.8 and shrinks back, finishing 2 s
 		// after it starts.
 		Timeline.createSequence()
		   .delay(1)
		   .push(Tween.to(play, ActorAccessor.SCALE_XY, 0.4f).target(1.8f,1.8f))
		   .pushPause(0.2f)
		   .push(Tween.to(play, ActorAccessor.SCALE_XY, 0.4f).target(1,1))
		   .start(Tank.tweenManager);
		
		

	

		Button rate = Ui.setButton("rate",Final.SIZE_MUIDEM,null, new Runnable() {
		
			@Override
			public void run() {
				game.services.rateGame();

			}
		});

			Button exit = Ui.setButton("exit",Final.SIZE_MUIDEM,null, new Runnable() {
		
			@Override
			public void run() {
				Gdx.app.exit();

			}
		});
		music = Ui.setCheckBox("music", Final.SIZE_MUIDEM,game.updatePrefs.isMusicAllow(), new Runnable() {
			@Override
			public void run() {
				game.updatePrefs.updateMusic(music.isChecked());
			}
		});

		sound = Ui.setCheckBox("sound", Final.SIZE_MUIDEM,game.updatePrefs.isSoundAllow(), new Runnable() {
			@Override
			public void run() {
				game.updatePrefs.updateSound(sound.isChecked());
			}
		});

		//table



        Table topTable = new Table().top().padTop(15);
        topTable.setFillParent(true);
        stage.addActor(topTable);



        Ui.add(topTable,title).expandX();
        // table1 and table2 come from Screens; the title goes in the top table, play goes in
        // table1 and the remaining controls go in table2.
        Ui.add(table1,play).expandX();
        Ui.add(table2,music).expandX();
        Ui.add(table2,sound).expandX();
        Ui.add(table2,rate).expandX();
        Ui.add(table2,exit).expandX();

	}
  	private void showWindow() {

        Table contenaire = new Table();
        contenaire.setFillParent(true);



        // Declared final so the ok and exit runnables can remove it; it starts fully transparent
        // and fades in through the tween below.
        final Table table3 = new Table().padBottom(-20f);
        table3.setSkin(Ui.skin);
        table3.setBackground("window2");
        table3.setColor(1,1,1,0);
        Ui.add(table3, Ui.setImg("spn1",Final.SIZE_BUTTON)).expandX();
        Ui.add(table3, Ui.setImg("spn2",Final.SIZE_BUTTON)).expandX().row();

        Ui.add(table3,Ui.setButton("ok",Final.SIZE_MUIDEM,null, new Runnable() {
		
			@Override
			public void run() {
				table3.remove();

			}
		})).padTop(10).expandX();

        Ui.add(table3,Ui.setButton("exit",Final.SIZE_MUIDEM,null, new Runnable() {
		
			@Override
			public void run() {
				table3.remove();

			}
		})).padTop(10).expandX();
        
        contenaire.add(table3).expandX();
        stage.addActor(contenaire);
       
        		   	// Drops the window to y 100 with an elastic ease over 0.4 s while its alpha
        		   	// rises to 1 over 0.3 s; both tweens run together.
        		   	Timeline.createSequence()
        		   	.push(Timeline.createParallel()
        		   	.push(Tween.to(table3, ActorAccessor.Y,0.4f).target(100).ease(TweenEquations.easeOutElastic))
 					.push(Tween.to(table3, ActorAccessor.ALPHA,0.3f).target(1)))
  		            .start(Tank.tweenManager);

	}

    @Override
	public void show() {
		super.show();
	
	
	

	}
	  @Override
    public void dispose() {
    	game.showBanner(false);
    	titleTexture.dispose();
    	super.dispose();
        	
    }



	
	
}
