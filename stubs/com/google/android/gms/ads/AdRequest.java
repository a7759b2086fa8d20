// Stand-in for Google Mobile Ads (stubs/): no ad network is reached, so a load never fills.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
