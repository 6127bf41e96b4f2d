/* Stand-in for the smartTop address selector's county (district) bean under its shortened name a.b_2 (com.smarttop.library), written for this app: a = area code, b = name, read as fields or through a() and b(). */
package com.smarttop.library.a;

public class b_2 {
    public String a;
    public String b;

    public b_2(String code, String name) {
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
