/*
 * Builds a two-second info alert showing one of three praise messages, picked at random, followed
 * by the points just earned.
 */
package assign2;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

public class alrtCorrectAnswer extends Alert {

	public alrtCorrectAnswer(int earnedPoints) {
		super("Correct answer", (gameConstants.correctAnswers[randomgen
				.generateNumber(gameConstants.howmanyMESSAGES)]
				+ "\nYou earned " + String.valueOf(earnedPoints) + " points."), null,
				AlertType.INFO);

		setTimeout(2000);
	}

}
