package zenvobex;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Says which sub-mutant runs (subID, -1 for none) or whether weak mode only records which
 * sub-mutants would change the state; in weak mode it keeps, for each sub-mutant id, the change
 * points where it was recorded.
 */
public class MutantMonitor {

	public static boolean isExpWeakMode = false;

	public static int subID = -1;

	private static final MutantMonitor instance = new MutantMonitor();

	private final Map<String, Set<Integer>> nonSingleMutants = new TreeMap<>();

	public static MutantMonitor getInstance() {
		return instance;
	}

	public void updateNonSingleMutant(String mID, int changePoint, int opType) {
		nonSingleMutants.computeIfAbsent(mID, id -> new TreeSet<>()).add(changePoint);
	}

	// Each recorded sub-mutant id with the change points where it would change the state.
	public Map<String, Set<Integer>> getNonSingleMutants() {
		return nonSingleMutants;
	}
}
