/*
 * Banner ad listener that keeps the given Context and overrides no AdListener callbacks.
 */
package com.briritro.metro_train;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class AdsData extends AdListener {
    private Context mContext;

    public AdsData(Context context) {
        this.mContext = context;
    }
}
