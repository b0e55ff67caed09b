/*
 * Holds home top navigation as four fixed Nav slots, nav_1 to nav_4, each with two titles, a link,
 * a json string and an image list.
 */
package com.evsato.lib_common.entity;

import java.util.List;

public class ShareConfigDto {

    public HomeTopNav home_top_nav;

    /**
     * The slots are separate fields, not a list, so adding a fifth one needs a new field.
     */
    public static class HomeTopNav {

        public Nav nav_1;
        public Nav nav_2;
        public Nav nav_3;
        public Nav nav_4;
    }

    public static class Nav {
        public String title_1;
        public String title_2;
        public String link;
        public String json;
        public List<String> img_list;
    }
}
