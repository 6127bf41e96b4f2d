/* Stand-in for the QiYu customer-service SDK's ConsultSource (com.qiyukf.unicorn), written for this
 * app: where a chat was opened from (page address, page title, custom text). It only keeps them. */
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
