package com.facebook.appevents.a.adapter.fyber;

import com.facebook.appevents.a.adapter.AdAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterVideoFyber extends AdAdapter {
}
