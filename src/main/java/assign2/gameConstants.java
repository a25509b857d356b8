package assign2;

/* This class is for storing various numbers and strings that are used in */
/* the game.																 */
public class gameConstants {
	/**
	 * Operation codes must stay distinct, because testQuestion tells operations apart by these
	 * values.
	 */
	public static int opADD = 0; /* Addition operation number is 0 */
	public static int opSUBTRACT = 1; /* Subtraction operation number is 1 */
	public static int opMULTIPLY = 2; /* Multiplication operation number is 2 */
	public static int opDIVIDE = 3; /* Division operation number is 3 */

	/* Encouraging(or discouraging) messages (one of them is randomly selected): */
	public static int howmanyMESSAGES = 3;
	public static String[] correctAnswers = { "Your answer was perfect!",
			"Brilliant, the answer was correct!", "Good job, perfect answer!!!" };
	public static String[] incorrectAnswers = {
			"Unfortunately your answer was not correct.",
			"Ooops, the answer is wrong.", "This answer is not correct." };

	/**
	 * Each row is one level: {operand bound, number of operations, operations...}. For example
	 * {50, 2, opADD, opSUBTRACT} gives operands 0..49 with + or -.
	 */
	public static int[][] levels = { { 10, 2, opADD, opSUBTRACT },
			{ 50, 2, opADD, opSUBTRACT }, { 100, 2, opADD, opSUBTRACT },
			{ 10, 1, opMULTIPLY }, { 10, 2, opMULTIPLY, opDIVIDE } };
	
	/**
	 * Rows are indexed by gender choice (0 boy, 1 girl). There is one picture per level.
	 */
	public static String[][] images = {
			{ "/images1/bart1.png", "/images1/bart2.png", "/images1/bart3.png",
					"/images1/bart4.png", "/images1/bart5.png" },
			{ "/images1/girl1.png", "/images1/girl2.png", "/images1/girl3.png",
					"/images1/girl4.png", "/images1/girl5.png" } };

	public static int levelsNUMBER = 5;
	public static int QSTNSPERLEVEL = 1;
	public static int ATTEMPTSPERQSTN = 3;
}
