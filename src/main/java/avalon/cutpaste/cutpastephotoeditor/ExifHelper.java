/*
 * Reads an image file's EXIF orientation tag and turns it into a rotation in degrees. The
 * rotate-90, rotate-180 and rotate-270 orientations give 90, 180 and 270; any other orientation,
 * including mirrored ones, gives 0.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.media.ExifInterface;
import android.text.TextUtils;

public class ExifHelper {

    public static int getExifRotation(String imgPath) {
        try {
            ExifInterface exif = new ExifInterface(imgPath);
            String rotationAmount = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            if (!TextUtils.isEmpty(rotationAmount)) {
                int rotationParam = Integer.parseInt(rotationAmount);
                switch (rotationParam) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            }
        } catch (Exception e) {
        }
        // A missing or empty tag, an unreadable file or a non-numeric value caught as an exception
        // also gives 0.
        return 0;
    }
}
