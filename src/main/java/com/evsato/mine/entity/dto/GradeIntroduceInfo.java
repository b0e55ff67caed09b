package com.evsato.mine.entity.dto;

/**
 * One card of the level introduction: a background or icon image, a title, the tip under it and,
 * for the level names, the level it starts at.
 */
public class GradeIntroduceInfo {

    public int bg;
    public String level;
    public String title;
    public String tips;

    public GradeIntroduceInfo(int bg, String level, String title, String tips) {
        this.bg = bg;
        this.level = level;
        this.title = title;
        this.tips = tips;
    }

    public GradeIntroduceInfo(int bg, String title, String tips) {
        this.bg = bg;
        this.title = title;
        this.tips = tips;
    }
}
