/*
 * Drives the message form (OnlineMessageActivity) through the signed-in app and checks what
 * reaches the server and what the app then lists. Each form test enters through openSignedIn and
 * fromServiceMenu, and the consulting test launches its screen directly. The complaint test
 * submits a photo complaint, then follows it into the mine tab's complaint list and its detail
 * page. The empty-message test checks that the form's refusals leave the leaveMessages table
 * unchanged. The last test builds one multipart part from a temp file and writes its body twice.
 */
package com.calderio.mixcode.ui.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.custom.SuperEditText;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ProgressCallback;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mine.MyMsgDetailActivity;
import com.calderio.mixcode.ui.mine.MySuggestActivity;

import gasserver.GasServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Call;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J12: messages, complaints and advice from the service menu, kept and listed with their reply state. */
public class OnlineMessageTest extends AppTest {

    /**
     * Sign-in comes before the main frame opens, so the frame shown belongs to that account; the
     * complaint test relies on this because the form's name field is filled in from it.
     */
    private static MainActivity openSignedIn() {
        signIn("13800000001", "abc123456");
        return openMain();
    }

    /**
     * Checking the service radio button switches the pager, and the wait keeps the tap from
     * running before the menu shows the item; the return value is the activity that tap starts.
     */
    private static OnlineMessageActivity fromServiceMenu(MainActivity main, String item) {
        ((RadioButton) main.findViewById(R.id.rdb_main_service)).setChecked(true);
        waitFor("the service menu", () -> texts(main.vpMain).contains(item));
        tap(main.vpMain, item);
        return follow(OnlineMessageActivity.class);
    }

    /** Types into the form's text box (MaxLengEdiText holds an EditText). */
    static void type(View box, String text) {
        // Walks the view tree depth first: an EditText gets the text, a ViewGroup passes it on to
        // every child, and any other view is skipped, so a box with no EditText inside it is left
        // unchanged without an error.
        if (box instanceof EditText) {
            ((EditText) box).setText(text);
        } else if (box instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) box).getChildCount(); i++) type(((ViewGroup) box).getChildAt(i), text);
        }
    }

    /**
     * The complaint is submitted with content, a photo and the notice ticked; it must then appear
     * unanswered in the complaint list next to an already answered one, and its detail must show
     * no staff reply.
     */
    @Test
    public void aComplaintWithAPhotoIsKeptAndListedUnansweredBesideAnAnsweredOne() throws Exception {
        MainActivity main = openSignedIn();
        OnlineMessageActivity form = fromServiceMenu(main, "投诉");
        View shown = form.findViewById(android.R.id.content);
        waitFor("the photo slot", () -> texts(shown).contains("现场照片"));
        assertTrue(texts(shown).contains("请填写投诉内容"));
        assertEquals("张明", ((SuperEditText) form.findViewById(R.id.st_message_name)).getText());

        type(form.findViewById(R.id.et_message_content), "小区东门燃气管道有异味");
        addPhoto(form, photoSlot(shown, "现场照片"));
        ((CheckBox) form.findViewById(R.id.ckSelect)).setChecked(true);
        click(form.findViewById(R.id.btn_common_submit));
        // Success is judged by the latest toast's text, and the form finishes right after it.
        waitFor("the complaint to be sent", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());

        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        waitFor("the mine menu", () -> texts(main.vpMain).contains("我的投诉"));
        tap(main.vpMain, "我的投诉");
        MySuggestActivity list = follow(MySuggestActivity.class);
        View rows = list.findViewById(android.R.id.content);
        waitFor("my complaints", () -> texts(rows).contains("小区东门燃气管道有异味"));
        // Both reply states must be present: the new complaint is unanswered, and the other
        // complaint on the server is answered.
        assertTrue(texts(rows).toString(), texts(rows).containsAll(java.util.Arrays.asList("未回复", "维修人员预约后未按时上门", "已回复")));
        // A leave-message of the same user must not appear, so the complaint list shows only its
        // own message type.
        assertFalse("a message of another kind", texts(rows).contains("请问冬季采暖期阶梯气量是否调整？"));

        tap(rows, "小区东门燃气管道有异味");
        MyMsgDetailActivity detail = follow(MyMsgDetailActivity.class);
        View page = detail.findViewById(android.R.id.content);
        assertTrue(texts(page).toString(), texts(page).containsAll(java.util.Arrays.asList("投诉内容", "小区东门燃气管道有异味", "现场照片")));
        // The staff reply section is absent because the new complaint has no answer yet.
        assertFalse(texts(page).contains("工作人员"));
    }

    /**
     * The notice check runs before the content check, so the first tap gets the notice toast even
     * though the content is empty; the table's row count taken before the form opens must be the
     * same at the end.
     */
    @Test
    public void anEmptyMessageIsRefusedByTheFormAndNothingIsSent() {
        int before = GasServer.state().table("leaveMessages").size();
        OnlineMessageActivity form = fromServiceMenu(openSignedIn(), "在线留言");
        assertTrue(texts(form.findViewById(android.R.id.content)).contains("请填写留言内容"));
        click(form.findViewById(R.id.btn_common_submit));
        assertEquals("请先阅读须知！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.ckSelect)).setChecked(true);
        click(form.findViewById(R.id.btn_common_submit));
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        waitFor("a moment", () -> true);
        assertEquals(before, GasServer.state().table("leaveMessages").size());
    }

    /**
     * The default of -1 makes a missing typeId extra fail the comparison with typeAdvisory.
     */
    @Test
    public void businessConsultingLeadsToAMessage() {
        BusinessConsultingActivity consulting = launch(BusinessConsultingActivity.class, new Intent());
        click(consulting.findViewById(R.id.btn_business_leaving));
        OnlineMessageActivity form = follow(OnlineMessageActivity.class);
        assertEquals(OnlineMessageActivity.typeAdvisory, form.getIntent().getIntExtra("typeId", -1));
        assertTrue(texts(form.findViewById(android.R.id.content)).contains("请填写留言内容"));
    }

    /**
     * Each of the two writes goes to a fresh Buffer and must read back the file's full content, so
     * a body that could be written only once would fail on the second pass.
     */
    @Test
    public void aPhotoPartWrittenTwiceCarriesThePhotoBothTimes() throws Exception {
        File photo = File.createTempFile("leak", ".jpg");
        // The file is written as UTF-8, which matches readUtf8 when the body is compared.
        Files.write(photo.toPath(), "leak photo".getBytes(StandardCharsets.UTF_8));
        // The callback's methods are empty because only the first part's body is examined.
        RequestBody body = CommonApi.createMultipartParts("file", new File[] {photo}, MediaType.parse("image/jpeg"), new ProgressCallback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        }).get(0).body();
        for (int i = 0; i < 2; i++) { // a retried call writes the body again
            Buffer sent = new Buffer();
            body.writeTo(sent);
            assertEquals("leak photo", sent.readUtf8());
        }
    }
}
