/*
 * Supplies the game-specific settings a TouchBase framework asks for: resource hooks, starting
 * stats, death rules and end-of-game scoring. Scoring works through shared fields. The first three
 * score methods each store their points in a field, and GetFinalScore and GetLevelResults add up
 * those fields. So those three methods must run before the totals, or the totals use zero or
 * leftover values.
 */
package gallaTo;

import java.io.InputStream;

import toucherCore.Framework.PlayerLevel;
import toucherCore.Framework.Score;
import toucherCore.Framework.Stats;
import toucherCore.Framework.TouchBase;

import gallaTo.toucher.R;

public class Story extends TouchBase {
	/**
	 * These fields carry each category's points from the score methods to the total and level
	 * calculations.
	 */
	int firstScore = 0;
	int secondScore = 0;
	int thirdScore = 0;
	int fourthScore = 0;
	int finalScore = 0;

	@Override
	public boolean ShowGalleryButton() {
		return false;
	}

	@Override
	public boolean ShouldDisplayAdMobAds() {
		return true;
	}

	@Override
	public String ReturnFlurryID() {
		return "YOUR_FLURRY_API_KEY";
	}

	@Override
	public String ReturnInterstitialID() {
		return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	}

	@Override
	public int GetDeadImage() {
		return R.drawable.skulls_and_smoke;
	}

	@Override
	public InputStream GetStoryXml() {
		return getResources().openRawResource(R.raw.story);
	}

	@Override
	public Score GetFirstScore(Stats stats) {
		// Each Cool point is worth 30, so a Cool value of 5 gives 150.
		firstScore = stats.GetStat("Cool").value*30;
		return  new Score(""+stats.GetStat("Cool").value, "X 30", ""+(stats.GetStat("Cool").value*30), "Coolness");
	}

	@Override
	public Score GetSecondScore(Stats stats) {
		secondScore = stats.GetStat("Humanity").value*30;
		return  new Score(""+stats.GetStat("Humanity").value, "X 30", ""+(stats.GetStat("Humanity").value*30), "Humanity");
	}

	@Override
	public Score GetThirdScore(Stats stats) {

		String mult = "no bonus";
		int score = 0;
		// The flat 100-point bonus is given only when the player never died; a Deaths value of 1
		// or more scores 0.
		if(stats.GetStat("Deaths").value==0){
			mult = "bonus!";
			score = 100;
		}

		thirdScore = score;
		return  new Score(""+stats.GetStat("Deaths").value, mult, ""+score, "Deaths");
	}

	@Override
	public Score GetFourthScore(Stats stats) {
		// There is no fourth score category, so null is returned and fourthScore stays at its
		// initial 0.
		return  null;
	}

	@Override
	public String GetFinalScore(Stats stats) {
		return ""+(firstScore+secondScore+thirdScore);
	}

	@Override
	public PlayerLevel GetLevelResults(Stats stats){
		PlayerLevel l = new PlayerLevel();
		
		l.Level1Score = "800+";
		l.Level1Title = "Beautiful and awesome monster!";
		l.Level2Score = "500+";
		l.Level2Title = "Heroic fecto";
		l.Level3Score = "300+";
		l.Level3Title = "Pretty cool for a fecto";
		l.Level4Score = "100+";
		l.Level4Title = "Hated by most, but not all";
		l.Level5Score = "Less than 100";
		l.Level5Title = "Gross fecto";
		
		// The thresholds are inclusive and checked from the highest down. For example, 150 + 90 +
		// 100 = 340 reaches level 3.
		finalScore = firstScore+secondScore+thirdScore+fourthScore;
		
		if(finalScore>=800){
			l.LevelAchieved = 1;
		}else if(finalScore>=500){
			l.LevelAchieved = 2;
		}else if(finalScore>=300){
			l.LevelAchieved = 3;
		}else if(finalScore>=100){
			l.LevelAchieved = 4;
		}else{
			l.LevelAchieved = 5;
		}
		
		return l;
	}

	@Override
	public void InitializeStats(Stats stats) {
		// Clearing first means every start begins from only these four stats at their initial
		// values.
		stats.Clear();
		stats.AddStat("Life", 6, true, true, true, false, -9999, 0);
		stats.AddStat("Cool", 0, true, false, true, false, 0, 0);
		stats.AddStat("Humanity", 0, true, true, true, false, -9999, 0);
		stats.AddStat("Deaths", 0, true, false, false, true, 0, 0);
	}

	@Override
	public String GetDefaultDeathText(String deathType) {
		// Any death type other than the three named ones gets the generic message.
		return deathType.equals("infection")?"You collapse to the ground and your body begins to convulse. The last thoughts through your head are 'I am infected... NO! NOT THAT!' And then there is only agonizing hunger.":
			deathType.equals("death")?"You finally succumb to your wounds and collapse. Then the lights go out.":
			deathType.equals("humanity")?"You feel your sense of will slipping away as the last remnants of your humanity is usurped by the virus. Now your choices are not your own. Everything you do is in the pursuit of fresh flesh.":
			"Sorry, you're adventure has come to an end. Try again.";			
	}

	@Override
	public void OnDeath(Stats stats, String deathType) {
		// Each death counted here removes the no-death bonus in GetThirdScore.
		stats.GetStat("Deaths").value++;
	}

	@Override
	public Boolean IsDead(Stats stats, String deathType) {
		// The infection and humanity types first check their own stats. Otherwise, or when that
		// check fails, death depends on whether Life is critical.
		if(deathType.equals("infection")&&stats.InCriticalState("Infect")){
			return true;
		}else if(deathType.equals("humanity")&&stats.InCriticalState("Humanity")){
			return true;
		}
		return stats.InCriticalState("Life");
	}

	@Override
	public Class GetDrawableResourceClass() {
		return R.drawable.class;
	}

	@Override
	public String GoDirectlyToEvent() {
		return null;
	}
}
