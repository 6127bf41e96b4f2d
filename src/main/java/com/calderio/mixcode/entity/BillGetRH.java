/*
 * Holds one bill record made entirely of string fields, plus a list of line records of type
 * BillGetRHList. Every string getter turns an unset or null field into an empty string, and getRec
 * turns a null list into an empty one, so readers never need a null check. The setters store
 * whatever they receive, including null, without trimming or validation. The getters are the only
 * place where null is mapped.
 */
package com.calderio.mixcode.entity;

import java.util.ArrayList;
import java.util.List;

public class BillGetRH {

    /**
     * All fields stay null until set; that null is hidden only by the getters, not by the fields.
     */
    private String bmbBbh;
    private String bz;
    private String code;
    private String fhr;
    private String fpqqlsh;
    private String gmfDzdh;
    private String gmfLxfs;
    private String gmfMc;
    private String gmfNsrsbh;
    private String gmfYhzh;
    private String groupConsNo;
    private String hjje;
    private String hjse;
    private String hsbz;
    private String jgDm;
    private String jshj;
    private String kce;
    private String khbh;
    private String khmc;
    private String kplx;
    private String kply;
    private String kpr;
    private String orgcode;
    /**
     * Kept as a plain string and returned unchanged by getPasswd, like every other field.
     */
    private String passwd;
    private String serviceCustNo;
    private String serviceId;
    private String skr;
    private String username;
    private String xsfBm;
    private String xsfDzdh;
    private String xsfMc;
    private String xsfNsrsbh;
    private String xsfYhzh;
    private String yearMonth;
    private String yfpDm;
    private String yfpHm;
    private String yhbh;
    private String yhmc;
    private String zsfs;
    /**
     * Line records of the bill; null until setRec is called, but never seen as null through
     * getRec.
     */
    private List<BillGetRHList> rec;
    /**
     * Declared after rec, but it follows the same null-to-empty rule as the other strings.
     */
    private String xsfPh;

    /**
     * Every string getter follows this pattern: null becomes "", and any other value, including an
     * empty or blank string, is returned unchanged.
     */
    public String getBmbBbh() {
        if (bmbBbh == null) {
            return "";
        } else {
            return bmbBbh;
        }

    }

    public String getBz() {
        if (bz == null) {
            return "";
        } else {
            return bz;
        }
    }

    /**
     * A field left unset and one explicitly set to null both read as "", so callers cannot tell
     * them apart from a genuinely empty value.
     */
    public String getCode() {
        if (code == null) {
            return "";
        } else {
            return code;
        }
    }

    public String getFhr() {
        if (fhr == null) {
            return "";
        } else {
            return fhr;
        }
    }

    public String getFpqqlsh() {
        if (fpqqlsh == null) {
            return "";
        } else {
            return fpqqlsh;
        }
    }

    public String getGmfDzdh() {
        if (gmfDzdh == null) {
            return "";
        } else {
            return gmfDzdh;
        }
    }

    public String getGmfLxfs() {
        if (gmfLxfs == null) {
            return "";
        } else {
            return gmfLxfs;
        }
    }

    public String getGmfMc() {
        if (gmfMc == null) {
            return "";
        } else {
            return gmfMc;
        }
    }

    public String getGmfNsrsbh() {
        if (gmfNsrsbh == null) {
            return "";
        } else {
            return gmfNsrsbh;
        }
    }

    public String getGmfYhzh() {
        if (gmfYhzh == null) {
            return "";
        } else {
            return gmfYhzh;
        }
    }

    public String getGroupConsNo() {
        if (groupConsNo == null) {
            return "";
        } else {
            return groupConsNo;
        }
    }

    /**
     * Returned exactly as stored; no numeric parsing or formatting happens here, so any arithmetic
     * must parse the string and handle the "" fallback.
     */
    public String getHjje() {
        if (hjje == null) {
            return "";
        } else {
            return hjje;
        }
    }

    public String getHjse() {
        if (hjse == null) {
            return "";
        } else {
            return hjse;
        }
    }

    public String getHsbz() {
        if (hsbz == null) {
            return "";
        } else {
            return hsbz;
        }
    }

    public String getJgDm() {
        if (jgDm == null) {
            return "";
        } else {
            return jgDm;
        }
    }

    public String getJshj() {
        if (jshj == null) {
            return "";
        } else {
            return jshj;
        }
    }

    public String getKce() {
        if (kce == null) {
            return "";
        } else {
            return kce;
        }
    }

    public String getKhbh() {
        if (khbh == null) {
            return "";
        } else {
            return khbh;
        }
    }

    public String getKhmc() {
        if (khmc == null) {
            return "";
        } else {
            return khmc;
        }
    }

    public String getKplx() {
        if (kplx == null) {
            return "";
        } else {
            return kplx;
        }
    }

    public String getKply() {
        if (kply == null) {
            return "";
        } else {
            return kply;
        }
    }

    public String getKpr() {
        if (kpr == null) {
            return "";
        } else {
            return kpr;
        }
    }

    public String getOrgcode() {
        if (orgcode == null) {
            return "";
        } else {
            return orgcode;
        }
    }

    public String getPasswd() {
        if (passwd == null) {
            return "";
        } else {
            return passwd;
        }
    }

    /**
     * When rec is null, each call builds a new empty ArrayList, so items added to that list are
     * not stored in the bill; call setRec to keep them.
     */
    public List<BillGetRHList> getRec() {
        if (rec == null) {
            return new ArrayList<>();
        } else {
            return rec;
        }
    }

