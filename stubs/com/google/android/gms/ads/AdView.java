// Stand-in for Google Mobile Ads' banner view: a plain solid box that keeps the request it was
// asked to load, until destroyed, and fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdRequest request;

    /**
     * Unlike the library's AdView, this constructor ignores the ad size and ad unit id attributes.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void destroy() {
        request = null;
    }
}
