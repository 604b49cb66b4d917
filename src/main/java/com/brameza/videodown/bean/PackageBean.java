/*
 * Groups one user record and one configuration record into a single object graph for Java
 * serialization; it and every nested class implement Serializable. UserBean carries account flags
 * and a nested WxBean profile, and ConfigBean carries numeric settings, a price_switch flag and a
 * list of PriceBean offers. All classes are plain holders: setters store exactly the value or
 * reference passed and getters return that same reference. Nothing is validated, and any field not
 * set keeps its Java default of null, 0, 0L, 0f or false.
 */
package com.brameza.videodown.bean;

import java.io.Serializable;
import java.util.List;

public class PackageBean implements Serializable {

    /**
     * Both start null, so getUser and getConfig return null until a value is set.
     */
    private UserBean user;
    private ConfigBean config;


    public ConfigBean getConfig() {
        return config;
    }

    public UserBean getUser() {
        return user;
    }


    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Account state for one user; wx holds a nested WxBean and stays null unless setWx is called.
     */
    public static class UserBean implements Serializable {

        private String openId;
        /**
         * The accessors for this flag are named isIsVIP and setIsVIP, so any code that finds
         * accessors by name must use those names.
         */
        private boolean isVIP;
        /**
         * Kept as a long, so values above 2147483647 fit here but would not fit in the int fields
         * u_t and f_t of ConfigBean.
         */
        private long v_t;
        private boolean needWxLogin;
        private WxBean wx;
        private String memberId;


        public String getMemberId() {
            return memberId;
        }

        public String getOpenId() {
            return openId;
        }

        public long getV_t() {
            return v_t;
        }

        public WxBean getWx() {
            return wx;
        }

        public boolean isIsVIP() {
            return isVIP;
        }

        public boolean isNeedWxLogin() {
            return needWxLogin;
        }

        public void setIsVIP(boolean isVIP) {
            this.isVIP = isVIP;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setNeedWxLogin(boolean needWxLogin) {
            this.needWxLogin = needWxLogin;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setV_t(long v_t) {
            this.v_t = v_t;
        }

        public void setWx(WxBean wx) {
            this.wx = wx;
        }

        /**
         * Profile fields are kept as received: each one is a String except sex, an int defaulting
         * to 0, and privilege, a List of unknown element type.
         */
        public static class WxBean implements Serializable {

            private int sex;
            private String openid;
            private String language;
            private String city;
            private String province;
            private String headimgurl;
            private String country;
            private String unionid;
            private String nickname;
            /**
             * Serializing the enclosing objects succeeds only if this list and its elements are
             * Serializable at run time; otherwise writeObject throws NotSerializableException.
             */
            private List<?> privilege;

            public String getCity() {
                return city;
            }

            public String getCountry() {
                return country;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getLanguage() {
                return language;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOpenid() {
                return openid;
            }

            /**
             * Returns the stored list itself, not a copy; the wildcard type means callers can read
             * its elements only as Object.
             */
            public List<?> getPrivilege() {
                return privilege;
            }

            public String getProvince() {
                return province;
            }

            public int getSex() {
                return sex;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public void setPrivilege(List<?> privilege) {
                this.privilege = privilege;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }
        }
    }

    /**
     * Settings record: u_t and f_t default to 0, price_switch defaults to false, and price stays
     * null until setPrice is called.
     */
    public static class ConfigBean implements Serializable {

        private int u_t;
        private int f_t;
        private boolean price_switch;
        /**
         * Keeps the offers in the order the list was given; no code here sorts them by sortNumber
         * or checks that only one entry has select set to true.
         */
        private List<PriceBean> price;


        public int getF_t() {
            return f_t;
        }

        public List<PriceBean> getPrice() {
            return price;
        }

        public int getU_t() {
            return u_t;
        }

        public boolean isPrice_switch() {
            return price_switch;
        }

        public void setF_t(int f_t) {
            this.f_t = f_t;
        }

        public void setPrice(List<PriceBean> price) {
            this.price = price;
        }

        public void setPrice_switch(boolean price_switch) {
            this.price_switch = price_switch;
        }

        public void setU_t(int u_t) {
            this.u_t = u_t;
        }

        /**
         * One price offer: amount and sortNumber are ints while originalPrice and discount are
         * floats, so any arithmetic that mixes them is done in float.
         */
        public static class PriceBean implements Serializable {

            private int id;
            private String name;
            private boolean select;
            private String discountDesc;
            private int amount;
            private int sortNumber;
            private float originalPrice;
            private float discount;
            private String appDesc;
            /**
             * Typed as Object, so any value can be stored; serializing the bean then depends on
             * that value's runtime class being Serializable.
             */
            private Object appleProductId;

            public int getAmount() {
                return amount;
            }

            public String getAppDesc() {
                return appDesc;
            }

            public Object getAppleProductId() {
                return appleProductId;
            }

            public float getDiscount() {
                return discount;
            }

            public String getDiscountDesc() {
                return discountDesc;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public float getOriginalPrice() {
                return originalPrice;
            }

            public int getSortNumber() {
                return sortNumber;
            }

            public boolean isSelect() {
                return select;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setAppDesc(String appDesc) {
                this.appDesc = appDesc;
            }

            public void setAppleProductId(Object appleProductId) {
                this.appleProductId = appleProductId;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public void setDiscountDesc(String discountDesc) {
                this.discountDesc = discountDesc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginalPrice(float originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setSortNumber(int sortNumber) {
                this.sortNumber = sortNumber;
            }

            @Override
            public String toString() {
                // Prints all ten fields, with sortNumber placed right after id, and wraps string
                // fields in single quotes, so a null name shows as name='null'. For id=3, name
                // "Year", select true and nothing else set, the output begins PriceBean{id=3,
                // sortNumber=0, name='Year', select=true, discountDesc='null', amount=0,
                // originalPrice=0.0, ...
                return "PriceBean{" +
                        "id=" + id +
                        ", sortNumber=" + sortNumber +
                        ", name='" + name + '\'' +
                        ", select=" + select +
                        ", discountDesc='" + discountDesc + '\'' +
                        ", amount=" + amount +
                        ", originalPrice=" + originalPrice +
                        ", discount=" + discount +
                        ", appDesc='" + appDesc + '\'' +
                        ", appleProductId=" + appleProductId +
                        '}';
            }
        }
    }
}
