package com.google.android.gles_jni;

/**
 * Renderer stand-in: the platform class loads GL natives that do not exist on the JVM. EGL10's
 * constants build one of these; nothing calls it.
 */
public class GLImpl {
}
