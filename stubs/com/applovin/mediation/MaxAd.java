/* Stand-in for the AppLovin SDK, which no registry serves: only what ApplovinInterAd and ApplovinNativeAd use. */
package com.applovin.mediation;

public interface MaxAd {
}
