// Stand-in for BlurView's BlurViewFacade (eightbitlab.com.blurview): the settings returned by
// BlurView.setupWith.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
