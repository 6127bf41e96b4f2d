/*
 * Lists nearby Bluetooth LE devices from a BleManager scan, connects to the one the user taps, and
 * then runs a fixed setup chain: it matches a service and its characteristic UUIDs by device name,
 * requests an MTU, and enables notifications after a delay. Notification bytes are appended as hex
 * to receivedHexData and receivedText and shown in the log view. The buttons drive exchanges with
 * HTTP endpoints through ApiClient: a server reply is hex-decoded and written to the connected
 * device, and the collected notification text is uploaded for the next step. The UUIDs found at
 * connect time are kept in static StringConstants fields that notify and every write read. The
 * part of one reply after "%" is kept in defaultText4 for the later requests.
 */
package com.calderio.mixcode.ui.fastblue;

import android.Manifest;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew;
import com.calderio.mixcode.ui.mall.util.ApiClient;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.GsonUtils;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FastBleListAc extends BaseActivityNew {

    @BindView(R.id.list_devices)
    ListView listView;
    @BindView(R.id.text_top)
    TextView text_top;
    /**
     * Log view that appendLog fills with each notification packet in hex, one packet per line.
     */
    @BindView(R.id.receivedMessage)
    TextView receivedMessage;
    private BleDeviceAdapter adapter;
    /**
     * Backing list shared with the adapter: cleared at each scan start, added to at most once per
     * MAC address, and indexed by list position when a row is tapped.
     */
    private ArrayList<BleDevice> devices = new ArrayList<>();
    /**
     * Set only in onConnectSuccess; enableNotifications and all the write paths use it as their
     * target device.
     */
    private BleDevice connectedDevice;

    /**
     * Runs the delayed notify step; what it still holds is dropped when the screen is destroyed.
     */
    private final Handler handler = new Handler();

    //接收到的数据 hex（btn_zl 流程使用）
    private String receivedHexData = "";
    //接收到的数据 hex（xf10 流程使用）
    private String receivedText = "";

    @Override
    protected String getTitleText() {
        return "fast蓝牙设备列表";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_blue_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // initListView must run before startScan, because startScan calls notifyDataSetChanged on
        // the adapter created there.
        initListView();
        // 开始扫描
        startScan();
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen stops the scan and the delayed notify step, and disconnects the
        // device with its notify callback.
        handler.removeCallbacksAndMessages(null);
        BleManager.getInstance().cancelScan();
        BleManager.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one requestLocationPermission uses. Each granted entry starts a
        // fresh scan, which clears the list and cancels any running scan first; by then the
        // permission is granted, so that scan's own permission check does not ask again. A denial
        // only shows a toast.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "权限" + permissions[i] + "申请成功", Toast.LENGTH_SHORT).show();
                    startScan();
                } else {
                    Toast.makeText(this, "权限" + permissions[i] + "申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    public void initListView() {
        adapter = new BleDeviceAdapter(this, devices);
        listView.setAdapter(adapter);
        ListViewUtils.fitListViewHeight(this, listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final BleDevice bleDevice = devices.get(position);
                // The callbacks update the status line. Only success stores the device and moves
                // on to discovery, which starts the MTU and notify chain.
                BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
                    @Override
                    public void onConnectFail(BleDevice bleDevice, BleException exception) {
                        text_top.setText("当前未连接任何设备");
                        ToastBuilder.showShortError("蓝牙连接失败");
                    }

                    @Override
                    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {

                        ToastBuilder.showShort("蓝牙已成功连接");
                        text_top.setText("当前连接的蓝牙设备是：" + bleDevice.getName());
                        // Stored before discovery because the delayed enableNotifications call and
                        // the button writes read this field rather than the callback argument.
                        connectedDevice = bleDevice;
                        //发现特征
                        discoverCharacteristics(bleDevice, gatt);
                    }

                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                        text_top.setText("当前未连接任何设备");
                        ToastBuilder.showShortError("蓝牙连接已断开");
                    }

                    @Override
                    public void onStartConnect() {

                    }
                });
            }
        });
    }


    //打开通知
    public void enableNotifications() {
        // defaultText1 is the matched service UUID and defaultText3 the notify characteristic,
        // both filled in by discoverCharacteristics. This runs from the delayed step posted in
        // setMtuAndNotify.
        BleManager.getInstance().notify(connectedDevice, StringConstants.defaultText1, StringConstants.defaultText3, new BleNotifyCallback() {
            @Override
            public void onNotifyFailure(BleException exception) {
                //打开通知操作失败
                ToastBuilder.showShortError("打开通知操作失败");
            }

            @Override
            public void onNotifySuccess() {
                //打开通知操作成功
                ToastBuilder.showShort("打开通知操作成功");

            }

            // Each packet is appended to both buffers and never replaces them, so a reply split
            // over several packets arrives whole. Each buffer grows by two hex characters per
            // byte. The steps that start a new exchange clear the buffer they later read: btn_zl
            // clears receivedHexData, and fetchAndWriteCommand and fetchAndWriteCardData clear
            // receivedText.
            @Override
            public void onCharacteristicChanged(byte[] data) {
                //接收到的数据
                receivedHexData += HexUtil.formatHexString(data, false);
                receivedText += HexUtil.formatHexString(data, false);
                Log.e("PBPB 接收到数据", HexUtil.formatHexString(data, false));
                appendLog(receivedMessage, HexUtil.formatHexString(data, true));
            }
        });
    }

    /**
     * Asks only when coarse location is not yet granted and returns at once without waiting; the
     * answer comes back in onRequestPermissionsResult with code 1.
     */
    public void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    //scroll textview
    private void appendLog(TextView textView, String text) {
        textView.append(text);
        textView.append("\n");
        // Text height is estimated as line count times line height. When it exceeds the view
        // height, the view scrolls so that the last line sits at the bottom. Example: 12 lines of
        // 40 px in a 300 px view give an offset of 480, so it scrolls to y 180.
        int offset = textView.getLineCount() * textView.getLineHeight();
        if (offset > textView.getHeight()) {
            textView.scrollTo(0, offset - textView.getHeight());
        }
    }

    //根据不同的蓝牙设备去匹配不同的特征值
    public void discoverCharacteristics(BleDevice bleDevice, BluetoothGatt gatt) {
        //蓝牙连接成功 发现
        StringConstants.defaultText1 = "";
        StringConstants.defaultText2 = "";
        StringConstants.defaultText3 = "";
        // Each service is tested against two rules, each a device name substring plus a service
        // UUID substring; a later match overwrites an earlier one. The rules take the
        // characteristics in opposite order. The first uses index 0 for writing (defaultText2) and
        // index 1 for notify (defaultText3). The second uses index 1 for writing and index 0 for
        // notify.
        List<BluetoothGattService> serviceList = gatt.getServices();
        for (BluetoothGattService service : serviceList) {

            // getName is not empty for a tapped device, because onLeScan lists only devices with a
            // name.
            if (bleDevice.getName().contains("nover")
                    && service.getUuid().toString().contains("0000ff92-0000-1000-8000-00805f9b34fb")) {
                StringConstants.defaultText1 = service.getUuid().toString();

                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                // With fewer than two characteristics, defaultText2 and defaultText3 stay empty,
                // so the check below reports a match failure.
                if (characteristics.size() > 1) {
                    StringConstants.defaultText2 = characteristics.get(0).getUuid().toString();
                    StringConstants.defaultText3 = characteristics.get(1).getUuid().toString();
                }
            }

            //leadcore
            if (bleDevice.getName().contains("leadcore")
                    && service.getUuid().toString().contains("6e400001-b5a3-f393-e0a9-e50e24dcca9e")) {
                StringConstants.defaultText1 = service.getUuid().toString();

                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                if (characteristics.size() > 1) {
                    StringConstants.defaultText3 = characteristics.get(0).getUuid().toString();
                    StringConstants.defaultText2 = characteristics.get(1).getUuid().toString();
                }
            }


        }
        // The UUID fields are cleared above, so only this device's match passes this check.
        if (StringConstants.defaultText1.equals("") || StringConstants.defaultText2.equals("") || StringConstants.defaultText3.equals("")) {
            ToastBuilder.showShortError("特征匹配失败!");

        } else {

            // Reached only when the service, write and notify UUIDs are all set.
            setMtuAndNotify(bleDevice);
        }
    }


    private void setMtuAndNotify(BleDevice device) {
        // Requests an MTU of 247. A failure is only logged, so notifications are enabled only
        // after a successful MTU change.
        BleManager.getInstance().setMtu(device, 247, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                //MTU 设置失败
                Log.e("PBPB", "设置mtu失败");
            }

            @Override
            public void onMtuChanged(int mtu) {
                Log.e("PBPB", "设置MTU成功  " + mtu);
                // The Handler uses the main thread's Looper. Notifications are enabled 1000 ms
                // after the MTU change is reported.
                handler.postDelayed(() -> {
                    //打开通知
                    enableNotifications();
                }, 1000);
            }
        });
    }


    /**
     * The permission request does not block, so scanning starts at once. If the permission was
     * missing, the grant callback later starts a second scan.
     */
    private void startScan() {
        //请求权限
        requestLocationPermission();

        // Clearing the list at each scan start means a tap indexes only devices from the current
        // scan.
        devices.clear();
        text_top.setText("未连接到任何设备");
        adapter.notifyDataSetChanged();

        // Any scan already running is stopped first, so a restart from the permission callback
        // does not overlap it.
        BleManager.getInstance().cancelScan();

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) { //扫描启动回调
                ToastBuilder.showShort("开始扫描");
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {//扫描结果
                String name = bleDevice.getName();
                String macAddress = bleDevice.getMac();

                // Results are dropped when their MAC address is already listed or their name is
                // empty. Each kept device refreshes the adapter and the list height.
                boolean isContains = false;
                for (BleDevice device : devices) {
                    if (device.getMac().equals(macAddress)) {
                        isContains = true;
                        break;
                    }
                }
                if (!isContains && !TextUtils.isEmpty(name)) {
                    devices.add(bleDevice);
                    adapter.notifyDataSetChanged();
                    ListViewUtils.fitListViewHeight(FastBleListAc.this, listView);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> list) {//扫描完成
                ToastBuilder.showShort("扫描完成");
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
            }
        });
    }


    /**
     * Dispatches the seven bound buttons. btn_xf10, btn_xf10_02, btn_xf10_02recv and btn_xf30 go
     * through the server first. btn_zl writes a fixed command straight to the device, btn_zl2
     * uploads the reply that btn_zl collected, and btn_read sends a fixed hex string to the
     * parsing endpoint.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.btn_xf10, R.id.btn_zl, R.id.btn_zl2, R.id.btn_xf10_02, R.id.btn_xf10_02recv, R.id.btn_xf30, R.id.btn_read})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_xf10:
                sendMapToDevice();
                break;
            case R.id.btn_xf10_02:
                // Uploads the notifications gathered since receivedText was last cleared. This
                // step sets defaultText4, which the btn_xf10_02recv path and btn_xf30 send on, so
                // it has to run before them.
                fetchAndWriteCommand(receivedText);
                break;

            case R.id.btn_xf10_02recv:
                // Also uploads receivedText, which fetchAndWriteCommand cleared before its write,
                // so it holds only the device's answer to that write.
                fetchAndCheckAck(receivedText);
                break;
            case R.id.btn_xf30:
                fetchAndRead512(receivedText);
                break;
            case R.id.btn_read:
                uploadForParsing("A2131091FFFF8115FFFFFFFFFFFFFFFFFFFFFFFFFFD27600000400FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
                break;
            case R.id.btn_zl:
                //向设备写入
                receivedHexData = "";

                // receivedHexData is cleared just before this write, so it collects only this
                // command's reply, which btn_zl2 then checks.
                BleManager.getInstance().write(connectedDevice, StringConstants.defaultText1, StringConstants.defaultText2,
                        HexUtil.hexStringToBytes("6f0600ffb00004fcde"),
                        new BleWriteCallback() {
                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.e("PBPB", "write success, current: " + current
                                                + " total: " + total
                                                + " justWrite: " + HexUtil.formatHexString(justWrite, true));
                                    }
                                });
                            }

                            @Override
                            public void onWriteFailure(BleException exception) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.e("PBPB", "写入失败");
                                    }
                                });
                            }
                        });
                break;
            case R.id.btn_zl2:
                String receive = receivedHexData;
                // Only a reply of exactly 516 hex characters (258 bytes) passes; anything else
                // shows an error and stops.
                if (receive.trim().length() != 516) {
                    ToastBuilder.showShortError("真兰第一步返回结果不对");
                    return;
                }
                // substring(6, 510) keeps 504 characters, dropping 6 from each end of the 516.
                // With the 8-character prefix, CardData is 512 characters.
                String CardData = "A2131091" + receive.substring(6, 510);

                HashMap<String, Object> mQueryResult = new HashMap<>();
                mQueryResult.put("CardData", CardData);

                ApiClient.create(Constant.ZLReqUrl)
                        .requestZl(mQueryResult)
                        .compose(TransformUtils.defaultSchedulers())
                        .subscribe(new BaseSubscriber<ValueHolder>() {
                            @Override
                            public void onResult(ValueHolder valueHolder) {
                                valueHolder.getValue();
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                baseOnFailure(e);
                                e.printStackTrace();
                            }
                        });

                break;
        }

    }


    //请求 xf10 接口，把返回的指令写入设备
    private void sendMapToDevice() {
        // Posts an empty query map. A non-null reply is trimmed, hex-decoded and written to the
        // write characteristic. Notifications this write triggers are added to receivedText, which
        // is not cleared here.
        HashMap<String, String> queryMap = new HashMap<>();

        ApiClient.create(Constant.XianFengReqUrl)
                .blueXf10(queryMap)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<ValueHolder>() {
                    @Override
                    public void onResult(ValueHolder valueHolder) {
                        if (valueHolder.getValue() != null) {
                            String info = valueHolder.getValue().toString().trim();
                             // Both write callbacks only log, on the UI thread. No later step runs
                             // from here.
                             BleManager.getInstance().write(connectedDevice, StringConstants.defaultText1, StringConstants.defaultText2,
                                     HexUtil.hexStringToBytes(info),
                                     new BleWriteCallback() {
                                         @Override
                                         public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                             runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     Log.e("PBPB", "write success, current: " + current
                                                             + " total: " + total
                                                             + " justWrite: " + HexUtil.formatHexString(justWrite, true));
                                                 }
                                             });
                                         }

                                         @Override
                                         public void onWriteFailure(BleException exception) {
                                             runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     Log.e("PBPB", "写入失败");
                                                 }
                                             });
                                         }
                                     });
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        baseOnFailure(e);
                        e.printStackTrace();
                    }
                });

    }


    //将接收到的数据上传，返回值 "%" 前的部分直接写入设备，后半部分保存备用
    private void fetchAndWriteCommand(String text) {
        ApiClient.create(Constant.XianFengReqUrl)
                .blueXf1002(text)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<ValueHolder>() {
                    @Override
                    public void onResult(ValueHolder valueHolder) {
                        if (valueHolder.getValue() != null) {
                            if (!TextUtils.isEmpty(valueHolder.getValue().toString())
                                    && valueHolder.getValue().toString().contains("%")) {

                                String receive02 = valueHolder.getValue().toString().trim();

                                // Splits at the first "%". Example: the reply "AB12%XY" writes the
                                // bytes of "AB12" and stores "XY" in defaultText4. Any later "%"
                                // stays in the stored part.
                                int sectionsNum = receive02.indexOf("%");
                                String topValue = receive02.substring(0, sectionsNum);
                                StringConstants.defaultText4 = receive02.substring(sectionsNum + 1);
                                // Cleared before the write, so receivedText then holds only the
                                // device's answer to this command, which btn_xf10_02recv uploads.
                                receivedText = "";

                                BleManager.getInstance().write(connectedDevice, StringConstants.defaultText1, StringConstants.defaultText2,
                                        HexUtil.hexStringToBytes(topValue),
                                        new BleWriteCallback() {
                                            @Override
                                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Log.e("PBPB", "write success, current: " + current
                                                                + " total: " + total
                                                                + " justWrite: " + HexUtil.formatHexString(justWrite, true));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onWriteFailure(BleException exception) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Log.e("PBPB", "写入失败");
                                                    }
                                                });
                                            }
                                        });


                            } else {
                                ToastBuilder.showShort("blueXf10_02接口返回body有误");
                            }


                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        baseOnFailure(e);
                        e.printStackTrace();
                    }
                });
    }


    //上传设备返回的数据进行校验，结果含 "AA" 时继续下发写入指令
    private void fetchAndCheckAck(String text) {

        // Uploads the device's answer. Only a reply whose text contains "AA" anywhere goes on to
        // fetchAndWriteCardData; any other reply is dropped without a message.
        ApiClient.create(Constant.XianFengReqUrl)
                .blueXf1002Recv(text)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<ValueHolder>() {
                    @Override
                    public void onResult(ValueHolder valueHolder) {
                        if (valueHolder.getValue() != null
                                && valueHolder.getValue().toString().contains("AA")) {

                            fetchAndWriteCardData();

                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        baseOnFailure(e);
                        e.printStackTrace();
                    }
                });
    }


    //请求写入数据的指令并写入设备
    private void fetchAndWriteCardData() {

        // Sends the defaultText4 that fetchAndWriteCommand stored, together with the fixed
        // arguments 1, 0, 256 and an empty string. A null or empty reply writes nothing.
        ApiClient.create(Constant.XianFengReqUrl)
                .requestWriteData(StringConstants.defaultText4, 1, 0, 256, "")
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<ValueHolder>() {
                    @Override
                    public void onResult(ValueHolder valueHolder) {
                        if (valueHolder.getValue() != null) {

                            if (!TextUtils.isEmpty(valueHolder.getValue().toString())) {

                                // Cleared before the write, so receivedText then collects only the
                                // answer to this command, which btn_xf30 uploads.
                                receivedText = "";

                                BleManager.getInstance().write(connectedDevice, StringConstants.defaultText1, StringConstants.defaultText2,
                                        HexUtil.hexStringToBytes(valueHolder.getValue().toString()),
                                        new BleWriteCallback() {
                                            @Override
                                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Log.e("PBPB", "write success, current: " + current
                                                                + " total: " + total
                                                                + " justWrite: " + HexUtil.formatHexString(justWrite, true));
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onWriteFailure(BleException exception) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Log.e("PBPB", "写入失败");
                                                    }
                                                });
                                            }
                                        });

                            }


                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        baseOnFailure(e);
                        e.printStackTrace();
                    }
                });
    }


    //上传数据，拿到 512 个字符的结果后交给解析接口
    private void fetchAndRead512(String text) {
        // Sends defaultText4 together with the current receivedText.
        ApiClient.create(Constant.XianFengReqUrl)
                .blueXf30(StringConstants.defaultText4, text)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<ValueHolder>() {
                    @Override
                    public void onResult(ValueHolder valueHolder) {
                        if (valueHolder.getValue() != null) {
                            try {

                                // The reply is parsed as JSON into NameHolder. Any exception,
                                // including a failed parse or a null name, shows the error toast.
                                // A name of a length other than 512 does nothing.
                                NameHolder nameHolder = GsonUtils.gsonBuilder.create().fromJson(valueHolder.getValue().toString(), NameHolder.class);
                                if (nameHolder.getName().length() == 512) {
                                    uploadForParsing(nameHolder.getName());
                                }
                            } catch (Exception e) {
                                ToastBuilder.showShortError("调read的512字节不满足或解析失败");
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        baseOnFailure(e);
                        e.printStackTrace();
                    }
                });
    }

    //上传给解析接口
    private void uploadForParsing(String text) {
        // Posts the text together with the fixed code "008001" to the parsing endpoint; a failure
        // goes to baseOnFailure.
        ApiClient.create(Constant.XianFengParsingUrl)
                .parseData("008001", text)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<ValueHolder>() {
                    @Override
                    public void onResult(ValueHolder valueHolder) {
                        valueHolder.getValue();

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        baseOnFailure(e);
                        e.printStackTrace();
                    }
                });
    }


}
