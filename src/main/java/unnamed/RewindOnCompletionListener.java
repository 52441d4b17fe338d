package unnamed;

import android.media.MediaPlayer;

import com.base.activity.CaptureActivity;

/** 
 * 媒体播放完成后回退的监听器
 */
public class RewindOnCompletionListener
    implements android.media.MediaPlayer.OnCompletionListener
{

    final CaptureActivity activity;

    public RewindOnCompletionListener(CaptureActivity captureactivity)
    {
        activity = captureactivity;
    }

    /**
     * Rewinds after playback so the next start plays from the beginning.
     */
    public void onCompletion(MediaPlayer mediaplayer)
    {
        mediaplayer.seekTo(0);
    }
}
