/* Stand-in for the smartTop address selector's OnAddressSelectedListener (com.smarttop.library), written for this app: told the picked province, city, county and street (null for a level the area lacks). */
package com.smarttop.library.widget;

public interface OnAddressSelectedListener {
    void onAddressSelected(com.smarttop.library.bean.Province province, com.smarttop.library.bean.City city,
           com.smarttop.library.bean.County county, com.smarttop.library.bean.Street street);
}
