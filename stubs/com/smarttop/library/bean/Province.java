/* Stand-in for the smartTop address selector's province bean (com.smarttop.library), written for this app: code = area code, name = name, read as fields or through a() and b(). */
package com.smarttop.library.bean;

public class Province {
    public String code;
    public String name;

    public Province(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String a() {
        return code;
    }

    public String b() {
        return name;
    }
}
