package com.facebook.appevents.a.adapter.pangle;

import com.facebook.appevents.a.adapter.AdAdapter;

// Placeholder until its ad network's adapters are written.
public class AdAdapterVideoPangle extends AdAdapter {
}
