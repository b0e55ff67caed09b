/*
 * Serializable holder of a list of BannerGameListDTO entries and one TopBannerListDTO, each
 * reached through plain getters and setters. Both nested classes also implement Serializable,
 * which Java requires so that serializing the whole object graph does not throw
 * NotSerializableException. The list must also be a serializable implementation, such as
 * ArrayList, for this to work.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;
import java.util.List;

public class PartyGameBean implements Serializable {
    /**
     * Null until set, so callers that iterate it should check for null first.
     */
    private List<BannerGameListDTO> banner_game_list;
    /**
     * Holds one TopBannerListDTO object rather than a collection.
     */
    private TopBannerListDTO top_banner_list;

    public List<BannerGameListDTO> getBanner_game_list() {
        return banner_game_list;
    }

    public TopBannerListDTO getTop_banner_list() {
        return top_banner_list;
    }

    /**
     * Stores the reference as given with no copy, so later changes to the passed list show through
     * this bean.
     */
    public void setBanner_game_list(List<BannerGameListDTO> banner_game_list) {
        this.banner_game_list = banner_game_list;
    }

    public void setTop_banner_list(TopBannerListDTO top_banner_list) {
        this.top_banner_list = top_banner_list;
    }

    /**
     * One game tile: an mg_id string, a display name and a picture.
     */
    public static class BannerGameListDTO implements Serializable {
        private String mg_id;
        private String name;
        private String pic;

        public String getMg_id() {
            return mg_id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public void setMg_id(String mg_id) {
            this.mg_id = mg_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * Top banner entry holding a banner_h5 string and a picture string.
     */
    public static class TopBannerListDTO implements Serializable {
        private String banner_h5;
        private String pic;

        public String getBanner_h5() {
            return banner_h5;
        }

        public String getPic() {
            return pic;
        }

        public void setBanner_h5(String banner_h5) {
            this.banner_h5 = banner_h5;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
