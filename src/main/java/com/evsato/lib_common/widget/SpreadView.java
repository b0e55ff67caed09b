/*
 * Draws a ripple animation: concentric circles grow from the view's centre, fade if asked, and are
 * replaced as they leave the view. drawRipples runs on every frame, redraws each Ripple, grows or
 * removes it, spawns a new ring once the newest is far enough out, then calls invalidate so the
 * next frame follows. onMeasure stores width and height, which drawRipples uses for the centre and
 * the removal limit. Colour, speed, spacing, fill and fading come from XML attributes read in the
 * constructor.
 */
package com.evsato.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 水波纹扩散动画视图
 */
public class SpreadView extends View {

    private float width;   //控件宽度
    private float height;  //控件高度
    private Paint paint;
    /**
     * Despite its name this holds the paint colour read from the cColor attribute, blue by
     * default.
     */
    private int alphaFade; // 扩散颜色，默认蓝色
    /**
     * Pixels added to each ripple's radius per drawn frame.
     */
    private int speed;   // 扩散速率

    /**
     * Read in dp from attributes, then overwritten in setup with the pixel value that drawRipples
     * compares against.
     */
    private int density;    //两条水波纹之间的距离
    private boolean fill;   //是否填充，默认是空心
    private boolean alphaFadeEnabled;   //扩散过程是否渐变透明

    /**
     * Raw list of Ripple objects, cast back on each read; the last element is always the newest
     * ring.
     */
    private List ripples;   //水波扩散对象自己封装的数组对象
    private Context context;    //上下文

    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        //设置属性
        alphaFade = typedArray.getColor(R.styleable.mRippleView_cColor, Color.BLUE);
        // Defaults of speed 1 and density 10 mean one new ring for about every 10 dp of growth.
        speed = typedArray.getInt(R.styleable.mRippleView_cSpeed, 1);
        density = typedArray.getInt(R.styleable.mRippleView_cDensity, 10);
        fill = typedArray.getBoolean(R.styleable.mRippleView_cIsFill, false);
        alphaFadeEnabled = typedArray.getBoolean(R.styleable.mRippleView_cIsAlpha, false);
        // setup runs after recycle because it reads the fields that were just filled from the
        // attributes.
        typedArray.recycle();
        setup();
    }

    private void setup() {
        context = getContext();
        paint = new Paint();

        //给画笔设置属性
        paint.setColor(alphaFade);
        // The 2 dp stroke width is also subtracted from each radius when drawing, so rings sit
        // just inside their nominal radius.
        paint.setStrokeWidth(DensityUtils.dp2px(context, 2.0F));
        if (fill) {
            //采用填充的方式绘制
            paint.setStyle(Paint.Style.FILL);
        } else {
            //采用画线的方式绘制
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);  //线头样式
        paint.setAntiAlias(true);    //抗锯齿

        //默认设置一个水波扩散对象 画笔的透明度
        ripples = new ArrayList();
        // The first ring starts at radius 0, fully opaque; later rings are added by drawRipples.
        Ripple ripple = new Ripple(0, 255);
        ripples.add(ripple);

        // setup must run only once, since a second call would convert an already converted pixel
        // value again.
        density = DensityUtils.dp2px(context, density);    //将两个水波扩散间的距离转换为像素
        setBackgroundColor(Color.TRANSPARENT);    //背景色为透明色
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制对象
        drawRipples(canvas);
    }

    /**
     * 绘制扩散对象
     *
     * @param canvas
     */
    private void drawRipples(Canvas canvas) {
        //保存画布状态
        canvas.save();
        // Each ripple is drawn, then either removed once its radius passes half the width or grown
        // by speed; with fading on and width 200, a radius of 50 gives alpha 255 - 50 * 2.55,
        // about 127.
        for (int index = 0; index < ripples.size(); index++) {
            //获取对象
            Ripple ripple = (Ripple) ripples.get(index);
            //重新设置画笔的透明度
            paint.setAlpha(ripple.alpha);
            //绘制圆
            canvas.drawCircle((width / 2),
                    (height / 2),
                    ripple.radius - paint.getStrokeWidth(),
                    paint);
            //如果半径超过控件宽度的一半
            if (ripple.radius > (width / 2.0F)) {
                //则将间距对象从数据集合中移除
                ripples.remove(index);
                // Stepping the index back after removal keeps the element that shifted into this
                // slot from being skipped.
                index--;
            } else {
                //可以使用渐变透明
                if (alphaFadeEnabled)
                    ripple.alpha = (int) (255.0D - ripple.radius * (255.0D / (width / 2.0D)));
                //半径递增
                ripple.radius += speed;
            }
        }
        // A new ripple is spawned only after the newest one has grown past density, which
        // setup() already holds in pixels. This spaces the rings apart instead of adding one per frame.
        if (ripples.size() > 0 && ((Ripple) ripples.get(ripples.size() - 1)).radius > density) {
            ripples.add(new Ripple(0, 255));
        }
        //每次刷新
        this.invalidate();
        //恢复画布状态
        canvas.restore();
    }

    //计算出内容的宽高
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only EXACTLY specs are honoured; AT_MOST and UNSPECIFIED both fall back to 120 dp, even
        // when the parent offers less space.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取宽度信息
        float desiredWidth = 120.0F;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //获取高度信息
        float desiredHeight = 120.0F;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //如果是精确大小，则设置为父 View 给自己指定的大小
            width = widthSize;
        } else {
            //否则使用默认大小
            width = DensityUtils.dp2px(context, desiredWidth);
        }
        // Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //如果是精确大小，则设置为父 View 给自己指定的大小
            height = heightSize;
        } else {
            //否则使用默认大小
            height = DensityUtils.dp2px(context, desiredHeight);
        }
        //设置测量后的宽高
        setMeasuredDimension((int) width, (int) height);
    }

    /**
     * Mutable per-ring state: radius in pixels and paint alpha from 0 to 255, both changed in
     * place by drawRipples.
     */
    static class Ripple {
        //半径数
        int radius;
        //透明度
        int alpha;

        //动画对象，用于封装每层水波的大小和透明度
        Ripple(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }
}
