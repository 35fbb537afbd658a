// Stand-in for Android's EGL driver (com.google.android.gles_jni.EGLImpl, native, not runnable on the JVM; Robolectric
// loads javax.microedition.khronos.egl.EGLContext, which makes it, outside its sandbox): a phone without a GPU, whose EGL
// offers no EGL 1.0 calls. The crop screen's image loader asks EGL10 for the largest texture and, as on such a phone,
// keeps its own limit; Android's class failed to load its natives, and the error killed the loader.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL;

public class EGLImpl implements EGL {
}
