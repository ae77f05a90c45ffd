/*
 * Reads and writes player settings, scores and level progress in one named libGDX Preferences
 * store. Each update method flushes right after writing, so the value persists at once. Best score
 * and level only ever rise, while the total score accumulates.
 */
package com.landero.tankvsrocket.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.landero.tankvsrocket.Tank;

public class UpdatePrefs {
    public Preferences prefs;

    public UpdatePrefs() {
        this.prefs=getPrefs();

    }
    public Preferences getPrefs(){
        return Gdx.app.getPreferences("fdg_spnr_Prefs");
    }
    public void updateMusic(boolean isAllow){
        prefs.putBoolean("music",isAllow);
        prefs.flush();
    }
    public void updateSound(boolean isAllow){
        prefs.putBoolean("sound",isAllow);
        prefs.flush();
    }
    public void updateControl(boolean isAllow){
        prefs.putBoolean("control",isAllow);
        prefs.flush();
    }
    public void updateBestScore(int bestScore){
        // Only a higher score is saved: with 80 stored, 75 is ignored and 90 replaces it.
        if(bestScore>getBestScoree()) {
            prefs.putInteger("bestScore", bestScore);
            prefs.flush();
        }
    }
    public void updateTotalScore(int score2){
        int score1=getTotalScore();
        // Adds to the stored total, which starts at 0: 120 stored plus 30 gives 150.
        score1+=score2;
        prefs.putInteger("totalScore",score1);
        prefs.flush();
    }
    public Integer getBestScoree(){
        return prefs.getInteger("bestScore",0);
    }
    public Integer getTotalScore(){
        return prefs.getInteger("totalScore",0);
    }
    public boolean isSoundAllow(){
        // Missing keys read as false, so sound, music and control stay off until first set.
        return prefs.getBoolean("sound");
    }
    public boolean isMusicAllow(){
        return prefs.getBoolean("music");
    }
    public boolean isControlAllow(){
        return prefs.getBoolean("control");
    }
    public void updateLevel(int level_next) {
        // The level only moves forward, and Tank.level_now is updated too, so the running game
        // sees the new level without rereading the store.
        if(getLevel()<level_next){
            prefs.putInteger("level",level_next);
            prefs.flush();
            Tank.level_now=level_next;
        }

    }

    public int getLevel() {
        // Defaults to level 1 when no level has been saved.
        return prefs.contains("level")?prefs.getInteger("level"):1;
    }
}
