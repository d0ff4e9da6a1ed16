package com.facebook.appevents.a.adapter.facebook.bidding;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterFacebookBid extends AdPlatformAdapter {
}
