// Stand-in for Play Billing's purchase: c holds the purchase's JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public class Purchase {
    public JSONObject c;
}
