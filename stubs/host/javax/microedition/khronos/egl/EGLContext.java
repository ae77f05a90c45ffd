package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Renderer stand-in: replaces the platform class, whose EGL natives do not exist on the JVM. Its
 * EGL answers success to every call and offers one config, so libGDX's GL ES 2.0 check passes.
 */
public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (proxy, method, args) -> {
                // Only num_config is set; configs stays unfilled and handle-returning calls give
                // null, unlike Android's EGL.
                if (method.getName().equals("eglChooseConfig"))
                    ((int[]) args[4])[0] = 1;
                Class<?> type = method.getReturnType();
                if (type == boolean.class) return true;
                if (type == int.class) return EGL10.EGL_SUCCESS;
                return null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
