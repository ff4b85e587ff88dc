/*
 * Runs a full-screen live video screen: it fits the video size to the camera, asks for camera,
 * audio and network permissions, lets the presenter set up, and, once startStream is called,
 * starts the RTC client and draws its frames into the renderer. Buttons and horizontal flings
 * toggle pause, microphone, camera direction and two side panels with vehicle and customer
 * details. The isStream field is the shared pause state and is changed only in pauseClick. Going
 * to the background forces a pause; destroy stops the client, releases the renderer and then tells
 * the presenter to stop.
 */
package com.solriro.lvs.ui.stream;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.util.Size;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solriro.lvs.R;
import com.solriro.lvs.ui.base.BaseActivity;
import com.solriro.lvs.ui.inventory.InventoryActivity;
import com.solriro.rtc.rtclib.modules.RtcClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.webrtc.PeerConnection;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import permissions.dispatcher.NeedsPermission;
import timber.log.Timber;

/**
 * Keeps its view state in plain fields: the pause flag, the mic flag, the two panel flags and the
 * measured right edge used by the swipe tests.
 */
public class StreamActivity extends BaseActivity implements IStreamView {
    @BindView(R.id.bSelectAnotherVehicle)
    AppCompatButton bSelectAnotherVehicle;
    private OrientationEventListener mOrientationEventListener;
    @Inject
    StreamPresenter presenter;
    @BindView(R.id.stream_view)
    SurfaceViewRenderer streamView;
    @BindView(R.id.ibPause)
    FloatingActionButton ibPause;
    @BindView(R.id.ibStop)
    FloatingActionButton ibStop;
    @BindView(R.id.ibPauseStop)
    FloatingActionButton ibPauseStop;
    @BindView(R.id.pause_buttons_panel)
    View pause_buttons_panel;
    @BindView(R.id.striming_buttons_panel)
    View striming_buttons_panel;
    @BindView(R.id.ibCameraTurn)
    FloatingActionButton ibCameraTurn;
    @BindView(R.id.ibPauseStream)
    FloatingActionButton ibPauseStream;
    @BindView(R.id.ibMic)
    FloatingActionButton ibMic;
    @BindView(R.id.ibFlash)
    FloatingActionButton ibFlash;
    @BindView(R.id.flProgress)
    FrameLayout progressBar;
    @BindView(R.id.ibCustomerDetails)
    AppCompatImageButton ibCustomerDetails;
    @BindView(R.id.ibVehicleDetails)
    AppCompatImageButton ibVehicleDetails;
    @BindView(R.id.rvCustomerDetailsList)
    RecyclerView rvCustomerDetailsList;
    @BindView(R.id.rvVehicleDetailsList)
    RecyclerView rvVehicleDetailsList;
    @BindView(R.id.vehicle_photo)
    ImageView vehiclePhoto;
    @BindView(R.id.tvYearMake)
    TextView tvYearMake;
    @BindView(R.id.tvModelTrim)
    TextView tvModelTrim;
    @BindView(R.id.ivShadow4dpElevBottom)
    ImageView ivShadow4dpElevBottom;
    @BindView(R.id.pause_shadow)
    FrameLayout pauseShadow;
    @BindView(R.id.tvToLandscape)
    protected TextView tvToLandscape;
    @BindView(R.id.flLandscape)
    protected FrameLayout flLandscape;
    /**
     * Read from the launch extras and replaced by a vehicle result; each change is pushed to the
     * presenter through setupVehicle.
     */
    protected int vehicleID;
    /**
     * Created with the activity and reused throughout: startStream configures and starts it, the
     * control buttons toggle its tracks and camera, and onDestroy stops it.
     */
    protected RtcClient rtcClient = new RtcClient();
    /**
     * Captured when the activity object is built, so onDestroy can put back the default handler
     * that existed at that moment.
     */
    private final Thread.UncaughtExceptionHandler appExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * True while the vehicle panel should be shown; set by its button and by flings, then applied
     * by showOrHideVehicleDetail.
     */
    protected boolean isVehicleDetail;
    /**
     * True while the customer panel should be shown; set by its button and by flings, then applied
     * by showOrHideUserDetail.
     */
    protected boolean isShowUserDetail;
    GestureDetector gestureDetector;
    /**
     * Starts true for an enabled microphone; pauseClick reads it so resuming does not turn on
     * audio the user muted.
     */
    protected boolean isMic = true;
    private String lvsUID;
    /**
     * Right edge from the customer list's last layout, used as the screen width by the right-panel
     * swipe tests; it stays 0 until that list is laid out.
     */
    private int screenWidth;
    /**
     * False until startStream or a pause button turns it on; pauseClick ignores calls that would
     * not change it.
     */
    protected boolean isStream;

