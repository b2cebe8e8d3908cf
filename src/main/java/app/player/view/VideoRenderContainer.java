/*
 * Owns a single video render target and hides which kind it is. createRenderView picks a surface
 * view, a GL view or a texture view according to PlayerConfig and stores the result. Every other
 * instance method then forwards to that stored object and turns into a no-op, a null result or 0
 * while nothing has been created. The static helpers add a child view to a container, centred,
 * with its size taken from PlayerConfig's display type.
 */
package app.player.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IL1Iii_2;

import app.gl.GLRenderer;
import app.player.PlayerConfig;
import app.player.VideoListener;
import app.render.RenderConfig;

public class VideoRenderContainer {

    /**
     * Stays null until createRenderView runs; every instance method checks this first.
     */
    public IL1Iii_2 renderView;

    /**
     * Returns the Android view that does the drawing, or null before createRenderView.
     */
    public View getView() {
        if (renderView != null) {
            return renderView.getRenderView();
        }
        return null;
    }

    /**
     * Uses the view's last layout, so the result is also 0 until the view has been laid out.
     */
    public int getRenderWidth() {
        if (renderView != null) {
            return renderView.getRenderView().getWidth();
        }
        return 0;
    }

    public int getRenderHeight() {
        if (renderView != null) {
            return renderView.getRenderView().getHeight();
        }
        return 0;
    }

    /**
     * Delegates cleanup to the render view but keeps the field set.
     */
    public void release() {
        if (renderView != null) {
            renderView.I1I();
        }
    }

    public void setRenderMode(int mode) {
        if (renderView != null) {
            renderView.setRenderMode(mode);
        }
    }

    /**
     * This GL setter and the next two forward whichever view type was created; with no render view
     * they do nothing.
     */
    public void setRenderer(GLRenderer renderer) {
        if (renderView != null) {
            renderView.setGLRenderer(renderer);
        }
    }

    public void setEffectFilter(GSYVideoGLView.ILil_2 filter) {
        if (renderView != null) {
            renderView.setGLEffectFilter(filter);
        }
    }

    public void setMvpMatrix(float[] matrix) {
        if (renderView != null) {
            renderView.setGLMVPMatrix(matrix);
        }
    }

    /**
     * Rotates the Android view itself, in degrees, rather than passing the angle to a renderer.
     */
    public void setRotation2(float rotation) {
        if (renderView != null) {
            renderView.getRenderView().setRotation(rotation);
        }
    }

    /**
     * Asks Android to run a new measure and layout pass on the render view.
     */
    public void refreshLayout() {
        if (renderView != null) {
            renderView.getRenderView().requestLayout();
        }
    }

    /**
     * Returns null when no render view exists.
     */
    public Bitmap getScreenshot() {
        if (renderView != null) {
            return renderView.ILil();
        }
        return null;
    }

    /**
     * Each call overwrites renderView, so call release first to dispose of a previous one. Only
     * the GL branch uses effectFilter, mvpMatrix, renderer and rotation.
     */
    public void createRenderView(Context context, ViewGroup container, int surfaceType, RenderConfig renderConfig,
            VideoListener.Callback surfaceListener, GSYVideoGLView.ILil_2 effectFilter,
            float[] mvpMatrix, GLRenderer renderer, int rotation) {
        // render type 1: surface view, 2: GL view, anything else: texture view
        if (PlayerConfig.getRenderType() == 1) {
            renderView = GSYSurfaceView.IL1Iii(context, container, surfaceType, renderConfig, surfaceListener);

        } else if (PlayerConfig.getRenderType() == 2) {
            renderView = GSYVideoGLView.I丨L(context, container, surfaceType, renderConfig, surfaceListener, effectFilter, mvpMatrix, renderer, rotation);
        } else {
            renderView = GSYTextureView.IL1Iii(context, container, surfaceType, renderConfig, surfaceListener);
        }
    }

    /**
     * Adds the child only when the container is a RelativeLayout or a FrameLayout; for any other
     * container the call does nothing. For example, display type 0 gives MATCH_PARENT in both
     * dimensions, while display type 3 gives WRAP_CONTENT, centred.
     */
    public static void addCenteredView(ViewGroup container, View child) {
        int size = getLayoutSize();
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(child, params);
        } else if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.gravity = Gravity.CENTER;
            container.addView(child, params);
        }
    }

    // Any display type other than 0 wraps the content; 0 fills the parent
    public static int getLayoutSize() {
        return PlayerConfig.getDisplayType() != 0
                ? FrameLayout.LayoutParams.WRAP_CONTENT
                : FrameLayout.LayoutParams.MATCH_PARENT;
    }
}
