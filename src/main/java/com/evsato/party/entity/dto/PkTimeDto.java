/*
 * Holds the PK durations as a list of minute counts, each paired with display text; with private
 * fields and no setters, only reflection-based deserialization fills them.
 */
package com.evsato.party.entity.dto;

import java.util.List;

/**
 * The PK durations a host can choose.
 */
public class PkTimeDto {
    private List<PkTimeInfo> pk_duration;

    public List<PkTimeInfo> getPk_duration() {
        return pk_duration;
    }

    public static class PkTimeInfo {
        private int minute;
        private String text;

        public int getMinute() {
            return minute;
        }

        public String getText() {
            return text;
        }
    }
}
