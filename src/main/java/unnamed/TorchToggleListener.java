package unnamed;

import android.view.View;

import com.base.activity.CaptureActivity;

/** 
 * 闪光灯切换按钮的监听器
 */
public class TorchToggleListener
    implements android.view.View.OnClickListener
{

    final CaptureActivity activity;

    public TorchToggleListener(CaptureActivity captureactivity)
    {
        activity = captureactivity;
    }

    /**
     * The result-shown flag serves as the torch state here: true closes the light, false opens it,
     * and then the flag flips.
     */
    public void onClick(View v)
    {
        if(com.base.activity.CaptureActivity.isResultShown(activity))
        {
            CaptureManager.get().closeLight();
            com.base.activity.CaptureActivity.setResultShown(activity, false);
        } else
        {
            CaptureManager.get().openLight();
            com.base.activity.CaptureActivity.setResultShown(activity, true);
        }
    }
}
