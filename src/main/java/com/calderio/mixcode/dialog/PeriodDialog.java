/*
 * Shows a bottom sheet with two lists: pick a day first, then one of that day's time slots. A day
 * click records its index, redraws the day list and gives the second list a new adapter for that
 * day's slots. A slot click records its index and, when a callback is set, reports the day string
 * and a start-end time string before dismissing. Both row binders and the click handler share
 * selectedDayIndex and selectedTimeIndex, which the binders read to highlight the current choice.
 * This object is the item click listener for both lists and tells them apart by the parent's id.
 */
package com.calderio.mixcode.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.TimeSlotModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

public class PeriodDialog implements AdapterView.OnItemClickListener {

    /**
     *  回调只加两个参数日期和时间段
     */
    public interface PeriodSelectListener{
       /**
        * day is the TimeSlotModel's getDay() value; time is the slot's start and end joined by a
        * hyphen, e.g. 09:00-11:00.
        */
       void onPeriodSelected(String day, String time);
    }



    Context context;
    /**
     * 底部弹框
     */
    DialogPlus dialog;
    /**
     * 日期及时间段数据
     */
    private List<TimeSlotModel> slots;
    PeriodSelectListener callback;


    /**
     * 选中时间段 集合索引
     */
    int selectedDayIndex=-1;
    /**
     * 选中时间段 索引
     */
    int selectedTimeIndex=-1;
    /**
     * Stays empty until a day is clicked, because only a day click sets its adapter.
     */
    private ListView lv_option1;
    private ListView lv_option2;

    /**
     * slots must be assigned before initView runs, since the day adapter is built from it; it is
     * kept by reference and read again on every click.
     */
    public PeriodDialog(Context context, List<TimeSlotModel> slots) {

        this.slots=slots;
        this.context=context;
        initView(context);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()){
            // Choosing a different day resets selectedTimeIndex to -1 so no slot of the new day is
            // highlighted; clicking the same day again keeps the slot index.
            case R.id.lv_option1:
                //选中日期
                if (selectedDayIndex!=position) selectedTimeIndex=-1;
                selectedDayIndex=position;
                ((CommonAdapter) lv_option1.getAdapter()).notifyDataSetChanged();
                //刷新该日期的时间段
                lv_option2.setAdapter(new CommonAdapter<TimeSlotModel.TimesBean>(context,R.layout.item_peroid_option2,slots.get(position).getTimes()) {

                    @Override
                    protected void convert(com.zhy.adapter.abslistview.ViewHolder holder, TimeSlotModel.TimesBean peroid, int position) {

                        TextView tv_time= (TextView) holder.getView(R.id.tv_peroid_time);
                        // This position is the slot row and shadows the outer click position; it
                        // is compared with selectedTimeIndex to pick the orange selected style.
                        if (selectedTimeIndex==position){
                            tv_time.setTextColor(ContextCompat.getColor(context,R.color.white));
                            tv_time.setBackgroundResource(R.drawable.sold_orange_5r);
                        }else {
                            tv_time.setTextColor(ContextCompat.getColor(context,R.color.text_theme_black));
                            tv_time.setBackgroundResource(R.drawable.sold_gary_5r);
                        }


                        holder.setText(R.id.tv_peroid_time,peroid.getStartTime()+"-"+peroid.getEndTime());
                    }
                });

                break;
            // With a callback set, a day must already be chosen or only a warning appears; without
            // a callback the slot is highlighted and the dialog closes with nothing reported.
            case R.id.lv_option2:

                if(callback!=null){
                    if (selectedDayIndex>=0){
                        selectedTimeIndex=position;
                        ((CommonAdapter) lv_option2.getAdapter()).notifyDataSetChanged();
                        // E.g. selectedDayIndex 0 and selectedTimeIndex 1 report slots[0]'s day
                        // and its second slot's start and end joined by a hyphen.
                        callback.onPeriodSelected(slots.get(selectedDayIndex).getDay(),slots.get(selectedDayIndex).getTimes().get(selectedTimeIndex).getStartTime()
                                +"-"+slots.get(selectedDayIndex).getTimes().get(selectedTimeIndex).getEndTime());
                        dialog.dismiss();
                    }else {
                        ToastBuilder.showShortWarning("请选择日期！");
                    }

                }else {
                    selectedTimeIndex=position;
                    ((CommonAdapter) lv_option2.getAdapter()).notifyDataSetChanged();
                    dialog.dismiss();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 初始化弹框视图
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dlg_peroid, null);
        lv_option1 = (ListView) view.findViewById(R.id.lv_option1);
        lv_option2=(ListView) view.findViewById(R.id.lv_option2);
        // Only the selected day changes text colour; the notifyDataSetChanged in onItemClick
        // re-runs this binder.
        lv_option1.setAdapter(new CommonAdapter<TimeSlotModel>(context,R.layout.item_peroid_option1,slots) {

            @Override
            protected void convert(com.zhy.adapter.abslistview.ViewHolder holder, TimeSlotModel peroid, int position) {
                TextView tv_time= (TextView) holder.getView(R.id.tv_peroid_time);
                if (selectedDayIndex==position){
                    tv_time.setTextColor(ContextCompat.getColor(context,R.color.text_theme_orange));
                }else {
                    tv_time.setTextColor(ContextCompat.getColor(context,R.color.text_theme_black));
                }
                holder.setText(R.id.tv_peroid_time,peroid.getDay());
            }
        });
        lv_option1.setOnItemClickListener(this);
        lv_option2.setOnItemClickListener(this);

        DialogPlusBuilder builder= DialogPlus.newDialog(context);
        builder.setContentHolder(new ViewHolder(view));
        builder.setGravity(Gravity.BOTTOM);
        // Every click routed through this handler calls dialogPlus.dismiss(), whatever the view.
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                dialogPlus.dismiss();
            }
        });

        dialog=builder.create();
    }


    /**
     * 设置选中的事件
     * @param callback 回调
     */
    public PeriodDialog setCallback(PeriodSelectListener callback) {
        this.callback = callback;
        return this;
    }
    /**
     * Indexes chosen during an earlier show carry over, since nothing resets them.
     */
    public void showPicker() {
        //解决listview 点击会被焦点抢去
        lv_option1.requestFocus();
        lv_option2.requestFocus();
        dialog.show();
    }
}
