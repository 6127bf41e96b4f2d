/*
 * A section-list entry for the BaseRecyclerViewAdapterHelper library: the header constructor makes
 * a city header row and the DomainListBean constructor makes a company row. Neither constructor
 * sets cityName, areaCode or domainList, so those stay null unless filled by other means.
 */
package com.calderio.mixcode.ui.model;

import com.chad.library.adapter.base.entity.SectionEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A city with its gas companies; as a list section it is a city header or one company.
 */
public class CityAndDomainBean extends SectionEntity<CityAndDomainBean.DomainListBean> {
    private String cityName;
    private String areaCode;
    private List<DomainListBean> domainList;

    /**
     * With isHeader true this gives a header row showing the header text, and the wrapped company
     * stays null.
     */
    public CityAndDomainBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * A non-header row wrapping one company; the header text stays null.
     */
    public CityAndDomainBean(DomainListBean domain) {
        super(domain);
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public List<DomainListBean> getDomainList() {
        return domainList;
    }

    /**
     * Serializable, so a chosen company can be put into an Intent or Bundle. Unlike the outer
     * fields it has setters, so a company can be built or edited by hand.
     */
    public static class DomainListBean implements Serializable {
        private int id;
        private String name;
        private String companyName;
        private String compId;
        private String cityName;
        private String areaCode;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompId() {
            return compId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }
    }
}
