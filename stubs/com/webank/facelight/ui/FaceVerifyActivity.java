/* Stand-in for the WeBank cloud face SDK's FaceVerifyActivity (com.webank.facelight.ui), written for this
   app: the verification screen. Its live and record capture steps need a camera, which there is not
   here: each capture (the first one and every switchFragment retry) fails at once with a local error
   and the screen shows the SDK's FaceResultFragment for it, unless the caller handed a capture result to
   WbCloudFaceVerifySdk.handCaptureResult: then the result page shows that. */
package com.webank.facelight.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.result.FaceResultFragment;

public class FaceVerifyActivity extends FragmentActivity {
    public enum FragmentType {
        FaceLiveFragment,
        FaceRecordFragment
    }

    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            capture();
        }
    }

    public void switchFragment(FragmentType type, Bundle arguments) {
        capture();
    }

    private void capture() {
        Bundle result = WbCloudFaceVerifySdk.getInstance().takeCaptureResult();
        if (result == null) {
            result = new Bundle();
            result.putBoolean("faceLocalError", true);
            result.putString("faceCode", "-2");
            result.putString("faceMsg", "no camera");
            result.putString("faceShowMsg", "No camera on this device");
            result.putString("isRetry", "1");
        }
        FaceResultFragment page = new FaceResultFragment();
        page.setArguments(result);
        getSupportFragmentManager().beginTransaction().replace(containerId, page).commitAllowingStateLoss();
    }
}
