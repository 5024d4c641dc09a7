import android.webkit.JavascriptInterface;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import mono.MonoPackageManager;
import mono.MonoPackageManager_Resources;
import mono.android.TypeManager;
import velrevan.JavaScriptBridge_AndroidJavaScriptInterface;

/**
 * The start: does the host's part and no more. It loads the application as the runtime does, creates
 * the bridge as the managed editor does, then calls the bridge as page script does through a
 * WebView, one call per argument: "name=string" passes the string, a bare "name" passes null. A
 * name that a WebView would not expose to page script is refused.
 */
public class BridgeExample
{
	public static void main (String[] args) throws Exception
	{
		MonoPackageManager.LoadApplication ();
		// The set keeps each name once, in order of first appearance, so its size can be below
		// Assemblies.length. get(0) throws when nothing was listed.
		List<String> loaded = new ArrayList<> (MonoPackageManager.loaded);
		System.out.printf ("assemblies listed: %d entries; loaded %d distinct, first %s, last %s%n",
				MonoPackageManager_Resources.Assemblies.length, loaded.size (), loaded.get (0), loaded.get (loaded.size () - 1));

		JavaScriptBridge_AndroidJavaScriptInterface bridge = new JavaScriptBridge_AndroidJavaScriptInterface ();
		for (String arg : args) {
			int equals = arg.indexOf ('=');
			// Only the first '=' splits, so "a=b=c" passes "b=c" and "a=" passes an empty string.
			// "=x" gives an empty name, which is refused.
			String name = equals < 0 ? arg : arg.substring (0, equals);
			Method method;
			try {
				// getMethod sees public methods only, inherited ones included, and only those
				// taking one String.
				method = bridge.getClass ().getMethod (name, String.class);
			} catch (NoSuchMethodException e) {
				method = null;
			}
			// A WebView exposes to page script only public methods marked @JavascriptInterface.
			if (method == null || !method.isAnnotationPresent (JavascriptInterface.class)) {
				System.out.println ("refused: " + name + " is not exposed to page script");
				continue;
			}
			// An exception thrown by the bridge arrives wrapped in InvocationTargetException and
			// ends main. Later arguments are then not run.
			method.invoke (bridge, equals < 0 ? null : arg.substring (equals + 1));
		}

		// peerOf throws IllegalStateException for an instance that was never activated.
		TypeManager.Peer peer = TypeManager.peerOf (bridge);
		System.out.println ("managed peer " + peer.type () + " received:");
		for (TypeManager.Call call : peer.received ())
			System.out.println ("  " + call.method () + (call.argument () == null ? " null" : " \"" + call.argument () + "\""));
	}
}
