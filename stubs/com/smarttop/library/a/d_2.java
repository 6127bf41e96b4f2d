/* Stand-in for the smartTop address selector's city bean under its shortened name a.d_2 (com.smarttop.library), written for this app: a = area code, b = name, read as fields or through a() and b(). */
package com.smarttop.library.a;

public class d_2 {
    public String a;
    public String b;

    public d_2(String code, String name) {
        this.a = code;
        this.b = name;
    }

    public String a() {
        return a;
    }

    public String b() {
        return b;
    }
}
