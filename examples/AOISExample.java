import zenvobex.MutantMonitor;
import zenvobex.traditional.AOISMetaMutant;

/**
 * Plays a mutated program in which ++ or -- was inserted at x, once for each VALUE, at change
 * point 1, 2, ...; MODE is the sub-id that runs, or "weak" to record which sub-mutants would differ.
 * Usage: java -cp target/classes examples/AOISExample.java MODE VALUE...
 */
public class AOISExample {

	public static void main(String[] args) {
		if (args[0].equals("weak")) {
			MutantMonitor.isExpWeakMode = true;
		} else {
			MutantMonitor.subID = Integer.parseInt(args[0]);
		}
		for (int i = 1; i < args.length; i++) {
			int x = Integer.parseInt(args[i]);
			x = AOISMetaMutant.AOIS(x);
			int y = AOISMetaMutant.AOISGen(x, i, "M1");
			System.out.println("x=" + x + " y=" + y);
		}
		if (MutantMonitor.isExpWeakMode) {
			MutantMonitor.getInstance().getNonSingleMutants().forEach((mID, changePoints) ->
					System.out.println(mID + " recorded at " + changePoints));
		}
	}
}
