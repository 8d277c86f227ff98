package com.mivador.zombiewar;

import android.os.Bundle;

import com.welvorix.pay.NativeTools;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: loads the native game and registers itself with NativeTools, whose calls
 * from the game land in the public methods below.
 */
public class zombiewar extends Cocos2dxActivity {

	static {
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		NativeTools.activity = this;
	}

	public void startPay(String productId)
	{
	}

	public void queryProductInfo(String productId)
	{
	}

	public void ShowFBAD(String bannerADID)
	{
	}

	public void ShowAD(int type)
	{
	}

	public void Share()
	{
	}
}
