/* Stand-in for the WeBank cloud OCR SDK's VehicleLicenseResultTranscript (com.webank.mbank.ocr.net.VehicleLicenseResultTranscript), written for this app:
   the back page of a vehicle licence as handed to the app. */
package com.webank.mbank.ocr.net;

public class VehicleLicenseResultTranscript {
    public String orderNo;
    public String ocrId;
    public String sign;
    public String imageSrc;
    public String authorizedCarryCapacity;
    public String authorizedLoadQuality;
    public String fileNumber;
    public String total;
    public String inspectionRecord;
    public String externalDimensions;
    public String totalQuasiTractionMass;
    public String curbWeright;
    public String licensePlateNum;
}
