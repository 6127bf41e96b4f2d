/*
 * Shows one row per company domain, each holding a nested CardSetRvAdapter list of that domain's
 * cards. In switch mode, rows whose domain differs from AppState.currentDomainId are greyed and
 * their cards made unclickable. Child clicks on nested cards open the edit screen, start a
 * confirmed delete through the presenter, or make a card current, first switching domain over the
 * API when needed. changeData removes a card from whichever nested adapter delAdapter or madapter
 * points to, resetting AppState.currentCard if that card was current.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.json.DomainIdRequest;
import com.calderio.mixcode.presenter.CardPresenter3;
import com.calderio.mixcode.ui.mine.CardModifyActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardShowRvAdapter extends BaseQuickAdapter<CardShowModel<CardModel>, BaseViewHolder> {

    /**
     * Kept across rows: set false for greyed rows and true when Constant.isEdit is on, otherwise
     * it keeps the value left by the previously bound row.
     */
    private boolean showEdit  = false;
    /**
     * Fixed at construction; when true, each row is styled by comparing its domain with
     * AppState.currentDomainId.
     */
    private boolean isSwitch = false;
    /**
     * Presenter that receives card reloads, delete verification and current-card changes from this
     * adapter.
     */
    CardPresenter3 pre;
    /**
     * Context used to start activities and show dialogs; colors are resolved through the base
     * class's mContext.
     */
    private Context con;

    public CardShowRvAdapter( @Nullable List<CardShowModel<CardModel>> data , CardPresenter3 pre, Context context,boolean isSwitch) {
        super(R.layout.item_card, data);
        con = context;
        this.pre = pre;
        this.isSwitch = isSwitch;
    }

    /**
     * Holds the nested adapter of the most recently bound row. changeData falls back to this one
     * when no row has asked for a deletion.
     */
    private CardSetRvAdapter madapter;

    /**
     * Nested adapter of the row whose delete was last confirmed. changeData acts on this one.
     */
    private CardSetRvAdapter delAdapter;

    /**
     * Removes the card at position from the nested list of the row whose delete was confirmed
     * (or the last-bound one if none was) and returns false once that
     * list is empty. If the removed card is the current card, the current card is first reset to
     * an empty CardModel, saved, broadcast on EventBus and the cards are reloaded.
     */
    public boolean changeData(int position){
        // The local shadows the field, so a confirmed delete row wins over the last-bound row.
        CardSetRvAdapter madapter = delAdapter != null ? delAdapter : this.madapter;
        // Checked before removal because, once the card is removed, position points at a different
        // card.
        if(madapter.getData().get(position).getConsNo().equals(AppState.currentCard.getConsNo())){
            AppState.currentCard = new CardModel();
            PreferencesUtil.putCard(AppState.currentCard);
            EventBus.getDefault().post(AppState.currentCard);
            pre.loadCards(false);

        }

        madapter.getData().remove(position);
        madapter.notifyItemRemoved(position);
        // Rebinds the items from position onward so the shifted cards get their new positions.
        madapter.notifyItemRangeChanged(position,madapter.getData().size());

        // An empty nested list yields false so the caller can react to the row having no cards
        // left.
        if(madapter.getData().isEmpty()){
            return false;
        }

        return true;
    }

    @Override
    protected void convert( BaseViewHolder helper,
                            CardShowModel<CardModel> item ) {

        helper.setText(R.id.nameTv,item.getDomainName());
        RecyclerView recl = helper.getView(R.id.cardRecycler);
        LinearLayout layoutCard = helper.getView(R.id.layoutCard);
        ImageView imgShow = helper.getView(R.id.recyclerShow);
        // The name header inside the row layout is always hidden here.
        helper.getView(R.id.nameLayout).setVisibility(View.GONE);

        if(isSwitch) {
            // The numeric domain id is compared as text, e.g. id 12 becomes "12" and matches only
            // a currentDomainId of "12".
            if (!String.valueOf(item.getDomainId()).equals(AppState.currentDomainId)) {//非高亮显示
                layoutCard.setBackgroundResource(R.drawable.shape_gray_radius10dp);
                recl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_cardlist_gray));
                showEdit = false;
                // Marks every card of a greyed row as not clickable; the child click listener
                // below ignores such cards.
                for (CardModel model : item.getDatas()) {
                    model.setClick(false);
                }
            } else {
                //高亮显示
                layoutCard.setBackgroundResource(R.drawable.shape_white_radius10dp);
                recl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

                // Edit mode can only turn showEdit on here; it is never turned off in this branch.
                if (Constant.isEdit) {
                    showEdit = true;
                }

            }

        }else{
            layoutCard.setBackgroundResource(R.drawable.shape_white_radius10dp);
            recl.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            if (Constant.isEdit) {
                showEdit = true;
            }
        }


        // A fresh nested adapter is built on every bind, and the field is overwritten so it always
        // refers to the last-bound row.
        madapter = new CardSetRvAdapter(item.getDatas(),showEdit,isSwitch);
        madapter.bindToRecyclerView(recl);
        recl.setAdapter(madapter);
        /*点击展开*/
        imgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Toggles the nested list and swaps the arrow icon to match its new state.
                if(recl.getVisibility()==View.VISIBLE){
                    recl.setVisibility(View.GONE);
                    imgShow.setImageResource(R.mipmap.drop_down);

                }else{
                    recl.setVisibility(View.VISIBLE);
                    imgShow.setImageResource(R.mipmap.drop_up);
                }
            }
        });



        madapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick( BaseQuickAdapter adapter, View view, int position ) {
                // adapter is this row's nested CardSetRvAdapter, so the item is a CardModel.
                CardModel cardModel = (CardModel)adapter.getItem(position);

                // Cards with isClick false, such as those in greyed rows, ignore all child clicks.
                if (!cardModel.isClick()) return;

                switch (view.getId()){
                    case R.id.img_cardset_modify: //编辑户号信息
                        final Bundle bundle = new Bundle();
                        // The card travels to CardModifyActivity as a Parcelable under the key
                        // "CardModel".
                        bundle.putParcelable("CardModel",cardModel);
                        con.startActivity(new Intent(con, CardModifyActivity.class).putExtras(bundle));
                        break;

                    case R.id.img_cardset_del: //删除

                        UIUtils.showSimpleDialog(con, "温馨提示", "确定删除卡号?",
                                () -> {
                                    // The row's adapter is recorded only once the dialog is
                                    // confirmed, so changeData later acts on this row.
                                    delAdapter = (CardSetRvAdapter) adapter;
                                    // Passes the card number, its index in the nested list and the
                                    // row's domain id.
                                    pre.verifyConsNo(cardModel.getConsNo(),position,item.getDomainId());
                                });
                        break;

                    case R.id.cbox_cardset_operation: //设置户号为默认
                        // Only cards whose isOften is 2 react to this checkbox; other values do
                        // nothing.
                        if(cardModel.getIsOften()==2){
                            // Builds a domain bean from the row; the domain name is reused as the
                            // city name.
                            CityAndDomainBean.DomainListBean domainListBean = new CityAndDomainBean.DomainListBean();
                            domainListBean.setId( item.getDomainId());
                            domainListBean.setName(item.getDomainName());
                            domainListBean.setCityName(item.getDomainName());
                            CityAndDomainBean cityAndDomainBean = new CityAndDomainBean(domainListBean);

                            // A card from another domain needs a confirmed domain switch before it
                            // can become current.
                            if(!String.valueOf(item.getDomainId()).equals(AppState.currentDomainId)){
                                UIUtils.showXPopupDef(con, "提示", "是否切换公司?", () -> {
                                    //切换公司
                                    DomainIdRequest domainIdRequest = new DomainIdRequest(String.valueOf(cardModel.getDomainId()));
                                    ApiClient.getInstance().create(MixcodeApi.class).changeDomain(domainIdRequest)
                                            .compose(TransformUtils.defaultSchedulers())
                                            .subscribe(new BaseSubscriber<BaseModel>() {
                                                @Override public void onError( ExceptionHandle.ResponeThrowable ex ) {
                                                    ex.printStackTrace();

                                                }

                                                @Override
                                                public void onResult(BaseModel model) {
                                                    // The new token from the response is stored in
                                                    // preferences and in AppState before the card and
                                                    // domain are applied.
                                                    PreferencesUtil.putString("token", model.getObj().toString());
                                                    AppState.token = model.getObj().toString();

                                                    pre.setCardWithDomain(cardModel,cityAndDomainBean);

                                                }
                                            });
                                });
                            }else{
                                // Same domain: the card becomes current directly, with no API
                                // call.
                                pre.setCurrentCard(cardModel);
                            }
                        }

                        break;
                }
            }
        });


    }
}
