/*
 * Plays a branching story defined in XML, all in one activity. onCreate starts analytics and
 * parses the event elements once. Start then lets the subclass set up the stats and opens the
 * starting event. Open applies the event's stat changes and asks the subclass whether the player
 * died. It then rebuilds the screen as a text view followed by one button per choice, and each
 * button calls Open on its target event. Scoring and images also come from the subclass.
 */
package toucherCore.Framework;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;
import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public abstract class TouchBase extends Activity {
	Stats stats = new Stats();
	public LinearLayout screen;
	NodeList events;

	public abstract boolean ShowGalleryButton();
	public abstract boolean ShouldDisplayAdMobAds();
	public abstract String ReturnFlurryID();
	public abstract String ReturnInterstitialID();
	public abstract int GetDeadImage();
	public abstract InputStream GetStoryXml();
	public abstract Score GetFirstScore(Stats stats);
	public abstract Score GetSecondScore(Stats stats);
	public abstract Score GetThirdScore(Stats stats);
	public abstract Score GetFourthScore(Stats stats);
	public abstract String GetFinalScore(Stats stats);
	public abstract PlayerLevel GetLevelResults(Stats stats);
	public abstract void InitializeStats(Stats stats);
	public abstract String GetDefaultDeathText(String deathType);
	public abstract void OnDeath(Stats stats, String deathType);
	public abstract Boolean IsDead(Stats stats, String deathType);
	public abstract Class GetDrawableResourceClass();
	public abstract String GoDirectlyToEvent();

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		Flurry.StartSession(ReturnFlurryID());
		try {
			// A parse failure is rethrown unchecked, so the activity does not start without
			// events.
			events = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(GetStoryXml()).getElementsByTagName("event");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Start();
	}

	void Start() {
		InitializeStats(stats);
		Open(GoDirectlyToEvent());
	}

	void Open(String id) {
		// Falls back to the first event when no id matches. With duplicate ids the last match
		// wins, since the loop never breaks.
		Element event = (Element) events.item(0);
		for (int i = 0; i < events.getLength(); i++) {
			if (((Element) events.item(i)).getAttribute("id").equals(id)) {
				event = (Element) events.item(i);
			}
		}
		NodeList changes = event.getElementsByTagName("stat");
		for (int i = 0; i < changes.getLength(); i++) {
			Element change = (Element) changes.item(i);
			var stat = stats.GetStat(change.getAttribute("name"));
			// Each change is added and then clamped at the stat's min. For example, value 1,
			// change -3 and min 0 give 0.
			stat.value = Math.max(stat.min, stat.value + Integer.parseInt(change.getAttribute("change")));
		}
		String deathType = event.getAttribute("death");
		if (IsDead(stats, deathType)) {
			OnDeath(stats, deathType);
			Show(GetDeadImage(), GetDefaultDeathText(deathType));
		} else {
			StringBuilder text = new StringBuilder(event.getAttribute("text") + "\n");
			// Visible stats are appended in insertion order as "name value", each followed by two
			// spaces.
			stats.forEach((name, stat) -> text.append(stat.shown ? name + " " + stat.value + "  " : ""));
			int image = 0;
			try {
				// Reads the image attribute as a static int field on the drawable class. Any
				// failure leaves 0, which sets no drawable.
				image = GetDrawableResourceClass().getField(event.getAttribute("image")).getInt(null);
			} catch (Exception e) {
			}
			Show(image, text.toString());
			NodeList choices = event.getElementsByTagName("choice");
			for (int i = 0; i < choices.getLength(); i++) {
				Element choice = (Element) choices.item(i);
				AddButton(choice.getTextContent(), () -> Open(choice.getAttribute("event")));
			}
		}
		// Only the text view is present when no choice button was added, as on death or an ending
		// with no choices, so a Score button is offered instead.
		if (screen.getChildCount() == 1) {
			AddButton("Score", this::ShowScore);
		}
	}

	void ShowScore() {
		if (ShouldDisplayAdMobAds()) {
			AdMob.ShowInterstitial(ReturnInterstitialID());
		}
		String text = "";
		for (Score score : new Score[] { GetFirstScore(stats), GetSecondScore(stats), GetThirdScore(stats), GetFourthScore(stats) }) {
			text += score == null ? "" : score.line;
		}
		text += "Final score: " + GetFinalScore(stats) + "\n";
		PlayerLevel level = GetLevelResults(stats);
		// LevelAchieved counts from 1, so level 1 selects Level1Title. Only the title is shown,
		// not the score thresholds.
		Show(0, text + new String[] { level.Level1Title, level.Level2Title, level.Level3Title, level.Level4Title, level.Level5Title }[level.LevelAchieved - 1]);
		AddButton("Play again", this::Start);
	}

	void Show(int image, String text) {
		screen = new LinearLayout(this);
		screen.setOrientation(LinearLayout.VERTICAL);
		TextView view = new TextView(this);
		view.setText(text);
		view.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
		screen.addView(view);
		setContentView(screen);
	}

	void AddButton(String label, Runnable click) {
		Button button = new Button(this);
		button.setText(label);
		button.setOnClickListener(v -> click.run());
		screen.addView(button);
	}
}
