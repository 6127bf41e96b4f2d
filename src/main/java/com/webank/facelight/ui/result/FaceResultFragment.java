/*
 * Shows the final verification screen and reports the outcome to the SDK's result listener.
 * onCreate reads the outcome from the fragment arguments into fields. inflateLayout then builds
 * the views and picks one of three layouts: local error, success or remote error, with local error
 * taking precedence. The complete button, exit button and back key build a FaceVerifyResult, pass
 * it to the listener if one is set and finish the activity. Retry raises the SDK retry count and
 * switches the hosting FaceVerifyActivity back to a capture fragment. The shared actionHandled
 * flag lets only the first of these actions run.
 */
package com.webank.facelight.ui.result;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.webank.facelight.R;
import com.webank.facelight.model.FaceVerifyError;
import com.webank.facelight.model.FaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;

public class FaceResultFragment extends BaseResultFragment
{

    public FaceResultFragment()
    {
    }

    /**
     * Returns the localized string only while isAdded() is true. When the fragment is detached it
     * returns "" without calling getResources(), so the caller shows an empty reason text.
     */
    private String getStringOrDefault(int resId)
    {
        if(isAdded())
            return getResources().getString(resId);
        com.webank.normal.tools.a_2.b("FaceResultFragment", "the faceRecordFragment is not attached to Activity");
        return "";
    }

    private void initViews()
    {
        successIcon = (ImageView)findView(R.id.verify_result_sucess);
        failIcon = (ImageView)findView(R.id.verify_result_fail);
        tipTypeText = (TextView)findView(R.id.tip_type);
        reasonLayout = (LinearLayout)findView(R.id.reasonLl);
        reasonText = (TextView)findView(R.id.reason);
        reasonText2 = (TextView)findView(R.id.reason2);
        reasonText3 = (TextView)findView(R.id.reason3);
        completeButton = (TextView)findClickableView(R.id.complete_button);
        retryButton = (TextView)findClickableView(R.id.retry_button);
        exitButton = (TextView)findClickableView(R.id.exit_button);
        // localError is tested first, so a local error shows the local view even if uploadSuccess
        // is also true. uploadSuccess false with no local error means a remote failure.
        if(localError)
            showLocalErrorView();
        else
        if(uploadSuccess)
            showSuccessView();
        else
            showRemoteErrorView();
    }

