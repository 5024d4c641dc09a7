/*
 * Exposes nine callbacks to JavaScript running in an Android WebView. Each annotated public method
 * passes its single string argument unchanged to a native method that the Mono runtime binds to a
 * managed .NET type. The static block registers that binding when the class is initialized, so it
 * is in place before any instance exists. The constructor then creates the managed peer for each
 * direct instance. refList keeps Java objects reachable for as long as the managed side needs
 * them.
 */
package velrevan;

public class JavaScriptBridge_AndroidJavaScriptInterface
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry reads name, JNI signature and connector, separated by colons; every method
		// takes one String and returns void. The list ends with an empty string, and every native
		// method below needs an entry here to be bound.
		__md_methods = 
			"n_OnFormatChanged:(Ljava/lang/String;)V:__export__\n" +
			"n_OnSelectionChanged:(Ljava/lang/String;)V:__export__\n" +
			"n_OnHistoryAction:(Ljava/lang/String;)V:__export__\n" +
			"n_OnContentHeightChanged:(Ljava/lang/String;)V:__export__\n" +
			"n_OnContentChanged:(Ljava/lang/String;)V:__export__\n" +
			"n_OnListFormatChanged:(Ljava/lang/String;)V:__export__\n" +
			"n_OnEditorFocusChanged:(Ljava/lang/String;)V:__export__\n" +
			"n_OnHyperlinkClicked:(Ljava/lang/String;)V:__export__\n" +
			"n_OnTableContextMenu:(Ljava/lang/String;)V:__export__\n" +
			"";
		// Binds the native methods in the table to the managed type named by the
		// assembly-qualified string.
		mono.android.Runtime.register ("Syncfusion.Maui.RichTextEditor.JavaScriptBridge+AndroidJavaScriptInterface, Syncfusion.Maui.RichTextEditor", JavaScriptBridge_AndroidJavaScriptInterface.class, __md_methods);
	}


	public JavaScriptBridge_AndroidJavaScriptInterface ()
	{
		super ();
		// A subclass skips this step, so its own constructor can activate the managed type that
		// matches it.
		if (getClass () == JavaScriptBridge_AndroidJavaScriptInterface.class)
			mono.android.TypeManager.Activate ("Syncfusion.Maui.RichTextEditor.JavaScriptBridge+AndroidJavaScriptInterface, Syncfusion.Maui.RichTextEditor", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Only methods with this annotation can be called from page script, which passes its argument
	 * as a string.
	 */
	@android.webkit.JavascriptInterface

	public void onFormatChanged (java.lang.String p0)
	{
		n_OnFormatChanged (p0);
	}

	private native void n_OnFormatChanged (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void onSelectionChanged (java.lang.String p0)
	{
		n_OnSelectionChanged (p0);
	}

	private native void n_OnSelectionChanged (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void onHistoryAction (java.lang.String p0)
	{
		n_OnHistoryAction (p0);
	}

	private native void n_OnHistoryAction (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void onContentHeightChanged (java.lang.String p0)
	{
		n_OnContentHeightChanged (p0);
	}

	private native void n_OnContentHeightChanged (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void onContentChanged (java.lang.String p0)
	{
		n_OnContentChanged (p0);
	}

	private native void n_OnContentChanged (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void onListFormatChanged (java.lang.String p0)
	{
		n_OnListFormatChanged (p0);
	}

	private native void n_OnListFormatChanged (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void onEditorFocusChanged (java.lang.String p0)
	{
		n_OnEditorFocusChanged (p0);
	}

	private native void n_OnEditorFocusChanged (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void onHyperlinkClicked (java.lang.String p0)
	{
		n_OnHyperlinkClicked (p0);
	}

	private native void n_OnHyperlinkClicked (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void onTableContextMenu (java.lang.String p0)
	{
		n_OnTableContextMenu (p0);
	}

	private native void n_OnTableContextMenu (java.lang.String p0);

	/**
	 * Created on first add. It holds strong references so the Java garbage collector keeps these
	 * objects, and clearing it empties the list but keeps it.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
