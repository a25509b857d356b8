/*
 * Builds the two-second alert shown when a correct answer moves the player up a level, adding the
 * player's picture for the new level.
 */
package assign2;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Image;

public class alrtNextLevel extends Alert {

	public alrtNextLevel(int level, int earnedPoints, int gender) {
		super("Next Level", (gameConstants.correctAnswers[randomgen
				.generateNumber(gameConstants.howmanyMESSAGES)]
				+ "\nYou earned " + String.valueOf(earnedPoints) + " points"
				+ "\nYou advanced to level " + String.valueOf(level)), null,
				AlertType.INFO);

		Image imgPicture;
		
		// Here level is 1 to 4, so level - 1 picks image 0 to 3 from the gender row (0 boy, 1
		// girl); if loading fails, the alert still appears without a picture.
		try {
			imgPicture = Image
					.createImage(gameConstants.images[gender][level - 1]);
			setImage(imgPicture);
		} catch (Exception ex) {
			System.out.print("couldn't find image\n");
		}

		setTimeout(2000);
	}

}
