/*
 * Enum with two constants naming the directions a carousel can rotate.
 */
package com.evsato.home.widget.carrousellayout;

public enum CarrouselRotateDirection {
    /**
     * 顺时针
     */
    clockwise,

    /**
     * 逆时针
     */
    anticlockwise
}
