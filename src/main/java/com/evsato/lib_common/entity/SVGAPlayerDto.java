/*
 * Holds an animation string that the constructor requires, and a name that stays null until
 * setName is called.
 */
package com.evsato.lib_common.entity;

public class SVGAPlayerDto {

    private String animation;
    private String name;

    public SVGAPlayerDto(String animation) {
        this.animation = animation;
    }

    public String getAnimation() {
        return animation;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public void setName(String name) {
        this.name = name;
    }
}
