/*
 * Stand-in for the .NET runtime's Java side (mono.android.IGCUserPeer), not the real runtime: the
 * members that its garbage collector calls on a Java peer to keep other objects reachable from it.
 */
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
