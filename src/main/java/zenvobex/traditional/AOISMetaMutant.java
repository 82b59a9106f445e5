/*
 * Supplies substitute numeric values for mutation testing, with one overload per numeric type
 * (double, float, int, long) for each of AOIS and AOISGen. Every method reads two static fields of
 * MutantMonitor. isExpWeakMode chooses between returning one altered value and only recording
 * which variants would differ, and subID picks the variant. The AOIS methods hand the value and
 * subID to AORSMetaMutant.AORSValue in the MSG.traditional package, while AOISGen computes a shift
 * of one itself. In weak mode AOISGen returns its input unchanged and reports each differing
 * variant to the MutantMonitor instance through the comp helpers.
 */
package zenvobex.traditional;

import zenvobex.MutantMonitor;

public class AOISMetaMutant {

	public static double AOIS(double original) {
		double returnValue = original;
		if (!MutantMonitor.isExpWeakMode) {
			int sID = MutantMonitor.subID;
			// A subID of -1 leaves the value as given; any other subID is passed on as it stands,
			// with no range check here.
			if(sID != -1) {
				returnValue = MSG.traditional.AORSMetaMutant.AORSValue(original, sID);
			}
		}
		return returnValue;
	}
	
	public static float AOIS(float original) {
		float returnValue = original;
		if (!MutantMonitor.isExpWeakMode) {
			int sID = MutantMonitor.subID;
			if(sID != -1) {
				returnValue = MSG.traditional.AORSMetaMutant.AORSValue(original, sID);
			}
		}
		return returnValue;
	}
	
	public static int AOIS(int original) {
		int returnValue = original;
		
		if (!MutantMonitor.isExpWeakMode) {
			int sID = MutantMonitor.subID;
			if(sID != -1) {
				returnValue = MSG.traditional.AORSMetaMutant.AORSValue(original, sID);
			}
		}
		
		return returnValue;
	}
	
	public static long AOIS(long original) {
		long returnValue = original;
		if (!MutantMonitor.isExpWeakMode) {			
			int sID = MutantMonitor.subID;
			if(sID != -1) {
				returnValue = MSG.traditional.AORSMetaMutant.AORSValue(original, sID);
			} 
		}
		return returnValue;
	}
	
	public static int AOISGen(int originalValue, int changePoint, String mutantID) {
	
		if (!MutantMonitor.isExpWeakMode) {
			int returnValue = originalValue;
			int operator = MutantMonitor.subID;
			// Selects one variant by subID: 0 yields originalValue - 1, 1 yields originalValue +
			// 1, and -1, 2, 3 or any other number yield the input, so 7 with subID 1 gives 8. Int
			// arithmetic wraps, so Integer.MAX_VALUE with subID 1 gives Integer.MIN_VALUE.
			if(operator == -1) {
				return originalValue;
			} else if(operator == 2) {
				returnValue = originalValue;
			} else if(operator == 3) {
				returnValue = originalValue;
			} else if(operator == 0) {
				returnValue = originalValue - 1;
			} else if(operator == 1) {
				returnValue = originalValue + 1;
			}
						
			return returnValue;
		}
		
		// weak killing		
		
		int mutantExpression = 0, mutantVariable = 0;
		
		// Each of the four blocks below sets the value the changed expression would produce and
		// the value the variable would hold afterwards, then reports the opType if either differs
		// from the input. For 5, op 2 compares 6 and 6 and op 3 compares 4 and 4.
		mutantExpression = originalValue + 1;
		mutantVariable = originalValue + 1;
		compInt(mutantID, 2, originalValue ,mutantExpression ,mutantVariable , changePoint);		
		
		mutantExpression = originalValue - 1;
		mutantVariable = originalValue - 1;
		compInt(mutantID, 3, originalValue ,mutantExpression ,mutantVariable , changePoint);
		
		mutantExpression = originalValue;
		mutantVariable = originalValue + 1;
		// For ops 0 and 1 the expression keeps the input, so whether they are reported rests on
		// the variable alone: for 5, op 0 compares 5 and 6.
		compInt(mutantID, 0, originalValue ,mutantExpression ,mutantVariable , changePoint);
		
		mutantExpression = originalValue;
		mutantVariable = originalValue - 1;
		compInt(mutantID, 1, originalValue ,mutantExpression ,mutantVariable , changePoint);			
		
		// Weak mode never changes the value the program goes on with; it only records.
		return originalValue;
	}
	
	public static double AOISGen(double originalValue, int changePoint, String mutantID) {
	
		if (!MutantMonitor.isExpWeakMode) {
			double returnValue = originalValue;
			int operator = MutantMonitor.subID;
			if(operator == -1) {
				return originalValue;
			} else if(operator == 2) {
				returnValue = originalValue;
			} else if(operator == 3) {
				returnValue = originalValue;
			} else if(operator == 0) {
				returnValue = originalValue - 1;
			} else if(operator == 1) {
				returnValue = originalValue + 1;
			}
						
			return returnValue;
		}
		
		// weak killing		
		
		double mutantExpression = 0, mutantVariable = 0;
		
		// Unlike int, adding one to a large double can leave it unchanged: 1e17 + 1 == 1e17, so at
		// that input neither comparison differs and ops 2 and 0 go unreported. A NaN input
		// compares unequal to itself, so every op is reported for it.
		mutantExpression = originalValue + 1;
		mutantVariable = originalValue + 1;
		compDouble(mutantID, 2, originalValue ,mutantExpression ,mutantVariable , changePoint);		
		
		mutantExpression = originalValue - 1;
		mutantVariable = originalValue - 1;
		compDouble(mutantID, 3, originalValue ,mutantExpression ,mutantVariable , changePoint);
		
		mutantExpression = originalValue;
		mutantVariable = originalValue + 1;
		compDouble(mutantID, 0, originalValue ,mutantExpression ,mutantVariable , changePoint);
		
		mutantExpression = originalValue;
		mutantVariable = originalValue - 1;
		compDouble(mutantID, 1, originalValue ,mutantExpression ,mutantVariable , changePoint);			
		
		return originalValue;
	}
	
