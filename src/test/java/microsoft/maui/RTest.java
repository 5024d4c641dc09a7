/*
 * Checks under Robolectric that two generated resource IDs resolve to the expected names in the
 * application's own package, and that the string resource reads back as empty.
 */
package microsoft.maui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
	@Test
	public void idsResolveToTheirResources ()
	{
		Context context = RuntimeEnvironment.getApplication ();
		// getResourceName returns package:type/entry, so each expected name begins with the
		// package and a colon.
		String prefix = context.getPackageName () + ":";
		assertEquals (prefix + "string/maui_empty_unused", context.getResources ().getResourceName (R.string.maui_empty_unused));
		assertEquals (prefix + "id/maui_custom_view_target_running_callbacks_tag",
				context.getResources ().getResourceName (R.id.maui_custom_view_target_running_callbacks_tag));
		assertEquals ("", context.getString (R.string.maui_empty_unused));
	}
}
