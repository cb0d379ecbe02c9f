// Stand-in for Google Mobile Ads' AdMobAdapter: only a class key for AdRequest's extras bundle.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
