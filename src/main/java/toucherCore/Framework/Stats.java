/*
 * Keeps named integer stats in insertion order, which is the order they are shown on screen. Each
 * stat has a floor and an optional critical threshold.
 */
package toucherCore.Framework;

import java.util.LinkedHashMap;

public class Stats extends LinkedHashMap<String, Stats.Stat> {
	public static class Stat {
		public int value, min, critical;
		public boolean shown;
	}

	public void Clear() {
		clear();
	}

	public void AddStat(String name, int value, boolean unused, boolean hasCritical, boolean shown, boolean alsoUnused, int min, int critical) {
		Stat stat = new Stat();
		stat.value = value;
		stat.shown = shown;
		stat.min = min;
		// Without a critical value the threshold is Integer.MIN_VALUE, so InCriticalState is true
		// only at that exact value.
		stat.critical = hasCritical ? critical : Integer.MIN_VALUE;
		put(name, stat);
	}

	public Stat GetStat(String name) {
		return get(name);
	}

	public boolean InCriticalState(String name) {
		Stat stat = get(name);
		return stat != null && stat.value <= stat.critical;
	}
}
