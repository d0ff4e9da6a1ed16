package com.facebook.appevents.a.adapter.fyber;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterFyber extends AdPlatformAdapter {
}
