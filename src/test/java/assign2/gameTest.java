/*
 * Plays the arithmetic game end to end in MicroEmulator's headless runtime, with a fresh MIDlet
 * launched before each test. Every step presses a command by its label through the emulator's
 * display access, then polls Display.getCurrent until a different screen appears. The helpers go,
 * answer and solveShown chain these steps, and solve also asserts that each question obeys its
 * level's row in gameConstants.levels. The tests rely on fixed item positions: on the question
 * form item 0 shows the points and item 1 is the answer field, whose label holds the question.
 */
package assign2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Plays the game in MicroEmulator's headless runtime, through the screens' own commands and items.
 */
public class gameTest {

	private MIDlet1 midlet;
	private Display display;

	@Before
	public void startGame() {
		// The in-memory record store keeps tests from sharing saved data. Loading the MIDlet with
		// the system class loader makes it the same MIDlet1 class as here, so the cast on the next
		// line works.
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "assign2.MIDlet1" });
		midlet = (MIDlet1) MIDletBridge.getCurrentMIDlet();
		display = Display.getDisplay(midlet);
		// Passing null makes this wait until any screen is shown at all.
		waitForChange(null);
	}

	@Test
	public void startShowsTheWelcomeScreen() {
		assertTrue(display.getCurrent() instanceof introForm);
		assertEquals("Arithmetics master", display.getCurrent().getTitle());
		assertEquals("Start Exit", commandLabels());
	}

	@Test
	public void welcomeStartOpensThePlayerScreen() {
		Form info = (Form) go("Start");
		assertTrue(info instanceof infoForm);
		ChoiceGroup gender = (ChoiceGroup) info.get(1);
		assertEquals("What is your name?", info.get(0).getLabel());
		assertEquals("boy girl", gender.getString(0) + " " + gender.getString(1));
		assertEquals("Start Exit Choose level", commandLabels());
	}

	@Test
	public void chosenLevelIsAskedAfterStart() {
		Displayable info = go("Start");
		List levels = (List) go("Choose level");
		assertEquals(5, levels.size());
		assertEquals("4", levels.getString(4));
		levels.setSelectedIndex(3, true);
		assertSame(info, go("OK"));
		assertEquals("Level 3", go("Start").getTitle());
	}

	@Test
	public void startAsksAQuestionOfItsLevel() {
		Form question = startAt(0, "Ann", 0);
		assertEquals("Level 0", question.getTitle());
		assertEquals("Points collected: 0", points(question));
		assertTrue(question.get(1).getLabel().matches("\\d+ [-+*/] \\d+ ="));
		solveShown();
	}

	@Test
	public void questionsKeepToTheRowOfTheirLevel() {
		// This separate engine is used only to generate questions, 300 per level, and never
		// touches the display.
		gameEngine engine = new gameEngine(midlet);
		for (int level = 0; level < gameConstants.levelsNUMBER; level++) {
			for (int i = 0; i < 300; i++) {
				engine.createQuestion(level);
				solve(engine.printCurrentQuestion(), level);
			}
		}
		// The string puts the second argument first, so (3, 7) reads "7 - 3"; a zero divisor is
		// shown and checked as 1.
		testQuestion subtraction = new testQuestion(3, 7, gameConstants.opSUBTRACT);
		assertEquals("7 - 3", subtraction.getStringRepresentation());
		assertEquals(4, subtraction.getResult());
		testQuestion division = new testQuestion(6, 0, gameConstants.opDIVIDE);
		assertEquals("6 / 1", division.getStringRepresentation());
		assertTrue(division.checkResult(6));
	}

	@Test
	public void rightAnswerEarnsPointsByAttempt() {
		Form question = startAt(0, "Ann", 0);
		// An empty answer changes no screen, so waitForChange would fail; a fixed sleep is used
		// before checking that the question is still shown.
		answerField(question).setString("");
		press("Check");
		sleep(300);
		assertSame(question, display.getCurrent());

		// On round wrong = 0, 1, 2 the test gives that many wrong answers (right + 1), then the
		// right one, for 3 + 2 + 1 = 6 points.
		for (int wrong = 0; wrong < 3; wrong++) {
			for (int i = 0; i < wrong; i++) {
				assertTrue(((Alert) answer(solveShown() + 1)).getString().endsWith("Try again!"));
				go("OK");
			}
			String earned = "You earned " + (3 - wrong) + " points";
			assertTrue(((Alert) answer(solveShown())).getString().indexOf(earned) > 0);
			go("OK");
		}
		assertEquals("Points collected: 6", points(question));
	}

	@Test
	public void thirdWrongAnswerRevealsTheAnswerAndCountsIt() {
		Form question = startAt(4, "Ann", 0);
		int right = solveShown();
		answer(right + 1);
		go("OK");
		assertTrue(((Alert) answer(right + 1)).getString().endsWith("Try again!"));
		go("OK");
		Alert reveal = (Alert) answer(right + 1);
		assertTrue(reveal.getString().endsWith("The correct answer is: " + right));
		// Unlike the other alerts this one stays until OK is pressed.
		assertEquals(Alert.FOREVER, reveal.getTimeout());
		assertSame(question, go("OK"));
		assertEquals("Level 4", question.getTitle());
		// After the reveal the right answer ends the game, and the end form's item 2 reads 1, the
		// revealed answer.
		assertEquals("1", ((StringItem) ((Form) answer(solveShown())).get(2)).getText());
	}

	@Test
	public void rightAnswerFinishesTheLevel() throws Exception {
		Form question = startAt(0, "Ann", 1);
		Alert next = (Alert) answer(solveShown());
		assertEquals("Next Level", next.getTitle());
		assertTrue(next.getString().endsWith("You advanced to level 1"));
		// Only the top-left pixel is compared, through colour, to match the alert's image with the
		// expected resource.
		assertEquals(colour(Image.createImage(gameConstants.images[1][0])), colour(next.getImage()));
		go("OK");
		assertEquals("Level 1", question.getTitle());
		solveShown();
	}

	@Test
	public void rightAnswerOnTheLastLevelEndsTheGame() throws Exception {
		startAt(4, "Bob", 0);
		Form end = (Form) answer(solveShown());
		assertEquals("It's over", end.getTitle());
		assertTrue(((StringItem) end.get(0)).getText().indexOf("Bob") > 0);
		assertEquals("3", ((StringItem) end.get(1)).getText());
		assertEquals("0", ((StringItem) end.get(2)).getText());
		Image picture = ((ImageItem) end.get(3)).getImage();
		assertEquals(colour(Image.createImage(gameConstants.images[0][4])), colour(picture));
	}

	@Test
	public void playAgainStartsANewGameFromScratch() {
		Form question = startAt(4, "Ann", 0);
		for (int i = 0; i < 4; i++) {
			// Three misses reveal one answer; the fourth miss hits the next question, which then
			// earns 2 points, as the end form shows.
			answer(solveShown() + 1);
			go("OK");
		}
		Form end = (Form) answer(solveShown());
		assertEquals("2", ((StringItem) end.get(1)).getText());
		assertEquals("1", ((StringItem) end.get(2)).getText());

		assertTrue(go("Play Again") instanceof introForm);
		go("Start");
		// Play Again reuses the same question form and later the same end form, so earlier
		// references still see the new game.
		assertSame(question, go("Start"));
		assertEquals("Level 0", question.getTitle());
		assertEquals("Points collected: 0", points(question));
		for (int level = 0; level < 4; level++) {
			assertTrue(((Alert) answer(solveShown())).getString().indexOf("You earned 3 points") > 0);
			go("OK");
		}
		answer(solveShown());
		// Four rounds at 3 points plus the final right answer at 3 make 15.
		assertEquals("15", ((StringItem) end.get(1)).getText());
		assertEquals("0", ((StringItem) end.get(2)).getText());
	}

	@Test
	public void exitEndsTheMidletOnEachScreen() {
		// Screens 0 to 3 are the welcome, player, question and end screens; after the first, each
		// pass launches a new headless MIDlet.
		for (int screen = 0; screen < 4; screen++) {
			if (screen > 0) {
				startGame();
			}
			if (screen == 1) {
				go("Start");
			} else if (screen > 1) {
				startAt(screen == 2 ? 0 : 4, "Ann", 0);
			}
			if (screen == 3) {
				answer(solveShown());
			}
			// The end screen labels its exit command "EXIT".
			press(screen == 3 ? "EXIT" : "Exit");
			// Polls for up to 250 × 20 ms, five seconds, until the emulator drops the MIDlet's
			// context.
			for (int i = 0; i < 250 && MIDletBridge.getMIDletContext(midlet) != null; i++) {
				sleep(20);
			}
			assertNull(MIDletBridge.getMIDletContext(midlet));
		}
	}

	/** From the welcome screen: fills in the player screen, chooses the level and presses Start. */
	private Form startAt(int level, String name, int gender) {
		Form info = (Form) go("Start");
		((TextField) info.get(0)).setString(name);
		((ChoiceGroup) info.get(1)).setSelectedIndex(gender, true);
		// Level 0 is taken as the default, so the list is opened only for a higher level.
		if (level > 0) {
			((List) go("Choose level")).setSelectedIndex(level, true);
			go("OK");
		}
		return (Form) go("Start");
	}

	/** Types the answer into the question form and presses Check; returns what is shown next. */
	private Displayable answer(int value) {
		answerField((Form) display.getCurrent()).setString(String.valueOf(value));
		return go("Check");
	}

	private int solveShown() {
		Form question = (Form) display.getCurrent();
		// The title has the form "Level 3"; substring(6) skips "Level " and leaves the number.
		return solve(answerField(question).getLabel(), Integer.parseInt(question.getTitle().substring(6)));
	}

	/** Works out the answer to a question such as "7 - 3", and checks it against its level's row. */
	private static int solve(String question, int level) {
		// The label "7 - 3 =" splits into four parts; the trailing "=" is ignored.
		String[] parts = question.split(" ");
		int a = Integer.parseInt(parts[0]);
		int b = Integer.parseInt(parts[2]);
		int operation = "+-*/".indexOf(parts[1]);
		int[] row = gameConstants.levels[level];
		boolean listed = false;
		// The row holds the exclusive operand bound at index 0, the count of allowed operations at
		// index 1 and their codes from index 2.
		for (int i = 2; i < 2 + row[1]; i++) {
			listed |= row[i] == operation;
		}
		assertTrue(question, listed && b < row[0]);
		if (operation == gameConstants.opDIVIDE) {
			// The dividend itself may reach past the bound: with bound 10, "72 / 8" passes since 8
			// < 10 and 72 / 8 = 9 < 10.
			assertTrue(question, b > 0 && a % b == 0 && a / b < row[0]);
			return a / b;
		}
		assertTrue(question, a < row[0]);
		if (operation == gameConstants.opSUBTRACT) {
			// Subtraction questions must never have a negative result.
			assertTrue(question, a >= b);
			return a - b;
		}
		return operation == gameConstants.opADD ? a + b : a * b;
	}

	private static TextField answerField(Form question) {
		return (TextField) question.get(1);
	}

	private static String points(Form question) {
		return ((StringItem) question.get(0)).getText();
	}

	private static int colour(Image image) {
		int[] rgb = new int[1];
		// Reads the single ARGB pixel at (0, 0) into rgb[0].
		image.getRGB(rgb, 0, 1, 0, 0, 1, 1);
		return rgb[0];
	}

	private Vector commands() {
		DisplayAccess access = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
		// These are the emulator's command wrappers for the shown screen; labels are joined with
		// spaces, so a missing command changes the expected string.
		return access.getCurrentUI().getCommandsUI();
	}

	private String commandLabels() {
		Vector commands = commands();
		String labels = "";
		for (int i = 0; i < commands.size(); i++) {
			labels += " " + ((CommandUI) commands.elementAt(i)).getCommand().getLabel();
		}
		return labels.trim();
	}

	/** Presses the command with this label on the current screen, as the phone's soft key does. */
	private void press(String label) {
		Vector commands = commands();
		for (int i = 0; i < commands.size(); i++) {
			Command command = ((CommandUI) commands.elementAt(i)).getCommand();
			if (command.getLabel().equals(label)) {
				// Delivers the command together with the current screen, the same route a soft key
				// press takes.
				MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(command, display.getCurrent());
				return;
			}
		}
		fail("no command " + label + " on " + display.getCurrent());
	}

	private Displayable go(String label) {
		Displayable before = display.getCurrent();
		press(label);
		return waitForChange(before);
	}

	/** Display.setCurrent takes effect a moment later, so this waits for the new screen. */
	private Displayable waitForChange(Displayable before) {
		// Gives up after 250 × 20 ms, five seconds; returns as soon as a non-null screen other
		// than before is current.
		for (int i = 0; i < 250; i++) {
			Displayable now = display.getCurrent();
			if (now != null && now != before) {
				return now;
			}
			sleep(20);
		}
		fail("the screen stayed " + before);
		return null;
	}

	private static void sleep(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Rethrows unchecked so callers need no throws clause.
			throw new RuntimeException(e);
		}
	}
}
