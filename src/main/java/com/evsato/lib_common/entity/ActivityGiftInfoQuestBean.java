/*
 * Pairs an id with a scene value; the constructor sets both and leaves them public.
 */
package com.evsato.lib_common.entity;

public class ActivityGiftInfoQuestBean {
    public int id;
    public int scene;

    public ActivityGiftInfoQuestBean(int id, int scene) {
        this.id = id;
        this.scene = scene;
    }
}
