/*
 * Drives game flows through UnityExample.play and checks the Unity messages and billing log that
 * the stubbed SDK produces.
 */
package com.tencent.webnet;

import static org.junit.Assert.*;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TencentTestTest
{
	/**
	 * Joins the messages logged under tag in logging order with single spaces; a tag with no
	 * entries gives an empty string.
	 */
	static String logs(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining(" "));
	}

	@Test
	public void purchasesAnswerUnpaidUntilDestory() throws Exception
	{
		UnityExample.play("", "OnResume,Buy2000Star,BuyFullGame,BuyRelife,Destory,BuyRelife");
		// The three purchases before Destory fail, while the one after it adds no Unity message
		// and only the stub's needs Init text to the billing log.
		assertEquals("IAPManager.IAPFailed(buy200stars) IAPManager.IAPFailed(buyfullgame) IAPManager.IAPFailed(relife)", logs("Unity"));
		assertEquals("needs Init", logs("计费log"));
	}

	@Test
	public void eventTurnsResultsIntoMessages() throws Exception
	{
		UnityExample.play("", "OnResume");
		assertTrue(WebNetInterface.mEvent.SendSMSCB(1000, "a"));
		assertTrue(WebNetInterface.mEvent.SendSMSCB(999, "b"));
		// Both calls return true, but only 1000 yields a Unity message; 999 adds none.
		assertEquals("IAPManager.IAPSuccuess(a)", logs("Unity"));
	}

	@Test
	public void simOperatorNamesItsCarrier() throws Exception
	{
		for(String sim : new String[] {"46000", "46001", "46003", "46099"})
			UnityExample.play(sim, "CheckSIMOperator");
		// Logs pile up over all four runs, and the code 46099 adds no SetOperator message.
		assertEquals("IAPManager.SetOperator(yidong) IAPManager.SetOperator(liantong) IAPManager.SetOperator(dianxin)", logs("Unity"));
	}
}
