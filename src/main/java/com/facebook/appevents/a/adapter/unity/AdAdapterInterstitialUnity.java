package com.facebook.appevents.a.adapter.unity;

import com.facebook.appevents.a.adapter.AdAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterInterstitialUnity extends AdAdapter {
}
