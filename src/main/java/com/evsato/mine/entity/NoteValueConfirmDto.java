/*
 * Holds two ints, value and cost, each defaulting to 0.
 */
package com.evsato.mine.entity;

public class NoteValueConfirmDto {

    /**
     * value : 4
     * cost : 200
     */

    public int value;
    public int cost;
}
