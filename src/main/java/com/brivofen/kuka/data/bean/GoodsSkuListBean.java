/*
 * SKU list for one goods item, as returned by getInventoryById.
 */
package com.brivofen.kuka.data.bean;

import com.lz.ad.expand.data.IFullData;

import java.io.Serializable;
import java.util.List;

public class GoodsSkuListBean implements Serializable {
    private List<SkuListBean> skuList;

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    /**
     * Also an IFullData, so an SKU can be passed wherever that ad-library type is expected.
     */
    public static class SkuListBean implements Serializable, IFullData {
        private String mid; //游戏ID
        private String gameGoodsId; //商品ID
        private int stock; //库存
        private String skuName;
        /**
         * price is a String while stock is an int; parse price before any arithmetic.
         */
        private String price;

        public String getMid() {
            return mid;
        }

        public String getGameGoodsId() {
            return gameGoodsId;
        }

        public int getStock() {
            return stock;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getPrice() {
            return price;
        }
    }
}
