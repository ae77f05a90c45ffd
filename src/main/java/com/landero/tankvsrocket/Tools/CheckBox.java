/*
 * An image that shows one of two skin drawables and remembers which state it is in, forming a
 * two-state toggle.
 */
package com.landero.tankvsrocket.Tools;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class CheckBox extends Image {
    private boolean isChecked;

    public CheckBox(Skin skin,String namedrawable,boolean isChecked) {
        setValue(skin,namedrawable,isChecked);
    }

    public void setValue(Skin skin,String namedrawable,boolean checked) {
        // The drawable is chosen by suffix: name "sound" with checked true uses "sound_on", and
        // false uses "sound_off", so the skin needs both.
        setDrawable(skin,namedrawable + (!checked ? "_off" : "_on"));
        isChecked = checked;
    }
    public boolean isChecked() {
        return isChecked;
    }
}
