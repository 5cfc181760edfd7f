/*
 * Builds a Robolectric activity with its SIM operator set to sim, passes it to TencentTest.Create,
 * then calls each comma-separated TencentTest method by name, in order.
 */
package com.tencent.webnet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The game's part: Create on SIM code -Dsim, then each static named in -Dcalls.
@RunWith(RobolectricTestRunner.class)
public class UnityExample
{
	static void play(String sim, String calls) throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator(sim);
		TencentTest.Create(activity);
		for(String call : calls.split(","))
			TencentTest.class.getMethod(call).invoke(null);
	}

	@Test
	public void run() throws Exception
	{
		play(System.getProperty("sim"), System.getProperty("calls"));
	}
}
