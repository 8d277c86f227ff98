/*
 * Connects native game code to the Android activity held in activity. The Java methods pass
 * purchase, price, ad, share and dialog requests to that activity, and the native methods carry
 * results back into native code. Every forwarding method checks activity for null and does nothing
 * while it is unset, so activity must be assigned before these calls take effect.
 */
package com.welvorix.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.mivador.zombiewar.zombiewar;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class NativeTools {
	public static zombiewar activity;

	public static final int APPNEXTAD = 0;
    public static final int STARTAPP = 1;
    public static final int LEADBOLT = 2;

    public static void buyItem(String productId)
    {
    	if(activity != null)
    	{
    		activity.startPay(productId);
    	}
    }

    public static void queryPrice(String productId)
    {
    	if(activity != null)
    	{
    		activity.queryProductInfo(productId);
    	}
    }	
	public static native void buySuccess(String productId);
	public static native void googleInit();
	public static native void buyFail();
	public static native void backPrice(String productId, String price);

	public static void alert(final String info)
	{
		if(activity == null)
		{
			return;
		}
		// Posted to the UI thread because a dialog must be shown from it, while the caller may be
		// on another thread.
		activity.runOnUiThread(new Runnable() {
			public void run()
			{
				new AlertDialog.Builder(activity).setMessage(info).setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}
	
	public static void showAD(String bannerADID) {
		if(activity != null)
		{
			activity.ShowFBAD(bannerADID);
		}	
	}
	
	public static void showAD() {
		if(activity != null)
		{
			activity.ShowAD(LEADBOLT);
		}				
	}
	
	public static void share() {
		if(activity != null)
		{
			activity.Share();
		}			
	}
	
    static int i = 0;
	static String fileName = "";
	
    public static void writeFile(String fileName, String data)
    {
		// The parameter hides the static field, so only the local name has every "Data/" removed.
		// MODE_PRIVATE overwrites an existing file, and activity is used here without a null
		// check.
		fileName = fileName.replace("Data/", "");
		try {
			
			FileOutputStream fos;
			fos = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
			try {
				fos.write(data.getBytes());
				fos.flush();
			} finally {
				fos.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
    
    public static void log(String msg)
    {
    	Log.d("cocos", msg);
    }
    
    public static void log(int msg)
    {
    	Log.d("cocos", "" + msg);
    }
  
}
