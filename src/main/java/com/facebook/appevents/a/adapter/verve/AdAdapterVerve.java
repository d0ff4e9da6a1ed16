package com.facebook.appevents.a.adapter.verve;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterVerve extends AdPlatformAdapter {
}
