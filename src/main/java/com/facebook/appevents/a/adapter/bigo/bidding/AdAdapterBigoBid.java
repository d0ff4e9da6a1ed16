package com.facebook.appevents.a.adapter.bigo.bidding;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterBigoBid extends AdPlatformAdapter {
}
