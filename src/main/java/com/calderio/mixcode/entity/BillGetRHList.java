/*
 * Holds one line record of a bill as string fields, each with a getter and a setter. Each getter
 * turns an unset or null field into an empty string, so a list of these can be rendered without
 * null checks. The setters store values unchanged, including null.
 */
package com.calderio.mixcode.entity;

public class BillGetRHList {

    /**
     * All fields are strings and stay null until their setter runs.
     */
    private String dw;
    private String fphxz;
    private String ggxh;
    private String lslbs;
    private String se;
    private String sl;
    private String spbm;
    private String xmdj;
    private String xmje;
    private String xmmc;
    private String xmsl;
    private String yhzcbs;
    private String zxbm;
    private String zzstsgl;

    /**
     * Each getter in this class maps null to "" and returns any other value, blank or not,
     * unchanged.
     */
    public String getDw() {
        if (dw == null) {
            return "";
        } else {
            return dw;
        }
    }

    public String getFphxz() {
        if (fphxz == null) {
            return "";
        } else {
            return fphxz;
        }
    }

    public String getGgxh() {
        if (ggxh == null) {
            return "";
        } else {
            return ggxh;
        }
    }

    public String getLslbs() {
        if (lslbs == null) {
            return "";
        } else {
            return lslbs;
        }
    }

    /**
     * Returned as text; nothing here parses it as a number, so callers that compute with it must
     * handle the "" fallback.
     */
    public String getSe() {
        if (se == null) {
            return "";
        } else {
            return se;
        }
    }

    public String getSl() {
        if (sl == null) {
            return "";
        } else {
            return sl;
        }
    }

    public String getSpbm() {
        if (spbm == null) {
            return "";
        } else {
            return spbm;
        }
    }

    public String getXmdj() {
        if (xmdj == null) {
            return "";
        } else {
            return xmdj;
        }
    }

    public String getXmje() {
        if (xmje == null) {
            return "";
        } else {
            return xmje;
        }
    }

    public String getXmmc() {
        if (xmmc == null) {
            return "";
        } else {
            return xmmc;
        }
    }

    public String getXmsl() {
        if (xmsl == null) {
            return "";
        } else {
            return xmsl;
        }
    }

    public String getYhzcbs() {
        if (yhzcbs == null) {
            return "";
        } else {
            return yhzcbs;
        }
    }

    public String getZxbm() {
        if (zxbm == null) {
            return "";
        } else {
            return zxbm;
        }
    }

    public String getZzstsgl() {
        if (zzstsgl == null) {
            return "";
        } else {
            return zzstsgl;
        }
    }

    /**
     * Each setter stores the argument as is; passing null resets the field so that its getter
     * reads "" again.
     */
    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setFphxz(String fphxz) {
        this.fphxz = fphxz;
    }

    public void setGgxh(String ggxh) {
        this.ggxh = ggxh;
    }

    public void setLslbs(String lslbs) {
        this.lslbs = lslbs;
    }

    public void setSe(String se) {
        this.se = se;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public void setXmdj(String xmdj) {
        this.xmdj = xmdj;
    }

    public void setXmje(String xmje) {
        this.xmje = xmje;
    }

    public void setXmmc(String xmmc) {
        this.xmmc = xmmc;
    }

    public void setXmsl(String xmsl) {
        this.xmsl = xmsl;
    }

    public void setYhzcbs(String yhzcbs) {
        this.yhzcbs = yhzcbs;
    }

    public void setZxbm(String zxbm) {
        this.zxbm = zxbm;
    }

    public void setZzstsgl(String zzstsgl) {
        this.zzstsgl = zzstsgl;
    }
}
