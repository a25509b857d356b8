/*
 * Plain text box titled "Tester" that shows a given string of up to 200 characters.
 */
package assign2;

import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class tester extends TextBox{
	public tester(String cont){
		super("Tester", cont, 200, TextField.ANY);
	}
}
