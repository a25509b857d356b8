/*
 * List screen for choosing the starting level, opened from the info form. Its entries are labeled
 * 0 to 4, so the selected index equals the level number and the levels table row.
 */
package assign2;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class levelList extends List implements CommandListener {

	private Command cmdExit = new Command("Exit", Command.EXIT, 2);
	private Command cmdOK = new Command("OK", Command.SCREEN, 1);
	private infoForm myParent;
    
    public levelList(infoForm p){
    	super("Level list", Choice.EXCLUSIVE);
    	myParent = p;
    	
    	append("0",null);
    	append("1",null);
    	append("2",null);
    	append("3",null);
    	append("4",null);   	
    	
    	addCommand(cmdOK);        
		setCommandListener(this);    	
    }
	
    public void commandAction(Command c, Displayable d)
	{                        
        if (c == cmdOK) {
        	// Passes the index back to the info form, which stores it in the engine and shows
        	// itself again.
        	myParent.setLevel(this.getSelectedIndex());
        }
    }	
}
