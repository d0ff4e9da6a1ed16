package com.facebook.appevents.a.adapter.admob;

import com.facebook.appevents.a.adapter.AdAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterVideoAdmob extends AdAdapter {
}
