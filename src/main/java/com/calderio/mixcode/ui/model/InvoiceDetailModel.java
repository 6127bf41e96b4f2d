/*
 * Holds one invoice detail record as a plain bean: header values such as codes, names, totals and
 * PDF data, plus a list of nested RecBean line items. Values are stored and returned unchanged,
 * and getFpqqlsh is the only getter that replaces null, returning an empty string. Many fields are
 * typed Object rather than String, so they accept any value and callers must check the runtime
 * type before using one. Neither class implements Parcelable or Serializable, so unlike
 * InvoiceData this model cannot be placed in a Bundle as it stands.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one creates an instance with every field
 * null, to be filled through the setters.
 */
public class InvoiceDetailModel {

    /**
     * Declared Object, so the getter returns whatever was set, whether a String, a number, a map
     * or null; a cast without an instanceof check can throw ClassCastException.
     */
    private Object bmb_bbh;
    private String bz;
    private String fhr;
    private String fp_dm;
    private String fp_hm;
    private String fp_mw;
    private String fpqqlsh;
    private Object gmf_dzdh;
    private Object gmf_lxfs;
    private String gmf_mc;
    private Object gmf_nsrsbh;
    private Object gmf_yhzh;
    private String hjje;
    private String hjse;
    private Object hsbz;
    private Object hzfp_tszt;
    private String jqbh;
    private String jshj;
    private String jym;
    private Object kce;
    private String kplx;
    private Object kply;
    private String kpr;
    private String kprq;
    private String kpzt;
    /**
     * Held as given; nothing in this class decodes the Base64 text or fetches the URL.
     */
    private String pdf_Base64;
    private String pdf_url;
    /**
     * Null until setRec is called; getRec returns it as is.
     */
    private List<RecBean> rec;
    private String skr;
    private String xsf_dzdh;
    private String xsf_mc;
    private String xsf_nsrsbh;
    private Object xsf_ph;
    private String xsf_yhzh;
    private String yfp_dm;
    private Object yfp_hm;
    private Object zsfs;

    public Object getBmb_bbh() {
        return bmb_bbh;
    }

    public String getBz() {
        return bz;
    }

    public String getFhr() {
        return fhr;
    }

    public String getFp_dm() {
        return fp_dm;
    }

    public String getFp_hm() {
        return fp_hm;
    }

    public String getFp_mw() {
        return fp_mw;
    }

    /**
     * Maps null to an empty string, so after setFpqqlsh(null) the getter returns an empty string,
     * and a caller can call equals or isEmpty on the result without a null check; the other
     * getters have no such default.
     */
    public String getFpqqlsh() {
        if (fpqqlsh == null) {
            return "";
        } else {
            return fpqqlsh;
        }

    }

    public Object getGmf_dzdh() {
        return gmf_dzdh;
    }

    public Object getGmf_lxfs() {
        return gmf_lxfs;
    }

    public String getGmf_mc() {
        return gmf_mc;
    }

    public Object getGmf_nsrsbh() {
        return gmf_nsrsbh;
    }

    public Object getGmf_yhzh() {
        return gmf_yhzh;
    }

    public String getHjje() {
        return hjje;
    }

    public String getHjse() {
        return hjse;
    }

    public Object getHsbz() {
        return hsbz;
    }

    public Object getHzfp_tszt() {
        return hzfp_tszt;
    }

    public String getJqbh() {
        return jqbh;
    }

    public String getJshj() {
        return jshj;
    }

    public String getJym() {
        return jym;
    }

    public Object getKce() {
        return kce;
    }

    public String getKplx() {
        return kplx;
    }

    public Object getKply() {
        return kply;
    }

    public String getKpr() {
        return kpr;
    }

    public String getKprq() {
        return kprq;
    }

    public String getKpzt() {
        return kpzt;
    }

    public String getPdf_Base64() {
        return pdf_Base64;
    }

    public String getPdf_url() {
        return pdf_url;
    }

    /**
     * May return null when no items were set, so iterate only after a null check.
     */
    public List<RecBean> getRec() {
        return rec;
    }

    public String getSkr() {
        return skr;
    }

    public String getXsf_dzdh() {
        return xsf_dzdh;
    }

    public String getXsf_mc() {
        return xsf_mc;
    }

    public String getXsf_nsrsbh() {
        return xsf_nsrsbh;
    }

    public Object getXsf_ph() {
        return xsf_ph;
    }

    public String getXsf_yhzh() {
        return xsf_yhzh;
    }

    public String getYfp_dm() {
        return yfp_dm;
    }

    public Object getYfp_hm() {
        return yfp_hm;
    }

    public Object getZsfs() {
        return zsfs;
    }

