/* Stand-in for the smartTop address selector's OnAddressSelectedListener under its shortened name widget.c_2 (com.smarttop.library), written for this app: told the picked province, city, county and street (null for a level the area lacks). */
package com.smarttop.library.widget;

public interface c_2 {
    void a(com.smarttop.library.a.c_2 province, com.smarttop.library.a.d_2 city,
           com.smarttop.library.a.b_2 county, com.smarttop.library.a.a_2 street);
}
