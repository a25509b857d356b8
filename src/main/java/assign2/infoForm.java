/*
 * Asks for the player's name and gender before play starts, and lets the player pick a starting
 * level through a list screen. Start stores the player info in the engine and shows the first
 * question at the current level. setLevel is the list's way back: it stores the chosen level and
 * returns to this form.
 */
package assign2;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

public class infoForm extends Form implements CommandListener {
	private TextField tfName;
	private ChoiceGroup cgGender;
	private Command cmdExit = new Command("Exit", Command.EXIT, 2);
	private Command cmdStart = new Command("Start", Command.SCREEN, 1);
	private Command cmdChooseLevel = new Command("Choose level", Command.SCREEN,
			3);
	private gameEngine engine;
	private List lstChooseLevel;

	public infoForm(gameEngine e) {
		super("Arithmetics master");

		engine = e;

		lstChooseLevel = new levelList(this);

		// Names are capped at 15 characters.
		tfName = new TextField("What is your name?", "", 15,
				TextField.ANY);
		append(tfName);

		String[] genders = { "boy", "girl" };
		cgGender = new ChoiceGroup("Are you a boy or a girl?",
				Choice.EXCLUSIVE, genders, null);
		append(cgGender);

		addCommand(cmdExit);
		addCommand(cmdStart);
		addCommand(cmdChooseLevel);
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == cmdStart) {
			// Selected index 0 or 1 becomes the gender row used for the pictures, matching the
			// order of the choices, boy then girl.
			engine.setPlayerInfo(tfName.getString(), cgGender.getSelectedIndex());
			engine.firstQuestion();
		} else if (c == cmdExit) {
			engine.getMidlet().destroyApp(false);
			engine.getMidlet().notifyDestroyed();
		} else if (c == cmdChooseLevel) {
			engine.getMidlet().setDisplay(lstChooseLevel);
		}
	}

	/**
	 * The level is stored before this form is shown again, so the next Start uses it.
	 */
	public void setLevel(int number){
		engine.setLevel(number);
		engine.getMidlet().setDisplay(this);
	}
}
