package com.facebook.appevents.a.adapter.amazon.bidding;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterAmazonBid extends AdPlatformAdapter {
}
