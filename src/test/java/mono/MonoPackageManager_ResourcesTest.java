/*
 * Checks that LoadApplication records each name listed in Assemblies once, with the first listed
 * name first.
 */
package mono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class MonoPackageManager_ResourcesTest
{
	@Test
	public void loadingTheApplicationLoadsEveryListedNameOnce ()
	{
		MonoPackageManager.LoadApplication ();

		String[] listed = MonoPackageManager_Resources.Assemblies;
		// LoadApplication also adds Dependencies, so this equality holds only if every dependency
		// name also appears in Assemblies.
		assertEquals (new HashSet<> (Arrays.asList (listed)), new HashSet<> (MonoPackageManager.loaded));
		assertEquals (listed [0], MonoPackageManager.loaded.iterator ().next ());
		// With set equality above, this passes only when Assemblies contains duplicate names.
		assertTrue (MonoPackageManager.loaded.size () < listed.length);
	}
}
