package com.facebook.appevents.a.adapter.admob.bidding;

import com.facebook.appevents.a.cfg.AdShowType;

import java.util.UUID;

/**
 * Ids for Google bid request points: the format, whether the point is reused in the pool, and a
 * random part, so each point's id differs.
 */
public class GBidRequestIdentifierGenerator {
    public static String generateIdentifier(AdShowType adShowType, boolean isReusePool) {
        // The format's name, then "_pool_" or "_", then a random 36-character UUID.
        return adShowType.getName() + (isReusePool ? "_pool_" : "_") + UUID.randomUUID();
    }
}
