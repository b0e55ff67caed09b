package com.evsato.mine.entity.dto;

/**
 * Posted on the bus when a text greeting changes: type 0 added, 1 edited (id and new text), 2
 * deleted.
 */
public class AccostCustomizeEvent {

    public int type;
    public int id;
    public String text;

    public AccostCustomizeEvent(int type) {
        this.type = type;
    }

    public AccostCustomizeEvent(int type, int id, String text) {
        this.type = type;
        this.id = id;
        this.text = text;
    }
}
