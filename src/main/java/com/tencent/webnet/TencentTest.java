/*
 * Bridges a Unity game to WebNetInterface SMS billing. Create stores the activity, builds the
 * myevent callback and passes both to WebNetInterface.Init, so it must run before the other
 * methods. Each purchase method asks PreSMSBillingPoint whether a point may be billed, then calls
 * SMSBillingPoint with a mark string. The callback later sends success or failure, with that mark,
 * to the Unity object IAPManager. CheckSIMOperator reports the SIM carrier to the same object.
 */
package com.tencent.webnet;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class TencentTest {
	static TencentTest mInstance;
	static Activity mActivity;
	
	static myevent mMyEvent;
	
	private void onCreate()
	{
		// myevent is a non-static inner class, so it needs an enclosing instance, which is why
		// this runs on mInstance.
		mMyEvent = new myevent();
	}
	
	public static void Create(Activity actv)
	{
		mActivity = actv;
		mInstance = new TencentTest();
		mInstance.onCreate();
		
		WebNetInterface.Init(mActivity, mMyEvent);
	}
	
	public static void Destory()
	{
		WebNetInterface.Destroy();
	}
	
	public static void OnResume()
	{
		// Passes the activity stored by Create, not a newly resumed one.
		WebNetInterface.SetCurActivity(mActivity);
	}

	
	public static void Buy2000Star()
	{
		PreSMSReturn ret;
		// Only a successful pre-check sends the SMS; on failure m_contents is logged and Unity
		// gets no message.
		ret = WebNetInterface.PreSMSBillingPoint(1);
		if(ret.m_bSuccess)
			 WebNetInterface.SMSBillingPoint(1, "buy200stars");
		else
			Log.e("计费log", ret.m_contents);
	}
	
	public static void BuyFullGame()
	{
		PreSMSReturn ret;
		ret = WebNetInterface.PreSMSBillingPoint(2);
		if(ret.m_bSuccess)
			 WebNetInterface.SMSBillingPoint(2, "buyfullgame");
		else
			Log.e("计费log", ret.m_contents);
	}
	
	public static void BuyRelife()
	{
		PreSMSReturn ret;
		ret = WebNetInterface.PreSMSBillingPoint(3);
		if(ret.m_bSuccess)
			 WebNetInterface.SMSBillingPoint(3, "relife");
		else
			Log.e("计费log", ret.m_contents);
	}
	
	public static void CheckSIMOperator()
	{
		TelephonyManager telManager = (TelephonyManager)mActivity.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telManager.getSimOperator();

		// Codes outside these lists send nothing, so IAPManager keeps its previous operator.
		if(operator != null){
			if(operator.equals("46000") || operator.equals("46002") || operator.equals("46007")){
				UnityPlayer.UnitySendMessage("IAPManager", "SetOperator", "yidong");
			}else if(operator.equals("46001")){
				UnityPlayer.UnitySendMessage("IAPManager", "SetOperator", "liantong");
			}else if(operator.equals("46003")){
				UnityPlayer.UnitySendMessage("IAPManager", "SetOperator", "dianxin");
			}
		}
	}
	
	public class myevent implements WebNetEvent {
		@Override
		public boolean SendSMSCB(int event, String mark) {
			// 1000 reports a successful purchase, 1001-1005 are failure results
			switch(event){
			case 1000:
				UnityPlayer.UnitySendMessage("IAPManager", "IAPSuccuess", mark);
				break;
			case 1001:
			case 1002:
			case 1003:
			case 1004:
			case 1005:
				UnityPlayer.UnitySendMessage("IAPManager", "IAPFailed", mark);
				break;
			default:
				break;
			}
			
			// Returns true for every event, including the ones ignored above.
			return true;
		}
   }
}
