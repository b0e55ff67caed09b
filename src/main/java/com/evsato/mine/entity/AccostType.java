/*
 * Three constants, TEXT, VOICE and PICTURE; their ordinals follow declaration order.
 */
package com.evsato.mine.entity;

public enum AccostType {
    TEXT, VOICE, PICTURE
}
