package MSG.traditional;

/**
 * The value a variable holds after the short-cut operator that a sub-id inserts: 0 (x++) and
 * 2 (++x) add one, 1 (x--) and 3 (--x) subtract one, any other id leaves it unchanged. Each
 * overload computes in its own type, so int and long overflow wraps.
 */
public class AORSMetaMutant {

	public static int AORSValue(int original, int sID) {
		if(sID == 0 || sID == 2) {
			return original + 1;
		} else if(sID == 1 || sID == 3) {
			return original - 1;
		}
		return original;
	}

	public static long AORSValue(long original, int sID) {
		if(sID == 0 || sID == 2) {
			return original + 1;
		} else if(sID == 1 || sID == 3) {
			return original - 1;
		}
		return original;
	}

	public static float AORSValue(float original, int sID) {
		if(sID == 0 || sID == 2) {
			return original + 1;
		} else if(sID == 1 || sID == 3) {
			return original - 1;
		}
		return original;
	}

	public static double AORSValue(double original, int sID) {
		if(sID == 0 || sID == 2) {
			return original + 1;
		} else if(sID == 1 || sID == 3) {
			return original - 1;
		}
		return original;
	}
}
