/*
 * Binds heating application history records to rows showing the masked name and address, account
 * number, creation time, an optional expandable failure reason and a three-step progress track.
 * The business status picks the labels, colors, connector line images and step markers of steps
 * two and three; step one is never changed here.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.MoreTextView;
import com.calderio.mixcode.entity.HeatingApplyHistory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeatingHistoryAdapter extends BaseQuickAdapter<HeatingApplyHistory, BaseViewHolder> {
	public HeatingHistoryAdapter(@Nullable List<HeatingApplyHistory> data) {
		super(R.layout.item_heat_history, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, HeatingApplyHistory item) {
		helper.setText(R.id.tv_item_heat_name, item.getLinkNameSecret());
		helper.setText(R.id.tv_item_heat_card, item.getConsNo());
		helper.setText(R.id.tv_item_heat_time, item.getCreateTime());
		helper.setText(R.id.tv_item_heat_address, item.getLinkAddressSecret());

		// Each status case below sets every one of these step views, so statuses 1 to 5 leave
		// nothing behind from an earlier bind.
		TextView point1 = (TextView) helper.getView(R.id.tv_item_point_step1);
		TextView point2 = (TextView) helper.getView(R.id.tv_item_point_step2);
		TextView point3 = (TextView) helper.getView(R.id.tv_item_point_step3);
		View view1 = helper.getView(R.id.v_item_line_step1);
		View view2 = helper.getView(R.id.v_item_line_step2);
		TextView issue = (TextView) helper.getView(R.id.tv_item_step1);
		TextView receive = (TextView) helper.getView(R.id.tv_item_step2);
		TextView pass = (TextView) helper.getView(R.id.tv_item_step3);
		MoreTextView fail = (MoreTextView) helper.getView(R.id.mtv_multipop_remark);
		// The reason view is hidden when the reason is null or empty. Its text is still set, so a
		// null reason puts the literal "null" into the hidden view.
		fail.setVisibility(TextUtils.isEmpty(item.getFailReason()) ? View.GONE : View.VISIBLE);
		fail.setText("失败原因："+item.getFailReason());
		// Only statuses 1 to 5 are handled. Any other value leaves the track as the recycled
		// holder last showed it.
		switch (item.getBusinessStatus()) {
			// Status 1: both lines are white, and steps 2 and 3 are plain gray numbers.
			case 1:
				view1.setBackgroundResource(R.mipmap.line_spot_white);
				view2.setBackgroundResource(R.mipmap.line_spot_white);
				receive.setText("已派单");
				pass.setText("认定符合");
				receive.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme));
				pass.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme));
				point2.setText("2");
				point3.setText("3");
				point2.setBackgroundResource(R.drawable.sold_gary_circular);
				point3.setBackgroundResource(R.drawable.sold_gary_circular);
				break;
			// Status 2: the first line is orange, and step 2 shows the red icon with its number
			// cleared, labelled 已受理.
			case 2:
				view1.setBackgroundResource(R.mipmap.line_spot_orange);
				view2.setBackgroundResource(R.mipmap.line_spot_white);
				receive.setText("已受理");
				pass.setText("认定符合");
				receive.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
				pass.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme));
				point2.setText("");
				point3.setText("3");
				point2.setBackgroundResource(R.mipmap.common_del_red);
				point3.setBackgroundResource(R.drawable.sold_gary_circular);
				break;
			// Status 3: step 2 turns orange while step 3 stays gray.
			case 3:
				view1.setBackgroundResource(R.mipmap.line_spot_orange);
				view2.setBackgroundResource(R.mipmap.line_spot_white);
				receive.setText("已派单");
				pass.setText("认定符合");
				receive.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
				pass.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme));
				point2.setText("2");
				point3.setText("3");
				point2.setBackgroundResource(R.drawable.sold_orange_circular);
				point3.setBackgroundResource(R.drawable.sold_gary_circular);
				break;
			// Status 4: both lines and both steps are orange.
			case 4:
				view1.setBackgroundResource(R.mipmap.line_spot_orange);
				view2.setBackgroundResource(R.mipmap.line_spot_orange);
				receive.setText("已派单");
				pass.setText("认定符合");
				receive.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
				pass.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
				point2.setText("2");
				point3.setText("3");
				point2.setBackgroundResource(R.drawable.sold_orange_circular);
				point3.setBackgroundResource(R.drawable.sold_orange_circular);
				break;
			// Status 5: like status 4, but step 3 shows the red icon with its number cleared, and
			// the label reads 认定不符合.
			case 5:
				view1.setBackgroundResource(R.mipmap.line_spot_orange);
				view2.setBackgroundResource(R.mipmap.line_spot_orange);
				receive.setText("已派单");
				pass.setText("认定不符合");
				receive.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
				pass.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_orange));
				point2.setText("2");
				point3.setText("");
				point2.setBackgroundResource(R.drawable.sold_orange_circular);
				point3.setBackgroundResource(R.mipmap.common_del_red);
				break;
		}
	}
}
