/*
 * Covers the gas alarm screens by launching AlarmMainActivity directly after a sign-in. Devices,
 * families and messages are reached through the views of AlarmMainFragment and AlarmMineFragment,
 * found in that activity's fragment manager. Each test runs one flow end to end and checks the
 * result both on screen and in the GasServer.state() tables. Dialogs are found in ShadowDialog's
 * shown list, by a child view id or by their text, and confirmed with their positive button. The
 * last test enters from the main service menu instead, and posts the page's logout message into
 * the WebView bridge.
 */
package com.calderio.mixcode.ui.service;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.fragment.AlarmMainFragment;
import com.calderio.mixcode.ui.fragment.AlarmMineFragment;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J16: the native gas alarm screens, which the host starts (AlarmMainActivity; nothing in the app opens them):
 * devices bound by their number, edited and removed; their probes; family groups; alarm messages.
 */
public class AlarmTest extends AppTest {

    /**
     * Launched fresh before each test; page() and view() search this activity's fragment manager.
     */
    private AlarmMainActivity alarm;

    @Before
    public void openAlarms() {
        signIn("13800000001", "abc123456");
        alarm = launch(AlarmMainActivity.class, new Intent());
    }

    @Test
    public void aDeviceIsBoundByItsNumberIntoAFamilyThenEditedAndRemoved() {
        // Before any binding, the devices tab of the main fragment lists the account's kitchen
        // device with the normal status.
        RecyclerView shown = page(AlarmMainFragment.class).findViewById(R.id.rv_commont);
        waitFor("the devices tab", () -> texts(shown).contains("厨房报警器"));
        assertTrue(texts(shown).contains("正常"));
        AlarmDevMainActivity devices = devices();
        click(devices.findViewById(R.id.sbtAdd));
        // Adding a device first shows the statement dialog; its agree button must be clicked
        // before the add form opens.
        waitFor("the statement", () -> statement() != null);
        click(statement());
        AlarmDevAddActivity add = follow(AlarmDevAddActivity.class);

        // The three numbers cover the three outcomes of the query: a number the server does not
        // know, one bound to another account, and a free one that opens the binding form with the
        // number carried over.
        add.etDevCode.setText("JB2026000199");
        click(add.findViewById(R.id.sbtQuery));
        waitFor("an unknown number refused", () -> "设备不存在，请核对设备编号".equals(ShadowToast.getTextOfLatestToast()));
        add.etDevCode.setText("JB2026000103");
        click(add.findViewById(R.id.sbtQuery));
        waitFor("another's device refused", () -> "该设备已被其他用户绑定".equals(ShadowToast.getTextOfLatestToast()));
        add.etDevCode.setText("JB2026000102");
        click(add.findViewById(R.id.sbtQuery));
        AlarmDevNewActivity bind = follow(AlarmDevNewActivity.class);
        // The family field is filled asynchronously with the default family, so the test waits on
        // its text.
        waitFor("the default family", () -> "我的家".contentEquals(bind.tvFamily.getText()));
        assertEquals("JB2026000102", bind.etDevCode.getText().toString());
        click(bind.findViewById(R.id.sbtSave));
        // An empty device name is refused at once, without reaching the server.
        assertEquals("设备名称不能为空", ShadowToast.getTextOfLatestToast());
        bind.etDevName.setText("卧室报警器");
        // Picking index 1 in the family picker makes the server row carry alarmFamilyId 2, next to
        // the signed-in account id 1001.
        pickSecond(bind.tvFamily);
        click(bind.findViewById(R.id.sbtSave));
        waitFor("the new device listed", () -> texts(devices.rvCommont).contains("卧室报警器"));
        // This is the row object held in the server table, so later assertions on it see the
        // rename and the removal without looking it up again.
        JsonObject device = GasServer.state().find("alarmDevices", "deviceNo", "JB2026000102");
        assertEquals("1001", device.get("accountId").getAsString());
        assertEquals("2", device.get("alarmFamilyId").getAsString());

        tap(devices.rvCommont, "卧室报警器");
        AlarmDevEditeActivity edit = follow(AlarmDevEditeActivity.class);
        waitFor("the families", () -> edit.familyList != null);
        assertEquals("JB2026000102", edit.etDevCode.getText().toString());
        edit.etDevName.setText("主卧报警器");
        click(edit.findViewById(R.id.sbtSave));
        waitFor("the new name listed", () -> texts(devices.rvCommont).contains("主卧报警器"));
        // A rename keeps the family the device was bound into.
        assertEquals("2", device.get("alarmFamilyId").getAsString());

        tap(devices.rvCommont, "主卧报警器");
        AlarmDevEditeActivity again = follow(AlarmDevEditeActivity.class);
        click(again.sbtDel);
        confirm(dialogWith("是否删除该设备?"));
        waitFor("the device gone", () -> !texts(devices.rvCommont).contains("主卧报警器"));
        // Removal unbinds the device by dropping accountId from the row rather than deleting the
        // row.
        assertFalse(device.has("accountId"));
    }

