package unnamed;

import android.view.View;

import com.base.activity.CaptureActivity;

/** 
 * 闪光灯切换按钮的监听器
 */
public class TorchToggleListener
    implements View.OnClickListener
{

    final CaptureActivity activity;

    public TorchToggleListener(CaptureActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The torch state: true closes the light, false opens it, and then the flag flips.
     */
    public void onClick(View v)
    {
        if(CaptureActivity.isTorchOn(activity))
        {
            CaptureManager.get().closeLight();
            CaptureActivity.setTorchOn(activity, false);
        } else
        {
            CaptureManager.get().openLight();
            CaptureActivity.setTorchOn(activity, true);
        }
    }
}
