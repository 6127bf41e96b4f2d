/*
 * Tests the Mine tab's 收货地址 screens against GasServer's mallAddresses rows. The first test adds an
 * address through the form, after a ten-digit phone is refused, picks a four-level area and checks
 * the saved row and the list. It then makes the new row the default and checks the mark moved on
 * the server, in the list and in AppState. The second test edits the existing address without
 * picking an area and checks that the area codes on the server stay the same.
 */
package com.calderio.mixcode.ui.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mall.activity.AddAddressActivity;
import com.calderio.mixcode.ui.mall.activity.MyAddressActivity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J14 addresses: one added through the form (a malformed phone refused), listed, then made the default. */
public class AddressTest extends ShopTestBase {

    @Test
    public void anAddressAddedThroughTheFormIsListedAndMadeDefault() {
        MainActivity main = mainFrame();
        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        // The Mine menu comes from the server, so 收货地址 is waited for before it is tapped.
        waitForText(main.vpMain, "收货地址");
        tap(main.vpMain, "收货地址"); // menu code address
        MyAddressActivity list = follow(MyAddressActivity.class);
        // The list loads the customer's existing address, for 张明, before the form is opened.
        waitForText(content(list), "张明");
        tap(content(list), "添加");
        AddAddressActivity form = follow(AddAddressActivity.class);

        ((EditText) form.findViewById(R.id.editName)).setText("王芳");
        ((EditText) form.findViewById(R.id.editPhone)).setText("1390000123");
        tap(content(form), "添加");
        // A ten-digit phone is refused at once, with no wait.
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editPhone)).setText("13900001234");
        form.findViewById(R.id.editArea).performClick();
        // The area is picked level by level, one dialog each: province, city, district, then
        // street.
        for (String area : new String[]{"浙江省", "杭州市", "上城区", "湖滨街道"}) pickInDialog(area);
        assertEquals("浙江省杭州市上城区湖滨街道", ((TextView) form.findViewById(R.id.editArea)).getText().toString());
        ((EditText) form.findViewById(R.id.editAddress)).setText("解放路100号2单元302");
        // Waits out the tap throttle so the second 添加 tap is not swallowed.
        pastClickThrottle();
        tap(content(form), "添加");
        waitFor("the save", form::isFinishing);
        List<JsonObject> kept = serverRows("mallAddresses");
        // The new address is the last row on the server.
        JsonObject added = kept.get(kept.size() - 1);
        assertEquals("330102003", added.get("areaCode").getAsString());
        // A newly added address is not the default.
        assertEquals(0, added.get("defaultAble").getAsInt());

        // Hands the form's result back to the list so it reloads and shows the new address.
        returnResult(form, list);
        waitForText(content(list), "王芳");
        View row = row(list, "王芳");
        assertEquals("浙江省杭州市上城区湖滨街道解放路100号2单元302", ((TextView) row.findViewById(R.id.addressTv)).getText().toString());
        assertFalse(((CheckBox) row.findViewById(R.id.ckDefault)).isChecked());
        row.findViewById(R.id.layoutCk).performClick();
        // Making an address the default asks for confirmation first.
        tap(dialogView(), "确认");
        // added is the server's own row, so polling it sees the server's update as soon as it
        // lands.
        waitFor("the new default", () -> added.get("defaultAble").getAsInt() == 1);
        // The first row, the earlier default, loses the mark once the new default is set.
        assertEquals(0, kept.get(0).get("defaultAble").getAsInt()); // the mark moved from the old default
        waitFor("the list to show it", () -> ((CheckBox) row(list, "王芳").findViewById(R.id.ckDefault)).isChecked());
        assertEquals("默认地址设置成功", ShadowToast.getTextOfLatestToast());
        // The new default also becomes the selected address in AppState.
        assertEquals("王芳", AppState.selectedAddress.getContacts());
    }

    @Test
    public void anAddressEditedWithoutItsAreaKeepsTheAreaCodes() {
        MainActivity main = mainFrame();
        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        waitForText(main.vpMain, "收货地址");
        tap(main.vpMain, "收货地址");
        MyAddressActivity list = follow(MyAddressActivity.class);
        waitForText(content(list), "张明");
        row(list, "张明").findViewById(R.id.updateTv).performClick();
        AddAddressActivity form = follow(AddAddressActivity.class);
        ((EditText) form.findViewById(R.id.editAddress)).setText("建国路8号1单元102");
        pastClickThrottle();
        // The form opened from a row saves with 修改 rather than 添加.
        tap(content(form), "修改");
        waitFor("the save", form::isFinishing);
        JsonObject kept = serverRows("mallAddresses").get(0);
        assertEquals("建国路8号1单元102", kept.get("address").getAsString());
        // The area was not picked again, so the saved codes are still the row's original four.
        assertEquals("[\"110000\",\"110100\",\"110105\",\"110105001\"]", kept.get("codes").toString());
    }

    /** The list's row that shows this contact. */
    private static View row(MyAddressActivity list, String name) {
        // Climbs from the text view up to the direct child of the RecyclerView, the row; a name
        // that is not in a list row fails with an exception instead of returning.
        View v = find(content(list), name);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
