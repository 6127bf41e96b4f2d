/*
 * Displays a block of text whose source and screen title come from the launching intent: either a
 * string resource id or an HTML string, with the resource winning when both are given.
 */
package com.calderio.mixcode.ui.service;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.utils.MImageGetter;

public class ShowWebTxtActivity extends BaseActivity {

    @BindView(R.id.tv_web_content)
    TextView tvWebContent;
    private String title;

    @Override
    protected String getTitleText() {
        return title;
    }

    @Override
    public void initView() {
        super.initView();
        // -1 marks an absent resource id; the HTML string is used only when no id was sent, and
        // with neither the view is left unchanged.
        int content = getIntent().getIntExtra("content", -1);
        String content_data = getIntent().getStringExtra("content_data");
        title = getIntent().getStringExtra("title");
        if (content!=-1) {
            tvWebContent.setText(getString(content));
        } else if (!TextUtils.isEmpty(content_data)) {
            // MImageGetter is passed as fromHtml's image getter, so it supplies the drawables for
            // any img tags in the markup.
            tvWebContent.setText(Html.fromHtml(content_data, new MImageGetter(tvWebContent,this), null));
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_show_web_txt;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is returned, and nothing in this screen calls one.
        return null;
    }
}
