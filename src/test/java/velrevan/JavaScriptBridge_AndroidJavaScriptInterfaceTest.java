/*
 * Drives the bridge class under Robolectric to check that calls made through a WebView's interface
 * reach the managed peer in TypeManager under n_-prefixed names with unchanged arguments, that
 * each constructor activates exactly one peer of its own type name, and that IGCUserPeer
 * references keep objects reachable until cleared.
 */
package velrevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class JavaScriptBridge_AndroidJavaScriptInterfaceTest
{
	static final String MANAGED_TYPE = "Syncfusion.Maui.RichTextEditor.JavaScriptBridge+AndroidJavaScriptInterface, Syncfusion.Maui.RichTextEditor";

	/**
	 * The one-peer assertion for Subclass means the inherited constructor must not activate a
	 * second peer besides this one.
	 */
	static class Subclass extends JavaScriptBridge_AndroidJavaScriptInterface
	{
		Subclass ()
		{
			TypeManager.Activate ("Tests.Subclass, Tests", "", this, new Object [0]);
		}
	}

	static long peersOf (Object instance)
	{
		// Matches by identity, as TypeManager.peerOf does, so only peers made for this exact
		// object count.
		return TypeManager.peers.stream ().filter (peer -> peer.instance () == instance).count ();
	}

	@Test
	public void pageScriptEventsReachTheManagedPeerUnchanged () throws Exception
	{
		WebView webView = new WebView (RuntimeEnvironment.getApplication ());
		webView.addJavascriptInterface (new JavaScriptBridge_AndroidJavaScriptInterface (), "bridge");
		JavaScriptBridge_AndroidJavaScriptInterface bridge =
				(JavaScriptBridge_AndroidJavaScriptInterface) Shadows.shadowOf (webView).getJavascriptInterface ("bridge");

		List<TypeManager.Call> expected = new ArrayList<> ();
		for (Method method : bridge.getClass ().getMethods ()) {
			if (!method.isAnnotationPresent (JavascriptInterface.class))
				continue;
			String name = method.getName ();
			// An annotated method foo is expected as n_Foo, so onContentChanged maps to
			// n_OnContentChanged.
			String managed = "n_" + Character.toUpperCase (name.charAt (0)) + name.substring (1);
			// Putting the method name in the argument makes each recorded call distinct.
			String argument = "{\"from\":\"" + name + "\"}";
			// getMethods returns no fixed order, but expected is built in call order, which is the
			// order received records them.
			method.invoke (bridge, argument);
			expected.add (new TypeManager.Call (managed, argument));
		}
		// A null argument must also arrive unchanged as null.
		bridge.onContentChanged (null);
		expected.add (new TypeManager.Call ("n_OnContentChanged", null));

		// Ten means nine annotated methods plus the null call.
		assertEquals (10, expected.size ());
		assertEquals (expected, TypeManager.peerOf (bridge).received ());
	}

	@Test
	public void constructionActivatesOnePeerOfItsOwnType ()
	{
		JavaScriptBridge_AndroidJavaScriptInterface bridge = new JavaScriptBridge_AndroidJavaScriptInterface ();
		assertEquals (1, peersOf (bridge));
		assertEquals (MANAGED_TYPE, TypeManager.peerOf (bridge).type ());

		Subclass subclass = new Subclass ();
		assertEquals (1, peersOf (subclass));
		assertEquals ("Tests.Subclass, Tests", TypeManager.peerOf (subclass).type ());
	}

	static void collect ()
	{
		// System.gc is only a request, so repeating it makes collecting the weakly held object
		// more likely.
		for (int i = 0; i < 3; i++)
			System.gc ();
	}

	@Test
	public void referencesStayReachableUntilCleared ()
	{
		IGCUserPeer peer = new JavaScriptBridge_AndroidJavaScriptInterface ();
		// Clearing first leaves held, added below, as the only reference the peer keeps.
		peer.monodroidClearReferences ();

		Object held = new Object ();
		WeakReference<Object> reference = new WeakReference<> (held);
		peer.monodroidAddReference (held);
		// Dropping the local makes the peer's reference the only strong path to the object.
		held = null;
		collect ();
		assertNotNull (reference.get ());

		peer.monodroidClearReferences ();
		collect ();
		assertNull (reference.get ());
	}
}
