/*
 * Stand-in for media3's PlayerView (androidx.media3 is not served): a FrameLayout holding a
 * TextureView that it hands to the player, and the controller settings; showing and hiding the
 * controller tells the visibility listener.
 */
package androidx.media3.ui;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public class PlayerView extends FrameLayout {

    public interface ControllerVisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    private final AspectRatioFrameLayout contentFrame;
    private final TextureView surfaceView;
    private Player player;
    private boolean useController = true;
    private boolean controllerAutoShow = true;
    private int controllerShowTimeoutMs = 5000;
    private boolean controllerVisible;
    private ControllerVisibilityListener controllerVisibilityListener;

    public PlayerView(Context context) {
        super(context);
        contentFrame = new AspectRatioFrameLayout(context);
        surfaceView = new TextureView(context);
        contentFrame.addView(surfaceView);
        addView(contentFrame);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player instanceof ExoPlayer) {
            ((ExoPlayer) this.player).clearVideoTextureView(surfaceView);
        }
        this.player = player;
        if (player instanceof ExoPlayer) {
            ((ExoPlayer) player).setVideoTextureView(surfaceView);
        }
        if (player != null && useController && controllerAutoShow) {
            showController();
        }
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }

    public int getResizeMode() {
        return contentFrame.getResizeMode();
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            hideController();
        }
    }

    public boolean getControllerAutoShow() {
        return controllerAutoShow;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public int getControllerShowTimeoutMs() {
        return controllerShowTimeoutMs;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    public boolean isControllerFullyVisible() {
        return controllerVisible;
    }

    public void showController() {
        if (useController) {
            setControllerVisible(true);
        }
    }

    public void hideController() {
        setControllerVisible(false);
    }

    private void setControllerVisible(boolean visible) {
        boolean changed = controllerVisible != visible;
        controllerVisible = visible;
        if (changed && controllerVisibilityListener != null) {
            controllerVisibilityListener.onVisibilityChanged(visible ? View.VISIBLE : View.GONE);
        }
    }
}
