/*
 * Show types carry two separate numberings: the game's type, 0 to 2, and the bid server's gbType,
 * 1 to 3. Each is looked up by a linear scan over the values.
 */
package com.facebook.appevents.a.cfg;

/**
 * How an ad shows. type is the number the game uses, gbType the ad_type of the Google bid server.
 */
public enum AdShowType {
    BANNER("banner", 0, 1),
    INTERSTITIAL("interstitial", 1, 2),
    VIDEO("video", 2, 3),
    /**
     * With -1 for both numbers, getByInteger(-1) and getByGbType(-1) find Unknown in the scan, and
     * any other unmatched number reaches it as the fallback.
     */
    Unknown("unknown", -1, -1);

    private final String name;
    private final int type;
    private final int gbType;

    AdShowType(String name, int type, int gbType) {
        this.name = name;
        this.type = type;
        this.gbType = gbType;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getGbType() {
        return gbType;
    }

    public static AdShowType getByInteger(int type) {
        for (AdShowType showType : values()) {
            if (showType.type == type) {
                return showType;
            }
        }
        return Unknown;
    }

    /**
     * For example, getByGbType(2) is INTERSTITIAL while getByInteger(2) is VIDEO, so passing a
     * number from one scheme to the other shifts the type by one.
     */
    public static AdShowType getByGbType(int gbType) {
        for (AdShowType showType : values()) {
            if (showType.gbType == gbType) {
                return showType;
            }
        }
        return Unknown;
    }
}
