/* Stand-in for the Play billing helper's result of a call; see IabHelper. */
package com.example.android.trivialdrivesample.util;

public class IabResult {
	private final boolean success;

	IabResult(boolean success)
	{
		this.success = success;
	}

	public boolean isSuccess()
	{
		return success;
	}
}
