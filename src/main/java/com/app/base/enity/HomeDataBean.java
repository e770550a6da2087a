/*
 * Holds the home page reply as four independent lists. Only LiveBean has a setter, and only
 * BannerBean has a constructor. LiveBean and TalkBean carry the same five fields but are separate
 * types.
 */
package com.app.base.enity;

import java.util.List;

/**
 * The home page: banners, live rooms, chat rooms (talk) and the glamour ranking.
 */
public class HomeDataBean {

    private List<BannerBean> banner;
    private List<LiveBean> live;
    private List<TalkBean> talk;
    private List<GlamourListBean> glamour_list;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<LiveBean> getLive() {
        return live;
    }

    public List<TalkBean> getTalk() {
        return talk;
    }

    public List<GlamourListBean> getGlamour_list() {
        return glamour_list;
    }

    public static class BannerBean {
        private String content;
        private String image;
        private int type;
        private String title;

        /**
         * The constructor lets a banner be built in code as well as filled from the reply. Only
         * the image has a getter, so the other fields are never read back here.
         */
        public BannerBean(String content, String image, int type, String title) {
            this.content = content;
            this.image = image;
            this.type = type;
            this.title = title;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * A live room; one without tenim_id (the IM group id) is an empty placeholder cell.
     */
    public static class LiveBean {
        private int id;
        private String name;
        private String head_portrait;
        private String tenim_id;
        private int type;

        public int getId() {
            return id;
        }

        /**
         * This is the only setter in these types, so a live room's id can be changed after it is
         * filled.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public String getTenim_id() {
            return tenim_id;
        }

        /**
         * 1 talent, 2 game, 3 dating.
         */
        public int getType() {
            return type;
        }
    }

    /**
     * A chat room; fields as in LiveBean.
     */
    public static class TalkBean {
        private int id;
        private String name;
        private String head_portrait;
        private String tenim_id;
        private int type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public String getTenim_id() {
            return tenim_id;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * A ranking entry carries no name, only id, gender and portrait.
     */
    public static class GlamourListBean {
        private int id;
        private int gender;
        private String head_portrait;

        public int getId() {
            return id;
        }

        /**
         * 1 is male.
         */
        public int getGender() {
            return gender;
        }

        public String getHead_portrait() {
            return head_portrait;
        }
    }
}
