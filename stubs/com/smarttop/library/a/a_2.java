/* Stand-in for the smartTop address selector's street bean under its shortened name a.a_2 (com.smarttop.library), written for this app: a = area code, b = name, read as fields or through a() and b(). */
package com.smarttop.library.a;

public class a_2 {
    public String a;
    public String b;

    public a_2(String code, String name) {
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
