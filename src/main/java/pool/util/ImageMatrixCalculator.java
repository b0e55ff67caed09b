/*
 * Works out the horizontal and vertical scale factors and offsets that an ImageView would apply
 * for a given view size, image size and ScaleType, and keeps them in fields for the getters. Until
 * computeMatrix succeeds, the getters return the defaults of scale 1 and offset 0. Each call with
 * non-zero sizes first resets every field and then sets only the fields the chosen mode needs.
 */
package pool.util;

import android.widget.ImageView;

/**
 * 图片缩放类型计算辅助类，根据视图宽高、图片宽高和缩放类型得出ImageView的缩放与偏移数据
 */
public final class ImageMatrixCalculator {

    private boolean scaleByWidth;

    private float offsetX;

    private float offsetY;

    private float scaleX = 1;

    private float scaleY = 1;

    private float scale = 1;

    private final void reset() {
        scale = 1;
        offsetX = 0;
        offsetY = 0;
        scaleByWidth = false;
        scaleY = 1;
        scaleX = 1;
    }

    public final void computeMatrix(float viewWidth, float viewHeight, float imageWidth, float imageHeight, ImageView.ScaleType scaleType) {
        // If any size is zero, the method returns without resetting, so the getters keep the
        // results of the previous call; this check also prevents division by zero below.
        if (viewWidth != 0F && viewHeight != 0F && imageWidth != 0F && imageHeight != 0F) {
            // 重置
            this.reset();
            // Worked example used below: a 100x200 view and a 200x100 image give ratioImg 2,
            // ratioView 0.5, fitWidth 0.5 and fitHeight 2.
            final float offsetX = (viewWidth - imageWidth) / 2;
            final float offsetY = (viewHeight - imageHeight) / 2;
            final float ratioImg = imageWidth / imageHeight;
            final float ratioView = viewWidth / viewHeight;
            final float fitHeight = viewHeight / imageHeight;
            final float fitWidth = viewWidth / imageWidth;
            // A null scaleType throws NullPointerException here, after the reset has already run.
            switch (scaleType) {
                case CENTER:
                    //居中显示，不缩放
                    this.offsetX = offsetX;
                    this.offsetY = offsetY;
                    break;
                case CENTER_CROP:
                    // 中心裁剪显示，等比例缩放，直到图片的某边撑满显示区域，保持图像的中心与容器中心重合
                    if (ratioImg > ratioView) {
                        this.scale = fitHeight;
                        this.scaleByWidth = false;
                        this.scaleX = fitHeight;
                        this.scaleY = fitHeight;
                        this.offsetX = (viewWidth - this.scale * imageWidth) / 2;
                    } else {
                        // 按照宽进行缩放
                        this.scale = fitWidth;
                        this.scaleByWidth = true;
                        this.scaleX = fitWidth;
                        this.scaleY = fitWidth;
                        this.offsetY = (viewHeight - this.scale * imageHeight) / 2;
                    }
                    break;
                case CENTER_INSIDE:
                    // An image smaller than the view in both directions is only centred, as in
                    // CENTER; a 50x50 image in the example view gets offsets 25 and 75 at scale 1.
                    // Any larger image falls through to FIT_CENTER.
                    if (imageWidth < viewWidth && imageHeight < viewHeight) {
                        this.offsetX = offsetX;
                        this.offsetY = offsetY;
                        break;
                    }
                    // other is same as FIT_CENTER
                    //fall through
                case FIT_CENTER:
                    // 适应容器居中显示，比例相等缩放
                    if (ratioImg > ratioView) {
                        // 按照宽进行缩放
                        this.scale = fitWidth;
                        this.scaleByWidth = true;
                        this.scaleX = fitWidth;
                        this.scaleY = fitWidth;
                        // The image fits the view width and is centred vertically. The example
                        // gives scale 0.5 and offsetY (200 - 50) / 2 = 75.
                        this.offsetY = (viewHeight - this.scale * imageHeight) / 2;
                    } else {
                        // 按照高进行缩放
                        this.scale = fitHeight;
                        this.scaleByWidth = false;
                        this.scaleX = fitHeight;
                        this.scaleY = fitHeight;
                        this.offsetX = (viewWidth - this.scale * imageWidth) / 2;
                    }
                    break;
                // FIT_START picks the same scale as FIT_CENTER but leaves both offsets at 0, so
                // the image sits at the top-left corner.
                case FIT_START:
                    // 适应容器头部显示，比例相等缩放
                    if (ratioImg > ratioView) {
                        this.scale = fitWidth;
                        this.scaleByWidth = true;
                        this.scaleX = fitWidth;
                        this.scaleY = fitWidth;
                    } else {
                        this.scale = fitHeight;
                        this.scaleByWidth = false;
                        this.scaleX = fitHeight;
                        this.scaleY = fitHeight;
                    }
                    break;
                case FIT_END:
                    // 适应容器尾部显示，比例相等缩放
                    if (ratioImg > ratioView) {
                        this.scale = fitWidth;
                        this.scaleByWidth = true;
                        this.scaleX = fitWidth;
                        this.scaleY = fitWidth;
                        // All of the leftover space goes before the image. The example gives
                        // offsetY 200 - 50 = 150.
                        this.offsetY = viewHeight - this.scale * imageHeight;
                    } else {
                        this.scale = fitHeight;
                        this.scaleByWidth = false;
                        this.scaleX = fitHeight;
                        this.scaleY = fitHeight;
                        this.offsetX = viewWidth - this.scale * imageWidth;
                    }
                    break;
                case FIT_XY:
                    // 填充模式，不保持比例，按照容器的宽高进行缩放，可能会导致图像变形
                    this.scale = Math.max(fitWidth, fitHeight);
                    this.scaleByWidth = fitWidth > fitHeight;
                    this.scaleX = fitWidth;
                    this.scaleY = fitHeight;
                    break;
                // Reached by MATRIX, the one ScaleType constant not handled above; both offsets
                // stay 0.
                default:
                    // 默认按照宽进行缩放
                    this.scale = fitWidth;
                    this.scaleByWidth = true;
                    this.scaleX = fitWidth;
                    this.scaleY = fitWidth;
                    break;
            }
        }
    }

    /**
     * 是否为宽填充,否为高填充
     */
    public final boolean isScaleByWidth() {
        return this.scaleByWidth;
    }

    /**
     * 获取横向缩放系数
     */
    public final float getScaleX() {
        return this.scaleX;
    }

    /**
     * 获取纵向缩放系数
     */
    public final float getScaleY() {
        return this.scaleY;
    }

    /**
     * 获取横向偏移
     */
    public final float getOffsetX() {
        return this.offsetX;
    }

    /**
     * 获取纵向偏移
     */
    public final float getOffsetY() {
        return this.offsetY;
    }
}
