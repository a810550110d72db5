// Stand-in for Facebook Audience Network's banner view: a plain solid box of the banner's height
// that remembers it was asked to load, until destroyed, and fetches nothing.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    public boolean loaded;

    /**
     * placementId is unused here; Audience Network requests ads by it.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setBackgroundColor(Color.GRAY);
        setMinimumHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
        loaded = true;
    }

    public void destroy() {
        loaded = false;
    }
}
