/*
 * Shared constants for map and tile sizes, collision category bits, scale and UI element sizes.
 */
package com.landero.tankvsrocket.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

public class Final {
    public static final int M_HEIGHT = 15;
    public static final int M_WIDHT = 9;
    /**
     * The viewport equals map size in tiles times tile size: 15 × 64 = 960 and 9 × 64 = 576.
     */
    public static final int V_HEIGHT=960;
    public static final int V_WIDTH=576;
    public static final int T_HEIGHT=64;
    public static final int T_WIDHT=64;
    public static final short NOTHING_BIT=0;
    /**
     * Each category is a distinct power of two, so categories can be OR-ed into collision masks;
     * NOTHING_BIT is zero.
     */
    public static final short GROUND_BIT=1;
    public static final short TANK_BIT=2;
    public static final short ROCKET_BIT=4;
    public static final short BOMBE_BIT=8;
    public static final float AllLevel=15;
    public static final float PPM=60;
    /**
     * These are read once, when the class first loads, so Gdx.graphics must exist by then, and
     * later resizes do not change them.
     */
    public static final float W= Gdx.graphics.getWidth();
    public static final float H= Gdx.graphics.getHeight();

    /**
     * These Vector2 instances are shared and mutable, so changing one changes it for every user.
     */
    public static final Vector2 SIZE_BUTTON=new Vector2(60,60);
    public static final Vector2 SIZE_MUIDEM=new Vector2(35,35);
    public static final Vector2 SIZE_SMALL=new Vector2(20,20);
    public static final Vector2 SIZE_HUD=new Vector2(40,30);
    public static final Vector2 SIZE_LAB=new Vector2(40,30);



    }
