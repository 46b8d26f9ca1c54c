/*
 * Home-page section from getGameCenterList: a slot name and its games. Each game carries its own
 * fields plus a nested AppLibraryVO and a separate price summary.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class HomeGameListBean implements Serializable {
    private String furnishName; //推荐位名称
    private List<GameBaseVoListDTO> gameBaseVoList;

    public String getFurnishName() {
        return furnishName;
    }

    public List<GameBaseVoListDTO> getGameBaseVoList() {
        return gameBaseVoList;
    }

    public static class GameBaseVoListDTO implements Serializable {
        private String id;
        /**
         * appType is a String here, as in AllGameListBean, while BannerBean holds the same codes
         * as an int.
         */
        private String appType; //1 本地, 2 第三方, 3 云游戏
        private String gameName;
        private String gameDesc;
        private String gameIcon;
        private String gameMainImg;
        /**
         * One comma-separated String, so split it on commas for single labels, e.g. "a,b" gives
         * two.
         */
        private String gameLabel; //逗号分隔
        /**
         * Game detail in the AppLibraryVO shape, the same type getGoodsById returns.
         */
        private AppLibraryVO appLibrary;
        private GameGoodsDTO gameGoods;

        public String getId() {
            return id;
        }

        public String getAppType() {
            return appType;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameDesc() {
            return gameDesc;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameMainImg() {
            return gameMainImg;
        }

        public String getGameLabel() {
            return gameLabel;
        }

        public AppLibraryVO getAppLibrary() {
            return appLibrary;
        }

        public GameGoodsDTO getGameGoods() {
            return gameGoods;
        }
    }

    /**
     * Price summary kept apart from AppLibraryVO.GameGoods: it adds oriPrice and saleNum, with
     * prices as Strings and the count as an int.
     */
    public static class GameGoodsDTO implements Serializable {
        private String startPrice;
        private String oriPrice;
        private int saleNum;

        public String getStartPrice() {
            return startPrice;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public int getSaleNum() {
            return saleNum;
        }
    }
}