    public void setBmb_bbh(Object bmb_bbh) {
        this.bmb_bbh = bmb_bbh;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setFhr(String fhr) {
        this.fhr = fhr;
    }

    public void setFp_dm(String fp_dm) {
        this.fp_dm = fp_dm;
    }

    public void setFp_hm(String fp_hm) {
        this.fp_hm = fp_hm;
    }

    public void setFp_mw(String fp_mw) {
        this.fp_mw = fp_mw;
    }

    public void setFpqqlsh(String fpqqlsh) {
        this.fpqqlsh = fpqqlsh;
    }

    public void setGmf_dzdh(Object gmf_dzdh) {
        this.gmf_dzdh = gmf_dzdh;
    }

    public void setGmf_lxfs(Object gmf_lxfs) {
        this.gmf_lxfs = gmf_lxfs;
    }

    public void setGmf_mc(String gmf_mc) {
        this.gmf_mc = gmf_mc;
    }

    public void setGmf_nsrsbh(Object gmf_nsrsbh) {
        this.gmf_nsrsbh = gmf_nsrsbh;
    }

    public void setGmf_yhzh(Object gmf_yhzh) {
        this.gmf_yhzh = gmf_yhzh;
    }

    public void setHjje(String hjje) {
        this.hjje = hjje;
    }

    public void setHjse(String hjse) {
        this.hjse = hjse;
    }

    public void setHsbz(Object hsbz) {
        this.hsbz = hsbz;
    }

    public void setHzfp_tszt(Object hzfp_tszt) {
        this.hzfp_tszt = hzfp_tszt;
    }

    public void setJqbh(String jqbh) {
        this.jqbh = jqbh;
    }

    public void setJshj(String jshj) {
        this.jshj = jshj;
    }

    public void setJym(String jym) {
        this.jym = jym;
    }

    public void setKce(Object kce) {
        this.kce = kce;
    }

    public void setKplx(String kplx) {
        this.kplx = kplx;
    }

    public void setKply(Object kply) {
        this.kply = kply;
    }

    public void setKpr(String kpr) {
        this.kpr = kpr;
    }

    public void setKprq(String kprq) {
        this.kprq = kprq;
    }

    public void setKpzt(String kpzt) {
        this.kpzt = kpzt;
    }

    public void setPdf_Base64(String pdf_Base64) {
        this.pdf_Base64 = pdf_Base64;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }

    public void setRec(List<RecBean> rec) {
        this.rec = rec;
    }

    public void setSkr(String skr) {
        this.skr = skr;
    }

    public void setXsf_dzdh(String xsf_dzdh) {
        this.xsf_dzdh = xsf_dzdh;
    }

    public void setXsf_mc(String xsf_mc) {
        this.xsf_mc = xsf_mc;
    }

    public void setXsf_nsrsbh(String xsf_nsrsbh) {
        this.xsf_nsrsbh = xsf_nsrsbh;
    }

    public void setXsf_ph(Object xsf_ph) {
        this.xsf_ph = xsf_ph;
    }

    public void setXsf_yhzh(String xsf_yhzh) {
        this.xsf_yhzh = xsf_yhzh;
    }

    public void setYfp_dm(String yfp_dm) {
        this.yfp_dm = yfp_dm;
    }

    public void setYfp_hm(Object yfp_hm) {
        this.yfp_hm = yfp_hm;
    }

    public void setZsfs(Object zsfs) {
        this.zsfs = zsfs;
    }

    /**
     * Shares its simple name with InvoiceData.RecBean but is an unrelated, non-Parcelable type
     * with different fields, and nothing here converts one into the other, so imports must name
     * the intended one.
     */
    public static class RecBean {

        private String dw;
        private String fphxz;
        /**
         * Four item fields are typed Object here (ggxh, lslbs, zxbm, zzstsgl), whereas
         * InvoiceData.RecBean keeps lslbs and zzstsgl as String, so copying them across requires a
         * type check or conversion.
         */
        private Object ggxh;
        private Object lslbs;
        /**
         * The remaining item values are plain Strings, stored and returned without parsing, so a
         * caller comparing or adding se or xmje must convert them first.
         */
        private String se;
        private String sl;
        private String spbm;
        private String xmdj;
        private String xmje;
        private String xmmc;
        private String xmsl;
        private String yhzcbs;
        private Object zxbm;
        private Object zzstsgl;

        public String getDw() {
            return dw;
        }

        public String getFphxz() {
            return fphxz;
        }

        public Object getGgxh() {
            return ggxh;
        }

        public Object getLslbs() {
            return lslbs;
        }

        public String getSe() {
            return se;
        }

        public String getSl() {
            return sl;
        }

        public String getSpbm() {
            return spbm;
        }

        public String getXmdj() {
            return xmdj;
        }

        public String getXmje() {
            return xmje;
        }

        public String getXmmc() {
            return xmmc;
        }

        public String getXmsl() {
            return xmsl;
        }

        public String getYhzcbs() {
            return yhzcbs;
        }

        public Object getZxbm() {
            return zxbm;
        }

        public Object getZzstsgl() {
            return zzstsgl;
        }

        public void setDw(String dw) {
            this.dw = dw;
        }

        public void setFphxz(String fphxz) {
            this.fphxz = fphxz;
        }

        public void setGgxh(Object ggxh) {
            this.ggxh = ggxh;
        }

        public void setLslbs(Object lslbs) {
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

        public void setZxbm(Object zxbm) {
            this.zxbm = zxbm;
        }

        public void setZzstsgl(Object zzstsgl) {
            this.zzstsgl = zzstsgl;
        }
    }
}
