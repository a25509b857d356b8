/*
 * Question screen: it shows the level in the title, the points collected and a numeric answer
 * field labeled with the question. The engine refreshes these through setLevel, setPoints and
 * setQuestion, and Check sends the parsed answer to checkAnswer.
 */
package assign2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public class questionForm extends Form implements CommandListener {
	
	private StringItem siPoints;
	private TextField tfAnswer;
	private Command cmdCheckIt;
	private Command cmdExit;
	private gameEngine engine;
	
	public questionForm(gameEngine e){
		super("Level");
		
		engine = e;
		
        siPoints = new StringItem("","");
        // Numeric input allows at most 3 characters. The largest answer, 99 + 99 = 198, fits.
        tfAnswer = new TextField("", "", 3, TextField.NUMERIC);
        append(siPoints);
        append(tfAnswer);
        
        cmdCheckIt = new Command("Check", Command.SCREEN, 1);
		cmdExit = new Command("Exit", Command.EXIT, 2);        
		
		addCommand(cmdCheckIt);
		addCommand(cmdExit);
		this.setCommandListener(this);
	}

	public void setPoints(int points){
		siPoints.setText("Points collected: "+String.valueOf(points));
	}
	
	/**
	 * Clears the old input so each question starts with an empty field.
	 */
	public void setQuestion(String q){
		tfAnswer.setLabel(q+" =");
		tfAnswer.setString("");
	}
	
	public void setLevel(int level){
		setTitle("Level "+String.valueOf(level));
	}
	
	public void commandAction(Command c, Displayable d)
	{                        
        if (c == cmdCheckIt) {
        	String strAnswer = tfAnswer.getString();
        	// Empty input or a lone minus sign is ignored, because parseInt would throw on it.
        	if (!strAnswer.equals("") && !strAnswer.equals("-")){        	        	        	
        		// The parsed value goes to the engine, which scores it and decides the next
        		// screen.
        		engine.checkAnswer(Integer.parseInt(tfAnswer.getString()));
        	}
        }
		else if (c == cmdExit) {
			engine.getMidlet().destroyApp(false);
			engine.getMidlet().notifyDestroyed();
		}
    }	
}
