/*
 * Five score and title pairs held as text, plus the level reached.
 */
package toucherCore.Framework;

public class PlayerLevel {
	public String Level1Score, Level1Title, Level2Score, Level2Title, Level3Score, Level3Title, Level4Score, Level4Title, Level5Score, Level5Title;
	public int LevelAchieved;
}
