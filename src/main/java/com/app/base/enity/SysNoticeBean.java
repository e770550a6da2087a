package com.app.base.enity;

import java.io.Serializable;
import java.util.List;

/**
 * The system notices; one ListBean is also the reply of the notice detail request, and is handed
 * to the detail screen.
 */
public class SysNoticeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private String title;
        private String content;
        private String date_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDate_time() {
            return date_time;
        }
    }
}
