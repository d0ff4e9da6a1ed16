package com.facebook.appevents.a.adapter.unity;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterUnity extends AdPlatformAdapter {
}
