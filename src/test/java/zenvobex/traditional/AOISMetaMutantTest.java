/*
 * Checks AOISMetaMutant the way a mutated program calls it, by setting MutantMonitor's static
 * subID and isExpWeakMode before each call. Weak-mode tests read the monitor's shared singleton
 * map, which keeps its entries across tests, so each test uses distinct mutant ids.
 */
package zenvobex.traditional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import zenvobex.MutantMonitor;

/**
 * Calls AOISMetaMutant as a mutated program does; each test uses its own mutant ids.
 */
class AOISMetaMutantTest {

	/**
	 * The flags are static, so they are reset after each test; the recorded map is not cleared.
	 */
	@AfterEach
	void restoreMonitor() {
		MutantMonitor.isExpWeakMode = false;
		MutantMonitor.subID = -1;
	}

	@Test
	void aoisStrongModeReturnsVariableAfterInsertedOperator() {
		// Sub-ids 0 and 2 add one and 1 and 3 subtract one, so 5 gives 6, 4, 6, 4.
		int[] expected = {6, 4, 6, 4};
		for (int sID = 0; sID < 4; sID++) {
			MutantMonitor.subID = sID;
			assertEquals(expected[sID], AOISMetaMutant.AOIS(5), "sub-id " + sID);
		}
		MutantMonitor.subID = -1;
		assertEquals(5, AOISMetaMutant.AOIS(5));
		MutantMonitor.subID = 7;
		assertEquals(5, AOISMetaMutant.AOIS(5));
		MutantMonitor.subID = 0;
		// 9007199254740993 is not exactly representable as a double, so exact long arithmetic is
		// expected; the next line expects int wraparound.
		assertEquals(9007199254740994L, AOISMetaMutant.AOIS(9007199254740993L));
		assertEquals(Integer.MIN_VALUE, AOISMetaMutant.AOIS(Integer.MAX_VALUE));
		MutantMonitor.isExpWeakMode = true;
		assertEquals(5, AOISMetaMutant.AOIS(5));
	}

	@Test
	void aoisGenStrongModeReturnsChosenVariantInEachOverload() {
		int[] subIDs = {0, 1, 2, 3, -1, 7};
		// Offsets from 10: sub-id 0 gives 9, 1 gives 11, every other id 10.
		int[] shift = {-1, 1, 0, 0, 0, 0};
		for (int i = 0; i < subIDs.length; i++) {
			MutantMonitor.subID = subIDs[i];
			String sub = "sub-id " + subIDs[i];
			assertEquals(10 + shift[i], AOISMetaMutant.AOISGen(10, 1, "G"), sub);
			assertEquals(10L + shift[i], AOISMetaMutant.AOISGen(10L, 1, "G"), sub);
			assertEquals(10f + shift[i], AOISMetaMutant.AOISGen(10f, 1, "G"), sub);
			assertEquals(10d + shift[i], AOISMetaMutant.AOISGen(10d, 1, "G"), sub);
		}
	}

	@Test
	void aoisGenWeakModeRecordsEverySubMutantAtEachChangePoint() {
		MutantMonitor.isExpWeakMode = true;
		MutantMonitor.subID = 0;
		// Records under mID plus an underscore and op 0 to 3.
		assertEquals(5, AOISMetaMutant.AOISGen(5, 3, "W"));
		assertEquals(7L, AOISMetaMutant.AOISGen(7L, 4, "W"));
		for (int op = 0; op < 4; op++) {
			assertEquals(Set.of(3, 4), MutantMonitor.getInstance().getNonSingleMutants().get("W_" + op));
		}
	}

	@Test
	void aoisGenWeakModeSkipsDoublesBeyondPrecisionAndRecordsNaN() {
		MutantMonitor.isExpWeakMode = true;
		// Doubles near 1e17 are 16 apart, so plus or minus one returns 1e17 and nothing is
		// recorded under P.
		assertEquals(1e17, AOISMetaMutant.AOISGen(1e17, 1, "P"));
		assertTrue(Double.isNaN(AOISMetaMutant.AOISGen(Double.NaN, 2, "N")));
		for (int op = 0; op < 4; op++) {
			assertFalse(MutantMonitor.getInstance().getNonSingleMutants().containsKey("P_" + op));
			assertEquals(Set.of(2), MutantMonitor.getInstance().getNonSingleMutants().get("N_" + op));
		}
	}
}
