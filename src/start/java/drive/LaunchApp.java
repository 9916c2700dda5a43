package drive;

import android.app.AlertDialog;

import com.fenberex.app.shengcai.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the replacement backend, then the app from its launch page, and
 * prints each screen it reaches with its texts while it takes its steps: by default "click 登录";
 * -Dsteps="..." gives others, split by ';': click ID-OR-TEXT | touch ID-OR-TEXT | type ID TEXT | pull ID | back | ok | cancel | wait MS | shot FILE.PNG
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	@Test
	public void run() throws Exception {
		AppDriver app = new AppDriver(true);
		app.launch(SplashActivity.class);
		app.advance(2000);
		String steps = System.getProperty("steps", "click 登录");
		for (String step : steps.split(";")) {
			// At most three words, so the TEXT of "type ID TEXT" keeps its own spaces.
			String[] words = step.trim().split("\\s+", 3);
			// An empty step, such as one after a trailing ';', splits to a single empty word and
			// is skipped.
			if (words[0].isEmpty())
				continue;
			System.out.println("> " + step.trim());
			switch (words[0]) {
			case "click":
				// Drops "click " (five letters and a space) from the trimmed step, so an id or
				// text with spaces is taken whole.
				app.click(step.trim().substring(6).trim());
				break;
			case "touch":
				// Same cut as click: "touch" is also five letters.
				app.touch(step.trim().substring(6).trim());
				break;
			case "type":
				app.type(words[1], words.length > 2 ? words[2] : "");
				break;
			case "pull":
				app.pull(words[1]);
				break;
			case "back":
				app.back();
				break;
			case "ok":
				app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
				break;
			case "cancel":
				app.clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
				break;
			case "wait":
				app.advance(Long.parseLong(words[1]));
				break;
			case "shot":
				app.screenshot(words[1]);
				System.out.println("  (saved " + words[1] + ")");
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + step);
			}
		}
		System.out.println(app.describe());
	}
}
