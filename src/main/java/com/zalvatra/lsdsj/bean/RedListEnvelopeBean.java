/*
 * Adds to the status fields a data object holding the user's coins and the feed rows. Each row has
 * a type, nickname, img, content and is_click; is_click is the only field with a setter, so a
 * tapped row can be marked in place.
 */
package com.zalvatra.lsdsj.bean;

import com.zalvatra.lsdsj.base.BaseBean;

import java.util.List;

/**
 * Red envelope feed: the user's coins and the rows (type 1 chat, 2 red envelope, 3 ad).
 */
public class RedListEnvelopeBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private int coins;
        private List<ListDTO> list;

        public int getCoins() {
            return coins;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            private int type;
            private String nickname;
            private String img;
            private String content;
            private boolean is_click;

            public int getType() {
                return type;
            }

            public String getNickname() {
                return nickname;
            }

            public String getImg() {
                return img;
            }

            public String getContent() {
                return content;
            }

            public boolean isIs_click() {
                return is_click;
            }

            /**
             * Changes the row object itself, so every holder of the same list sees the tapped
             * state.
             */
            public void setIs_click(boolean is_click) {
                this.is_click = is_click;
            }
        }
    }
}
