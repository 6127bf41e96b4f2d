/*
 * Handles the reply to a mid-mode face compare upload and turns it into result state on the
 * fragment. Each request callback defers its work. The failure overload and the response overload
 * each schedule a task through fragment.taskRunner.getDynamicWave().runDelayed with a delay
 * argument of 1000. That task later writes faceCode, faceMsg, sign, liveRate, similarity and
 * isRetry on the enclosing fragment, then calls either onVerifySuccess with the callback's tag or
 * showErrorDomain with a network or server domain name. MidModeUploadCallback and
 * MidModeUploadRetryCallback run the same steps with the same codes and differ only in their
 * types.
 */
package com.webank.facelight.ui.result;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;

class FaceRecordFragment
{

    /**
     * Request callback for a first upload. fragment and tag are fixed at construction, and tag is
     * handed to onVerifySuccess only when the server answers with code "0".
     */
    class MidModeUploadCallback
            implements WeReq.a_2<GetFaceCompareResultMidMode.GetResultMidModeResponse>
    {

        /**
         * The overload taking only the request does nothing, and neither does onFinish, so every
         * state change comes from the failure and response overloads.
         */
        @Override
        public void a(WeReq wereq)
        {
        }

        @Override
        public void a(WeReq wereq, WeReq.ErrType errtype, int code, String msg, IOException ioexception)
        {
            // The message and numeric code are captured now and applied in UploadErrorTask. The
            // fragment is therefore updated only when runDelayed calls onDone, not inside this
            // callback.
            fragment.taskRunner.getDynamicWave().runDelayed(1000, new UploadErrorTask(this, msg, code));
        }

        @Override
        public void onFinish()
        {
        }

        @Override
        public void a(WeReq wereq, GetFaceCompareResultMidMode.GetResultMidModeResponse getResultMidModeResponse) {
            // The response may be null and is passed on unchecked; UploadResultTask does all the
            // null handling.
            fragment.taskRunner.getDynamicWave().runDelayed(1000, new UploadResultTask(this, getResultMidModeResponse));
        }

        /**
         * Deferred failure handler. It records the fixed code "51100" and composes faceMsg from
         * the captured code and message. It then copies the code, the message and the current
         * isRetry into resultBundle before showing the network error domain.
         */
        class UploadErrorTask implements DynamicWave.Callback
        {

            @Override
            public void onDone() {
                com.webank.normal.tools.a_2.e("FaceRecordFragment", "upload failed\uff01" + errorMsg);
                callback.fragment.faceCode = "51100";
                // Example: code 404 with msg "Not Found" gives faceMsg "code=404,msg=Not Found".
                callback.fragment.faceMsg = (new StringBuilder()).append("code=").append(errorCode).append(",").append("msg=").append(errorMsg).toString();
                callback.fragment.resultBundle.putString("faceCode", callback.fragment.faceCode);
                callback.fragment.resultBundle.putString("faceMsg", callback.fragment.faceMsg);
                // isRetry is not changed on this path, so resultBundle receives whatever value the
                // fragment already held.
                callback.fragment.resultBundle.putString("isRetry", callback.fragment.isRetry);
                // showErrorDomain runs last, after resultBundle already holds the new code and
                // message.
                callback.fragment.showErrorDomain("WBFaceErrorDomainCompareNetwork");
            }

            final MidModeUploadCallback callback;
            final String errorMsg;
            final int errorCode;

            UploadErrorTask(MidModeUploadCallback owner, String msg, int code)
            {
                callback = owner;
                errorMsg = msg;
                errorCode = code;
            }
        }

        /**
         * Deferred response handler. Success needs a non-null response, a non-null result and a
         * response code exactly equal to "0". Every other path ends in showErrorDomain with the
         * server domain.
         */
        class UploadResultTask implements DynamicWave.Callback
        {

            @Override
            public void onDone() {
                if (midModeResponse != null) {
                    // The cast expects the response's result field to hold a
                    // GetFaceCompareResultMidMode.Result whenever it is non-null.
                    GetFaceCompareResultMidMode.Result result = (GetFaceCompareResultMidMode.Result)midModeResponse.result;
                    // Code and message are copied before result is checked, so they reach the
                    // fragment even when result is null.
                    callback.fragment.faceCode = midModeResponse.code;
                    callback.fragment.faceMsg = midModeResponse.msg;
                    if (result != null) {
                        com.webank.normal.tools.a_2.c("FaceRecordFragment", (new StringBuilder()).append("Mid Mode upload  faceCode=").append(callback.fragment.faceCode).append("; faceMsg=").append(callback.fragment.faceMsg).append("; sign=").append(result.sign).append("; retry=").append(result.retry).toString());
                        callback.fragment.sign = result.sign;
                        callback.fragment.liveRate = result.liveRate;
                        callback.fragment.similarity = result.similarity;
                        // A null liveRate or similarity is replaced by a fixed placeholder string,
                        // so on this path both fields end up non-null.
                        if (callback.fragment.liveRate == null) {
                            callback.fragment.liveRate = "\u5206\u6570\u4E3A\u7A7A";
                        }
                        if (callback.fragment.similarity == null) {
                            callback.fragment.similarity = "\u5206\u6570\u4E3A\u7A7A";
                        }
                        // retry overwrites isRetry only when present; a null retry keeps the
                        // fragment's earlier value.
                        if (result.retry != null) {
                            callback.fragment.isRetry = result.retry;
                        }
                        if (callback.fragment.faceCode != null) {
                            // Example: code "0" calls onVerifySuccess(tag), and the return skips
                            // showErrorDomain. Code "1" only logs a failure and falls through to
                            // the server error domain.
                            if (callback.fragment.faceCode.equals("0")) {
                                com.webank.normal.tools.a_2.c("FaceRecordFragment", "Mid Mode verify success");
                                callback.fragment.onVerifySuccess(callback.tag);
                                return;
                            } else {
                                com.webank.normal.tools.a_2.c("FaceRecordFragment", "mid Mode verify failed!");
                            }
                        } else {
                            com.webank.normal.tools.a_2.b("FaceRecordFragment", "Mid Mode upload failed! faceCode is null!");
                            // A null code becomes "51200", while faceMsg keeps the response
                            // message.
                            callback.fragment.faceCode = "51200";
                        }
                    } else {
                        com.webank.normal.tools.a_2.b("FaceRecordFragment", (new StringBuilder()).append("Mid Mode upload failed! result is null! baseResponse.code:").append(midModeResponse.code).append("; baseResponse.msg:").append(midModeResponse.msg).toString());
                        // With no result, sign is cleared, but faceCode and faceMsg keep the
                        // response values, and liveRate, similarity and isRetry keep their earlier
                        // values.
                        callback.fragment.sign = null;
                    }
                } else {
                    com.webank.normal.tools.a_2.c("FaceRecordFragment", "mid Mode upload failed! baseResponse is null\uff01");
                    // With no response at all, the code becomes "51200", the same code used for a
                    // null faceCode, and faceMsg gets a fixed string.
                    callback.fragment.faceCode = "51200";
                    callback.fragment.faceMsg = "\u8fD4\u56DEbaseResponse\u4E3A\u7A7A";
                    callback.fragment.sign = null;
                }
                // Reached by every non-success path above, including a present result whose code
                // is not "0". Unlike UploadErrorTask, nothing is written to resultBundle here.
                callback.fragment.showErrorDomain("WBFaceErrorDomainCompareServer");
            }

            final MidModeUploadCallback callback;
            final GetFaceCompareResultMidMode.GetResultMidModeResponse midModeResponse;

            UploadResultTask(MidModeUploadCallback owner, GetFaceCompareResultMidMode.GetResultMidModeResponse response)
            {
                callback = owner;
                midModeResponse = response;
            }
        }


        /**
         * Enclosing fragment whose fields both deferred tasks change.
         */
        final FaceRecordFragment fragment;
        /**
         * Passed through unchanged to onVerifySuccess.
         */
        final String tag;

        MidModeUploadCallback(FaceRecordFragment recordFragment, String s)
        {
            fragment = recordFragment;
            tag = s;
        }
    }


