/* Stand-in for the smartTop address selector's street bean (com.smarttop.library), written for this app: code = area code, name = name, read as fields or through a() and b(). */
package com.smarttop.library.bean;

public class Street {
    public String code;
    public String name;

    public Street(String code, String name) {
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
