/*
 * Describes one recommended product entry together with its list of images, as two plain mutable
 * beans. The outer class holds the entry's text, status and timing fields, and the nested ImgsBean
 * holds one image record that carries a productId. Getters and setters store and return values
 * unchanged, with no validation or conversion. Unlike UserCardInfo, it does not implement
 * Serializable.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

/**
 * With no declared constructor, a new instance has imgs set to null rather than an empty list, so
 * callers iterating images must handle null.
 */
public class homeRecommond {

  private String createTime;
  private String createUser;
  private String descript;
  private int domainId;
  private Object downTime;
  private Object exhibitionhallHangingFireplace;
  /**
   * The getter for this boolean is named isFavorites, following the bean convention for boolean
   * properties, so reflective mappers expose it as the property favorites.
   */
  private boolean favorites;
  /**
   * fieldSort is only stored. Nothing in this class orders entries by it, so any ordering happens
   * where a list of entries is built.
   */
  private int fieldSort;
  private Object fireplace;
  private Object gasCooker;
  private Object heater;
  private int id;
  /**
   * getImgs returns this same list object and setImgs keeps the passed reference, so a change made
   * through either side is seen by both.
   */
  private List<ImgsBean> imgs;
  /**
   * list and map are typed Object despite their names, so their runtime shape is whatever was
   * stored and must be checked before casting.
   */
  private Object list;
  private Object map;
  private String modifyTime;
  private String modifyUser;
  private String name;
  /**
   * pageNo and pageSize are Object, so null is a possible value, and unboxing one straight into an
   * int would throw.
   */
  private Object pageNo;
  private Object pageSize;
  private String phone;
  /**
   * priceNum is a String, so a price must be parsed before any calculation or numeric comparison.
   */
  private String priceNum;
  private String productNumber;
  private String productVersion;
  private Object smokelampblack;
  /**
   * status is a plain int with default 0, so an entry built without setting it cannot be told
   * apart from one explicitly set to 0.
   */
  private int status;
  private Object sterilizer;
  private String type;
  /**
   * upTime is a String while downTime is an Object, so the two cannot be compared until downTime
   * is converted.
   */
  private String upTime;
  private String verifyTime;
  private String verifyUser;

  public String getCreateTime() {
    return createTime;
  }

  public String getCreateUser() {
    return createUser;
  }

  public String getDescript() {
    return descript;
  }

  public int getDomainId() {
    return domainId;
  }

  public Object getDownTime() {
    return downTime;
  }

  public Object getExhibitionhallHangingFireplace() {
    return exhibitionhallHangingFireplace;
  }

  public int getFieldSort() {
    return fieldSort;
  }

  public Object getFireplace() {
    return fireplace;
  }

  public Object getGasCooker() {
    return gasCooker;
  }

  public Object getHeater() {
    return heater;
  }

  public int getId() {
    return id;
  }

  public List<ImgsBean> getImgs() {
    return imgs;
  }

  public Object getList() {
    return list;
  }

  public Object getMap() {
    return map;
  }

  public String getModifyTime() {
    return modifyTime;
  }

  public String getModifyUser() {
    return modifyUser;
  }

  public String getName() {
    return name;
  }

  public Object getPageNo() {
    return pageNo;
  }

  public Object getPageSize() {
    return pageSize;
  }

  public String getPhone() {
    return phone;
  }

  public String getPriceNum() {
    return priceNum;
  }

  public String getProductNumber() {
    return productNumber;
  }

  public String getProductVersion() {
    return productVersion;
  }

  public Object getSmokelampblack() {
    return smokelampblack;
  }

  public int getStatus() {
    return status;
  }

  public Object getSterilizer() {
    return sterilizer;
  }

  public String getType() {
    return type;
  }

  public String getUpTime() {
    return upTime;
  }

  public String getVerifyTime() {
    return verifyTime;
  }

  public String getVerifyUser() {
    return verifyUser;
  }

