/*
 * Formats one score row as "name: value multiplier = total" and a newline.
 */
package toucherCore.Framework;

public class Score {
	public String line;

	public Score(String value, String multiplier, String total, String name) {
		line = name + ": " + value + " " + multiplier + " = " + total + "\n";
	}
}
