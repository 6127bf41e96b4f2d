/*
 * Resubmits the same form after the user accepts the confirmation dialog shown by
 * SubmitSubscriber, with affirmAppointment set to 1 so the next request carries the confirmation.
 */
package com.calderio.mixcode.ui.service;

import com.calderio.mixcode.listener.ConfirmListener;

class SubmitConfirmListener implements ConfirmListener {
    final SubmitSubscriber subscriber;

    SubmitConfirmListener(SubmitSubscriber submitSubscriber) {
        this.subscriber = submitSubscriber;
    }

    @Override
    public void onSimpleConfirm() {
        // The flag is written into the same map held by the subscriber, so the resubmission sends
        // every original field plus this one.
        this.subscriber.form.put("affirmAppointment", 1);
        SubmitSubscriber submitSubscriber = this.subscriber;
        submitSubscriber.activity.submitForm(submitSubscriber.form);
    }
}