    private void showSuccessView()
    {
        // The success view hides the whole reason block and leaves the retry and exit buttons
        // untouched.
        tipTypeText.setText(R.string.wbcf_verify_success);
        successIcon.setVisibility(View.VISIBLE);
        reasonLayout.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);
    }

    private void showLocalErrorView()
    {
        tipTypeText.setText(R.string.wbcf_verify_failed);
        failIcon.setVisibility(View.VISIBLE);
        // isRetry "0" removes the retry button and restyles exit as the main button. Otherwise
        // retry shows only while the SDK retry count is under 3: counts 0, 1 and 2 show it, and 3
        // or more hide it.
        if(isRetry.equals("0"))
        {
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getResources().getColor(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else
        if(sdk.getRetryCount() < 3)
            retryButton.setVisibility(View.VISIBLE);
        else
            retryButton.setVisibility(View.GONE);
        exitButton.setVisibility(View.VISIBLE);
        com.webank.normal.tools.a_2.a("FaceResultFragment", (new StringBuilder()).append("\u672C\u5730\u9519\u8BEF\uFF01errorCode=").append(faceCode).append("; errorMsg=").append(faceMsg).append("; showMsg=").append(showMsg).toString());
        // A local error shows showMsg as its single reason, and the second and third reason lines
        // are hidden.
        reasonText.setText(showMsg);
        reasonText2.setVisibility(View.GONE);
        reasonText3.setVisibility(View.GONE);
    }

    private void showRemoteErrorView()
    {
        tipTypeText.setText(R.string.wbcf_verify_failed);
        failIcon.setVisibility(View.VISIBLE);
        // Same retry rule as the local error view.
        if(isRetry.equals("0"))
        {
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getResources().getColor(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else
        if(sdk.getRetryCount() < 3)
            retryButton.setVisibility(View.VISIBLE);
        else
            retryButton.setVisibility(View.GONE);
        exitButton.setVisibility(View.VISIBLE);
        if(faceCode != null)
        {
            // The two codes written on upload failures show the generic request-failed text,
            // whatever faceMsg contains.
            if(faceCode.equals("51100") || faceCode.equals("51200"))
            {
                com.webank.normal.tools.a_2.a("FaceResultFragment", (new StringBuilder()).append("faceCode=").append(faceCode).append(";faceMsg=").append(faceMsg).toString());
                reasonText.setText(getStringOrDefault(R.string.wbcf_request_fail));
                reasonText2.setVisibility(View.GONE);
            } else
            if(faceMsg != null)
            {
                com.webank.normal.tools.a_2.a("FaceResultFragment", (new StringBuilder()).append("faceMsg=").append(faceMsg).toString());
                // faceMsg may carry up to three reasons separated by ';'
                if(faceMsg.contains(";"))
                {
                    // Example: "a;b;c;d" gives reason1 "a" and rest "b;c;d". rest then splits into
                    // reason2 "b" and remainder "c;d", and reason3 becomes "cd" because every
                    // later ';' is stripped.
                    int i = faceMsg.indexOf(";");
                    String reason1 = faceMsg.substring(0, i);
                    String rest = faceMsg.substring(i + 1);
                    com.webank.normal.tools.a_2.a("FaceResultFragment", (new StringBuilder()).append("i=").append(i).append(" ;").append("reason1=").append(reason1).append(" ;").append("temp=").append(rest).toString());
                    if(rest.contains(";"))
                    {
                        int j = rest.indexOf(";");
                        String reason2 = rest.substring(0, j);
                        String remainder = rest.substring(j + 1);
                        com.webank.normal.tools.a_2.a("FaceResultFragment", (new StringBuilder()).append("i=").append(j).append(" ;").append("reason2=").append(reason2).append(" ;").append("temp=").append(remainder).toString());
                        String reason3 = remainder.replaceAll(";", "");
                        com.webank.normal.tools.a_2.a("FaceResultFragment", (new StringBuilder()).append("i=").append(j).append(" ;").append("reason3=").append(reason3).toString());
                        reasonText.setText(reason1);
                        reasonText2.setText(reason2);
                        reasonText3.setText(reason3);
                        // This early return skips the final hiding of reasonText3, so the third
                        // line stays visible only in the three-part case.
                        return;
                    } else
                    {
                        // With two parts, such as "a;b", the first two lines are filled and
                        // reasonText3 is hidden at the end of the method.
                        com.webank.normal.tools.a_2.a("FaceResultFragment", (new StringBuilder()).append("no more msg! reason2=").append(rest).toString());
                        reasonText.setText(reason1);
                        reasonText2.setText(rest);
                    }
                } else
                {
                    // Without a separator, the whole message goes on the first line.
                    reasonText.setText(faceMsg);
                    reasonText2.setVisibility(View.GONE);
                }
            } else
            {
                com.webank.normal.tools.a_2.b("FaceResultFragment", "faseMsg is null\uFF01");
                // A known code with a null message falls back to the generic error text.
                reasonText.setText(getStringOrDefault(R.string.wbcf_error_msg));
                reasonText2.setVisibility(View.GONE);
            }
        } else
        {
            com.webank.normal.tools.a_2.b("FaceResultFragment", "FaceResultView showFailView,faceCode is null\uFF01");
            // A null faceCode shows the same generic error text, whatever faceMsg holds.
            reasonText.setText(getStringOrDefault(R.string.wbcf_error_msg));
            reasonText2.setVisibility(View.GONE);
        }
        reasonText3.setVisibility(View.GONE);
    }

    private void bindBackKey()
    {
        // The root view must be focusable in touch mode and hold focus for its OnKeyListener to
        // receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new android.view.View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-up of back is handled, and only while no other action has run.
                // actionHandled is set before any reporting, so a repeated back press does
                // nothing.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && !actionHandled) {
                    actionHandled = true;
                    // On success the listener gets the same result as the complete button
                    // produces, including userImageString.
                    if (uploadSuccess) {
                        sdk.setVerifyFinished(true);
                        if (sdk.getResultListener() != null) {
                            FaceVerifyResult result = new FaceVerifyResult();
                            result.setSuccess(true);
                            result.setOrderNo(sdk.getOrderNo());
                            result.setSign(sign);
                            result.setLiveRate(liveRate);
                            result.setSimilarity(similarity);
                            result.setUserImageString(userImageString);
                            result.setError(null);
                            sdk.getResultListener().onFinish(result);
                        }
                        // With no activity the event is still consumed and nothing is finished; in
                        // this branch the listener has already been told.
                        if (getActivity() == null) {
                            return true;
                        }
                    } else {
                        // In the failure branch the activity check comes first, so with no
                        // activity neither setVerifyFinished nor the listener runs.
                        if (getActivity() == null) {
                            return true;
                        }
                        sdk.setVerifyFinished(true);
                        if (sdk.getResultListener() != null) {
                            FaceVerifyResult result = new FaceVerifyResult();
                            result.setSuccess(false);
                            result.setOrderNo(sdk.getOrderNo());
                            result.setSign(sign);
                            result.setLiveRate(liveRate);
                            result.setSimilarity(similarity);
                            FaceVerifyError error = new FaceVerifyError();
                            String desc = null;
                            // "51100" and "51200" are reported in the network domain with the
                            // localized request-failure text as desc. Other codes use the server
                            // domain with faceMsg as desc. Local errors use the native-process
                            // domain with showMsg as desc. reason always carries the raw faceMsg.
                            if (localError) {
                                error.setDomain("WBFaceErrorDomainNativeProcess");
                                error.setCode(faceCode);
                                desc = showMsg;
                            } else if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                                error.setDomain("WBFaceErrorDomainCompareNetwork");
                                error.setCode(faceCode);
                                desc = getStringOrDefault(R.string.wbcf_request_fail);
                            } else {
                                error.setDomain("WBFaceErrorDomainCompareServer");
                                error.setCode(faceCode);
                                desc = faceMsg;
                            }
                            error.setDesc(desc);
                            error.setReason(faceMsg);
                            result.setError(error);
                            sdk.getResultListener().onFinish(result);
                        }
                    }

                    // Both branches reach this line once reporting is done, so the activity closes
                    // whether or not a listener is set.
                    getActivity().finish();
                    return true;
                }
                // Returning false leaves every other key, and any back press after the first, to
                // default handling.
                return false;
            }
        });
    }

    @Override
    public void inflateLayout()
    {
        // The content layout is set before initViews, whose lookups use ids from this layout.
        setContentLayout(R.layout.wbcf_verify_result_layout);
        prepareViews();
        initViews();
    }

    @Override
    public void onClick(View view)
    {
        Bundle bundle = new Bundle();
        int id = view.getId();
        if(id == R.id.complete_button)
        {
            // Each button checks actionHandled first, so only one action takes effect on this
            // screen.
            if(actionHandled)
                return;
            actionHandled = true;
            sdk.setVerifyFinished(true);
            if(sdk.getResultListener() != null)
            {
                FaceVerifyResult result = new FaceVerifyResult();
                result.setSuccess(true);
                result.setOrderNo(sdk.getOrderNo());
                result.setSign(sign);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                result.setUserImageString(userImageString);
                result.setError(null);
                sdk.getResultListener().onFinish(result);
            }
            if(getActivity() == null)
                return;
        } else
        {
            if(id == R.id.retry_button)
            {
                if(!actionHandled)
                {
                    actionHandled = true;
                    // Example: a retry count of 1 becomes 2 before the switch. A later result
                    // screen hides retry once the count reaches 3.
                    int retryCount = sdk.getRetryCount();
                    com.webank.normal.tools.a_2.a("FaceResultFragment", (new StringBuilder()).append("origin retryCount=").append(retryCount).toString());
                    int newRetryCount = retryCount + 1;
                    com.webank.normal.tools.a_2.a("FaceResultFragment", (new StringBuilder()).append("after click retryCount=").append(newRetryCount).toString());
                    sdk.setRetryCount(newRetryCount);
                    // isTryAgain true is the only entry in the bundle passed to switchFragment.
                    bundle.putBoolean("isTryAgain", true);
                    // REFLECTION restarts with FaceLiveFragment and ACT with FaceRecordFragment.
                    // Any other mode returns without switching, although the count has already
                    // gone up and actionHandled stays true.
                    if(sdk.getVerifyMode().equals(FaceVerifyStatus.Mode.REFLECTION))
                    {
                        ((FaceVerifyActivity)getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceLiveFragment, bundle);
                    } else
                    {
                        if(!sdk.getVerifyMode().equals(FaceVerifyStatus.Mode.ACT))
                            return;
                        ((FaceVerifyActivity)getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceRecordFragment, bundle);
                    }
                }
                // Retry never reaches the final finish(), so the activity stays open for the new
                // fragment.
                return;
            }
            // Any other view id, or a click after an action has already run, is ignored.
            if(id != R.id.exit_button || actionHandled)
                return;
            // actionHandled is set before the activity check, so a click made while there is no
            // activity still blocks later actions.
            actionHandled = true;
            if(getActivity() == null)
                return;
            sdk.setVerifyFinished(true);
            FaceVerifyResult result;
            FaceVerifyError error;
            String desc;
            // The error mapping matches the back-key handler: local errors first, then the two
            // network codes, then the server domain.
            if(localError)
            {
                if(sdk.getResultListener() != null)
                {
                    result = new FaceVerifyResult();
                    result.setSuccess(false);
                    result.setOrderNo(sdk.getOrderNo());
                    result.setSign(sign);
                    result.setLiveRate(liveRate);
                    result.setSimilarity(similarity);
                    error = new FaceVerifyError();
                    error.setDomain("WBFaceErrorDomainNativeProcess");
                    error.setCode(faceCode);
                    desc = showMsg;
                    error.setDesc(desc);
                    error.setReason(faceMsg);
                    result.setError(error);
                    sdk.getResultListener().onFinish(result);
                } else
                {
                    // Without a listener the activity is simply finished and no result is built.
                    getActivity().finish();
                    return;
                }
            } else
            if(sdk.getResultListener() != null)
            {
                result = new FaceVerifyResult();
                result.setSuccess(false);
                result.setOrderNo(sdk.getOrderNo());
                result.setSign(sign);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                error = new FaceVerifyError();
                if("51100".equals(faceCode) || "51200".equals(faceCode))
                {
                    error.setDomain("WBFaceErrorDomainCompareNetwork");
                    error.setCode(faceCode);
                    desc = getStringOrDefault(R.string.wbcf_request_fail);
                } else
                {
                    error.setDomain("WBFaceErrorDomainCompareServer");
                    error.setCode(faceCode);
                    desc = faceMsg;
                }
                error.setDesc(desc);
                error.setReason(faceMsg);
                result.setError(error);
                sdk.getResultListener().onFinish(result);
            } else
            {
                getActivity().finish();
                return;
            }
        }
        // Shared exit for the complete button and for the exit button after a listener was
        // notified.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The SDK singleton supplies the listener, order number, retry count and verify mode used
        // by the actions.
        sdk = WbCloudFaceVerifySdk.getInstance();
        if(getArguments() != null)
        {
            Bundle arguments = getArguments();
            // Keys are read exactly as spelled, including "similiraty"; a value stored under
            // another spelling leaves similarity null.
            uploadSuccess = arguments.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            localError = arguments.getBoolean("faceLocalError");
            showMsg = arguments.getString("faceShowMsg");
            arguments.getInt("errorCode");
            faceCode = arguments.getString("faceCode");
            faceMsg = arguments.getString("faceMsg");
            sign = arguments.getString("sign");
            liveRate = arguments.getString("liveRate");
            similarity = arguments.getString("similiraty");
            isRetry = arguments.getString("isRetry");
            userImageString = arguments.getString("userImageString");
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Rebinding on each resume reinstalls the key listener and gives focus back to the root
        // view.
        bindBackKey();
    }

    private WbCloudFaceVerifySdk sdk;
    /**
     * Server retry flag; "0" hides the retry button on either error view.
     */
    private String isRetry;
    private String sign;
    private String liveRate;
    private String similarity;
    private String userImageString;
    /**
     * Together with localError, selects the view in initViews; localError wins when both are set.
     */
    private boolean uploadSuccess;
    private boolean localError;
    /**
     * Message shown for local errors, and the desc of their reported error.
     */
    private String showMsg;
    /**
     * "51100" and "51200" select the network error domain and the generic request-failed text.
     */
    private String faceCode;
    private String faceMsg;
    private ImageView successIcon;
    private ImageView failIcon;
    private TextView tipTypeText;
    private TextView reasonText;
    private TextView reasonText2;
    private TextView reasonText3;
    private TextView completeButton;
    private TextView retryButton;
    private TextView exitButton;
    private LinearLayout reasonLayout;
    /**
     * One-shot guard shared by the back key and all three buttons; it is never reset in this
     * class.
     */
    private boolean actionHandled;

}
