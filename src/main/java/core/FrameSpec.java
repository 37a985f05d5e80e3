/*
 * A value type for a size, a rectangle and a format, compared field by field. equals and hashCode
 * use the same three fields, so equal specs hash alike and can serve as map keys.
 */
package core;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

public final class FrameSpec {
    private final Size size;
    private final Rect rect;
    private final int format;

    public FrameSpec(Size size, Rect rect, int format) {
        this.size = size;
        this.rect = rect;
        this.format = format;
    }

    @Override
    public boolean equals(Object other) {
        // The class is final, so this check keeps equals symmetric, and it also makes equals(null)
        // return false.
        if (!(other instanceof FrameSpec)) {
            return false;
        }
        FrameSpec spec = (FrameSpec) other;
        return this.size.equals(spec.size) && this.rect.equals(spec.rect) && this.format == spec.format;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.size, this.rect, this.format);
    }

    @Override
    public String toString() {
        return "FrameSpec{size=" + this.size + ", rect=" + this.rect + ", format=" + this.format + "}";
    }
}
