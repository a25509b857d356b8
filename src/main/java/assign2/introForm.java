/*
 * Welcome screen shown by intro(), which the end form's Play Again also triggers. Start moves to
 * the info form, and Exit shuts the MIDlet down.
 */
package assign2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class introForm extends Form implements CommandListener{

	private gameEngine engine;	
	private Command cmdExit = new Command("Exit", Command.EXIT, 2);
    private Command cmdStart = new Command("Start", Command.SCREEN, 1);
    
    public introForm(gameEngine e){
    	super("Arithmetics master");
    	engine = e;
    	
    	append("Welcome!! Start a game and become a master of arithmetics!");

    	addCommand(cmdExit);
    	addCommand(cmdStart);
		setCommandListener(this);    	
    }
    
	public void commandAction(Command c, Displayable d)
	{                        
        if (c == cmdStart) {
        	// start() shows the info form, so the player can change name, gender or level before
        	// each new game.
        	engine.start();
        }
		else if (c == cmdExit) {
			engine.getMidlet().destroyApp(false);
			engine.getMidlet().notifyDestroyed();
		}
    }
}
