// Stand-in for the ad library: which network shows an interstitial.
package com.ad.libad;

public enum AdvInteristitialType { TYPE_MOBILDECORE }
