/*
 * Builds a bottom dialog with two lists. Picking a day in the first list fills the second list
 * with that day's time ranges. Picking a range then reports the day and a "start-end" string to an
 * OptionListener and closes the dialog. The two index fields decide which row each adapter's
 * convert highlights, so every click first updates an index and then asks the adapter to redraw.
 * To use it, construct it, optionally call the chainable setListener, then call show.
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

import com.calderio.mixcode.R;
import com.calderio.mixcode.ui.model.TimeSlotModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * Handles clicks for both lists itself and tells them apart by the clicked list's view id.
 */
public class PeroidTimeDialog implements AdapterView.OnItemClickListener {


    /**
     * views
     */
    private ListView lvOption1;
    private ListView lvOption2;


    /**
     * Index of the chosen day in timeSlotModels, or -1 before any day is clicked; the day adapter
     * compares it with each row position to pick orange or black text.
     */
    int currentOption1 = -1;
    /**
     * Index of the chosen range within the chosen day's times, or -1 when none is chosen; it is
     * reset whenever a new day is picked, so the fresh range list starts with no highlight.
     */
    int currentOption2 = -1;

    DialogPlus dialog;
    private List<TimeSlotModel> timeSlotModels;
    OptionListener listener;
    /**
     * Kept because the range adapter is only built later, inside the click handler.
     */
    private Context context;

    public PeroidTimeDialog(Context context, List<TimeSlotModel> timeSlotModels) {
        this.timeSlotModels = timeSlotModels;
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dlg_peroid, null);
        lvOption1 = contentView.findViewById(R.id.lv_option1);
        lvOption2 = contentView.findViewById(R.id.lv_option2);

        lvOption1.setAdapter(new CommonAdapter<TimeSlotModel>(context, R.layout.item_peroid_option1, timeSlotModels) {
            @Override
            protected void convert(ViewHolder holder, TimeSlotModel item, int position) {
                TextView tvPeroid = holder.getView(R.id.tv_peroid_time);
                // Only the row whose position equals currentOption1 turns orange, so a redraw
                // after a click moves the highlight.
                if (currentOption1 == position) {
                    tvPeroid.setTextColor(ContextCompat.getColor(context, R.color.text_theme_orange));
                } else {
                    tvPeroid.setTextColor(ContextCompat.getColor(context, R.color.text_theme_black));
                }
                holder.setText(R.id.tv_peroid_time, item.getDay());

            }
        });

        lvOption1.setOnItemClickListener(this);
        lvOption2.setOnItemClickListener(this);


        // The dialog sits at the bottom of the screen, and any click passed to its click listener
        // simply dismisses it.
        dialog = DialogPlus.newDialog(context)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(contentView))
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener((dialog, view) -> dialog.dismiss())
                .create();
    }


    /**
     * Returns this so it can be chained after the constructor; without a listener, a range click
     * just marks the row and closes with no result.
     */
    public PeroidTimeDialog setListener(OptionListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * show dlg
     */
    public void show() {
        lvOption1.requestFocus();
        lvOption2.requestFocus();
        dialog.show();
    }


    /**
     * 选择日期后加载时段列表，选择时段后回调结果
     *
     * @param adapterView
     * @param view
     * @param i
     * @param l
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Both lists share this handler, so the list's view id decides which step of the selection
        // is taking place.
        switch (adapterView.getId()) {

            case R.id.lv_option1:
                currentOption1 = i;
                // A new day invalidates the old range index, because that index pointed into a
                // different day's times list.
                currentOption2 = -1;
                ((CommonAdapter) (lvOption1.getAdapter())).notifyDataSetChanged();

                // A new adapter is built on every day click over timeSlotModels.get(i).getTimes(),
                // so i must be a valid index into timeSlotModels.
                lvOption2.setAdapter(new CommonAdapter<TimeSlotModel.TimesBean>(context, R.layout.item_peroid_option2, timeSlotModels.get(i).getTimes()) {
                    @Override
                    protected void convert(ViewHolder holder, TimeSlotModel.TimesBean item, int position) {
                        TextView tvPeroid2 = holder.getView(R.id.tv_peroid_time);
                        if (currentOption2 == position) {
                            tvPeroid2.setTextColor(ContextCompat.getColor(PeroidTimeDialog.this.context, R.color.white));
                            tvPeroid2.setBackgroundResource(R.drawable.sold_orange_5r);
                        } else {
                            tvPeroid2.setTextColor(ContextCompat.getColor(PeroidTimeDialog.this.context, R.color.text_theme_black));
                            tvPeroid2.setBackgroundResource(R.drawable.sold_gary_5r);
                        }
                        // Each range row shows start and end joined by a hyphen; for example,
                        // start 9:00 and end 10:00 show as 9:00-10:00.
                        holder.setText(R.id.tv_peroid_time, item.getStartTime() + "-" + item.getEndTime());

                    }
                });

                break;


            case R.id.lv_option2:
                if (listener != null) {
                    // A range only counts once a day is chosen; otherwise a warning toast is shown
                    // and the dialog stays open.
                    if (currentOption1 >= 0) {
                        currentOption2 = i;
                        ((CommonAdapter) (lvOption2.getAdapter())).notifyDataSetChanged();
                        // Sends the chosen day's getDay() value and the same "start-end" text that
                        // the row displays.
                        listener.onOptionResult(this.timeSlotModels.get(currentOption1).getDay(),
                                this.timeSlotModels.get(currentOption1).getTimes().get(currentOption2).getStartTime() + "-" + this.timeSlotModels.get(currentOption1).getTimes().get(currentOption2).getEndTime());
                        dialog.dismiss();
                    } else {
                        ToastBuilder.showShortWarning("请选择日期！");
                    }

                } else {
                    // With no listener, the click only updates the highlight and closes the
                    // dialog.
                    currentOption2 = i;
                    ((CommonAdapter) (lvOption2.getAdapter())).notifyDataSetChanged();
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }

    }


    public interface OptionListener {
        /**
         * The first argument carries the day text and the second carries the "start-end" range
         * text.
         */
        void onOptionResult(String ondType, String twoType);
    }
}
