// Stand-in for com.google.android.gms.vision.CameraSource (Play services Mobile Vision, not served
// here): a plain camera. start() opens the device's camera with the requested facing (looked up in
// the CameraManager; none gives an IOException, as the real one does) and then hands a frame of
// what the camera sees to the detector ten times a second on the main thread, until stop().
// takePicture() hands the picture of what the camera sees as JPEG bytes. What the cameras see is
// set with setScene (a test plays the world in front of the device); with no scene the frames are
// empty.
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CameraSource {
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private static final long INTERVALO_FRAMES_MS = 100;
    private static volatile Frame escena;

    private final Context context;
    private final int facing;
    private final int ancho;
    private final int alto;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Detector<?> detector;
    private boolean enMarcha;

    private final Runnable entregarFrame = new Runnable() {
        @Override
        public void run() {
            if (!enMarcha || detector == null) return;
            Frame actual = escena;
            detector.receiveFrame(actual != null ? actual : new Frame.Builder().build());
            if (enMarcha) handler.postDelayed(this, INTERVALO_FRAMES_MS);
        }
    };

    private CameraSource(Context context, Detector<?> detector, int facing, int ancho, int alto) {
        this.context = context;
        this.detector = detector;
        this.facing = facing;
        this.ancho = ancho;
        this.alto = alto;
    }

    /** What the device's cameras see from now on; null for nothing. */
    public static void setScene(Frame scene) {
        escena = scene;
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (enMarcha) return this;
        if (!existeCamara()) throw new IOException("No camera with facing " + facing);
        enMarcha = true;
        handler.postDelayed(entregarFrame, INTERVALO_FRAMES_MS);
        return this;
    }

    public void stop() {
        enMarcha = false;
        handler.removeCallbacks(entregarFrame);
    }

    public void release() {
        stop();
        detector = null;
    }

    public void takePicture(ShutterCallback shutter, PictureCallback jpeg) {
        handler.post(() -> {
            if (shutter != null) shutter.onShutter();
            Frame actual = escena;
            Bitmap imagen = actual != null ? actual.getBitmap() : null;
            if (imagen == null) {
                imagen = Bitmap.createBitmap(ancho > 0 ? ancho : 640, alto > 0 ? alto : 480, Bitmap.Config.ARGB_8888);
                imagen.eraseColor(Color.BLACK);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            imagen.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            if (jpeg != null) jpeg.onPictureTaken(bytes.toByteArray());
        });
    }

    private boolean existeCamara() {
        int lente = facing == CAMERA_FACING_FRONT
                ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facingCamara = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facingCamara != null && facingCamara == lente) return true;
            }
        } catch (CameraAccessException e) {
            return false;
        }
        return false;
    }

    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    public static class Builder {
        private final Context context;
        private final Detector<?> detector;
        private int facing = CAMERA_FACING_BACK;
        private int ancho;
        private int alto;

        public Builder(Context context, Detector<?> detector) {
            this.context = context;
            this.detector = detector;
        }

        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.ancho = width;
            this.alto = height;
            return this;
        }

        /** A fixed-focus stand-in: frames are always sharp. */
        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(context, detector, facing, ancho, alto);
        }
    }
}
