/*
 * Scans barcodes and QR codes from the live camera preview or from a picture the user picks, and
 * shows the decoded text in place of the scanner views. The camera path starts in onResume or
 * surfaceCreated and goes into initCamera, which opens the camera through CaptureManager and
 * creates a CaptureHandler. handleDecodeResult then beeps, vibrates and calls showResult. The
 * picture path runs from openImageChooser through onActivityResult, getRealPathFromUri,
 * decodeImageFile and decodeBitmap, and ends at the same showResult. CaptureManager.init must run
 * in onCreate before any CaptureManager.get() call. onPause quits the handler and closes the
 * camera so that onResume can open them again.
 */
package com.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.base.BaseApplication;
import com.base.R;
import com.base.base.BaseActivity;
import com.base.zxing.view.ViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.BitmapLuminanceSource;
import unnamed.BitmapUtils;
import unnamed.CaptureHandler;
import unnamed.CaptureManager;
import unnamed.CopyTextListener;
import unnamed.DecodeFormats;
import unnamed.InactivityTimer;
import unnamed.RewindOnCompletionListener;
import unnamed.ScanButtonListener;
import unnamed.TorchToggleListener;

public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * The format list and character set are handed to CaptureHandler. onResume sets both to null,
     * and that is the only value this class gives them.
     */
    private String characterSet;
    private Vector<BarcodeFormat> decodeFormats;
    /**
     * Holds the text of the latest decode. showResult sets it and getLastResult reads it.
     */
    private String lastResult;
    private CaptureHandler captureHandler;
    /**
     * The picked picture's URI and file. onActivityResult sets the file before decodeImageFile
     * reads it.
     */
    private Uri imageUri;
    private File imageFile;
    /**
     * True while the preview surface exists. It decides whether onResume opens the camera at once
     * or waits for surfaceCreated, and it keeps surfaceCreated from opening the camera twice.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Reset in onResume, where it stays true only when the ringer mode is normal.
     */
    private boolean playBeep;
    private ViewfinderView viewfinderView;
    private String imagePath;
    /**
     * Inside this class, only the static isTorchOn and setTorchOn accessors read or change the
     * torch state.
     */
    private boolean torchOn = false;
    private boolean vibrate;
    private RelativeLayout resultLayout;
    private TextView resultText;
    private Button chooseButton;
    private RelativeLayout helpLayout;
    private TextView linkText;
    private FrameLayout statusLayout;
    private TextView statusText;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_capture);
        // CaptureManager has to be initialised here, before onResume and onPause call
        // CaptureManager.get().
        CaptureManager.init(getApplication());
        initViews();
    }

    public static String getRealPathFromUri(Context context, Uri contentUri) {
        File externalFile = Environment.getExternalStorageDirectory();
        String path = null;
        if (contentUri != null) {
            if (contentUri.getScheme().compareTo("content") == 0) {
                Cursor cursor = context.getContentResolver().query(contentUri,
                        null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int column_index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    path = cursor.getString(column_index);
                    if (externalFile.getAbsolutePath().startsWith("/mnt")
                            && !path.startsWith("/mnt")) {
                        path = "/mnt" + path;

                    }
                }
                // The cursor is closed whether or not it had a row.
                if (cursor != null) {
                    cursor.close();
                }
            } else if (contentUri.getScheme().compareTo("file") == 0) // file:///..
            {
                path = contentUri.toString().replace("file://", "");
                if (externalFile.getAbsolutePath().startsWith("/mnt")
                        && !path.startsWith("/mnt")) {
                    path = "/mnt" + path;
                }
            }
        }
        return path;
    }

    @Override
    protected void onDestroy() {
        // initViews creates the timer and initBeepSound creates the player for the life of the
        // activity, so both are released here.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Decodes a still picture on the calling thread with its own MultiFormatReader, without going
     * through CaptureHandler. On success the text goes to showResult. When no code is found, a
     * toast is shown and the result views stay hidden.
     */
    private void decodeBitmap(Bitmap bitmap) {
        MultiFormatReader multiFormatReader = new MultiFormatReader();

        // 解码的参数
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(
                2);
        // 可以解析的编码类型
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
        // The local vector is always new and empty here. So this branch always runs, and it limits
        // the reader to product, one-dimensional and QR formats.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();

            // 这里设置可扫描的类型，我这里选择了都支持
            decodeFormats.addAll(DecodeFormats.PRODUCT_FORMATS);
            decodeFormats.addAll(DecodeFormats.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormats.QR_CODE_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        multiFormatReader.setHints(hints);

        // 开始对图像资源解码
        Result rawResult = null;
        try {
            // HybridBinarizer turns the bitmap's luminance into black and white before the reader
            // searches it with the hints set above.
            rawResult = multiFormatReader
                    .decodeWithState(new BinaryBitmap(new HybridBinarizer(
                            new BitmapLuminanceSource(bitmap))));

        } catch (NotFoundException e) {
            Toast.makeText(this, "无法识别", Toast.LENGTH_SHORT).show();
            e.printStackTrace();

        }

        if (rawResult != null) {
            showResult(rawResult.getText());

        }

    }

    /**
     * If opening the camera throws IOException or RuntimeException, the method tells the user and
     * returns without creating the decode handler. A handler is created only when none exists;
     * onPause clears it.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CaptureManager.get().openCamera(surfaceHolder);
        } catch (IOException ioe) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            return;
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureHandler(this, decodeFormats, characterSet);
        }
    }

    /**
     * Opens the image chooser.
     *
     * @param activity The activity that opens the chooser.
     */
    public static void launchImageChooser(CaptureActivity activity) {
        // Lets listener classes outside the activity reach the private openImageChooser.
        activity.openImageChooser();
    }

    /**
     * These static accessors let listener classes outside this activity read and change the
     * private torch state. setTorchOn returns the value it stored.
     */
    public static boolean setTorchOn(CaptureActivity activity, boolean on) {
        activity.torchOn = on;
        return on;
    }

    /**
     * Returns null until a decode has succeeded, because only showResult assigns lastResult.
     */
    public static String getLastResult(CaptureActivity activity) {
        return activity.lastResult;
    }

    public static boolean isTorchOn(CaptureActivity activity) {
        return activity.torchOn;
    }

    private void showResult(String result) {
        // Hide the scanner views and show the decoded text.
        chooseButton.setVisibility(View.GONE);
        helpLayout.setVisibility(View.GONE);
        statusLayout.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        resultText.setText(result);
        lastResult = result;
    }

    /**
     * Binds the views and tints the title bar with the application's theme colour. It also creates
     * the inactivity timer and wires the torch, choose and link listeners. The result views must
     * be bound here before showResult can use them.
     */
    private void initViews() {
        ((TextView) findViewById(R.id.nav_title_easy)).setText("二维码");
        // Color.parseColor throws on a string it cannot parse, so getThemeColor must return a
        // colour string such as "#RRGGBB".
        findViewById(R.id.nav_title_layout)
                .setBackgroundColor(
                        Color.parseColor(((BaseApplication) self.getApplication())
                                .getThemeColor()));
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

        chooseButton = (Button) findViewById(R.id.choose_button);
        resultLayout = (RelativeLayout) findViewById(R.id.result_layout);
        resultText = (TextView) findViewById(R.id.result_text);
        statusLayout = (FrameLayout) findViewById(R.id.status_layout);
        helpLayout = (RelativeLayout) findViewById(R.id.camera_help_layout);
        statusText = (TextView) findViewById(R.id.status_text);
        linkText = (TextView) findViewById(R.id.result_link);

        // No surface exists yet. surfaceCreated sets this flag to true.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);

        setTorchClickListener();

        chooseButton.setOnClickListener(new ScanButtonListener(this));
        linkText.setOnClickListener(new CopyTextListener(this));
    }

    private void setTorchClickListener() {
        findViewById(R.id.camera_help_layout).setOnClickListener(
                new TorchToggleListener(this));
    }

    /**
     * Loads the raw beep into a prepared MediaPlayer. It does nothing when beeping is off or a
     * player already exists, so repeated onResume calls reuse the same player.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // Play on the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // setDataSource has taken the data by the time it returns, so the descriptor is
                // closed before prepare.
                file.close();
                // Sets both channels to a tenth of full volume.
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // If loading fails the player is released and dropped, so playBeepAndVibrate stays
                // silent.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Listener called when the beep has finished playing.
     */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new RewindOnCompletionListener(
            this);

    /**
     * Beeps only when a player was prepared and the ringer was normal at the last onResume. It
     * vibrates for 200 ms whenever vibrate is set, and onResume always sets it.
     */
    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    /**
     * Opens the image chooser.
     */
    private void openImageChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(
                Intent.createChooser(intent, "Complete action using"), 4321);
    }

    /**
     * Start the analysis of the selected image.
     */
    private void decodeImageFile() {
        // Records the path, then reads the picture through BitmapUtils.decodeFile with both size
        // arguments set to 500.
        imagePath = imageFile.getAbsolutePath();
        Bitmap bitmap = BitmapUtils.decodeFile(this, imagePath, 500, 500);
        // A file that is gone or can't be read gives no picture to decode.
        if (bitmap == null) {
            Toast.makeText(this, "无法识别", Toast.LENGTH_SHORT).show();
            return;
        }
        decodeBitmap(bitmap);

    }

    @Override
    public void initView() {

    }

    public void handleDecodeResult(Result result, Bitmap bitmap) {
        inactivityTimer.onActivity();

        playBeepAndVibrate();
        showResult(result.getText());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initAdapter() {

    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Returns null while paused or before the camera has opened. onPause clears the handler and
     * only initCamera sets it.
     */
    public Handler getCaptureHandler() {
        return captureHandler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 4321 is handled. A cancelled chooser does
        // nothing.
        switch (resultCode) {
            case RESULT_OK:

                switch (requestCode) {
                    case 4321:

                        // The URI is turned into a file path because decodeImageFile reads from a
                        // File rather than from the URI.
                        imageUri = data.getData();
                        String path = getRealPathFromUri(this, imageUri);
                        // A picture whose file can't be found is not decoded.
                        if (path == null) {
                            Toast.makeText(this, "无法识别", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        imageFile = new File(path);
                        decodeImageFile();
                        break;

                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag makes sure the camera is opened only once per surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for surfaceCreated again. The camera
        // itself is closed in onPause.
        hasSurface = false;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The handler is quit and dropped before the camera closes, so initCamera builds a fresh
        // one on resume.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        CaptureManager.get().closeCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            // The camera preview needs push buffers on older Android versions. Newer versions
            // ignore this setting.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        // initCamera may already have used these fields above. Since they are reset to null here,
        // each new handler receives null for both.
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes turn the beep off, and initBeepSound then skips loading
        // it.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;

    }


}
