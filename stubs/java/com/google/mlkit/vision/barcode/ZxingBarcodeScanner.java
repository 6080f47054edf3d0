/*
 * Stand-in for ML Kit's barcode scanner client: decodes the image with zxing and answers with
 * ML Kit's own Barcode objects, through an already completed Task as the real client's callers
 * expect. Part of the BarcodeScanning stand-in.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

final class ZxingBarcodeScanner implements BarcodeScanner {

    /** ML Kit format bits and the zxing formats they stand for. */
    private static final int[] FORMAT_BITS = {
            Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93,
            Barcode.FORMAT_CODABAR, Barcode.FORMAT_DATA_MATRIX, Barcode.FORMAT_EAN_13,
            Barcode.FORMAT_EAN_8, Barcode.FORMAT_ITF, Barcode.FORMAT_QR_CODE, Barcode.FORMAT_UPC_A,
            Barcode.FORMAT_UPC_E, Barcode.FORMAT_PDF417, Barcode.FORMAT_AZTEC};
    private static final BarcodeFormat[] ZXING_FORMATS = {
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    private final int formats;
    private boolean closed;

    ZxingBarcodeScanner(int formats) {
        this.formats = formats;
    }

    @Override
    public Task<List<Barcode>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        try {
            // Decoding runs right here on the calling thread, unlike ML Kit, which runs detection
            // on a background executor.
            return Tasks.forResult(decode(luminance(image)));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public Task<List<Barcode>> process(MlImage image) {
        // MlImage input always fails in this stub, unlike ML Kit's scanner, which decodes MlImage
        // input as it does InputImage.
        return Tasks.forException(new UnsupportedOperationException("MlImage input is not supported"));
    }

    @Override
    public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
        return process(InputImage.fromBitmap(bitmap, rotationDegrees));
    }

    @Override
    public Task<List<Barcode>> process(Image image, int rotationDegrees) {
        return process(InputImage.fromMediaImage(image, rotationDegrees));
    }

    @Override
    public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
        return process(InputImage.fromMediaImage(image, rotationDegrees, matrix));
    }

    @Override
    public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
        return process(InputImage.fromByteBuffer(buffer, width, height, rotationDegrees, format));
    }

    @Override
    public int getDetectorType() {
        return TYPE_BARCODE_SCANNING;
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }

    @Override
    public void close() {
        closed = true;
    }

    /**
     * The image's rotation is never read, so decoding and the corner points use the pixels as
     * stored, unlike ML Kit, which takes the rotation into account.
     */
    private static LuminanceSource luminance(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        ByteBuffer buffer = image.getByteBuffer();
        int rowStride = width;
        if (buffer == null) {
            // A camera frame: its first plane is the luminance the decoder needs.
            Image.Plane[] planes = image.getPlanes();
            if (planes == null || planes.length == 0) {
                throw new IllegalArgumentException("The image has no pixels");
            }
            buffer = planes[0].getBuffer();
            rowStride = planes[0].getRowStride();
        }
        // NV21, YV12 and YUV_420_888 all start with the Y plane.
        ByteBuffer y = buffer.duplicate();
        y.rewind();
        byte[] data = new byte[Math.min(y.remaining(), rowStride * height)];
        y.get(data);
        return new PlanarYUVLuminanceSource(data, rowStride, data.length / rowStride, 0, 0, width,
                Math.min(height, data.length / rowStride), false);
    }

    private List<Barcode> decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<BarcodeFormat> possible = new ArrayList<>();
        for (int i = 0; i < FORMAT_BITS.length; i++) {
            if (formats == 0 || (formats & FORMAT_BITS[i]) != 0) {
                possible.add(ZXING_FORMATS[i]);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        MultiFormatReader reader = new MultiFormatReader();
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
        // At most one barcode comes back per image, unlike ML Kit, which reports every barcode it
        // finds.
        List<Barcode> barcodes = new ArrayList<>(1);
        barcodes.add(new Barcode(new ResultSource(result)));
        return barcodes;
    }

    /** One zxing result seen through ML Kit's barcode interface. */
    private static final class ResultSource implements BarcodeSource {
        private final Result result;

        ResultSource(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            BarcodeFormat format = result.getBarcodeFormat();
            for (int i = 0; i < ZXING_FORMATS.length; i++) {
                if (ZXING_FORMATS[i] == format) {
                    return FORMAT_BITS[i];
                }
            }
            return Barcode.FORMAT_UNKNOWN;
        }

        @Override
        public int getValueType() {
            // Only URLs and plain text are told apart, unlike ML Kit, which also recognises Wi-Fi,
            // contact, email, phone, SMS, geo and calendar payloads; the getters for those below
            // all give null.
            String text = result.getText();
            if (text != null && (text.startsWith("http://") || text.startsWith("https://"))) {
                return Barcode.TYPE_URL;
            }
            return Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            Point[] points = getCornerPoints();
            if (points == null || points.length == 0) {
                return null;
            }
            Rect rect = new Rect(points[0].x, points[0].y, points[0].x, points[0].y);
            for (Point p : points) {
                rect.union(p.x, p.y);
            }
            return rect;
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            // Gives null even for TYPE_URL, unlike ML Kit, which fills in the URL bookmark for
            // that type.
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        @Override
        public Point[] getCornerPoints() {
            // These are zxing's result points, whose number and placement depend on the format,
            // not the four corners ML Kit reports, so the bounding box above is built from them
            // too.
            ResultPoint[] points = result.getResultPoints();
            if (points == null) {
                return null;
            }
            Point[] corners = new Point[points.length];
            for (int i = 0; i < points.length; i++) {
                corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
            return corners;
        }
    }
}
