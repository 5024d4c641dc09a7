/*
 * Stand-in for the .NET runtime's loader (mono.MonoPackageManager), not the real runtime. It loads
 * nothing: LoadApplication keeps the names of the assemblies it would load, in load order.
 */
package mono;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class MonoPackageManager
{
	/** Each assembly loaded so far, once, in the order of first appearance. */
	public static final Set<String> loaded = Collections.synchronizedSet (new LinkedHashSet<> ());

	public static void LoadApplication ()
	{
		// Both arrays are read as they are now: any code may have replaced them since class load.
		Collections.addAll (loaded, MonoPackageManager_Resources.Assemblies);
		Collections.addAll (loaded, MonoPackageManager_Resources.Dependencies);
	}
}
