/*
 * Handles the card-list reply requested when a grid entry is tapped and the account is not yet
 * known to be bound. It scans each returned card group for a card whose consumer number equals the
 * scanned meter's account number, and copies that card's default flag into the activity's
 * cardBound. It then shows the device password, opens the requested screen, makes the card default
 * first, or sends the user to account authorisation when nothing matched. It writes cardBound and
 * row visibility directly on the ShowActivity it was given.
 */
package com.calderio.mixcode.zxing;

import android.content.Intent;
import android.view.View;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.mine.AccountAuthActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.List;

class CardCheckSubscriber extends BaseSubscriber<BaseModel<List<CardShowModel<CardModel>>>> {
    final ShowActivity activity;
    final ResourceModel model;
    final Intent intent;

    CardCheckSubscriber(ShowActivity activity, ResourceModel model, Intent intent) {
        super();
        this.activity = activity;
        this.model = model;
        this.intent = intent;
    }

    @Override
    public void onError(ExceptionHandle.ResponeThrowable e) {
        // The loading dialog is closed before the failure goes to the activity, so it closes on
        // both the error and result paths.
        UIUtils.dismissLoading();
        activity.baseOnFailure(e);
    }

    @Override
    public void onResult(BaseModel<List<CardShowModel<CardModel>>> model) {
        UIUtils.dismissLoading();
        if (model.isSuccess()) {
            boolean isHas = false;
            for (int i = 0; i < model.getObj()
                    .size(); i++) {
                for (int j = 0; j < model.getObj()
                        .get(i).getDatas().size(); j++) {
                    CardModel card = model.getObj().get(i)
                            .getDatas().get(j);
                    if (card
                            .getConsNo().equals(activity.meterInfo.getAccountNo())) {
                        // isOften == 1 marks the account's default card
                        activity.cardBound = 1 == card.getIsOften();
                        isHas = true;
                        // Break leaves only the inner loop over the current group's cards.
                        break;
                    }

                }
            }
            // Example: a matching card with isOften 0 reveals the balance and reading rows and
            // then calls bindDefaultCard; with isOften 1 it goes straight on to the password or
            // the target screen.
            if (isHas) {
                activity.stShowBalance.setVisibility(View.VISIBLE);
                activity.stShowCurrentNumber.setVisibility(View.VISIBLE);
                if (activity.cardBound) {
                    if ("passwordMeter".equals(this.model.getUrl())) {
                        activity.loadDevicePassword();
                    } else {
                        activity.startActivityAfterLogin(intent, TransUtils.transCodeByIsVerifyCard(this.model));
                    }
                } else {
                    activity.bindDefaultCard(intent, this.model);
                }
            } else {
                // No card for this account: the authorisation screen opens with the account number
                // under "meterCode".
                activity.startActivity(new Intent(activity, AccountAuthActivity.class).putExtra("meterCode", activity.meterInfo.getAccountNo()));
            }
        } else {
            // An unsuccessful reply only shows the server message; no navigation happens.
            ToastBuilder.showShortWarning(model.getMsg());
        }
    }
}
