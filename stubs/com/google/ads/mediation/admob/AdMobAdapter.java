// Stand-in for Google Mobile Ads, which no registry here serves: it serves no ads and uses no
// network. This class only names the adapter whose extras an AdRequest carries.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
