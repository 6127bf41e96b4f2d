/*
 * Wraps a two-level options picker from the pickerview library. The constructor fills fixed sample
 * lists and builds the picker with a custom layout whose finish button dismisses it; show() then
 * displays it.
 */
package com.calderio.mixcode.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calderio.mixcode.R;

import java.util.ArrayList;
import java.util.List;

public class AppointmentTimeDialog {

    /**
     * 选项
     */
    List<String> option1 = new ArrayList<>();
    /**
     * One inner list per first-level entry, in the same order, so index i here holds the choices
     * for option1[i].
     */
    List<List<String>> option2 = new ArrayList<>();
    /**
     * 选择器
     */
    OptionsPickerView pvCustomOptions;

    public AppointmentTimeDialog(Context context) {
        init(context);
    }


    /**
     * 初始化显示
     */
    public void show() {
        // Safe to call after construction, since the constructor always assigns pvCustomOptions
        // through init.
        pvCustomOptions.show();
    }




    /**
     * 选项初始化
     */
    private void init(Context mContext) {
        // Builds 5 first-level entries with 8 second-level entries each; for i=2, j=3 the label
        // ends in "23".
        for (int i = 0; i < 5; i++) {
            option1.add("测试数据" + i);
            List<String> ssl = new ArrayList<>();
            for (int j = 0; j < 8; j++) {
                ssl.add("测试2级数据" + i + j);
            }
            option2.add(ssl);
        }
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            // Receives the chosen index for each of up to three levels.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
            }
        })
                .setLayoutRes(R.layout.pickerview_time_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                        v.findViewById(R.id.tv_finish)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reads the field at click time, after build() has
                                        // assigned it.
                                        pvCustomOptions.dismiss();
                                    }
                                });
                    }
                })
                .build();

        // Set after build() because the options go to the built view, not the builder.
        pvCustomOptions.setPicker(option1, option2);//二级选择器
    }
}
