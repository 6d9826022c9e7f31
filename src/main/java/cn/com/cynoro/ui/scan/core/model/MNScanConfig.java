package cn.com.cynoro.ui.scan.core.model;

import android.view.View;

/**
 * Settings of the scan screen: what the viewfinder draws (frame size, corners, laser, texts and colours) and
 * how the camera scan behaves (zoom, light, vibration, continuous scanning). Built with {@link Builder}.
 */
public final class MNScanConfig {

    /** How the moving laser inside the frame is drawn. */
    public enum LaserStyle {
        Line,
        Grid
    }

    /** Binds a custom view over the scan screen; the scan screen clears it when it is released. */
    public interface OnCustomViewBindCallback {
        void onBindView(View customView);
    }

    public static OnCustomViewBindCallback mCustomViewBindCallback;

    private boolean autoZoom;
    private String hintText;
    private String titleText;
    private boolean showLight;
    private boolean vibrate;
    private int maxZoom;
    private String tipText;
    private LaserStyle laserStyle = LaserStyle.Line;
    private String footerText;
    private boolean continuousScan;
    private int cornerLengthDp;
    private int laserMarginDp;
    private int cornerWidthDp;
    private String frameColor;
    private String laserColor;
    private float frameRatio;

    private MNScanConfig() {
    }

    public boolean isAutoZoom() {
        return autoZoom;
    }

    public String getHintText() {
        return hintText;
    }

    public String getTitleText() {
        return titleText;
    }

    public boolean isShowLight() {
        return showLight;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public int getMaxZoom() {
        return maxZoom;
    }

    public String getTipText() {
        return tipText;
    }

    public LaserStyle getLaserStyle() {
        return laserStyle;
    }

    public String getFooterText() {
        return footerText;
    }

    public boolean isContinuousScan() {
        return continuousScan;
    }

    public int getCornerLengthDp() {
        return cornerLengthDp;
    }

    public int getLaserMarginDp() {
        return laserMarginDp;
    }

    public int getCornerWidthDp() {
        return cornerWidthDp;
    }

    public String getFrameColor() {
        return frameColor;
    }

    public String getLaserColor() {
        return laserColor;
    }

    /** Side of the square frame as a share of the view's smaller side. */
    public float getFrameRatio() {
        return frameRatio;
    }

    public static final class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder setAutoZoom(boolean autoZoom) {
            config.autoZoom = autoZoom;
            return this;
        }

        public Builder setHintText(String hintText) {
            config.hintText = hintText;
            return this;
        }

        public Builder setTitleText(String titleText) {
            config.titleText = titleText;
            return this;
        }

        public Builder setShowLight(boolean showLight) {
            config.showLight = showLight;
            return this;
        }

        public Builder setVibrate(boolean vibrate) {
            config.vibrate = vibrate;
            return this;
        }

        public Builder setMaxZoom(int maxZoom) {
            config.maxZoom = maxZoom;
            return this;
        }

        public Builder setTipText(String tipText) {
            config.tipText = tipText;
            return this;
        }

        public Builder setLaserStyle(LaserStyle laserStyle) {
            config.laserStyle = laserStyle;
            return this;
        }

        public Builder setFooterText(String footerText) {
            config.footerText = footerText;
            return this;
        }

        public Builder setContinuousScan(boolean continuousScan) {
            config.continuousScan = continuousScan;
            return this;
        }

        /** Corner marks of the frame (length in dp), the gap between the laser and the frame sides (dp), the corner stroke width (dp), and the frame and laser colours. */
        public Builder setViewfinderGeometry(int cornerLengthDp, int laserMarginDp, int cornerWidthDp,
                String frameColor, String laserColor) {
            config.cornerLengthDp = cornerLengthDp;
            config.laserMarginDp = laserMarginDp;
            config.cornerWidthDp = cornerWidthDp;
            config.frameColor = frameColor;
            config.laserColor = laserColor;
            return this;
        }

        public Builder setFrameRatio(float frameRatio) {
            config.frameRatio = frameRatio;
            return this;
        }

        public MNScanConfig build() {
            return config;
        }
    }
}
