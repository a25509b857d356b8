/*
 * Builds an info alert for a wrong answer with one of three random messages: the no-argument form
 * asks for another try and closes after two seconds, while the other form reveals the correct
 * result.
 */
package assign2;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

public class alrtIncorrectAnswer extends Alert {

	public alrtIncorrectAnswer() {
		super("Incorrect answer", (gameConstants.incorrectAnswers[randomgen
				.generateNumber(gameConstants.howmanyMESSAGES)]
				+ "\nTry again!"), null, AlertType.INFO);

		setTimeout(2000);
	}

	public alrtIncorrectAnswer(int correctAnswer) {
		super("Incorrect answer", (gameConstants.incorrectAnswers[randomgen
				.generateNumber(gameConstants.howmanyMESSAGES)]
				+ "\nThe correct answer is: " + String.valueOf(correctAnswer)), null,
				AlertType.INFO);

		// The revealed answer stays until the player dismisses it.
		setTimeout(Alert.FOREVER);
	}

}
