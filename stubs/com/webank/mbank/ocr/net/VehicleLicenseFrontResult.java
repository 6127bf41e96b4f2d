/* Stand-in for the WeBank cloud OCR SDK's VehicleLicenseFrontResult (com.webank.mbank.ocr.net.VehicleLicenseFrontResult), written for this app:
   the front page of a vehicle licence as handed to the app. */
package com.webank.mbank.ocr.net;

public class VehicleLicenseFrontResult {
    public String orderNo;
    public String ocrId;
    public String sign;
    public String imageSrc;
    public String plateNo;
    public String vehicleType;
    public String owner;
    public String address;
    public String useCharacter;
    public String model;
    public String vin;
    public String engineNo;
    public String registeDate;
    public String issueDate;
    public String licenseStamp;
}
