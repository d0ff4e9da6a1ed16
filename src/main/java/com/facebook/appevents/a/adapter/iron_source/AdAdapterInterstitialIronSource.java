package com.facebook.appevents.a.adapter.iron_source;

import com.facebook.appevents.a.adapter.AdAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterInterstitialIronSource extends AdAdapter {
}
