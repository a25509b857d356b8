/*
 * Keeps the game state and moves the player between screens. The constructor builds every form and
 * passes itself to each, and those forms call back into start, firstQuestion, checkAnswer and
 * intro. Level, points, attempt count and wrong-answer count live only here. checkAnswer scores
 * each answer, then either shows a new question, advances the level or ends the game.
 */
package assign2;

import javax.microedition.lcdui.Alert;

public class gameEngine {
	private testQuestion currentQuestion;
	private MIDlet1 midlet;
	/**
	 * Index into gameConstants.levels, 0 to 4; it is set by the level list or raised by
	 * checkAnswer.
	 */
	private int level = 0;
	private int questionNumber = 0;
	private int attemptNumber = 0;

	private questionForm frmQuestion = null;
	private introForm frmIntro = null;
	private infoForm frmInfo = null;
	private endForm frmEnd = null;

	private int playerPoints = 0;
	private int incorrectAnswers = 0;
	private String playerName;
	private int playerGender;	

	public gameEngine(MIDlet1 m) {
		midlet = m;
		
		frmQuestion = new questionForm(this);
		frmIntro = new introForm(this);
		frmInfo = new infoForm(this);
		frmEnd = new endForm(this);
	}

	public int getGender(){
		return playerGender;
	}
	
	public void setPlayerInfo(String name, int gender) {
		playerName = name;
		playerGender = gender;
	}

	public void setLevel(int number){
		level = number;
	}
	
	/**
	 * Shows the name and gender form; firstQuestion is called from there once the player presses
	 * Start.
	 */
	public void start() {
		midlet.setDisplay(frmInfo);		
	}
	
	public void intro(){
		playerPoints = 0;
		incorrectAnswers = 0;
		level = 0;
		attemptNumber = 0;
				
		midlet.setDisplay(frmIntro);
	}
	
	public void firstQuestion() {				
		showNewQuestion();
		
		midlet.setDisplay(frmQuestion);
	}

	public void finish(){
		midlet.setDisplay(frmEnd);
	}
	
	
	

	public void showNewQuestion() {
		createQuestion(level);

		frmQuestion.setLevel(level);
		frmQuestion.setPoints(playerPoints);
		frmQuestion.setQuestion(currentQuestion.getStringRepresentation());
	}

	public void checkAnswer(int answer) {
		Alert alrtCorrectAnswer = null;

		if (currentQuestion.checkResult(answer)) {
			// Earlier tries earn more: attempt 0 gives 3 points, attempt 1 gives 2, attempt 2
			// gives 1.
			int earnedPoints = (gameConstants.ATTEMPTSPERQSTN - attemptNumber);
			playerPoints += earnedPoints;
			// QSTNSPERLEVEL is 1, so 0 < 0 fails and each correct answer takes the level-change
			// branch.
			if (questionNumber < gameConstants.QSTNSPERLEVEL - 1) {
				questionNumber++;
			} else {
				questionNumber = 0;
				// Levels 0 to 3 advance to the next level; a correct answer on level 4 fills the
				// end form and stops without building a new question.
				if (level < gameConstants.levelsNUMBER-1) {
					level++;
					alrtCorrectAnswer = new alrtNextLevel(level, earnedPoints, playerGender);
					midlet.setDisplay(alrtCorrectAnswer);
				} else {
					frmEnd.setLabels(playerPoints, incorrectAnswers, playerName);
					midlet.setDisplay(frmEnd);
					return;
				}				
			}
			if (alrtCorrectAnswer == null) {
				alrtCorrectAnswer = new alrtCorrectAnswer(earnedPoints);
				alrtCorrectAnswer.setTimeout(2000);
				midlet.setDisplay(alrtCorrectAnswer);
			}
			attemptNumber = 0;
			showNewQuestion();
		} else {
			// The first two wrong answers only ask for another try; the third reveals the result,
			// counts one incorrect answer and moves on with a fresh question.
			if (attemptNumber < gameConstants.ATTEMPTSPERQSTN - 1) {
				Alert alrtIncorrectAnswer = new alrtIncorrectAnswer();
				midlet.setDisplay(alrtIncorrectAnswer);
				attemptNumber++;
			} else {
				Alert alrtIncorrectAnswer = new alrtIncorrectAnswer(currentQuestion.getResult());
				midlet.setDisplay(alrtIncorrectAnswer);
				attemptNumber = 0;
				incorrectAnswers++;
				showNewQuestion();
			}
		}
	}

	public void createQuestion(int level) {
		if (level >= 0 && level < gameConstants.levelsNUMBER) {
			int max = gameConstants.levels[level][0];
			// Column 1 holds how many operations the level allows, and adding 2 turns the random
			// pick into a column index; for level 0 {10,2,ADD,SUBTRACT} it picks column 2 or 3,
			// with operands 0 to 9.
			int rndOper = randomgen.generateNumber(gameConstants.levels[level][1]) + 2;
			currentQuestion = new testQuestion(randomgen
					.generateNumber(max), randomgen
					.generateNumber(max), gameConstants.levels[level][rndOper]);
		}
	}

	String printCurrentQuestion() {
		return currentQuestion.getStringRepresentation();
	}
	
	public MIDlet1 getMidlet(){
		return midlet;
	}

}
