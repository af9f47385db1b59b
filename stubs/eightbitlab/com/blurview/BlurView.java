// Stand-in for BlurView's BlurView (eightbitlab.com.blurview): nothing is blurred; once set up with a
// target it covers it with the frame-clear drawable (the window background) and shows its own children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private BlurTarget target;
    private float blurRadius;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(BlurTarget target) {
        this.target = target;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        if (frameClearDrawable != null && frameClearDrawable.getConstantState() != null) {
            setBackground(frameClearDrawable.getConstantState().newDrawable().mutate());
        } else {
            setBackground(frameClearDrawable);
        }
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }
}
