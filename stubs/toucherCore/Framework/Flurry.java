// Stand-in for Flurry analytics: it only logs.
package toucherCore.Framework;

public class Flurry {
	public static void StartSession(String key) {
		android.util.Log.i("Flurry", "session " + key);
	}
}
