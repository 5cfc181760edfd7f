// Stand-in for the SMS billing SDK and its types: it sends no SMS, so each purchase answers unpaid.
package com.tencent.webnet;

import android.app.Activity;

public class WebNetInterface
{
	static WebNetEvent mEvent;

	public static void Init(Activity activity, WebNetEvent event)
	{
		mEvent = event;
	}

	public static void SetCurActivity(Activity activity)
	{
	}

	public static void Destroy()
	{
		mEvent = null;
	}

	public static PreSMSReturn PreSMSBillingPoint(int point)
	{
		PreSMSReturn ret = new PreSMSReturn();
		ret.m_bSuccess = mEvent != null;
		ret.m_contents = "needs Init";
		return ret;
	}

	public static void SMSBillingPoint(int point, String mark)
	{
		mEvent.SendSMSCB(1001, mark);
	}
}

interface WebNetEvent
{
	boolean SendSMSCB(int event, String mark);
}

class PreSMSReturn
{
	boolean m_bSuccess;
	String m_contents;
}
