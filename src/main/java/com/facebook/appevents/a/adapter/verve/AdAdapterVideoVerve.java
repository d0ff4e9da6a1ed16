package com.facebook.appevents.a.adapter.verve;

import com.facebook.appevents.a.adapter.AdAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterVideoVerve extends AdAdapter {
}
