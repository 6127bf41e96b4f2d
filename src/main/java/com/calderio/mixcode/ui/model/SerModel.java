/*
 * Holds one service record's text, links, times and boxed numeric fields, with a toString that
 * lists them all. Because type, status, domainId, serviceTypeId and isRecommend are wrapper types,
 * an unset value stays null rather than 0. Unboxing such a getter's result into a primitive throws
 * NullPointerException.
 */
package com.calderio.mixcode.ui.model;

public class SerModel {
    private String title;
    /**
     * Compare Integer values with equals or after a null check; == on two Integer objects compares
     * references and only matches reliably for small cached values.
     */
    private Integer type;
    private String info;
    private String imgUrl;
    private String fileUrl;
    private Integer status;
    /**
     * The time fields are plain strings; nothing here parses or checks their format.
     */
    private String createTimes;
    private String modifyTimes;
    private String publicString;
    /**
     * Long fields share the wrapper rule: null means not set, and comparing with == checks
     * identity rather than value.
     */
    private Long domainId;
    private Long serviceTypeId;
    private String infoAbstract;
    /**
     * isRecommend is an Integer, not a Boolean; this class assigns no meaning to its values.
     */
    private Integer isRecommend;

    public String getCreateTimes() {
        return createTimes;
    }

    public Long getDomainId() {
        return domainId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getInfoAbstract() {
        return infoAbstract;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public String getModifyTimes() {
        return modifyTimes;
    }

    public String getPublicString() {
        return publicString;
    }

    public Long getServiceTypeId() {
        return serviceTypeId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public void setCreateTimes(String createTimes) {
        this.createTimes = createTimes;
    }

    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfoAbstract(String infoAbstract) {
        this.infoAbstract = infoAbstract;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setModifyTimes(String modifyTimes) {
        this.modifyTimes = modifyTimes;
    }

    public void setPublicString(String publicString) {
        this.publicString = publicString;
    }

    public void setServiceTypeId(Long serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // String fields are shown in quotes and wrapper fields bare, so a null string prints as
        // 'null' and a null number as null.
        return "SerModel{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", info='" + info + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", status=" + status +
                ", createTimes='" + createTimes + '\'' +
                ", modifyTimes='" + modifyTimes + '\'' +
                ", publicString='" + publicString + '\'' +
                ", domainId=" + domainId +
                ", serviceTypeId=" + serviceTypeId +
                ", infoAbstract='" + infoAbstract + '\'' +
                ", isRecommend=" + isRecommend +
                '}';
    }
}
