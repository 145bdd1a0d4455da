/*
 * Holds one detail record as parsed fields: a UserEntity, a TraderEntity, labeled values and a
 * list of follow-up entries in Appends. Most members are plain getter and setter pairs, but a few
 * getters change what they return. getTranslate_title falls back to title when no translation is
 * set, and Appends.getTranslate does the same with origin. Appends.getAvatar swaps two fixed image
 * addresses for alternate ones, and Appends.getTip replaces one fixed phrase; both write the
 * result back into their field.
 */
package com.braredex.foreignexchangeeye.entity.my;

import android.text.TextUtils;

import java.util.List;

public class MediateDetailEntity {

    //举报详情
    private UserEntity user;
    private TraderEntity trader;
    private String code;
    /**
     * Each *_label field has a matching value field, for example phone_label and phone. The two
     * are set and read independently, and neither getter checks the other.
     */
    private String phone_label;
    private String feedback;
    private String email;
    private String country_name;
    private String elapsed;
    private String flag;
    private String email_label;
    private String close_label;
    private String stamp;
    private String annoation;
    private String title;
    private String banner;
    /**
     * Defaults to false when never set, as do is_append_visible and the Appends flag, because
     * these are primitive booleans.
     */
    private boolean is_extrainfo_visible;
    private String amount_label;//投诉金额
    private String share;
    /**
     * Primitive int, so it reads 0 until set; total behaves the same way.
     */
    private int append_status;
    private String account_label;//账户ID或卡号
    private String account;
    private String requirement;//要求
    private String phone;
    private String translate_title;
    /**
     * Null until setAppends is called. getAppends returns this same list object, so changes made
     * through it affect this record.
     */
    private List<Appends> appends;
    private boolean is_append_visible;
    private String object_label;//对象
    private int total;
    private String category_label;//举报类型
    private String category;
    private String name_label;//姓名
    private String requirement_label;//要求
    private String time;
    private String amount;
    private String name;
    private String statement;//声明
    private String color;

    /**
     * Compact one-line accessors that behave the same as the longer pairs below.
     */
    public void setCode(String code) {this.code = code;}

    public String getCode() {return code;}

    public void setAppend_status(int append_status) {
        this.append_status = append_status;
    }

    public int getAppend_status() {
        return append_status;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTranslate_title(String translate_title) {
        this.translate_title = translate_title;
    }

    public String getTranslate_title() {
        // Returns title when translate_title is null or empty, so callers always get a single
        // display title; for example, title X with no translation gives X. The stored
        // translate_title is left unchanged.
        if (TextUtils.isEmpty(translate_title)){
            return title;
        }
        return translate_title;
    }

    public void setObject_label(String object_label) {
        this.object_label = object_label;
    }

    public String getObject_label() {
        return object_label;
    }

    public void setCategory_label(String category_label) {
        this.category_label = category_label;
    }

    public String getCategory_label() {
        return category_label;
    }

    public void setRequirement_label(String requirement_label) {
        this.requirement_label = requirement_label;
    }

    public String getRequirement_label() {
        return requirement_label;
    }

    public void setAmount_label(String amount_label) {
        this.amount_label = amount_label;
    }

    public String getAmount_label() {
        return amount_label;
    }

    public void setClose_label(String close_label) {
        this.close_label = close_label;
    }

    public String getClose_label() {
        return close_label;
    }

    public void setAccount_label(String account_label) {
        this.account_label = account_label;
    }

    public String getAccount_label() {
        return account_label;
    }

    public void setName_label(String name_label) {
        this.name_label = name_label;
    }

    public String getName_label() {
        return name_label;
    }

    public void setPhone_label(String phone_label) {
        this.phone_label = phone_label;
    }

    public String getPhone_label() {
        return phone_label;
    }

    public void setEmail_label(String email_label) {
        this.email_label = email_label;
    }

    public String getEmail_label() {
        return email_label;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setTrader(TraderEntity trader) {
        this.trader = trader;
    }

    public TraderEntity getTrader() {
        return trader;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public String getStamp() {
        return stamp;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getShare() {
        return share;
    }

    public void setAppends(List<Appends> appends) {
        this.appends = appends;
    }

    public List<Appends> getAppends() {
        return appends;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBanner() {
        return banner;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public String getStatement() {
        return statement;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setIs_append_visible(boolean is_append_visible) {
        this.is_append_visible = is_append_visible;
    }

    public boolean getIs_append_visible() {
        return is_append_visible;
    }

    public void setIs_extrainfo_visible(boolean is_extrainfo_visible) {
        this.is_extrainfo_visible = is_extrainfo_visible;
    }

    public boolean getIs_extrainfo_visible() {
        return is_extrainfo_visible;
    }

    public void setElapsed(String elapsed) {
        this.elapsed = elapsed;
    }

    public String getElapsed() {
        return elapsed;
    }

    public void setAnnoation(String annoation) {
        this.annoation = annoation;
    }

    public String getAnnoation() {
        return annoation;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    /**
     * One follow-up entry holding its author's display data, its text in original and translated
     * form, its attached ImagesEntity list and a creation timestamp.
     */
    public static class Appends {

        private String flag;
        private String country_name;
        private boolean is_visible;
        private int type;
        private String name;
        private String avatar;
        private String color;
        private String tip;
        private String origin;
        private String translate;
        private List<ImagesEntity> images;
        private String time;
        /**
         * Numeric creation time, kept alongside the time string; the two are set independently,
         * and nothing here derives one from the other.
         */
        private long createtimestamp;

        /**
         * Most Appends accessors store and return values exactly as given; getAvatar, getTip and
         * getTranslate are the exceptions.
         */
        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getFlag() {
            return flag;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setIs_visible(boolean is_visible) {
            this.is_visible = is_visible;
        }

        public boolean getIs_visible() {
            return is_visible;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            // Only an exact match of either fixed address is swapped; any other value, including
            // null, is returned as it is. The swap is written into avatar, so a later call sees
            // the replaced address, which matches neither test.
            if ("https://images.example/app/other/oversea.png".equals(avatar)){
                avatar = "https://images.example/app/other/oversea_zf.png";
            }else if ("https://images.example/app/other/appendOfficial.png".equals(avatar)){
                avatar = "https://images.example/app/other/appendOfficial_zf.png";
            }
            return avatar;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getTip() {
            // Every occurrence of the fixed phrase is replaced and the result is stored back into
            // tip. tip must be non-null here, because contains is called on it directly.
            if (tip.contains("交易商")){
                tip=tip.replace("交易商","平台方");
            }
            return tip;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getOrigin() {
            return origin;
        }

        public void setTranslate(String translate) {
            this.translate = translate;
        }

        public String getTranslate() {
            // Falls back to origin when translate is null or empty, the same rule
            // getTranslate_title applies to the outer title.
            if (TextUtils.isEmpty(translate)){
                return origin;
            }
            return translate;
        }

        public void setImages(List<ImagesEntity> images) {
            this.images = images;
        }

        public List<ImagesEntity> getImages() {
            // Each ImagesEntity rewrites its addresses in its own getters, so callers reading
            // through this list get the adjusted values.
            return images;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public void setCreatetimestamp(long createtimestamp) {
            this.createtimestamp = createtimestamp;
        }

        public long getCreatetimestamp() {
            return createtimestamp;
        }

    }
}
