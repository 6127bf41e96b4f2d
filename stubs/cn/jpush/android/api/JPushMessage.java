/* Stand-in for JPush's JPushMessage (cn.jpush.android.api), written for this app: the result of
 * an alias or mobile-number operation as JPushMessageReceiver hands it on. */
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;
    public String mobileNumber;
    public int sequence;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', mobileNumber='" + mobileNumber + "', sequence=" + sequence
                + ", errorCode=" + errorCode + "}";
    }
}
