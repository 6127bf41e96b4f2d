package com.calderio.mixcode.ui.mall.bean;

/**
 * Payment parameters; zfb_data_package is the Alipay order string.
 */
public class PayParaBean {
    private String zfb_data_package;

    public String getZfb_data_package() {
        return zfb_data_package;
    }
}
