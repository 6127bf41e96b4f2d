/* Stand-in for the WeBank cloud OCR SDK's VehicleLicenseResult (com.webank.mbank.ocr.net.VehicleLicenseResult), written for this app:
   what the OCR server read from one vehicle licence page (side "1" front, else back). */
package com.webank.mbank.ocr.net;

public class VehicleLicenseResult {
    public String ocrId;
    public String orderNo;
    public String sign;
    public String retry;
    public String vehicleLicenseSide;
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
    public String authorizedCarryCapacity;
    public String authorizedLoadQuality;
    public String fileNumber;
    public String total;
    public String inspectionRecord;
    public String externalDimensions;
    public String totalQuasiTractionMass;
    public String curbWeright;
    public String licensePlateNum;

    @Override
    public String toString() {
        return "VehicleLicenseResult{side=" + vehicleLicenseSide + ", ocrId=" + ocrId + ", orderNo=" + orderNo
                + ", plateNo=" + plateNo + ", owner=" + owner + ", licensePlateNum=" + licensePlateNum + "}";
    }
}
