/*
 * Stand-in for the .NET runtime's Java side (mono.android.TypeManager), not the real runtime.
 * Activate creates the managed peer of a Java instance; the peer keeps, in order, the calls that
 * the instance's bound native methods hand it (see Runtime).
 */
package mono.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TypeManager
{
	/** One call that reached a managed peer: the managed method's name and its argument. */
	public record Call (String method, Object argument) {}

	/** The managed object, of the named type, that stands behind one Java instance. */
	public record Peer (String type, Object instance, List<Call> received) {}

	/** Every peer created so far, in order of activation. */
	public static final List<Peer> peers = new CopyOnWriteArrayList<> ();

	/**
	 * Here signature and arguments are ignored and only a peer is recorded. The real TypeManager
	 * uses them to construct the managed object.
	 */
	public static void Activate (String typeName, String signature, Object instance, Object[] arguments)
	{
		peers.add (new Peer (typeName, instance, new CopyOnWriteArrayList<> ()));
	}

	public static Peer peerOf (Object instance)
	{
		for (Peer peer : peers)
			if (peer.instance () == instance)
				return peer;
		throw new IllegalStateException ("no managed peer for " + instance);
	}
}
