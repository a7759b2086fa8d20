// Stand-in for Google Mobile Ads (stubs/): no ad network is reached, so a load never fills.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
