/*
 * Builds a list dialog for picking one or several GridSelectBean items, with an optional search
 * box that filters rows by title. Setters store options and return this. show() builds the
 * DialogPlus only on its first call, so values read while building are fixed from then on: title,
 * hint, layout type, gravity, animations and footer visibility. In single mode an item click
 * reports that item and dismisses. In multi mode clicks toggle each bean's select flag, and submit
 * reports every selected bean. filteredList, selectedCount and the adapter are shared between the
 * search watcher and the click handler.
 */
package com.calderio.mixcode.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.custom.MaxListView;
import com.calderio.mixcode.entity.GridSelectBean;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.Holder;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *单选、多选弹框
 * 
 * {@link DialogPlus}
 *
 */
public class ConfirmListDialog {
	private Context context;
	/**
	 * Read while building, for footer visibility and the adapter's check boxes, and again on every
	 * item click to choose single or multi behaviour.
	 */
	private boolean singleSelect = true;
	private SelectListener listener;
	private boolean searchable;
	/**
	 * 1 picks the default item layout and 2 and 3 pick other layouts; setType forces single
	 * selection for any value but 1, and buildDialog forces it again for 3.
	 */
	private int type = 1;
	private String title = "提示";
	private String hint = "请输入查询类容";
	private com.orhanobut.dialogplus.OnDismissListener dismissListener;
	private View footer;
	/**
	 * list holds the caller's beans and is changed in place by selection toggles; filteredList is
	 * non-empty only while a search has matches, and then the click handler indexes it instead of
	 * list.
	 */
	private List<GridSelectBean> list, filteredList = new ArrayList<>();
	private GridSelectAdapter adapter;
	private DialogPlus dialogPlus;
	private int gravity = Gravity.CENTER;
	private int enterAnim, exitAnim;
	//最大多选
	private int maxSelect = -1;
	private Holder holder;

	/**
	 * Used only when maxSelect is set: it goes up on each toggle to selected and down on each
	 * toggle off, and once it reaches maxSelect a click shows the warning instead of toggling.
	 */
	private int selectedCount;
	public ConfirmListDialog(Context context) {
		this.context = context;
	}

	public ConfirmListDialog setGravity(int gravity) {
		this.gravity = gravity;
		return this;
	}

