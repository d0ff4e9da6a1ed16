package com.facebook.appevents.a.adapter.smaato;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterSmaato extends AdPlatformAdapter {
}
