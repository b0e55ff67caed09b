/*
 * Tip fields; is_show and second are wrappers, so either may be null.
 */
package com.evsato.lib_common.entity;

public class VideoCardTip {
    public Boolean is_show;
    public String describe;
    public Integer second;
}
