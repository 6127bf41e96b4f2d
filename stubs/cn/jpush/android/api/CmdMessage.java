/* Stand-in for JPush's CmdMessage (cn.jpush.android.api), written for this app: the result of an
 * SDK command as JPushMessageReceiver hands it on. */
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
