package com.facebook.appevents.a.adapter.pangle;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterPangle extends AdPlatformAdapter {
}
