/*
 * Holds one page of records as plain data: an int total beside a list of detail objects. Each
 * detail carries an amount with its labels and currency, a user, a trader, category tags, original
 * and translated text, counters with separate visibility switches, and resolution and audit flags.
 * The outer object is built through its one constructor. Detail and category objects start empty
 * and are filled field by field through setters. No method validates, copies or derives anything,
 * so every getter returns exactly the value or reference last stored.
 */
package com.braredex.foreignexchangeeye.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its two nested classes, the outer holder does not implement Serializable, so Java object
 * serialization cannot write it directly.
 */
public class MediateEntity {

    /**
     * Stored separately from items and never checked against items.size(). It can hold a larger or
     * smaller number than the list length, and changing one never updates the other.
     */
    private int total;
    private List<MediateDetailEntity> items;

    /**
     * Keeps the given list reference as is, with no copy and no null check. A null items stays
     * null, and later changes the caller makes to that list show through getItems.
     */
    public MediateEntity(int total, List<MediateDetailEntity> items) {
        this.total = total;
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries changes
     * this object's contents.
     */
    public List<MediateDetailEntity> getItems() {
        return items;
    }

    public void setItems(List<MediateDetailEntity> items) {
        this.items = items;
    }

    /**
     * Java serialization walks every non-transient field, so when user, trader or images are
     * non-null, UserEntity, TraderEntity and ImagesEntity must be serializable too, or writing a
     * detail throws NotSerializableException. No serialVersionUID is declared, so the JVM derives
     * one from the class shape, and adding or removing a field stops older serialized instances
     * from being read back.
     */
    public static class MediateDetailEntity implements Serializable {

        /**
         * 金额
         */
        private String amount;
        /**
         * 对象标签
         */
        private String object_label;
        /**
         * 金额标签
         */
        private String amount_label;
        /**
         * Primitive fields such as this one default to 0 or false when never set, so an absent
         * value cannot be told apart from an explicit zero or false. It is also kept apart from
         * appendAuditStatus, and nothing here keeps the two in step.
         */
        private int append_status;
        private String stamp;
        /**
         * Symbol and code sit beside amount as separate text. Amount is never parsed or formatted
         * here, so any display must join the three itself.
         */
        private String currency_symbol;
        private String currency_code;
        /**
         * 编号
         */
        private String code;

        /**
         * Stays null until setUser is called; no getter substitutes an empty user.
         */
        private UserEntity user;
        /**
         * Elements are the Categories type declared at the end of this file. The list is null
         * until set, which is different from an empty list.
         */
        private List<Categories> categories;
        /**
         * 外汇商
         */
        private TraderEntity trader;
        /**
         * 评语语言
         */
        private String language;
        /**
         * 是否是中文
         */
        private boolean isChinese;
        /**
         * 原始title
         */
        private String originalTitle;
        /**
         * 原始content
         */
        private String originalContent;
        /**
         * 翻译后的title
         */
        private String translateTitle;
        /**
         * 翻译后的content
         */
        private String tranlateContent;
        /**
         * 国家代码
         */
        private String countryCode;
        /**
         * 国家名称
         */
        private String countryName;
        /**
         * Plain text beside countryCode and countryName; no method derives any of the three from
         * another.
         */
        private String flag;
        /**
         * 评论发布时间
         */
        private String time;
        /**
         * 评论发布者IP
         */
        private String ip;
        /**
         * 图片数组
         */
        private List<ImagesEntity> images;
        /**
         * 转发数量
         */
        private int forwardCount;
        /**
         * 评论数量
         */
        private int commentCount;
        /**
         * 点赞数量
         */
        private int applaudCount;
        /**
         * 查看数量
         */
        private int viewCount;
        /**
         * 转发数量是否允许显示
         */
        private boolean forwardCountVisible;
        /**
         * 评论数量是否允许显示
         */
        private boolean commentCountVisible;
        /**
         * 点赞数量是否允许显示
         */
        private boolean applaudCountVisible;
        /**
         * 查看数量是否允许显示
         */
        private boolean viewCountVisible;
        /**
         * 是否包含图片
         */
        private boolean hasImage;
        /**
         * 是否已经解决
         */
        private boolean isResolved;
        /**
         * 是否由用户标记为已解决
         */
        private boolean isResolvedByUser;
        /**
         * 是否可选择解决
         */
        private boolean isResolvedVisible;
        /**
         * 是否点赞
         */
        private boolean isApplaud;
        /**
         * 审核状态
         */
        private int status;
        /**
         * Held as a long, while time above is text; the class never converts between them. Its
         * accessors sit at the very end of the class.
         */
        private long wiki_timestamp;
        /**
         * 评论是否被关闭
         */
        private boolean IsCommentClosed;
        /**
         * Feedback and share are free text that no method here reads or interprets.
         */
        private String feedback;
        private String share;
        /**
         * 是否有追加评论
         */
        private boolean hasNewAppend;
        /**
         * 新追加评论的审核状态
         */
        private int appendAuditStatus;


        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setObject_label(String object_label) {
            this.object_label = object_label;
        }

        public String getObject_label() {
            return object_label;
        }

        public void setAmount_label(String amount_label) {
            this.amount_label = amount_label;
        }

        public String getAmount_label() {
            return amount_label;
        }

        public void setAppend_status(int append_status) {
            this.append_status = append_status;
        }

        public int getAppend_status() {
            return append_status;
        }

        public void setStamp(String stamp) {
            this.stamp = stamp;
        }

        public String getStamp() {
            return stamp;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_code(String currency_code) {
            this.currency_code = currency_code;
        }

        public String getCurrency_code() {
            return currency_code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setUser(UserEntity user) {
            this.user = user;
        }

        public UserEntity getUser() {
            return user;
        }

        public void setCategories(List<Categories> categories) {
            this.categories = categories;
        }

        public List<Categories> getCategories() {
            return categories;
        }

        public void setTrader(TraderEntity trader) {
            this.trader = trader;
        }

        public TraderEntity getTrader() {
            return trader;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getLanguage() {
            return language;
        }

        /**
         * Set on its own and never derived from language, so the two can disagree if a caller sets
         * only one.
         */
        public void setIsChinese(boolean isChinese) {
            this.isChinese = isChinese;
        }

        public boolean getIsChinese() {
            return isChinese;
        }

        /**
         * Original and translated title and content are four independent fields. No getter falls
         * back to the original text when a translated value is null.
         */
        public void setOriginalTitle(String originalTitle) {
            this.originalTitle = originalTitle;
        }

        public String getOriginalTitle() {
            return originalTitle;
        }

        public void setOriginalContent(String originalContent) {
            this.originalContent = originalContent;
        }

        public String getOriginalContent() {
            return originalContent;
        }

        public void setTranslateTitle(String translateTitle) {
            this.translateTitle = translateTitle;
        }

        public String getTranslateTitle() {
            return translateTitle;
        }

        public void setTranlateContent(String tranlateContent) {
            this.tranlateContent = tranlateContent;
        }

        public String getTranlateContent() {
            return tranlateContent;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getFlag() {
            return flag;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getIp() {
            return ip;
        }

        public void setImages(List<ImagesEntity> images) {
            this.images = images;
        }

        public List<ImagesEntity> getImages() {
            return images;
        }

        /**
         * Counters are plain ints accepted without range checks, so negative values are stored as
         * given. Each has a matching visibility flag that is set on its own, and nothing here
         * hides a count when its flag is false.
         */
        public void setForwardCount(int forwardCount) {
            this.forwardCount = forwardCount;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setForwardCountVisible(boolean forwardCountVisible) {
            this.forwardCountVisible = forwardCountVisible;
        }

        public boolean getForwardCountVisible() {
            return forwardCountVisible;
        }

        public void setCommentCountVisible(boolean commentCountVisible) {
            this.commentCountVisible = commentCountVisible;
        }

        public boolean getCommentCountVisible() {
            return commentCountVisible;
        }

        public void setApplaudCountVisible(boolean applaudCountVisible) {
            this.applaudCountVisible = applaudCountVisible;
        }

        public boolean getApplaudCountVisible() {
            return applaudCountVisible;
        }

        public void setViewCountVisible(boolean viewCountVisible) {
            this.viewCountVisible = viewCountVisible;
        }

        public boolean getViewCountVisible() {
            return viewCountVisible;
        }

        public void setHasImage(boolean hasImage) {
            this.hasImage = hasImage;
        }

        public boolean getHasImage() {
            return hasImage;
        }

        /**
         * The resolution flags are independent. Setting isResolvedByUser or isResolvedVisible
         * leaves isResolved unchanged.
         */
        public void setIsResolved(boolean isResolved) {
            this.isResolved = isResolved;
        }

        public boolean getIsResolved() {
            return isResolved;
        }

        public void setIsResolvedByUser(boolean isResolvedByUser) {
            this.isResolvedByUser = isResolvedByUser;
        }

        public boolean getIsResolvedByUser() {
            return isResolvedByUser;
        }

        public void setIsResolvedVisible(boolean isResolvedVisible) {
            this.isResolvedVisible = isResolvedVisible;
        }

        public boolean getIsResolvedVisible() {
            return isResolvedVisible;
        }

        public void setIsApplaud(boolean isApplaud) {
            this.isApplaud = isApplaud;
        }

        public boolean getIsApplaud() {
            return isApplaud;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setIsCommentClosed(boolean IsCommentClosed) {
            this.IsCommentClosed = IsCommentClosed;
        }

        public boolean getIsCommentClosed() {
            return IsCommentClosed;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getShare() {
            return share;
        }

        /**
         * Set independently of appendAuditStatus, which keeps its last value even when this flag
         * is false.
         */
        public void setHasNewAppend(boolean hasNewAppend) {
            this.hasNewAppend = hasNewAppend;
        }

        public boolean getHasNewAppend() {
            return hasNewAppend;
        }

        /**
         * Stored as a bare int; the class gives no meaning to particular values and accepts any
         * number.
         */
        public void setAppendAuditStatus(int appendAuditStatus) {
            this.appendAuditStatus = appendAuditStatus;
        }

        public int getAppendAuditStatus() {
            return appendAuditStatus;
        }

        public void setWiki_timestamp(long wiki_timestamp) {
            this.wiki_timestamp = wiki_timestamp;
        }

        public long getWiki_timestamp() {
            return wiki_timestamp;
        }
    }

    /**
     * A tag record used as an element of MediateDetailEntity.categories. All four fields are text
     * and default to null. It defines no equals or hashCode, so two tags with the same cid are
     * different objects in sets and maps.
     */
    public static class Categories implements Serializable {
        private String cid;
        private String name;
        private String icon;
        /**
         * Kept as raw text; no colour format is checked.
         */
        private String color;

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCid() {
            return cid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }
}
