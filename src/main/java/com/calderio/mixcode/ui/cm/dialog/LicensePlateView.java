package com.calderio.mixcode.ui.cm.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("ViewConstructor")
public class LicensePlateView extends BottomPopupView implements View.OnClickListener {

    /**
     * Horizontal row that displays the current contents of plateNumbers, one cell per slot.
     */
    private RecyclerView resultRecycler;
    /**
     * Holds the same list object as plateNumbers, so edits in onClick only need
     * notifyDataSetChanged to show.
     */
    private KeyAdapter resultAdapter;
    /**
     * Adapter for the key grid; its items are replaced wholesale between provinces and numbers.
     */
    private KeyAdapter keyAdapter;

    private int plateLength;

    private List<String> provinces = new ArrayList<>();
    private List<String> numbers = new ArrayList<>();

    /**
     * Caller-owned slot list where an empty string marks an unfilled slot; it must hold at least
     * one entry because slot 0 and the last slot are read directly.
     */
    private ArrayList<String> plateNumbers;

    /**
     * Receives the whole slot list after each edit rather than just the pressed key.
     */
    public interface KeyClickListener {
        void onKeyClick(List<String> plateNumbers);
    }

    private KeyClickListener keyListener;

    private final int backgroundColor = Color.parseColor("#e9e9e9");
    private final int textColor = Color.parseColor("#333333");

    /**
     * Runs initViews at once, so plateNumbers must already have its final size and any pre-filled
     * values, which decide the first keyboard shown.
     */
    public LicensePlateView(Context context, ArrayList<String> plateNumbers) {
        super(context);
        this.plateLength = plateNumbers.size();
        this.plateNumbers = plateNumbers;
        initViews(context);
    }

    /**
     * Appends to the lists without clearing them, so it is meant to run once, from initViews.
     */
    private void loadPlateData() {
        String[] provinceArr = getResources().getStringArray(R.array.province);
        String[] numbersArr = getResources().getStringArray(R.array.nums);
        Collections.addAll(provinces, provinceArr);
        Collections.addAll(numbers, numbersArr);
    }