    public String getServiceCustNo() {
        if (serviceCustNo == null) {
            return "";
        } else {
            return serviceCustNo;
        }
    }

    public String getServiceId() {
        if (serviceId == null) {
            return "";
        } else {
            return serviceId;
        }
    }

    public String getSkr() {
        if (skr == null) {
            return "";
        } else {
            return skr;
        }
    }

    public String getUsername() {
        if (username == null) {
            return "";
        } else {
            return username;
        }
    }

    public String getXsfBm() {
        if (xsfBm == null) {
            return "";
        } else {
            return xsfBm;
        }
    }

    public String getXsfDzdh() {
        if (xsfDzdh == null) {
            return "";
        } else {
            return xsfDzdh;
        }
    }

    public String getXsfMc() {
        if (xsfMc == null) {
            return "";
        } else {
            return xsfMc;
        }
    }

    public String getXsfNsrsbh() {
        if (xsfNsrsbh == null) {
            return "";
        } else {
            return xsfNsrsbh;
        }
    }

    public String getXsfPh() {
        if (xsfPh == null) {
            return "";
        } else {
            return xsfPh;
        }
    }

    public String getXsfYhzh() {
        if (xsfYhzh == null) {
            return "";
        } else {
            return xsfYhzh;
        }
    }

    /**
     * Returned as stored; this class neither parses nor checks its format.
     */
    public String getYearMonth() {
        if (yearMonth == null) {
            return "";
        } else {
            return yearMonth;
        }
    }

    public String getYfpDm() {
        if (yfpDm == null) {
            return "";
        } else {
            return yfpDm;
        }
    }

    public String getYfpHm() {
        if (yfpHm == null) {
            return "";
        } else {
            return yfpHm;
        }
    }

    public String getYhbh() {
        if (yhbh == null) {
            return "";
        } else {
            return yhbh;
        }
    }

    public String getYhmc() {
        if (yhmc == null) {
            return "";
        } else {
            return yhmc;
        }
    }

    public String getZsfs() {
        if (zsfs == null) {
            return "";
        } else {
            return zsfs;
        }
    }

    /**
     * Every setter stores its argument as given, so passing null makes the matching getter return
     * "" again.
     */
    public void setBmbBbh(String bmbBbh) {
        this.bmbBbh = bmbBbh;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFhr(String fhr) {
        this.fhr = fhr;
    }

    public void setFpqqlsh(String fpqqlsh) {
        this.fpqqlsh = fpqqlsh;
    }

    public void setGmfDzdh(String gmfDzdh) {
        this.gmfDzdh = gmfDzdh;
    }

    public void setGmfLxfs(String gmfLxfs) {
        this.gmfLxfs = gmfLxfs;
    }

    public void setGmfMc(String gmfMc) {
        this.gmfMc = gmfMc;
    }

    public void setGmfNsrsbh(String gmfNsrsbh) {
        this.gmfNsrsbh = gmfNsrsbh;
    }

    public void setGmfYhzh(String gmfYhzh) {
        this.gmfYhzh = gmfYhzh;
    }

    public void setGroupConsNo(String groupConsNo) {
        this.groupConsNo = groupConsNo;
    }

    public void setHjje(String hjje) {
        this.hjje = hjje;
    }

    public void setHjse(String hjse) {
        this.hjse = hjse;
    }

    public void setHsbz(String hsbz) {
        this.hsbz = hsbz;
    }

    public void setJgDm(String jgDm) {
        this.jgDm = jgDm;
    }

    public void setJshj(String jshj) {
        this.jshj = jshj;
    }

    public void setKce(String kce) {
        this.kce = kce;
    }

    public void setKhbh(String khbh) {
        this.khbh = khbh;
    }

    public void setKhmc(String khmc) {
        this.khmc = khmc;
    }

    public void setKplx(String kplx) {
        this.kplx = kplx;
    }

    public void setKply(String kply) {
        this.kply = kply;
    }

    public void setKpr(String kpr) {
        this.kpr = kpr;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show up through getRec.
     */
    public void setRec(List<BillGetRHList> rec) {
        this.rec = rec;
    }

    public void setServiceCustNo(String serviceCustNo) {
        this.serviceCustNo = serviceCustNo;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSkr(String skr) {
        this.skr = skr;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setXsfBm(String xsfBm) {
        this.xsfBm = xsfBm;
    }

    public void setXsfDzdh(String xsfDzdh) {
        this.xsfDzdh = xsfDzdh;
    }

    public void setXsfMc(String xsfMc) {
        this.xsfMc = xsfMc;
    }

    public void setXsfNsrsbh(String xsfNsrsbh) {
        this.xsfNsrsbh = xsfNsrsbh;
    }

    public void setXsfPh(String xsfPh) {
        this.xsfPh = xsfPh;
    }

    public void setXsfYhzh(String xsfYhzh) {
        this.xsfYhzh = xsfYhzh;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public void setYfpDm(String yfpDm) {
        this.yfpDm = yfpDm;
    }

    public void setYfpHm(String yfpHm) {
        this.yfpHm = yfpHm;
    }

    public void setYhbh(String yhbh) {
        this.yhbh = yhbh;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public void setZsfs(String zsfs) {
        this.zsfs = zsfs;
    }
}
