/*
 * Sign-in state from getSignInInfo: the current streak, the cycle's total reward and one entry per
 * day of the cycle.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetSginInInfoBean implements Serializable {
    private int goOnSignDays; //连续签到天数
    private int cycleTotalPrize; //本周期奖励分钟
    private List<SignInCycleListDTO> signInCycleList;

    public int getGoOnSignDays() {
        return goOnSignDays;
    }

    public int getCycleTotalPrize() {
        return cycleTotalPrize;
    }

    public List<SignInCycleListDTO> getSignInCycleList() {
        return signInCycleList;
    }

    public static class SignInCycleListDTO implements Serializable {
        private String signDate; //yyyy-MM-dd
        /**
         * signIn is a Boolean object, so it can be null and must be checked before unboxing into a
         * boolean.
         */
        private Boolean signIn;
        private int day; //周期第几天
        private int prize; //奖励分钟

        public String getSignDate() {
            return signDate;
        }

        public Boolean getSignIn() {
            return signIn;
        }

        public int getDay() {
            return day;
        }

        public int getPrize() {
            return prize;
        }
    }
}
