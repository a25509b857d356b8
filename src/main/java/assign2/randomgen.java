package assign2;

import java.util.Random;

/* This class contains one static function only							 */
public class randomgen {

	/** Random number generator */
	static Random generator = new Random();

	/**
	 * Returns 0..maxRange-1. The remainder takes the sign of nextInt, so it is negated.
	 */
	static public int generateNumber(int maxRange) {
		int rndNumber = generator.nextInt();
		rndNumber = rndNumber % maxRange;
		if (rndNumber < 0)
			rndNumber *= -1;
		return rndNumber;
	}

}