    /**
     * Retry counterpart of MidModeUploadCallback. Its overloads and deferred tasks perform the
     * same steps with the same codes and domain names, so any change to one class's handling has
     * to be made here too to keep the two paths consistent.
     */
    class MidModeUploadRetryCallback
            implements WeReq.a_2<GetFaceCompareResultMidMode.GetResultMidModeResponse>
    {

        @Override
        public void a(WeReq wereq)
        {
        }

        @Override
        public void a(WeReq wereq, WeReq.ErrType errtype, int code, String msg, IOException ioexception)
        {
            // Same deferral as the first-upload callback: the failure details go to
            // UploadRetryErrorTask and are applied when runDelayed calls onDone.
            fragment.taskRunner.getDynamicWave().runDelayed(1000, new UploadRetryErrorTask(this, msg, code));
        }

        @Override
        public void onFinish()
        {
        }

        @Override
        public void a(WeReq wereq, GetFaceCompareResultMidMode.GetResultMidModeResponse getResultMidModeResponse)
        {
            // The response is forwarded unchecked; UploadRetryResultTask handles a null response.
            fragment.taskRunner.getDynamicWave().runDelayed(1000, new UploadRetryResultTask(this, getResultMidModeResponse));
        }

        /**
         * Matches UploadErrorTask: the fixed code "51100", a composed faceMsg such as
         * "code=404,msg=Not Found", a resultBundle update, then the network error domain.
         */
        class UploadRetryErrorTask implements DynamicWave.Callback
        {

            @Override
            public void onDone() {
                com.webank.normal.tools.a_2.e("FaceRecordFragment", "upload failed\uff01" + errorMsg);
                callback.fragment.faceCode = "51100";
                callback.fragment.faceMsg = (new StringBuilder()).append("code=").append(errorCode).append(",").append("msg=").append(errorMsg).toString();
                callback.fragment.resultBundle.putString("faceCode", callback.fragment.faceCode);
                callback.fragment.resultBundle.putString("faceMsg", callback.fragment.faceMsg);
                callback.fragment.resultBundle.putString("isRetry", callback.fragment.isRetry);
                callback.fragment.showErrorDomain("WBFaceErrorDomainCompareNetwork");
            }

            final MidModeUploadRetryCallback callback;
            final String errorMsg;
            final int errorCode;

            UploadRetryErrorTask(MidModeUploadRetryCallback owner, String msg, int code)
            {
                callback = owner;
                errorMsg = msg;
                errorCode = code;
            }
        }


        /**
         * Same decision tree as UploadResultTask. Only a non-null result whose code is "0" reaches
         * onVerifySuccess; every other outcome shows the server domain.
         */
        class UploadRetryResultTask implements DynamicWave.Callback
        {

            @Override
            public void onDone() {
                if (midModeResponse != null) {
                    GetFaceCompareResultMidMode.Result result = (GetFaceCompareResultMidMode.Result)midModeResponse.result;
                    callback.fragment.faceCode = midModeResponse.code;
                    callback.fragment.faceMsg = midModeResponse.msg;
                    if (result != null) {
                        com.webank.normal.tools.a_2.c("FaceRecordFragment", (new StringBuilder()).append("Mid Mode upload  faceCode=").append(callback.fragment.faceCode).append("; faceMsg=").append(callback.fragment.faceMsg).append("; sign=").append(result.sign).append("; retry=").append(result.retry).toString());
                        callback.fragment.sign = result.sign;
                        callback.fragment.liveRate = result.liveRate;
                        callback.fragment.similarity = result.similarity;
                        if (callback.fragment.liveRate == null) {
                            callback.fragment.liveRate = "\u5206\u6570\u4E3A\u7A7A";
                        }
                        if (callback.fragment.similarity == null) {
                            callback.fragment.similarity = "\u5206\u6570\u4E3A\u7A7A";
                        }
                        if (result.retry != null) {
                            // As on the first-upload path, a missing retry leaves the earlier
                            // isRetry in place.
                            callback.fragment.isRetry = result.retry;
                        }
                        if (callback.fragment.faceCode != null) {
                            if (callback.fragment.faceCode.equals("0")) {
                                com.webank.normal.tools.a_2.c("FaceRecordFragment", "Mid Mode verify success");
                                callback.fragment.onVerifySuccess(callback.tag);
                                return;
                            } else {
                                com.webank.normal.tools.a_2.c("FaceRecordFragment", "mid Mode verify failed!");
                            }
                        } else {
                            com.webank.normal.tools.a_2.b("FaceRecordFragment", "Mid Mode upload failed! faceCode is null!");
                            // A null code becomes "51200", while the response message is kept.
                            callback.fragment.faceCode = "51200";
                        }
                    } else {
                        com.webank.normal.tools.a_2.b("FaceRecordFragment", (new StringBuilder()).append("Mid Mode upload failed! result is null! baseResponse.code:").append(midModeResponse.code).append("; baseResponse.msg:").append(midModeResponse.msg).toString());
                        callback.fragment.sign = null;
                    }
                } else {
                    com.webank.normal.tools.a_2.c("FaceRecordFragment", "mid Mode upload failed! baseResponse is null\uff01");
                    // A missing response gets the same "51200" code and fixed message as the
                    // first-upload path, and sign is cleared.
                    callback.fragment.faceCode = "51200";
                    callback.fragment.faceMsg = "\u8fD4\u56DEbaseResponse\u4E3A\u7A7A";
                    callback.fragment.sign = null;
                }
                callback.fragment.showErrorDomain("WBFaceErrorDomainCompareServer");
            }

            final MidModeUploadRetryCallback callback;
            final GetFaceCompareResultMidMode.GetResultMidModeResponse midModeResponse;

            UploadRetryResultTask(MidModeUploadRetryCallback owner, GetFaceCompareResultMidMode.GetResultMidModeResponse response)
            {
                callback = owner;
                midModeResponse = response;
            }
        }


        /**
         * Fragment and tag are captured at construction and used exactly as in
         * MidModeUploadCallback.
         */
        final FaceRecordFragment fragment;
        final String tag;

        MidModeUploadRetryCallback(FaceRecordFragment recordFragment, String s)
        {
            fragment = recordFragment;
            tag = s;
        }
    }
}
