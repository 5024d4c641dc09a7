/*
 * Stand-in for the .NET runtime's Java side (mono.android.Runtime), not the real runtime. register
 * binds each native method that the methods string lists, through JNI RegisterNatives (runtime.c),
 * to a slot that hands every call to the instance's managed peer (TypeManager) under the entry's
 * managed name, its argument unchanged.
 */
package mono.android;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Runtime
{
	/** The managed name bound to each native slot, by slot number. */
	private static final List<String> slots = new ArrayList<> ();

	static {
		try {
			System.load (new File (Runtime.class.getResource ("/libmonoruntime.so").toURI ()).getPath ());
		} catch (java.net.URISyntaxException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	/** Each entry of methods is "managed name:JNI signature:connector" and ends with a newline. */
	public static synchronized void register (String managedType, Class<?> nativeClass, String methods)
	{
		List<String> names = new ArrayList<> ();
		List<String> signatures = new ArrayList<> ();
		for (String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			String[] parts = entry.split (":");
			// Every slot takes one object and returns nothing; no other method can be bound to it.
			if (!parts [1].matches ("\\(L[^;]+;\\)V"))
				throw new UnsupportedOperationException ("this stand-in binds only methods of one object and no result: " + entry);
			names.add (parts [0]);
			signatures.add (parts [1]);
		}
		// Throws NoSuchMethodError when an entry matches no native method of nativeClass.
		registerNatives (nativeClass, slots.size (), names.toArray (new String [0]), signatures.toArray (new String [0]));
		slots.addAll (names);
	}

	private static native void registerNatives (Class<?> nativeClass, int firstSlot, String[] names, String[] signatures);

	/** Called from native slot number slot, for a call on self. */
	private static void dispatch (int slot, Object self, Object argument)
	{
		TypeManager.peerOf (self).received ().add (new TypeManager.Call (slots.get (slot), argument));
	}
}
