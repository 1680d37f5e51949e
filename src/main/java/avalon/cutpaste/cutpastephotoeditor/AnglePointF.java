/*
 * A PointF that can scale itself to unit length and report the signed angle in degrees from one
 * vector to another.
 */
package avalon.cutpaste.cutpastephotoeditor;

import android.graphics.PointF;

//for finding the rotation angle between two vectors
public class AnglePointF extends PointF {
    public AnglePointF(float a, float b) {
        super(a, b);
    }

    public void normalize() {
        float length = (float)Math.sqrt(this.x * this.x + this.y * this.y);
        this.x /= length;
        this.y /= length;
    }

    public static float angleBetween(AnglePointF a, AnglePointF b) {
        a.normalize();
        b.normalize();
        // Both arguments are normalized in place, so the caller's points change; the factor is
        // 180/π, so a=(1,0), b=(0,1) gives 90.
        return (float)(57.29577951308232 * (Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x)));
    }
}