    /**
     * Puts the stream id and vehicle id under the keys onCreate reads back, and starts the screen
     * for a result with request code 999.
     */
    public static void start(Activity context, String lvsUID, int vehicleID) {
        Intent intent = new Intent(context, StreamActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("lvsUID", lvsUID);
        bundle.putInt("vehicleID", vehicleID);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, 999);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_streaming;
    }

    /**
     * Hides the status and navigation bars; the sticky immersive flag lets an edge swipe show them
     * briefly before they hide again.
     */
    private static int getSystemUiVisibility() {
        return View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this and the window
        // flags come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        // Lets the screen appear over the lock screen, turn the display on and keep it on while
        // the stream runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams
                .FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility());
        super.onCreate(savedInstanceState);
        // Uses the first camera id and replaces the presenter's video size with the closest
        // supported SurfaceTexture output size; if camera access fails, the presenter keeps its
        // own size.
        try {
            CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
            String cameraId = manager.getCameraIdList()[0];
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            Size previewSize = getOptimalPreviewSize(Arrays.asList(characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    .getOutputSizes(SurfaceTexture.class)), presenter.getVideoWidth(), presenter.getVideoHeight());
            Timber.e("choose " + previewSize);
            if (previewSize != null) {
                presenter.setVideoWidth(previewSize.getWidth());
                presenter.setVideoHeight(previewSize.getHeight());
            }
        } catch (CameraAccessException ex) {
            ex.printStackTrace();
        }
        // Without extras no stream id or vehicle id reaches the presenter from here.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lvsUID = bundle.getString("lvsUID");
            vehicleID = bundle.getInt("vehicleID");
            setupVehicle();
        }
        // Parks both detail lists far off screen until their layout listeners place them just
        // outside the visible edges.
        rvVehicleDetailsList.setX(-3000);
        rvCustomerDetailsList.setX(3000);
        // Offers the stream link through the share chooser, then closes the screen.
        ibStop.setOnClickListener(view -> {
            shareLink();
            finish();
        });
        ibCameraTurn.setOnClickListener(view -> rtcClient.switchCamera());
        // Flips the mic flag, applies it to the client and tints the button: primary color when
        // live, dark red when muted.
        ibMic.setOnClickListener(view -> {
            isMic = !isMic;
            rtcClient.setAudioEnabled(isMic);
            if (isMic) {
                ibMic.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.ColorButtonPrimary)));
            } else {
                ibMic.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_dark_red)));
            }
        });
        ibCustomerDetails.setOnClickListener(view -> {
            isShowUserDetail = !isShowUserDetail;
            showOrHideUserDetail();
        });
        ibVehicleDetails.setOnClickListener(view -> {
            isVehicleDetail = !isVehicleDetail;
            showOrHideVehicleDetail();
        });
        SwipeDetector detector = new SwipeDetector();
        streamView.performClick();
        // Consumes every touch on the video, turns each finger lift into a click, and feeds every
        // event to the gesture detector for fling handling.
        streamView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.performClick();
            }
            gestureDetector.onTouchEvent(event);
            return true;
        });
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (detector.isLeftPanelOpen(e1, e2, velocityX)) {
                    Timber.d("isLeftPanelOpen");
                    isVehicleDetail = true;
                    showOrHideVehicleDetail();
                    return true;
                } else if (detector.isLeftPanelClose(e1, e2, velocityX)) {
                    Timber.d("isLeftPanelClose");
                    isVehicleDetail = false;
                    showOrHideVehicleDetail();
                    return true;
                } else if (detector.isRightPanelOpen(e1, e2, velocityX)) {
                    isShowUserDetail = true;
                    showOrHideUserDetail();
                    return true;
                } else if (detector.isRightPanelClose(e1, e2, velocityX)) {
                    isShowUserDetail = false;
                    showOrHideUserDetail();
                    return true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
        // Both pause buttons flip the stream state and pass true so the presenter is told.
        ibPause.setOnClickListener(view -> {
            pauseClick(!isStream, true);
        });
        ibPauseStream.setOnClickListener(view -> {
            pauseClick(!isStream, true);
        });
        ibPauseStop.setOnClickListener(view -> {
            shareLink();
            finish();
        });
        // Opens the inventory only when the presenter grants inventory access; otherwise shows the
        // access-denied error.
        bSelectAnotherVehicle.setOnClickListener(view -> {
            if (presenter.isAccessInventory()) {
                InventoryActivity.start(this);
            } else {
                onError(R.string.access_denied);
            }
        });
        progressBar.setOnClickListener(view -> {
            //Stub for block click
        });

        // Rotates the landscape hint by 270 minus the angle and hides the overlay when the angle
        // is unknown (-1) or strictly between 240 and 300. Example: at 270 the rotation is 0 and
        // the overlay hides; at 0 the rotation is 270 and the overlay shows.
        mOrientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                tvToLandscape.setRotation(270 - orientation);
                if (orientation == -1 ||
                        orientation > 240 && orientation < 300) {
                    if (flLandscape.getVisibility() != View.GONE) {
                        flLandscape.setVisibility(View.GONE);
                    }
                } else {
                    flLandscape.setVisibility(View.VISIBLE);
                }
                Timber.e("orientation = " + orientation);
            }
        };
        Timber.e("orientation = " + mOrientationEventListener.canDetectOrientation());
        // Without orientation support no callbacks arrive, so the overlay keeps the visibility the
        // layout gives it.
        if (mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        }
    }

    /**
     * Among sizes within 0.2 of the target aspect ratio, picks the one whose height is closest to
     * the target height; if none fits the ratio, picks the closest height overall. Example for
     * 1280x720 (ratio 1.78): 640x480 (1.33) is skipped, 1920x1080 is 360 off, 1280x720 is 0 off
     * and wins. Ties keep the earlier size, and a null or empty list gives null.
     */
    private Size getOptimalPreviewSize(List<Size> sizes, int width, int height) {
        @SuppressWarnings("UnnecessaryLocalVariable") final double ASPECT_TOLERANCE = 0.2;
        double targetRatio = (double) width / height;
        if (sizes == null) return null;
        Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        int targetHeight = height;
        // Try to find an size match aspect ratio and size
        for (Size size : sizes) {
            double ratio = (double) size.getWidth() / size.getHeight();
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
            if (Math.abs(size.getHeight() - targetHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.getHeight() - targetHeight);
            }
        }
        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Size size : sizes) {
                if (Math.abs(size.getHeight() - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.getHeight() - targetHeight);
                }
            }
        }
        return optimalSize;
    }

    /**
     * Sends the presenter's stream link as plain text through a chooser, so the user picks the
     * target app.
     */
    private void shareLink() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Video");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, presenter.getLvsLink());
        startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    /**
     * Applies a running or paused state: sets video on or off, turns audio on only when running
     * and unmuted, and swaps the streaming panel for the pause panel, shadow and vehicle-switch
     * button. The second flag decides whether the presenter is told; startStream passes false, the
     * buttons and onStop pass true.
     */
    private void pauseClick(boolean isStream, boolean showButtons) {
        // Repeating the current state does nothing, so the client and presenter are not told
        // twice.
        if (this.isStream == isStream) return;
        this.isStream = isStream;
        if (isMic) rtcClient.setAudioEnabled(isStream);
        else rtcClient.setAudioEnabled(false);
        rtcClient.setVideoEnabled(isStream);
        if (showButtons) presenter.streamIsRun(isStream);
        if (isStream) {
            striming_buttons_panel.setVisibility(View.VISIBLE);
            streamView.setAlpha(1.0f);
            streamView.setVisibility(View.VISIBLE);
            pause_buttons_panel.setVisibility(View.GONE);
            pauseShadow.setVisibility(View.GONE);
            bSelectAnotherVehicle.setVisibility(View.GONE);
        } else {
            streamView.setAlpha(0.0f);
            streamView.setVisibility(View.GONE);
            pause_buttons_panel.setVisibility(View.VISIBLE);
            pauseShadow.setVisibility(View.VISIBLE);
            bSelectAnotherVehicle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pushes the current stream id and vehicle id to the presenter; runs in onCreate when extras
     * exist and after a vehicle result.
     */
    protected void setupVehicle() {
        presenter.setLvsUid(lvsUID);
        presenter.setVehicleID(vehicleID);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The permission dispatcher calls init once the camera, audio and network permissions are
        // held, asking for them first if needed; this happens on every start.
        StreamActivityPermissionsDispatcher.initWithPermissionCheck(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Animates the customer list's translation to 0 to show it, or to its own width to push it off
     * to the right.
     */
    private void showOrHideUserDetail() {
        if (isShowUserDetail) rvCustomerDetailsList.animate().translationX(0);
        else rvCustomerDetailsList.animate().translationX(rvCustomerDetailsList.getWidth());
    }

    /**
     * Animates the vehicle list's translation to 0 to show it, or to minus its width to push it
     * off to the left.
     */
    private void showOrHideVehicleDetail() {
        if (isVehicleDetail) rvVehicleDetailsList.animate().translationX(0);
        else rvVehicleDetailsList.animate().translationX(-1 * rvVehicleDetailsList.getWidth());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground pauses video and audio and tells the presenter.
        pauseClick(false, true);
    }

    @Override
    protected void onDestroy() {
        // The listener is disabled under the same condition that enabled it, and the field is
        // cleared afterward.
        if (mOrientationEventListener != null && mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.disable();
            mOrientationEventListener = null;
        }
        // Puts back the process-wide default handler that was in place when this screen was made.
        Thread.setDefaultUncaughtExceptionHandler(appExceptionHandler);
        // The client stops before the renderer it draws into is released, and the presenter is
        // told last, after the base class has torn down.
        if (rtcClient != null)
            rtcClient.stopStream();
        if (streamView != null)
            streamView.release();
        super.onDestroy();
        if (presenter != null)
            presenter.onStop();
    }

    @NeedsPermission({Manifest.permission.INTERNET, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA})
    public void init() {
        Timber.e(Thread.currentThread().getName());
        presenter.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999 && resultCode == RESULT_OK) {
            vehicleID = data.getExtras().getInt("vehicle_id");
            Intent intent = new Intent();
            intent.putExtra("vehicle_id", vehicleID);
            setResult(RESULT_OK, intent);
            setupVehicle();
        }
    }

    @Override
    public void startStream(String url, String streamToken) {
        Timber.e("Stream " + Thread.currentThread().getName() + "  " + presenter.getVideoWidth() + "  " + presenter.getVideoHeight());
        pauseClick(true, false);
        rtcClient
                .setVideoWidth(presenter.getVideoWidth())
                .setVideoHeight(presenter.getVideoHeight())
                .init(presenter.getContext(), url, streamToken, new ConnectionState() {
                    @Override
                    public void onConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                        Timber.e("PeerConnectionModule onIceConnectionChange!!! --- " + iceConnectionState.name());
                        StreamActivity.this.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                switch (iceConnectionState) {
                                    case CONNECTED:
                                        progressBar.setVisibility(View.GONE);
                                        break;
                                    case FAILED:
                                        Toast.makeText(StreamActivity.this, R.string.server_fail, Toast.LENGTH_LONG).show();
                                        StreamActivity.this.finish();
                                        break;
                                    case DISCONNECTED:
                                        Toast.makeText(StreamActivity.this, R.string.no_inet_conn, Toast.LENGTH_LONG).show();
                                        StreamActivity.this.finish();
                                        break;
                                }
                            }
                        });
                    }
                });
        // The renderer is released, then set up again on the client's EGL context and scaled to
        // fill the view while keeping its aspect ratio.
        streamView.release();
        streamView.init(rtcClient.getEglBaseContext(), null);
        streamView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        streamView.setAlpha(1.0f);
        // A failed start is told and closes the screen, as a failed connection does.
        try {
            rtcClient.startStream(videoFrame -> streamView.onFrame(videoFrame));
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, R.string.server_fail, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StreamActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void setImageURL(String imageURL) {
        Picasso.with(this).load(imageURL).into(vehiclePhoto);
    }

    @Override
    public void setUserDescriptionAdapter(StreamPresenter.UserDescriptionAdapter userDescriptionAdapter) {
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this);
        rvCustomerDetailsList.setLayoutManager(horizontalLayoutManager);
        rvCustomerDetailsList.setHasFixedSize(true);
        rvCustomerDetailsList.setAdapter(userDescriptionAdapter);
        rvCustomerDetailsList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            Timber.d(" addOnLayoutChangeListener %s , %s , %s , %s , %s , %s , %s , %s , ", left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            v.setX(right);
            screenWidth = right;
        });

    }

    @Override
    public void setVehicleDescriptionAdapter(StreamPresenter.VehicleDescriptionAdapter vehicleDescriptionAdapter) {
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this);
        rvVehicleDetailsList.setLayoutManager(horizontalLayoutManager);
        rvVehicleDetailsList.setAdapter(vehicleDescriptionAdapter);
        rvVehicleDetailsList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            v.setX(v.getWidth() * -1);
        });
    }

    @Override
    public void setTitleToolbar(String year, String makeModelTrim) {
        tvYearMake.setText(year);
        tvModelTrim.setText(makeModelTrim);
    }

    /**
     * Classifies horizontal flings by distance, speed and start point; the no-argument constructor
     * uses 120 px and 200 px per second.
     */
    public class SwipeDetector {
        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;
        private int swipe_distance;
        private int swipe_velocity;

        public SwipeDetector(int swipe_distance, int swipe_velocity) {
            this.swipe_distance = swipe_distance;
            this.swipe_velocity = swipe_velocity;
        }

        public SwipeDetector() {
            this.swipe_distance = SWIPE_MIN_DISTANCE;
            this.swipe_velocity = SWIPE_THRESHOLD_VELOCITY;

        }

        /**
         * Leftward fling starting within the vehicle panel's width plus 200 px of the left edge.
         * Example: with a 400 px panel, a start at 550 passes because 550 < 600.
         */
        public boolean isLeftPanelClose(MotionEvent e1, MotionEvent e2, float velocityX) {
            return isSwipeLeft(e1, e2, velocityX) &&
                    e1.getX() < rvVehicleDetailsList.getWidth() + 200;
        }

        /**
         * Rightward fling starting within 300 px of the left edge.
         */
        public boolean isLeftPanelOpen(MotionEvent e1, MotionEvent e2, float velocityX) {
            return isSwipeRight(e1, e2, velocityX) &&
                    e1.getX() < 300;
        }

        /**
         * Leftward fling starting within 300 px of screenWidth; while screenWidth is still 0, any
         * start point passes.
         */
        public boolean isRightPanelOpen(MotionEvent e1, MotionEvent e2, float velocityX) {
            return isSwipeLeft(e1, e2, velocityX) &&
                    e1.getX() > screenWidth - 300;
        }

        /**
         * Rightward fling starting right of screenWidth minus the customer panel width minus 200.
         */
        public boolean isRightPanelClose(MotionEvent e1, MotionEvent e2, float velocityX) {
            return isSwipeRight(e1, e2, velocityX) &&
                    e1.getX() > screenWidth - rvCustomerDetailsList.getWidth() - 200;
        }

        /**
         * Counts as left when the start x exceeds the end x by more than the distance threshold.
         * Example: from 500 to 300 is 200 > 120, and with |velocityX| at 250 > 200 it counts.
         */
        public boolean isSwipeLeft(MotionEvent e1, MotionEvent e2, float velocityX) {
            return isSwipe(e1.getX(), e2.getX(), velocityX);
        }

        /**
         * Same test with the points swapped, so the end x must exceed the start x.
         */
        public boolean isSwipeRight(MotionEvent e1, MotionEvent e2, float velocityX) {
            return isSwipe(e2.getX(), e1.getX(), velocityX);
        }

        private boolean isSwipeDistance(float x1, float x2) {
            return x1 - x2 > swipe_distance;
        }

        private boolean isSwipeSpeed(float velocityX) {
            // Uses the absolute speed, so direction comes only from the positions.
            return Math.abs(velocityX) > swipe_velocity;
        }

        private boolean isSwipe(float x1, float x2, float vX) {
            return isSwipeDistance(x1, x2) && isSwipeSpeed(vX);
        }

    }


}
