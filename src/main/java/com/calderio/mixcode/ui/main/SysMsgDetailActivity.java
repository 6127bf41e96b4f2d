/*
 * Shows one message whose HTML content arrives as the "detail" extra. It then rewrites every link
 * in that text so a tap opens ShowWebActivity with the link's URL. applyLinkSpans does the
 * rewrite, and each UrlLinkSpan carries one URL through to its click.
 */
package com.calderio.mixcode.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.ui.model.SystemMsgModel;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.utils.ToastBuilder;

/**
 * 名称：系统消息详情
 */
public class SysMsgDetailActivity extends BaseActivity {

    @BindView(R.id.tv_msg_detail)
    TextView tvMsgDetail;

    private SystemMsgModel.ResultBean detail;

    public static void applyLinkSpans(Context context, TextView textView) {
        // Setting the movement method first makes TextView hold its text as a Spannable, which the
        // check below depends on, and it lets ClickableSpan receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Every span is removed, not only links, so styling from Html.fromHtml such as bold is
            // dropped and only the link ranges get a span back.
            style.clearSpans();//should clear old spans
            for (URLSpan url : urls) {
                UrlLinkSpan myURLSpan = new UrlLinkSpan(url.getURL(), context);
                // Span ranges are read from the original text sp, which still holds the URLSpans
                // after the copy was cleared.
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            textView.setText(style);
        }
    }

    @Override
    public void initView() {

        // getParcelableExtra returns null when the extra is missing, which leads to the warning
        // branch below.
        detail = getIntent().getParcelableExtra("detail");

        if (detail != null) {
            // html 样式来显示
            tvMsgDetail.setText(Html.fromHtml(detail.getContent()));
        } else {
            ToastBuilder.showShortWarning("当前消息获取失败，请退出重试");
        }

        // This runs even when detail is null, working on whatever text the view already shows.
        applyLinkSpans(this, tvMsgDetail);


    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sys_msg_detail;
    }

    @Override
    protected String getTitleText() {
        return "消息详情";
    }


    /**
     * Holds the activity context so onClick can start ShowWebActivity with the stored URL and a
     * fixed title.
     */
    private static class UrlLinkSpan extends ClickableSpan {
        private Context context;
        private String url;

        UrlLinkSpan(String url, Context context) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            context.startActivity(new Intent(context, ShowWebActivity.class)
                    .putExtra("url", url).putExtra("title", "说明"));
        }
    }
}