    @Override
    public void onClick(View v) {
        // Every key cell, control keys included, is bound with this listener, so the pressed key
        // is told apart only by its label text.
        final TextView key = v.findViewById(R.id.tv_key);
        final String str = key.getText().toString();
        switch (str) {
            // Control labels are matched first; any other label falls through to default and is
            // typed into a slot.
            case "\u7701":
                keyAdapter.setNewData(provinces);
                break;
            case "ABC\n123":
                keyAdapter.setNewData(numbers);
                break;
            // Deletes one character: a filled last slot is cleared first, otherwise the slot
            // before the first empty one is cleared. With slots ["A","B","",...] the first empty
            // index is 2, so index 1 becomes empty.
            case "\u00d7":
                if (!plateNumbers.get(plateLength - 1).isEmpty()) {
                    plateNumbers.set(plateLength - 1, "");
                    resultAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < plateNumbers.size(); i++) {
                        if (plateNumbers.get(i).isEmpty() && i > 0) {
                            plateNumbers.set(i - 1, "");
                            resultAdapter.notifyDataSetChanged();
                            // Index 1 being the first empty slot means slot 0 was just cleared, so
                            // the province keys come back.
                            if (i == 1) {
                                keyAdapter.setNewData(provinces);
                            }
                            break;
                        }
                    }
                }
                keyListener.onKeyClick(plateNumbers);
                break;
            default:
                // Typing does nothing until a listener is registered; when every slot is already
                // filled the loop finds no empty slot and the key is ignored.
                if (null != keyListener) {
                    for (int i = 0; i < plateNumbers.size(); i++) {
                        if (plateNumbers.get(i).isEmpty()) {
                            plateNumbers.set(i, str);
                            resultAdapter.notifyDataSetChanged();
                            keyListener.onKeyClick(plateNumbers);
                            if (plateNumbers.size() - 1 == i) {
                                // last slot filled
                                dismiss();
                            }
                            if (0 == i) {
                                //从一开始的时候更换了省份，则更换键盘数据
                                keyAdapter.setNewData(numbers);
                            }
                            break;
                        }
                    }
                }
                break;
        }
    }

    public void setOnKeyClickListener(KeyClickListener listener) {
        keyListener = listener;
    }

    /**
     * The provinces and numbers lists are loaded before the key grid picks its first data set from
     * them.
     */
    private void initViews(Context context) {
        //设置popup背景色
        setBackgroundColor(backgroundColor);
        loadPlateData();

        //结果列表
        resultRecycler = findViewById(R.id.dialogLicensePlateResult);
        resultRecycler.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        resultRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // No click listener, so slot cells do not react to taps; assigning items directly makes
        // the adapter display the caller's list itself rather than a copy.
        resultAdapter = new KeyAdapter(null);
        resultAdapter.items = plateNumbers;
        resultRecycler.setAdapter(resultAdapter);

        //键盘列表
        RecyclerView rv = findViewById(R.id.dialogLicensePlateRv);
        rv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // Ten keys per row; SpacingDecoration reads this span count to place the gaps.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 10);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new SpacingDecoration(15));
        keyAdapter = new KeyAdapter(this);
        rv.setAdapter(keyAdapter);
        //中文以外都是字母和数字那么就默认省份首次不为空的情况，反之为空则为省份
        keyAdapter.setNewData(!plateNumbers.get(0).isEmpty() ? numbers : provinces);
    }

    /**
     * Spreads gaps between grid cells without padding the outer edges: the top row gets no top
     * offset, later rows get the full spacing above, and horizontal gaps are split in half between
     * neighbours.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            // Integer division, so the spacing of 15 used here gives 7 on each side of an inner
            // gap, 14 in total.
            int halfSpace = spacing / 2;
            int index = parent.getChildAdapterPosition(view);

            // Positions 0 to spanCount-1 form the top row, where index % spanCount is simply
            // index.
            if (index < spanCount) {
                //表示第一行,顶部不需距离
                int size = index % spanCount;
                if (size == 0) {
                    //第一列首个元素
                    outRect.set(0, 0, halfSpace, 0);
                } else if (size == spanCount - 1) {
                    //最后一个元素
                    outRect.set(halfSpace, 0, 0, 0);
                } else {
                    //中间元素
                    outRect.set(halfSpace, 0, halfSpace, 0);
                }
            } else {
                //后续行
                int size = index % spanCount;
                // Position 12 with 10 columns lands in column 2, a middle cell, so the offsets are
                // left 7, top 15, right 7.
                if (size == 0) {
                    //第一列首个元素
                    outRect.set(0, spacing, halfSpace, 0);
                } else if (size == spanCount - 1) {
                    //最后一个元素
                    outRect.set(halfSpace, spacing, 0, 0);
                } else {
                    //中间元素
                    outRect.set(halfSpace, spacing, halfSpace, 0);
                }
            }
        }
    }

    /**
     * Serves both the slot row and the key grid; the listener is null for the slot row.
     */
    private class KeyAdapter extends RecyclerView.Adapter<KeyAdapter.KeyViewHolder> {
        private View.OnClickListener itemClickListener;

        public KeyAdapter(View.OnClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * The key grid keeps its own list here, since setNewData copies into it; the slot row
         * instead replaces this field with the caller's list.
         */
        private List<String> items = new ArrayList<>();

        private class KeyViewHolder extends RecyclerView.ViewHolder {
            private TextView textView;

            public KeyViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_key);
            }
        }

        @NonNull
        @Override
        public KeyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_key, parent, false);
            return new KeyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull KeyViewHolder holder, int position) {
            String item = items.get(position);
            holder.textView.setText(item);
            if (null != itemClickListener) {
                holder.itemView.setOnClickListener(itemClickListener);
            }
            // Empty strings, such as unfilled slots, get no background; the three control labels
            // get the themed style with white text, and every other label the white key style.
            if (TextUtils.isEmpty(item)) {
                holder.itemView.setBackgroundResource(0);
            } else if (item.equals("\u7701") || item.equals("ABC\n123") || item.equals("\u00d7")) {
                //非数字、省字按钮
                holder.textView.setTextSize(12);
                holder.itemView.setBackgroundResource(R.drawable.sel_theme_radius_2);
                holder.textView.setTextColor(Color.WHITE);
            } else {
                holder.textView.setTextSize(13);
                holder.itemView.setBackgroundResource(R.drawable.sel_white_radius_2);
                holder.textView.setTextColor(textColor);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Copies the new keys in, so later changes to provinces or numbers do not reach the grid
         * until it is called again.
         */
        public void setNewData(List<String> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Layout holding both recyclers that initViews looks up by id.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_license_plate;
    }

}
