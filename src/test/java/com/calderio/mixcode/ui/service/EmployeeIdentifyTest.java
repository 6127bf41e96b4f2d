/*
 * Looks up employees from the identification screen of the service menu. An empty code is refused
 * at once and an unknown code ends in a toast. A job number or a badge code opens
 * EmployeeResultActivity with that employee's fields. All lookups are typed into the same identify
 * screen, which stays open under the result screens.
 */
package com.calderio.mixcode.ui.service;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** J10: identify a company employee by job number or badge code, from the service menu's "员工身份识别". */
public class EmployeeIdentifyTest extends AppTest {

    @Test
    public void anEmployeeIsFoundByNumberOrBadgeCodeAndAnUnknownOneIsNot() {
        MainActivity main = openMain();
        // Index 1 of the main pager is the service menu.
        main.vpMain.setCurrentItem(1);
        waitFor("the service menu", () -> texts(main.vpMain).contains("员工身份识别"));
        tap(main.vpMain, "员工身份识别");
        EmployeeIdentifyActivity identify = follow(EmployeeIdentifyActivity.class);

        click(identify.btnCommonSubmit);
        // The empty code is refused without a server call, so the toast is asserted at once.
        assertEquals("编号不能为空", ShadowToast.getTextOfLatestToast());
        identify.etCode.setText("YN9999");
        click(identify.btnCommonSubmit);
        waitFor("the answer", () -> "无该编号员工信息".equals(ShadowToast.getTextOfLatestToast()));

        // A lowercase job number still matches, and the result shows it in uppercase.
        identify.etCode.setText("yn0502");
        click(identify.btnCommonSubmit);
        EmployeeResultActivity found = follow(EmployeeResultActivity.class);
        assertEquals("刘洋", found.etName.getText().toString());
        assertEquals("工程管理部", found.etDepartment.getText().toString());
        assertEquals("项目经理", found.etPosition.getText().toString());
        assertEquals("YN0502", found.etNum.getText().toString());
        assertEquals("在职", found.etStatus.getText().toString());

        // A badge code works as well; this employee is shown with the left status.
        identify.etCode.setText("S20260504");
        click(identify.btnCommonSubmit);
        EmployeeResultActivity left = follow(EmployeeResultActivity.class);
        assertEquals("周敏", left.etName.getText().toString());
        assertEquals("离职", left.etStatus.getText().toString());
    }
}
