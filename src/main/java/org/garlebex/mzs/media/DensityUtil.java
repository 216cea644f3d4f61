package org.garlebex.mzs.media;

import android.content.Context;

public class DensityUtil {

    /**
     * dp times the display's density, rounded to whole pixels.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
