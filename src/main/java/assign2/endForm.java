/*
 * Final screen shown after the last level is passed, with a message, the points, the count of
 * incorrect answers and a picture. The engine must call setLabels before showing it, because the
 * items start out empty. Play Again hands control back to the engine's intro screen, and Exit
 * shuts the MIDlet down.
 */
package assign2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

public class endForm extends Form implements CommandListener {

	private gameEngine engine;
	private StringItem siPoints;
	private StringItem siIncorrectAnswers;
	private StringItem siMessage;
	private Command cmdOnceAgain;
	private Command cmdExit;
	private ImageItem iiPicture;
	
	public endForm(gameEngine e){
		super("It's over");
		engine = e;
		
		siMessage = new StringItem("","");
		siPoints = new StringItem("Your points:","");		
		siIncorrectAnswers = new StringItem("Incorrect answers:","");
		
		iiPicture = new ImageItem("", null, ImageItem.LAYOUT_CENTER, null);		
		
		append(siMessage);
		append(siPoints);
		append(siIncorrectAnswers);		
		append(iiPicture);
		
		cmdOnceAgain = new Command("Play Again", Command.SCREEN, 1);
		cmdExit = new Command("EXIT", Command.EXIT, 2);        
		
		addCommand(cmdOnceAgain);
		addCommand(cmdExit);
		this.setCommandListener(this);
	}	
	
	public void commandAction(Command c, Displayable d)
	{                        
        if (c == cmdOnceAgain) {
        	// intro() resets points, incorrect answers, level and attempt before the game starts again.
        	engine.intro();
        }
		else if (c == cmdExit) {
			// destroyApp(false) runs the MIDlet's own cleanup first, and notifyDestroyed then
			// tells the platform it has ended.
			engine.getMidlet().destroyApp(false);
			engine.getMidlet().notifyDestroyed();
		}
    }
	
	/**
	 * Fills every item from the engine's final totals; the name is the text typed on the info
	 * form, and it may be empty.
	 */
	public void setLabels(int points, int incorrectAnswers, String playerName){
		siPoints.setText(String.valueOf(points));
		siIncorrectAnswers.setText(String.valueOf(incorrectAnswers));
		
		siMessage.setText("Congratulations "+playerName+". Now you're the Master of Arithmetics");
		
		Image imgPicture;		
		try{
			// Index 4 is the fifth picture in the player's gender row, which only the finished
			// game uses, since level-up alerts use indices 0 to 3.
			imgPicture = Image.createImage(gameConstants.images[engine.getGender()][4]);
			iiPicture.setImage(imgPicture);
		}catch (Exception ex){
			System.out.print("couldn't find image\n");
		}		
	}
	
	
}
