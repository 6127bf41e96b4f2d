/*
 * Shows a full-screen popup that renders the given HTML text in a web view and offers a disagree
 * and an agree button. Each button first dismisses the popup, then passes the clicked view to the
 * one listener given to the constructor, so the caller decides what each choice means. The content
 * is read only in onCreate, which is why it comes in through the constructor.
 */
package com.calderio.mixcode.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.ProgressWebView;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * 报警声明弹框
 */
public class AlarmStatementDialog extends FullScreenPopupView{

    View.OnClickListener clickListener;
    String content;
    public AlarmStatementDialog(@NonNull Context context,String content,View.OnClickListener clickListener) {
        super(context);
        this.clickListener=clickListener;
        this.content=content;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain the tvContent, sbtNotAgree and sbtAgree views that onCreate
        // looks up.
        return R.layout.dialog_alarm_statement;
    }


    /**
     * super.onCreate() runs first. Both buttons share one listener, which must be non-null and tells the
     * buttons apart by the clicked view's id.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        ((ProgressWebView) findViewById(R.id.tvContent)).loadHtmlStringNew(content);
        findViewById(R.id.sbtNotAgree).setOnClickListener(view -> {
            dismiss();
            clickListener.onClick(view);
        });
        findViewById(R.id.sbtAgree).setOnClickListener(view -> {
            dismiss();
            clickListener.onClick(view);
        });

    }
}
