/*
 * Downloads a new APK described by a version bean and hands it to the system installer, behind an
 * update dialog that cannot be cancelled. The constructor builds the dialog and a progress
 * notification; show() wires the buttons and displays the dialog. Pressing update runs
 * downLoadFile on a new thread, which streams the file to disk and posts messages to handler. It
 * posts progress percentages once flag is set, DOWNLOAD_COMPLETE with the file when done, and
 * DOWNLOAD_CARSH after a failure. The close icon disconnects the shared connection and clears
 * isInstall.
 */
package com.calderio.mixcode.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.App;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdateUtil implements DialogInterface.OnDismissListener{
    /**
     * -1 and 101 lie outside the 0 to 100 percentages that progress messages carry in msg.what, so
     * the handler can tell them apart.
     */
    private static final int DOWNLOAD_COMPLETE= -1;//下载完成
    private static final int DOWNLOAD_CARSH= 101;//对话框更新
    private Context mContext;
    private VersionBean2 versonBean;
    /**
     * Static, so it is shared by all instances; set true when a download starts and false on
     * completion or on an IOException.
     */
    public static boolean isUpdate = false;//当前线程中是否有下载任务
    /**
     * Kept as a field so the close icon, on the UI thread, can disconnect a transfer running on
     * the download thread.
     */
    private HttpURLConnection conn;
    DialogPlus mDialogPlus;

    private TextView tvSubmitUpdate;
    private ImageView ivEsc;

    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;

    private Notification notification;
    /**
     * Cleared by the close icon so a download that still finishes does not open the installer.
     */
    boolean isInstall=true;
    public AppUpdateUtil(Context context,VersionBean2 versonBean){
        mContext=context;
        this.versonBean=versonBean;
        initDialog();
        initNotification();
        setListener();
    }

    private void setListener(){

    }

    private void initDialog(){
        View view= LayoutInflater.from(mContext).inflate(R.layout.version_update_window,null);
        TextView tvContent=(TextView)view.findViewById(R.id.window_content);
        tvSubmitUpdate=(TextView) view.findViewById(R.id.window_update_btn);
        ivEsc=(ImageView)view.findViewById(R.id.window_esc);
        // Shows the description, or "更新版本V" plus the version when the description is blank.
        tvContent.setText(StringUtils.isTrimEmpty(versonBean.getDescription())? "更新版本V" + versonBean.getVersion() : versonBean.getDescription());
        DialogPlusBuilder builder= DialogPlus.newDialog(mContext);
        builder.setContentHolder(new ViewHolder(view));
        // Integer division comes first: a 1080-pixel width gives 1080/6*5 = 900, and a 1920 height
        // gives 1920/5*3 = 1152.
        builder.setContentWidth(ScreenUtils.getScreenWidth()/6*5);
        builder.setContentHeight(ScreenUtils.getScreenHeight()/5*3);
        builder.setGravity(Gravity.CENTER);
        // Back press and outside taps cannot close the dialog; the close icon or a finished
        // download dismisses it.
        builder.setCancelable(false);
        builder.setContentBackgroundResource(0);
        mDialogPlus=builder.create();


    }

    private void initNotification(){
        notificationManager=(NotificationManager)App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(App.getInstance());
        builder.setContentTitle("正在更新...").setTicker("下载更新").setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.ic_launcher))
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS).setPriority(NotificationCompat.PRIORITY_MAX)// 设置通知的优先级为最大
                .setAutoCancel(true)
                .setContentText("下载进度:0%").setProgress(100,0,false);

        // Built here with 0% progress but not posted; it first appears when a progress message
        // reaches the default branch.
        notification = builder.build();
    }

  public   File downLoadFile(String fileUrl){
      isUpdate = true;
        String targetPath = "sdcard/update";
        File dirPath = new File(targetPath);
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }
        File targetFile = new File(dirPath, "updata_crcode.apk");
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            // url类对象
            URL url = new URL(fileUrl);
            // http协议链接
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();// 开始访问

            int total = conn.getContentLength();
            //响应码，200表示访问成功
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //获取服务器响应的输入流
                is = conn.getInputStream();
                // 通过输出流对象 写入一个共现指定的目标文件中
                fos = new FileOutputStream(targetFile);
                // Progress example: with total 1,024,000 and current 512,000, msg.what becomes 50.
                byte[] buffer = new byte[1024];
                // 读取的字节个数
                int length = -1;
                // 目前已经读取的总进度
                int current = 0;
                long startTime= System.currentTimeMillis();//开始时间
                // 对拦截流中的字节进行循环读取
                while ((length = is.read(buffer)) != -1) {
                    current = current + length;

                    // Progress is posted only after flag is set, and at most about once every 500
                    // ms.
                    if (flag&&System.currentTimeMillis()-startTime>500){
                        Message msg=new Message();
                        msg.what=(int)((double)current/(double)total * 100);
                        handler.sendMessage(msg);
                        startTime=System.currentTimeMillis();
                    }
                    fos.write(buffer, 0, length);// 将缓冲区的数据写入到文件中
                }
                fos.close();// 关闭写入流
                is.close();// 关闭拦截流

                conn.disconnect();// 关闭http连接
                isUpdate = false;

                // Removes the progress notification, which uses id 1 in the default branch.
                if (flag ){
                    notificationManager.cancel(1);
                }
                Message msg=new Message();
                msg.obj=targetFile;
                msg.what=DOWNLOAD_COMPLETE;
                handler.sendMessage(msg);
            } else {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
        } catch (IOException e) {
            e.printStackTrace();
            isUpdate = false;
            // Wrapped so the caller's catch (Exception) in show() reports the failure and
            // re-enables the button.
            throw new RuntimeException(e);
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException ignored) {
            }
            try {
                if (is != null) is.close();
            } catch (IOException ignored) {
            }
            // Runs on both paths; the success path has already closed the streams, and the close
            // calls are guarded.
            if (conn != null) conn.disconnect();
        }
        return targetFile;
    }
    /**
     * Set only by onDismiss; until then no progress notification is posted.
     */
    private boolean flag=false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * construction must happen on a thread with a Looper for messages to reach the UI.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case DOWNLOAD_COMPLETE:
                {
                    mDialogPlus.dismiss();
                    notification.flags |=Notification.FLAG_AUTO_CANCEL;//自动删除
                    //安装
                    File file = (File)msg.obj;
                    Intent in = new Intent(Intent.ACTION_VIEW);
                    Uri data;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        data = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);
                        in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }else{
                        data = Uri.fromFile(file);
                    }
                    in.setDataAndType(data, "application/vnd.android.package-archive");
                    // The install intent is attached to the notification builder, so it applies to
                    // notifications built from it afterwards.
                    PendingIntent pendingIntent = PendingIntent.getActivity(App.getInstance(), 0, in, PendingIntent.FLAG_IMMUTABLE);
                    builder.setContentIntent(pendingIntent);
                    break;

                }
                case DOWNLOAD_CARSH:{

                    tvSubmitUpdate.setText("马上更新");
                    tvSubmitUpdate.setEnabled(true);
                    break;
                }
                // A 0% reading is ignored.
                case 0:
                {
                    break;
                }
                default: {
                    // Any other value is a percentage: the bar and text are updated and
                    // notification id 1 is posted again.
                    builder.setProgress(100,msg.what,false);
                    builder.setContentText("下载进度:"+msg.what+"%");
                    notification=builder.build();
                    notificationManager.notify(1,notification);
                    break;
                }
            }
        }
    };
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        ToastBuilder.showShort("下载任务正在后台运行，可查看状态栏通知了解进度");
        flag=true;
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK is set because the context passed in may not be an Activity.
     */
    public void openFile(File file, Context mContext) {
        // 在Android7.0之上的系统适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            mContext.startActivity(install);
        } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        }
    }
    public void show(){


        // The button is disabled during the download, and the network work runs on its own thread,
        // off the main thread.
        tvSubmitUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSubmitUpdate.setText("正在更新");
                tvSubmitUpdate.setEnabled(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File apkUrl = downLoadFile(TransUtils.transUrlByShow(versonBean.getUrl()));//解析数据并下载
                            if(isInstall){
                             // Waits three seconds before the installer is started from this
                             // background thread.
                             Thread.sleep(3000);
                                openFile(apkUrl,mContext);
                            }

                        } catch (Exception e) {
                            LogUtils.v(e.getMessage());
                            ToastBuilder.showShortError("下载失败");
                            // Restores the button text and enables it on the UI thread, so the
                            // user can try again.
                            handler.sendEmptyMessage(DOWNLOAD_CARSH);//对话框更新
                            e.printStackTrace();
                        }

                    }
                }).start();
            }
        });
        ivEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disconnecting stops the transfer; clearing isInstall stops the installer from
                // opening if the download thread still returns a file.
                if (ObjectUtils.isNotEmpty(mDialogPlus)&&mDialogPlus.isShowing()){
                    if (ObjectUtils.isNotEmpty(conn)){
                        conn.disconnect();

                    }

                    isInstall=false;

                    mDialogPlus.dismiss();
                }
            }
        });
        mDialogPlus.show();
    }

}
