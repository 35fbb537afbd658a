// Stand-in for WebRTC's SurfaceViewRenderer (org.webrtc, which renders with native GL code): it draws the latest
// frame on the view's canvas, fitted to the view and turned by the frame's rotation.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.SurfaceView;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private final Map<EglRenderer.FrameListener, Float> frameListeners = new ConcurrentHashMap<>();
    private volatile Bitmap frame;
    private volatile boolean mirror;

    public SurfaceViewRenderer(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Does nothing, and frames are drawn without it, whereas WebRTC's renderer drops frames until
     * init has started its EGL thread.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    }

    /**
     * Ignored here, since onDraw always fits the whole frame, whereas WebRTC's balanced scaling
     * may crop part of the frame to fill more of the view.
     */
    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        postInvalidate();
    }

    public void clearImage() {
        frame = null;
        postInvalidate();
    }

    public void release() {
        clearImage();
    }

    /** The listener gets the next frame once, scaled by scale, and is then removed. */
    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        frameListeners.put(listener, scale);
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        if (listener != null) frameListeners.remove(listener);
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        if (!(videoFrame.getBuffer() instanceof VideoFrame.ArgbBuffer)) return;
        VideoFrame.ArgbBuffer buffer = (VideoFrame.ArgbBuffer) videoFrame.getBuffer();
        Bitmap bitmap = Bitmap.createBitmap(buffer.pixels, buffer.getWidth(), buffer.getHeight(), Bitmap.Config.ARGB_8888);
        if (videoFrame.getRotation() % 360 != 0) {
            Matrix rotation = new Matrix();
            rotation.postRotate(videoFrame.getRotation());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        }
        frame = bitmap;
        for (Map.Entry<EglRenderer.FrameListener, Float> entry : frameListeners.entrySet()) {
            if (frameListeners.remove(entry.getKey()) == null) continue;
            float scale = entry.getValue();
            entry.getKey().onFrame(Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true));
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = frame;
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(mirror ? -scale : scale, scale);
        matrix.postTranslate(mirror ? (getWidth() + bitmap.getWidth() * scale) / 2 : (getWidth() - bitmap.getWidth() * scale) / 2,
                (getHeight() - bitmap.getHeight() * scale) / 2);
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
