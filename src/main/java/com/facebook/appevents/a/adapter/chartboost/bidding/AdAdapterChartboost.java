package com.facebook.appevents.a.adapter.chartboost.bidding;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterChartboost extends AdPlatformAdapter {
}
