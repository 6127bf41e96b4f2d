/*
 * Holds groupCode and domainId strings. The groupCode field is read and written only through
 * accessors named getDictGroup and setDictGroup, so the accessor name and the field name differ.
 */
package com.calderio.mixcode.json;

public class DictBody {
    String groupCode;
    String domainId;
    public String getDictGroup(){
        return groupCode;
    }
    public String getDomainId(){
        return domainId;
    }
    public void setDictGroup(String sign){
        this.groupCode=sign;
    }
    public void setDomainId(String id){
        this.domainId=id;
    }
}