  public boolean isFavorites() {
    return favorites;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setCreateUser(String createUser) {
    this.createUser = createUser;
  }

  public void setDescript(String descript) {
    this.descript = descript;
  }

  public void setDomainId(int domainId) {
    this.domainId = domainId;
  }

  public void setDownTime(Object downTime) {
    this.downTime = downTime;
  }

  public void setExhibitionhallHangingFireplace(Object exhibitionhallHangingFireplace) {
    this.exhibitionhallHangingFireplace = exhibitionhallHangingFireplace;
  }

  public void setFavorites(boolean favorites) {
    this.favorites = favorites;
  }

  public void setFieldSort(int fieldSort) {
    this.fieldSort = fieldSort;
  }

  public void setFireplace(Object fireplace) {
    this.fireplace = fireplace;
  }

  public void setGasCooker(Object gasCooker) {
    this.gasCooker = gasCooker;
  }

  public void setHeater(Object heater) {
    this.heater = heater;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setImgs(List<ImgsBean> imgs) {
    this.imgs = imgs;
  }

  public void setList(Object list) {
    this.list = list;
  }

  public void setMap(Object map) {
    this.map = map;
  }

  public void setModifyTime(String modifyTime) {
    this.modifyTime = modifyTime;
  }

  public void setModifyUser(String modifyUser) {
    this.modifyUser = modifyUser;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPageNo(Object pageNo) {
    this.pageNo = pageNo;
  }

  public void setPageSize(Object pageSize) {
    this.pageSize = pageSize;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPriceNum(String priceNum) {
    this.priceNum = priceNum;
  }

  public void setProductNumber(String productNumber) {
    this.productNumber = productNumber;
  }

  public void setProductVersion(String productVersion) {
    this.productVersion = productVersion;
  }

  public void setSmokelampblack(Object smokelampblack) {
    this.smokelampblack = smokelampblack;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setSterilizer(Object sterilizer) {
    this.sterilizer = sterilizer;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUpTime(String upTime) {
    this.upTime = upTime;
  }

  public void setVerifyTime(String verifyTime) {
    this.verifyTime = verifyTime;
  }

  public void setVerifyUser(String verifyUser) {
    this.verifyUser = verifyUser;
  }

  /**
   * Static nested, so an instance needs no outer object and can be created on its own. productId
   * and id are separate ints stored independently, and nothing here checks that productId matches
   * the enclosing entry's id.
   */
  public static class ImgsBean {

    /**
     * Here createTime and modifyTime are Object, unlike the String fields of the same names on the
     * outer class, so values cannot be copied between them without conversion.
     */
    private Object createTime;
    private int domainId;
    private int id;
    private Object modifyTime;
    private Object pageNo;
    private Object pageSize;
    private int productId;
    private int status;
    private String type;
    /**
     * url is stored as given, with no format check or normalisation on set.
     */
    private String url;

    public Object getCreateTime() {
      return createTime;
    }

    public int getDomainId() {
      return domainId;
    }

    public int getId() {
      return id;
    }

    public Object getModifyTime() {
      return modifyTime;
    }

    public Object getPageNo() {
      return pageNo;
    }

    public Object getPageSize() {
      return pageSize;
    }

    public int getProductId() {
      return productId;
    }

    public int getStatus() {
      return status;
    }

    public String getType() {
      return type;
    }

    public String getUrl() {
      return url;
    }

    public void setCreateTime(Object createTime) {
      this.createTime = createTime;
    }

    public void setDomainId(int domainId) {
      this.domainId = domainId;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setModifyTime(Object modifyTime) {
      this.modifyTime = modifyTime;
    }

    public void setPageNo(Object pageNo) {
      this.pageNo = pageNo;
    }

    public void setPageSize(Object pageSize) {
      this.pageSize = pageSize;
    }

    public void setProductId(int productId) {
      this.productId = productId;
    }

    public void setStatus(int status) {
      this.status = status;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void setUrl(String url) {
      this.url = url;
    }
  }
}
