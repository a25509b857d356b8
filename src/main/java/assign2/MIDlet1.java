package assign2;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the phone runtime creates and starts. It holds the one game engine.
 */
public class MIDlet1 extends MIDlet {

	private gameEngine engine = null;

	protected void startApp() {
		// After pauseApp the runtime calls startApp again, and the same game goes on.
		if (engine == null) {
			engine = new gameEngine(this);
			engine.intro();
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	/**
	 * Shows a screen or an alert. An alert goes back to the screen shown before it.
	 */
	public void setDisplay(Displayable d) {
		Display.getDisplay(this).setCurrent(d);
	}
}
