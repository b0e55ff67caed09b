package com.evsato.trend.other;

/**
 * A picked item being dragged in the publish grid: whether a drag runs, and whether the item is
 * over the delete area (dropping it there removes it).
 */
public interface DragListener {
    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}
