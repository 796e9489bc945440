// Stand-in for AdMob ads: it only logs.
package toucherCore.Framework;

public class AdMob {
	public static void ShowInterstitial(String adUnit) {
		android.util.Log.i("AdMob", "interstitial " + adUnit);
	}
}