    @Test
    public void aDevicesProbesShowTheirReadings() {
        AlarmDevMainActivity devices = devices();
        // nothing in the app opens the probe list: the host hands it a device as the list holds it
        AlarmModel kitchen = (AlarmModel) ((BaseQuickAdapter<?, ?>) devices.rvCommont.getAdapter()).getData().get(0);
        AlarmDevListActivity probes = launch(AlarmDevListActivity.class, new Intent().putExtra("devBean", kitchen));
        // The kitchen device has two probes, and the first probe's detail shows three readings.
        waitFor("the probes", () -> probes.rvCommont.getChildCount() == 2);
        assertTrue(texts(probes.rvCommont).toString(), texts(probes.rvCommont).contains("探头P02"));
        click(probes.rvCommont.getChildAt(0));
        AlarmDevDetailActivity detail = follow(AlarmDevDetailActivity.class);
        waitFor("the readings", () -> detail.rvCommont.getChildCount() == 3);
        List<String> shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains("更新时间：2026-12-01 08:00:00") && shown.contains("21℃") && shown.contains("0%LEL"));
        ViewGroup bar = detail.findViewById(R.id.title_toolbar);
        // Scans the toolbar from its last child backwards and clicks the first visible child with
        // a click listener; here that opens the edit form of the probe's device.
        for (int i = bar.getChildCount() - 1; i >= 0; i--) {
            if (bar.getChildAt(i).hasOnClickListeners() && bar.getChildAt(i).getVisibility() == View.VISIBLE) {
                click(bar.getChildAt(i));
                break;
            }
        }
        AlarmDevEditeActivity edit = follow(AlarmDevEditeActivity.class);
        assertEquals("厨房报警器", edit.etDevName.getText().toString());
    }

    @Test
    public void familyGroupsAreAddedChangedAndOnlyEmptyOnesDeleted() {
        click(page(AlarmMineFragment.class).findViewById(R.id.rlFamily));
        AlarmFamilyMainActivity families = follow(AlarmFamilyMainActivity.class);
        waitFor("the families", () -> texts(families.rvCommont).contains("父母家"));

        // The add button opens an empty family form, which refuses a save without a name.
        click(families.findViewById(R.id.sbtAdd));
        AlarmFamilyEditeActivity add = follow(AlarmFamilyEditeActivity.class);
        click(add.findViewById(R.id.sbtSave));
        assertEquals("家庭名称不能为空", ShadowToast.getTextOfLatestToast());
        add.etFamilyName.setText("新家");
        click(add.tvFamilyRegion);
        // The region picker is the latest dialog. Each level is tapped only after its option
        // appears. The field then shows province, city and district joined by commas, while the
        // street tapped last is kept only as a code on the server row.
        View picker = latestDialog().getWindow().getDecorView();
        for (String area : new String[]{"浙江省", "杭州市", "西湖区", "西溪街道"}) {
            waitFor(area, () -> texts(picker).contains(area));
            tap(picker, area);
        }
        assertEquals("浙江省,杭州市,西湖区", add.tvFamilyRegion.getText().toString());
        add.etFamilyHouse.setText("西溪花园");
        add.etFamilyNum.setText("1幢101");
        click(add.findViewById(R.id.sbtSave));
        waitFor("the new family", () -> texts(families.rvCommont).contains("新家"));
        assertEquals("330106002", GasServer.state().find("alarmFamilies", "name", "新家").get("streetCode").getAsString());

        tap(families.rvCommont, "父母家");
        AlarmFamilyEditeActivity edit = follow(AlarmFamilyEditeActivity.class);
        assertEquals("和平新村", edit.etFamilyHouse.getText().toString());
        edit.etFamilyName.setText("爸妈家");
        click(edit.findViewById(R.id.sbtSave));
        waitFor("the new name", () -> texts(families.rvCommont).contains("爸妈家") && !texts(families.rvCommont).contains("父母家"));
        // The rename edits the row in place, so the table holds four families, counting the one
        // added above.
        assertEquals(4, GasServer.state().table("alarmFamilies").size());

        tap(families.rvCommont, "我的家");
        AlarmFamilyEditeActivity held = follow(AlarmFamilyEditeActivity.class);
        click(held.sbtDel);
        confirm(dialogWith("是否删除该家庭组?"));
        // A family that still holds devices is refused deletion with a toast and stays listed; the
        // empty family just added can be deleted.
        waitFor("the refusal", () -> "该家庭组下还有设备，请先移除设备".equals(ShadowToast.getTextOfLatestToast()));
        tap(families.rvCommont, "新家");
        AlarmFamilyEditeActivity empty = follow(AlarmFamilyEditeActivity.class);
        click(empty.sbtDel);
        confirm(dialogWith("是否删除该家庭组?"));
        waitFor("the family gone", () -> !texts(families.rvCommont).contains("新家"));
    }

    @Test
    public void theMessagesAreThoseOfMyDevices() {
        click(page(AlarmMineFragment.class).findViewById(R.id.stvMsg));
        AlarmMsgMainActivity messages = follow(AlarmMsgMainActivity.class);
        waitFor("the messages", () -> messages.rvCommont.getChildCount() == 2);
        List<String> shown = texts(messages.rvCommont);
        // The release message is listed above the leak alarm, and a message about a device outside
        // this account is not shown.
        assertTrue(shown.toString(), shown.indexOf("报警解除") < shown.indexOf("燃气泄漏报警"));
        assertFalse(shown.contains("餐厅报警器甲烷浓度达到报警值"));
    }

    @Test
    public void theGasAlarmMenuOpensTheServicesPageWhoseLogOutEndsTheSession() throws Exception {
        MainActivity main = openMain();
        ((RadioButton) main.findViewById(R.id.rdb_main_service)).setChecked(true);
        View menu = main.findViewById(R.id.vp_main);
        waitFor("the service menu", () -> texts(menu).contains("报警器管理"));
        tap(menu, "报警器管理");
        AlarmWebActivity web = follow(AlarmWebActivity.class);
        // The token is read after the main screen opens, and the loaded URL must embed it after
        // the domain parameters.
        String token = PreferencesUtil.getString("token");
        ShadowWebView page = Shadows.shadowOf((WebView) web.mBridgeWebView);
        assertEquals(GasServer.baseUrl("api") + "index.html?state=1&from_domain_Id=1&domain_Id=1&token=" + token + "#/gasAlarm/gas-alarm", page.getLastLoadedUrl());

        // the page's "loginOut" message, as its bridge script posts it
        Object bridge = page.getJavascriptInterface("AndroidBridgeNative");
        java.lang.reflect.Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(bridge, "{\"handlerName\":\"loginOut\",\"data\":\"\"}");
        follow(LoginActivity.class);
        // Logging out returns to the login screen and removes the token from the server's tokens
        // map.
        assertNull(GasServer.state().tokens.get(token));
    }

    private AlarmDevMainActivity devices() {
        click(page(AlarmMineFragment.class).findViewById(R.id.rlDev));
        AlarmDevMainActivity devices = follow(AlarmDevMainActivity.class);
        // Waits for at least one row and for the disclaimer field to be set, so callers can press
        // add and find the statement dialog.
        waitFor("my devices and the statement", () -> devices.rvCommont.getChildCount() > 0 && devices.disclaimer != null);
        return devices;
    }

    /**
     * Waits until view() finds a created view for the type, then searches again to return it.
     */
    private View page(Class<? extends Fragment> type) {
        waitFor(type.getSimpleName(), () -> view(type) != null);
        return view(type);
    }

    private View view(Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the type whose view exists, or null.
        for (Fragment f : alarm.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return f.getView();
        return null;
    }

    /** Opens the options picker of the view and confirms its second option. */
    private static void pickSecond(View field) {
        click(field);
        View picker = latestDialog().getWindow().getDecorView();
        ((NumberPicker) first(picker, NumberPicker.class)).setValue(1);
        tap(picker, "确定");
    }

    private static View first(View root, Class<?> type) {
        // Depth-first pre-order search: the root itself wins, then each child subtree in order;
        // null when nothing matches.
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The agree button of the shown disclaimer (AlarmStatementDialog). */
    private static View statement() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Returns the agree button of the first showing dialog that contains one, or null,
            // which lets callers poll it in a wait.
            if (d.isShowing() && d.findViewById(R.id.sbtAgree) != null) return d.findViewById(R.id.sbtAgree);
        }
        return null;
    }

    private static void confirm(Dialog dialog) {
        // Only AlertDialogs can be passed here; any other Dialog fails the cast.
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Package-private, unlike the other helpers; it waits for a match, then searches again to
     * return it.
     */
    static Dialog dialogWith(String text) {
        waitFor("a dialog with " + text, () -> shown(text) != null);
        return shown(text);
    }

    private static Dialog shown(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Matches by substring against every text in the dialog's window and returns the first
            // showing dialog in ShadowDialog's order.
            if (d.isShowing() && texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text))) return d;
        }
        return null;
    }
}
