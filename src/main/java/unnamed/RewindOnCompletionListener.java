/*
 * When playback finishes, seeks the player back to position 0, so a later start plays from the
 * beginning; the held activity is not used.
 */
package unnamed;

import android.media.MediaPlayer;

import com.base.activity.CaptureActivity;

/** 
 * 媒体播放完成后回退的监听器
 */
public class RewindOnCompletionListener
    implements MediaPlayer.OnCompletionListener
{

    final CaptureActivity activity;

    public RewindOnCompletionListener(CaptureActivity activity)
    {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer mediaPlayer)
    {
        mediaPlayer.seekTo(0);
    }
}