	public static float AOISGen(float originalValue, int changePoint, String mutantID) {
	
		if (!MutantMonitor.isExpWeakMode) {
			float returnValue = originalValue;
			int operator = MutantMonitor.subID;
			if(operator == -1) {
				return originalValue;
			} else if(operator == 2) {
				returnValue = originalValue;
			} else if(operator == 3) {
				returnValue = originalValue;
			} else if(operator == 0) {
				returnValue = originalValue - 1;
			} else if(operator == 1) {
				returnValue = originalValue + 1;
			}
						
			return returnValue;
		}
		
		// weak killing		
		
		float mutantExpression = 0, mutantVariable = 0;
		
		// Float loses the added one much sooner: 16777216f + 1 stays 16777216f, so at that input
		// ops 2 and 0 are not reported.
		mutantExpression = originalValue + 1;
		mutantVariable = originalValue + 1;
		compFloat(mutantID, 2, originalValue ,mutantExpression ,mutantVariable , changePoint);		
		
		mutantExpression = originalValue - 1;
		mutantVariable = originalValue - 1;
		compFloat(mutantID, 3, originalValue ,mutantExpression ,mutantVariable , changePoint);
		
		mutantExpression = originalValue;
		mutantVariable = originalValue + 1;
		compFloat(mutantID, 0, originalValue ,mutantExpression ,mutantVariable , changePoint);
		
		mutantExpression = originalValue;
		mutantVariable = originalValue - 1;
		compFloat(mutantID, 1, originalValue ,mutantExpression ,mutantVariable , changePoint);			
		
		return originalValue;
	}
	
	public static long AOISGen(long originalValue, int changePoint, String mutantID) {
	
		if (!MutantMonitor.isExpWeakMode) {
			long returnValue = originalValue;
			int operator = MutantMonitor.subID;
			if(operator == -1) {
				return originalValue;
			} else if(operator == 2) {
				returnValue = originalValue;
			} else if(operator == 3) {
				returnValue = originalValue;
			} else if(operator == 0) {
				returnValue = originalValue - 1;
			} else if(operator == 1) {
				returnValue = originalValue + 1;
			}
						
			return returnValue;
		}
		
		// weak killing		
		
		long mutantExpression = 0, mutantVariable = 0;
		
		// Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, which still differs, so a long input of any
		// value reports all four ops.
		mutantExpression = originalValue + 1;
		mutantVariable = originalValue + 1;
		compLong(mutantID, 2, originalValue ,mutantExpression ,mutantVariable , changePoint);		
		
		mutantExpression = originalValue - 1;
		mutantVariable = originalValue - 1;
		compLong(mutantID, 3, originalValue ,mutantExpression ,mutantVariable , changePoint);
		
		mutantExpression = originalValue;
		mutantVariable = originalValue + 1;
		compLong(mutantID, 0, originalValue ,mutantExpression ,mutantVariable , changePoint);
		
		mutantExpression = originalValue;
		mutantVariable = originalValue - 1;
		compLong(mutantID, 1, originalValue ,mutantExpression ,mutantVariable , changePoint);			
		
		return originalValue;
	}
	
	// weak killing
	private static void compDouble(String mutantID, int opType, double originalAfter, double returnValue, double mutantValue, int changePoint) {
		// The key is mutantID, an underscore and opType, so "m4" with opType 3 gives "m4_3";
		// changePoint and opType are passed along unchanged. Nothing is recorded when both values
		// equal the input.
		if (originalAfter != returnValue || originalAfter != mutantValue) {
			String mID = mutantID + "_" + opType;
			MutantMonitor.getInstance().updateNonSingleMutant(mID, changePoint, opType);
		}
	}
	
	private static void compFloat(String mutantID, int opType, float originalAfter, float returnValue, float mutantValue, int changePoint) {
		if (originalAfter != returnValue || originalAfter != mutantValue) {
			String mID = mutantID + "_" + opType;
			MutantMonitor.getInstance().updateNonSingleMutant(mID, changePoint, opType);
		}
	}
	
	/**
	 * Because adding or subtracting one always changes an int, wrap included, each weak-mode
	 * AOISGen(int) call reports all four ops through this helper.
	 */
	private static void compInt(String mutantID, int opType, int originalAfter, int returnValue, int mutantValue, int changePoint) {
		if (originalAfter != returnValue || originalAfter != mutantValue) {
			String mID = mutantID + "_" + opType;
			MutantMonitor.getInstance().updateNonSingleMutant(mID, changePoint, opType);
		}
	}
	
	/**
	 * Same rule as the other helpers, compared with long equality.
	 */
	private static void compLong(String mutantID, int opType, long originalAfter, long returnValue, long mutantValue, int changePoint) {
		if (originalAfter != returnValue || originalAfter != mutantValue) {
			String mID = mutantID + "_" + opType;
			MutantMonitor.getInstance().updateNonSingleMutant(mID, changePoint, opType);
		}
	}
}