	@SuppressLint("InflateParams")
	private DialogPlus buildDialog() {
		// Inflated without a parent; the DialogPlus content holder attaches it later.
		View view = LayoutInflater.from(context).inflate(R.layout.confirm_list_dialog, null);
		view.findViewById(R.id.dialog_plus_header);
		footer = view.findViewById(R.id.dialog_plus_footer);

		MaxListView listView = (MaxListView) view.findViewById(R.id.dialog_plus_list);
		// Integer division comes first: a ScreenUtils.getScreenHeight() of 1920 gives 1920 / 5 * 3 = 1152.
		listView.setListViewHeight(ScreenUtils.getScreenHeight()/ 5 * 3);
		// Hidden in single mode, where an item click already reports and dismisses.
		footer.setVisibility(singleSelect ? View.GONE : View.VISIBLE);

		EditText searchInput = (EditText) view.findViewById(R.id.dialog_plus_search);
		TextView titleView = (TextView) view.findViewById(R.id.dialog_plus_title);
		searchInput.setVisibility(searchable ? View.VISIBLE : View.GONE);
		searchInput.setHint(hint);
		titleView.setText(title);
		searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				filteredList = new ArrayList<>();
				// An empty query, as judged by StringUtils.isTrimEmpty, restores the full list and leaves
				// filteredList empty.
				if (StringUtils.isTrimEmpty(editable.toString())) {
					filteredList.clear();
					adapter.setData(list);
					adapter.notifyDataSetChanged();
				} else {
					// Copies every item, then drops the ones that don't match; the index steps
					// back after each removal so the item shifted into that slot is also checked.
					// E.g. titles Gas, Water, Gasket with query "GAS" keep Gas and Gasket, since
					// both sides are lower-cased.
					filteredList.addAll(list);
					for (int i = 0; i < filteredList.size(); i++) {
						if (!filteredList.get(i).getTitle().toLowerCase().contains(editable.toString().toLowerCase())) {
							filteredList.remove(i);
							i--;
						}
					}
					adapter.setData(filteredList);
				}
			}

		});

		// 按类型选择条目布局，类型 3 固定为单选
		if (type==2){
			adapter = new GridSelectAdapter(context,R.layout.dialog_plus_item_to,list,singleSelect,type);
		}else if (type==3){
			singleSelect=true;
			adapter = new GridSelectAdapter(context,R.layout.dialog_plus_item_three,list,singleSelect,type);
		}else {
			// Only this branch reuses an existing adapter; types 2 and 3 always get a new one.
			if (ObjectUtils.isEmpty(adapter)){
				// singleSelect goes in as hideCheck, so check boxes appear only in multi mode.
				adapter = new GridSelectAdapter(context,R.layout.dialog_plus_item,list,singleSelect,type);
			}
		}

		listView.setAdapter(adapter);
		listView.setOnItemClickListener((parent, view1, position, id) -> {
			if (singleSelect){
				// The item comes from adapter.getData(), which is filteredList while a search has
				// matches, so position refers to the row shown.
				if (position != -1) {
					if (ObjectUtils.isNotEmpty(listener))
						listener.onItemClickListener(adapter.getData().get(position), position);
					dialogPlus.dismiss();
				}
			}else{
				//当前多选 且还可选择
				if (maxSelect!=-1){
					if (selectedCount<maxSelect){
						// filteredList holds the same bean objects as list, so a toggle made while
						// filtered also shows in the submit result built from list.
						if ( filteredList.size() > 0 ){
							filteredList.get(position).setSelectStatus(!filteredList.get(position).isSelectStatus());
							adapter.setData(filteredList);
						}else {
							list.get(position).setSelectStatus(!list.get(position).isSelectStatus());
							adapter.notifyDataSetChanged();
						}

						// Reads the flag just toggled to move the counter in the matching
						// direction.
						if ((filteredList.size() > 0 ? filteredList : list).get(position).isSelectStatus()){
							selectedCount++;
						}else {
							selectedCount--;
						}

					}else{
						ToastBuilder.showLongWarning("当前最多只允许选择"+maxSelect+"条数据");
					}
				}else{
					if ( filteredList.size() > 0 ){
						filteredList.get(position).setSelectStatus(!filteredList.get(position).isSelectStatus());
						adapter.setData(filteredList);
					}else {
						list.get(position).setSelectStatus(!list.get(position).isSelectStatus());
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
		DialogPlusBuilder builder=DialogPlus.newDialog(context);
		builder.setContentHolder(holder==null?new ViewHolder(view):holder);
		builder.setCancelable(true);
		builder.setGravity(gravity);
		builder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// e.g. a ScreenUtils.getScreenWidth() of 1080 gives 1080 / 5 * 4 = 864.
		builder.setContentWidth(ScreenUtils.getScreenWidth() / 5 * 4);
		builder.setContentBackgroundResource(R.drawable.sold_white_5r);
		builder.setInAnimation(enterAnim == 0 ? R.anim.fade_in_center : enterAnim);
		builder.setOutAnimation(exitAnim == 0 ? R.anim.fade_out_center : exitAnim);
		// Cancel only dismisses. Submit dismisses and, in multi mode with a listener, reports
		// every bean of the full list whose flag is set, including ones hidden by the current
		// search.
		builder.setOnClickListener((dialog, view1) -> {
					switch (view1.getId()) {
						case R.id.dialog_plus_item_esc://取消
							dialog.dismiss();
							break;
						case R.id.dialog_plus_item_submit://确定
							dialog.dismiss();

							if (ObjectUtils.isNotEmpty(listener)&&!singleSelect){
								List<GridSelectBean> selectBeanList=new ArrayList<>();
								for (GridSelectBean gridSelectBean:list) {
									if (gridSelectBean.isSelectStatus()){
										selectBeanList.add(gridSelectBean);
									}
								}
								listener.onCheckSelect(selectBeanList);
							}
							break;
						default:
							break;
					}
				}
		);
		// Null unless setDismissListener was called before the first show().
		builder.setOnDismissListener(dismissListener);

		dialogPlus = builder.create();
		return dialogPlus;
	}

	public ConfirmListDialog setListener(SelectListener listener) {
		this.listener = listener;
		return this;
	}

	public ConfirmListDialog setSingleSelect(boolean singleSelect) {
		this.singleSelect = singleSelect;
		return this;
	}

	public ConfirmListDialog setTitle(String title) {
		this.title = title;
		return this;
	}

	public ConfirmListDialog setData(List<GridSelectBean> list) {
		this.list = list;
		return this;
	}

	public ConfirmListDialog setDismissListener(com.orhanobut.dialogplus.OnDismissListener Listener) {
		this.dismissListener = Listener;
		return this;
	}

	/**
	 * Any type but 1 overrides an earlier setSingleSelect(false); calling setSingleSelect
	 * afterwards can change it again until the dialog is built.
	 */
	public ConfirmListDialog setType(int type) {
			this.type = type;
			if (this.type != 1) {
				this.singleSelect = true;
			}
		return this;
	}

	public void show() {
		// Builds only on the first call; later calls reuse the same DialogPlus along with its
		// adapter and selection state.
		if (ObjectUtils.isEmpty(dialogPlus)) {
			buildDialog();
		}

		// Already visible means nothing happens.
		if (!dialogPlus.isShowing())
			dialogPlus.show();
	}

}
