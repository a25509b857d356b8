/*
 * Holds one arithmetic question made from two operands and an operation code. The constructor
 * picks the sign, computes the result and then builds the display text. setResult may reorder or
 * rescale the operands, so the text must be built after it.
 */
package assign2;

public class testQuestion {
	private String stringRepresentation = null;
	private int operand1;
	private int operand2;
	private int Result;
	
	
	public testQuestion(int op1, int op2, int operation) {
		String operationSign = "+";
		operand1 = op1;
		operand2 = op2;

		if (operation == gameConstants.opADD)
			operationSign = "+";
		else if (operation == gameConstants.opSUBTRACT)
			operationSign = "-";
		else if (operation == gameConstants.opMULTIPLY)
			operationSign = "*";
		else if (operation == gameConstants.opDIVIDE)
			operationSign = "/";

		// This must run first, because setResult can rewrite operand1 and operand2, and the text
		// must show the changed values.
		setResult(op1, op2, operation);
		setStringRepresentation(operationSign);
	}

	/* sets stringRepresentation */
	private void setStringRepresentation(String opSign) {
		stringRepresentation = new StringBuffer().append(
				Integer.toString(operand1)).append(" ").append(opSign).append(
				" ").append(Integer.toString(operand2)).toString();
	}

	public String getStringRepresentation() {
		return stringRepresentation;
	}

	private void setResult(int op1, int op2, int operation) {
		if (operation == gameConstants.opADD) {
			Result = op1 + op2;
		} else if (operation == gameConstants.opSUBTRACT) {
			// Larger minus smaller keeps the result non-negative: op1 3 and op2 8 are shown as "8
			// - 3" with result 5.
			if (op1 < op2) {
				operand1 = op2;
				operand2 = op1;
			} else {
				operand1 = op1;
				operand2 = op2;
			}
			Result = operand1 - operand2;
		} else if (operation == gameConstants.opMULTIPLY) {
			Result = op1 * op2;
		} else if (operation == gameConstants.opDIVIDE) {
			// Division is built backwards so it comes out exact: op1 7 and op2 3 are shown as "21
			// / 3" with result 7, and a zero divisor becomes 1.
			if (op2 == 0)
				op2 = 1;
			Result = op1;
			operand1 = op1 * op2;
			operand2 = op2;
		}
	}

	public int getResult() {
		return Result;
	}

	public boolean checkResult(int answer) {
		if (answer == Result)
			return true;
		else
			return false;
	}
}
