/*
 * Drives the Story activity under Robolectric by clicking buttons and reading the text view at
 * child index 0.
 */
package gallaTo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {
	String START = "You wake up a fecto.\nLife 6  Cool 0  Humanity 0  ";
	Story story = Robolectric.buildActivity(Story.class).setup().get();

	String Click(int... buttons) {
		for (int button : buttons) {
			// Index 0 is the text view, so button n sits at child 1 + n.
			story.screen.getChildAt(1 + button).performClick();
		}
		return ((TextView) story.screen.getChildAt(0)).getText().toString();
	}

	@Test
	public void StartsOnTheFirstEvent() {
		assertEquals(START, Click());
		assertEquals(3, story.screen.getChildCount());
	}

	@Test
	public void PlaysToTheEndingAgainAndToDeath() {
		// Three first choices reach the ending. Splitting at the first three newlines skips three
		// score rows and leaves the final score and title.
		assertEquals("Final score: 550\nHeroic fecto", Click(0, 0, 0).split("\n", 4)[3]);
		assertEquals(START, Click(0));
		assertEquals(story.GetDefaultDeathText("death"), Click(1));
		assertEquals("Deaths: 1 no bonus = 0", Click(0).split("\n")[2]);
	}
}
